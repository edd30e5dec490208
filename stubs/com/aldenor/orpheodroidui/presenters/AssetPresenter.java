// Stand-in for the maker's framework, which can't be had: shows an asset's image through Picasso.
package com.aldenor.orpheodroidui.presenters;

import android.content.Context;
import android.widget.ImageView;

import com.aldenor.orpheodroidcontroller.persistence.IDataPersistence;
import com.squareup.picasso.Picasso;

import java.io.File;

public class AssetPresenter {

    public static void loadBitmapInto(Context context, IDataPersistence persistence, String uri, ImageView imageView) {
        loadBitmapInto(persistence, uri, imageView);
    }

    public static void loadBitmapInto(IDataPersistence persistence, String uri, ImageView imageView) {
        persistence.getSourceByUri(uri, source -> {
            if (source != null) {
                Picasso.get().load(new File(source.getFilePath())).into(imageView);
            }
        });
    }
}
