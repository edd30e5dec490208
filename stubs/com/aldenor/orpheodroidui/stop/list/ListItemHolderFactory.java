// Stand-in for the maker's framework, which can't be had: makes the holders of a stop list's items.
package com.aldenor.orpheodroidui.stop.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldenor.orpheodroidui.R;
import com.aldenor.orpheodroidui.stop.list.viewholder.BaseItemViewHolder;
import com.aldenor.orpheodroidui.stop.list.viewholder.FullThumbnailViewHolder;

public class ListItemHolderFactory {

    public BaseItemViewHolder makeItem(ViewGroup parent, int viewType) {
        return new FullThumbnailViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stop_list_item_full_width, parent, false));
    }
}
