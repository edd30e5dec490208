// Stand-in for the maker's framework, which can't be had: a list of stops; a tap on one calls onStopClick.
package com.aldenor.orpheodroidui.stop.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aldenor.orpheodroidcontroller.persistence.IDataPersistence;
import com.aldenor.orpheodroidmodel.tourml.Stop;
import com.aldenor.orpheodroidui.stop.list.viewholder.BaseItemViewHolder;

import java.util.List;
import java.util.function.Consumer;

public class ListAdapter extends RecyclerView.Adapter<BaseItemViewHolder> {

    public ListItemHolderFactory itemHolderFactory = new ListItemHolderFactory();
    public boolean displayKeycode;
    public boolean centerText;
    public int itemBGColor;
    public int itemTextColor;
    /** In pixels; 0 keeps the item layout's height. */
    public int itemHeight;

    private final List<Stop> stops;
    private final IDataPersistence persistence;
    private final Consumer<Stop> onStopClick;

    public ListAdapter(List<Stop> stops, IDataPersistence persistence, Consumer<Stop> onStopClick) {
        this.stops = stops;
        this.persistence = persistence;
        this.onStopClick = onStopClick;
    }

    @Override
    public BaseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemViewHolder holder = itemHolderFactory.makeItem(parent, viewType);
        holder.initWith(displayKeycode, centerText, itemBGColor, itemTextColor, ListThumbnailFormat.FULL_WIDTH,
                centerText ? View.TEXT_ALIGNMENT_CENTER : View.TEXT_ALIGNMENT_VIEW_START);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseItemViewHolder holder, int position) {
        Stop stop = stops.get(position);
        holder.bind(stop, persistence);
        holder.itemView.setOnClickListener(v -> onStopClick.accept(stop));
        if (itemHeight > 0) {
            holder.itemView.getLayoutParams().height = itemHeight;
        }
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }
}
