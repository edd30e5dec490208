// Stand-in for the maker's framework, which can't be had: a stop's images, one under the other, each with
// its description.
package com.aldenor.orpheodroidui.stop.slideshow;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aldenor.orpheodroidmodel.tourml.Image;
import com.aldenor.orpheodroidui.presenters.AssetPresenter;
import com.aldenor.orpheodroidui.stop.StopFragment;
import com.aldenor.orpheodroidutils.ImageFactory;

import java.util.ArrayList;
import java.util.List;

public class StopSlideShowFragment extends StopFragment {

    protected List<Image> images = new ArrayList<>();

    /** Copies the stop's images, so that what a subclass changes in them stays in this screen. */
    protected void loadData() {
        images = new ArrayList<>();
        for (Image image : mStop.images) {
            images.add(new Image(image.uri, image.description));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadData();
        Context context = inflater.getContext();
        LinearLayout slides = new LinearLayout(context);
        slides.setOrientation(LinearLayout.VERTICAL);
        for (Image image : images) {
            ImageView view = new ImageView(context);
            slides.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, (int) ImageFactory.convertDpToPixel(context, 240));
            AssetPresenter.loadBitmapInto(dataPersistence, image.uri, view);
            TextView description = new TextView(context);
            description.setText(Html.fromHtml(image.description, Html.FROM_HTML_MODE_LEGACY));
            slides.addView(description);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(slides);
        return scroll;
    }
}
