// Stand-in for the maker's framework, which can't be had: the holder of a stop list's item.
package com.aldenor.orpheodroidui.stop.list.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldenor.orpheodroidcontroller.persistence.IDataPersistence;
import com.aldenor.orpheodroidmodel.tourml.Stop;
import com.aldenor.orpheodroidui.stop.list.ListThumbnailFormat;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {

    public BaseItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void initWith(boolean itemDisplayKeycode, boolean centerText, int itemBGColor, int itemTextColor,
                                  ListThumbnailFormat thumbnailFormat, int itemTextAlignment);

    public abstract void bind(Stop stop, IDataPersistence persistence);
}
