/*
 * Customizes the framework home screen by laying out home blocks as equal-height rows, coloring
 * separators and titles from theme and block properties, and loading a themed header image.
 * initActivity stores the divider color and application, runs the base setup, may jump straight
 * into the main tour in visioguide mode, and then starts the header image load. buildHomeLayout
 * filters the blocks and hands each kept one, flagged when it is the last, to buildBlockLayout,
 * which inflates a home_block view and routes its click to the inherited block strategy.
 */
package fr.brateria.orsay.palaismonaco;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldenor.orpheodroidcontroller.managers.theme.ThemeManager;
import com.aldenor.orpheodroidcontroller.managers.tourml.TourMLManager;
import com.aldenor.orpheodroidcontroller.managers.translation.TranslationManager;
import com.aldenor.orpheodroidcontroller.persistence.PersistenceHandler;
import com.aldenor.orpheodroidcontroller.persistence.files.DataFilesPersistence;
import com.aldenor.orpheodroidmodel.SourceDB;
import com.aldenor.orpheodroidmodel.tourml.extended.Application;
import com.aldenor.orpheodroidmodel.tourml.extended.Block;
import com.aldenor.orpheodroidmodel.tourml.extended.TourRef;
import com.aldenor.orpheodroidui.FontSize;
import com.aldenor.orpheodroidui.BrateriaTextView;
import com.aldenor.orpheodroidui.managers.VisioguideManager;
import com.aldenor.orpheodroidui.presenters.TourPresenter;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends com.aldenor.orpheodroidui.home.HomeActivity {

    /**
     * Joined with a hyphen and the current language code to form the tour reference id looked up
     * in visioguide mode.
     */
    private static final String MAIN_TOUR_ID = "fc711ad8-f32d-48f5-acc6-9e8c412db702";

    private int dividerColor;
    private ImageView imgHeader;
    private Application app;

    @Override
    protected void initActivity(Application app, Bundle savedInstanceState) {
        // Read before the base setup runs, so buildBlockLayout already has a divider color if rows
        // are built during that call; black is used when the theme has no value.
        dividerColor = ThemeManager.getInstance().getColor("theme_home_divider_color", Color.BLACK);
        this.app = app;
        super.initActivity(app, savedInstanceState);
        // Looked up after the base setup and used later by the header image load callback.
        imgHeader = findViewById(R.id.home_img_header);

        // The header image load still starts after a visioguide jump to the main tour.
        skipHomeIfNeeded();
        initHeaderImage();
    }

    // Each displayed block gets its own row with an equal share of the root layout's weight sum
    @Override
    protected void buildHomeLayout(LinearLayout rootLayout, List<? extends Block> originalBlocks) {
        // filtering blocks
        List<Block> blocks = filterBlocks(originalBlocks);

        for (int i = 0; i < blocks.size(); i++) {
            final Block block = blocks.get(i);

            // Height 0 plus a weight makes the rows share the height, e.g. a weight sum of 4 with
            // 2 kept blocks gives each row a weight of 2; with no kept blocks the loop never runs
            // and no row is added.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0,
                    rootLayout.getWeightSum() / blocks.size()
            );

            LinearLayout blockLayout = new LinearLayout(this);
            blockLayout.setLayoutParams(params);
            blockLayout.setOrientation(LinearLayout.HORIZONTAL);

            rootLayout.addView(blockLayout);

            // Only the last row gets true, which makes its separator transparent so no divider
            // shows below it.
            buildBlockLayout(blockLayout, block, (i == blocks.size() - 1)); // if it's the last item
        }
    }

    private void buildBlockLayout(LinearLayout rootLayout, final Block block, boolean isLastBlock) {
        // Inflated against rootLayout without attaching, so its layout params suit the row, then
        // added explicitly at the end.
        LinearLayout blockLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.home_block, rootLayout, false);

        // separator
        View blockSeparatorView = blockLayout.findViewById(R.id.block_separator);
        blockSeparatorView.setBackgroundColor(dividerColor);
        if (isLastBlock) { // if it's the last item
            blockSeparatorView.setBackgroundColor(Color.TRANSPARENT);
        }

        // title
        BrateriaTextView titleView = blockLayout.findViewById(R.id.block_title);
        titleView.setTextSize(FontSize.H6);

        // rendering block
        if (block != null) {
            // Colors go through Integer.parseInt, so the property must be a decimal integer color
            // value; any other text throws NumberFormatException.
            String color = TourMLManager.getInstance().getProperty(block, "color_bg");
            if (color != null) {
                blockLayout.setBackgroundColor(Integer.parseInt(color));
            }
            String translationKey = TourMLManager.getInstance().getProperty(block, "translation_key");
            if (translationKey != null) {
                titleView.setText(TranslationManager.getInstance().getTranslationForDefaultLocale(this, translationKey));
            } else {
                // Without a translation key the title is removed from layout instead of being
                // shown empty.
                titleView.setVisibility(View.GONE);
            }
            String textColor = TourMLManager.getInstance().getProperty(block, "color_text");
            if (textColor != null) {
                titleView.setTextColor(Integer.parseInt(textColor));
            }
            // The click handler captures this block and delegates to the inherited blockStrategy.
            blockLayout.setOnClickListener(v ->  {
                blockStrategy.onBlockClick(HomeActivity.this, block);

            });
        } else {
            // A null block still yields a row with a themed separator but no title and no click
            // handler.
            titleView.setVisibility(View.GONE);
        }

        rootLayout.addView(blockLayout);
    }

    // Show the main Tour if the app is in Visioguide Mode
    private void skipHomeIfNeeded() {
        if (!VisioguideManager.isVisioguide(this)) {
            return;
        }

        TourRef mainTour = TourMLManager.getInstance().getTourRef(app, MAIN_TOUR_ID + "-" + this.currentLanguage);
        // A missing tour reference leaves the home screen shown.
        if(mainTour == null){
            return;
        }

        new TourPresenter().startTourActivity(this, mainTour.getId(), true, true);
    }


    /**
     * Filter parsed blocks by conditions and only keep those that should be displayed
     *
     * @param originalBlocks original parsed blocks of Block (or other subclasses)
     * @return filtered list of Block, only containing those that should be displayed
     */
    private List<Block> filterBlocks(List<? extends Block> originalBlocks) {
        // Keeps the input order and copies only blocks accepted by shouldDisplayBlock.
        List<Block> filteredBlocks = new ArrayList<>();
        for (Block block : originalBlocks) {
            if (shouldDisplayBlock(block)) {
                filteredBlocks.add(block);
            }
        }
        return filteredBlocks;
    }

    private void initHeaderImage() {
        String headerImage = ThemeManager.getInstance().getAssetUri("theme_home_header_image");
        // A null or empty asset URI skips loading and leaves the header view as inflated.
        if (!TextUtils.isEmpty(headerImage)) {
            new DataFilesPersistence(null).getSourceByUri(headerImage, new PersistenceHandler() {

                @Override
                public void onSuccessLoadSource(SourceDB source) {
                    if(source == null){
                        return;
                    }
                    // Picasso decodes the local file asynchronously and sets it on imgHeader.
                    Picasso.get()
                            .load(new File(source.getFilePath()))
                            .into(imgHeader);
                }
            });
        }
    }
}
