// Stand-in for the maker's framework, which can't be had: an item with the stop's thumbnail across its width
// and a banner with its keycode and title.
package com.aldenor.orpheodroidui.stop.list.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldenor.orpheodroidcontroller.managers.tourml.TourMLManager;
import com.aldenor.orpheodroidcontroller.persistence.IDataPersistence;
import com.aldenor.orpheodroidmodel.tourml.Stop;
import com.aldenor.orpheodroidui.BrateriaTextView;
import com.aldenor.orpheodroidui.R;
import com.aldenor.orpheodroidui.presenters.AssetPresenter;
import com.aldenor.orpheodroidui.stop.list.ListThumbnailFormat;

public class FullThumbnailViewHolder extends BaseItemViewHolder {

    public final BrateriaTextView text;
    public final BrateriaTextView txtSubtitle;
    public final BrateriaTextView txtKeycode;
    public final View layoutBanner;
    private final ImageView thumbnail;
    protected boolean centerText;
    private Stop stop;

    public FullThumbnailViewHolder(View itemView) {
        super(itemView);
        text = itemView.findViewById(R.id.list_item_text);
        txtSubtitle = itemView.findViewById(R.id.list_item_txt_subtitle);
        txtKeycode = itemView.findViewById(R.id.list_item_txt_keycode);
        layoutBanner = itemView.findViewById(R.id.list_item_layout_banner);
        thumbnail = itemView.findViewById(R.id.list_item_vignette);
    }

    @Override
    public void initWith(boolean itemDisplayKeycode, boolean centerText, int itemBGColor, int itemTextColor,
                         ListThumbnailFormat thumbnailFormat, int itemTextAlignment) {
        this.centerText = centerText;
        layoutBanner.setBackgroundColor(itemBGColor);
        for (TextView view : new TextView[]{text, txtSubtitle, txtKeycode}) {
            view.setTextColor(itemTextColor);
            view.setTextAlignment(itemTextAlignment);
        }
        txtKeycode.setVisibility(itemDisplayKeycode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bind(Stop stop, IDataPersistence persistence) {
        this.stop = stop;
        text.setText(getTitle());
        txtKeycode.setText(getKeycode());
        thumbnail.setImageDrawable(null);
        String uri = TourMLManager.getInstance().getAsset(null, stop, "poi_thumbnail");
        if (uri != null) {
            AssetPresenter.loadBitmapInto(persistence, uri, thumbnail);
        }
    }

    public String getTitle() {
        return Html.fromHtml(stop.title, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /** "12 - " before the title on the same line; "12" alone on its line when centred. */
    public String getKeycode() {
        return centerText ? stop.keycode : stop.keycode + " - ";
    }
}
