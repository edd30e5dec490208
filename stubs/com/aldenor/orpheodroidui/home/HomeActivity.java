// Stand-in for the maker's framework, which can't be had: the home screen, one row a block, built by the app.
package com.aldenor.orpheodroidui.home;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.aldenor.orpheodroidcontroller.managers.tourml.TourMLManager;
import com.aldenor.orpheodroidcontroller.managers.translation.TranslationManager;
import com.aldenor.orpheodroidmodel.tourml.extended.Application;
import com.aldenor.orpheodroidmodel.tourml.extended.Block;
import com.aldenor.orpheodroidui.R;
import com.aldenor.orpheodroidui.managers.VisioguideManager;
import com.aldenor.orpheodroidui.presenters.TourPresenter;

import java.util.List;

public abstract class HomeActivity extends Activity {

    /** What a tap on a block does: open the tour that its "tour" property names. */
    public static class BlockStrategy {
        public void onBlockClick(Activity activity, Block block) {
            new TourPresenter().startTourActivity(activity,
                    TourMLManager.getInstance().getProperty(block, "tour"), false, false);
        }
    }

    protected String currentLanguage;
    protected BlockStrategy blockStrategy = new BlockStrategy();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        TourMLManager.getInstance().load(this);
        currentLanguage = TranslationManager.getInstance().getLanguage();
        initActivity(TourMLManager.getInstance().getApplication(), savedInstanceState);
    }

    protected void initActivity(Application application, Bundle savedInstanceState) {
        buildHomeLayout(findViewById(R.id.home_layout), application.blocks);
    }

    protected abstract void buildHomeLayout(LinearLayout rootLayout, List<? extends Block> blocks);

    /** A block whose "mode" property is "visioguide" shows in visioguide mode only; another mode, on site only. */
    protected boolean shouldDisplayBlock(Block block) {
        String mode = TourMLManager.getInstance().getProperty(block, "mode");
        return mode == null || mode.equals("visioguide") == VisioguideManager.isVisioguide(this);
    }
}
