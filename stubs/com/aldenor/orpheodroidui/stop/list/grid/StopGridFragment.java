// Stand-in for the maker's framework, which can't be had: the stop's next stops in a grid; a tap opens one.
package com.aldenor.orpheodroidui.stop.list.grid;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenor.orpheodroidcontroller.managers.tourml.TourMLManager;
import com.aldenor.orpheodroidmodel.tourml.Stop;
import com.aldenor.orpheodroidui.stop.StopFragment;
import com.aldenor.orpheodroidui.stop.StopLauncher;
import com.aldenor.orpheodroidui.stop.list.ListAdapter;

public class StopGridFragment extends StopFragment {

    private static final int COLUMNS = 2;

    private RecyclerView grid;
    private ListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMNS));
        adapter = buildAdapter();
        grid.setAdapter(adapter);
        return grid;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateItemsSize(false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateItemsSize(true);
    }

    /** Items as the stop's list_* properties say: keycode shown unless "false", text centred when "true". */
    protected ListAdapter buildAdapter() {
        TourMLManager manager = TourMLManager.getInstance();
        ListAdapter adapter = new ListAdapter(manager.getNextStops(mTour, mStop), dataPersistence, this::openStop);
        adapter.displayKeycode = !"false".equals(manager.getProperty(mStop, "list_display_keycode"));
        adapter.centerText = "true".equals(manager.getProperty(mStop, "list_center_text"));
        Integer background = manager.getColorProperty(mStop, "list_item_bg_color");
        Integer text = manager.getColorProperty(mStop, "list_item_text_color");
        adapter.itemBGColor = background == null ? 0x99000000 : background;
        adapter.itemTextColor = text == null ? Color.WHITE : text;
        return adapter;
    }

    /** Items as tall as a column is wide. */
    protected void updateItemsSize(boolean onConfigurationChanged) {
        adapter.itemHeight = grid.getWidth() / COLUMNS;
        adapter.notifyDataSetChanged();
    }

    private void openStop(Stop stop) {
        if (menuActivityCallback != null) {
            menuActivityCallback.openStop(mTour, stop, false, false);
        } else {
            StopLauncher.openStop(requireActivity(), stop, mTour);
        }
    }
}
