// Stand-in for the maker's framework, which can't be had: shows one stop, in the fragment that the arrays
// custom_stop_view_names / custom_stop_fragment_classes give for its view name. No drawer, no menu entries.
package com.aldenor.orpheodroidui.menu;

import android.app.ActionBar;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aldenor.orpheodroidcontroller.managers.tourml.TourMLManager;
import com.aldenor.orpheodroidcontroller.persistence.files.DataFilesPersistence;
import com.aldenor.orpheodroidmodel.tourml.Stop;
import com.aldenor.orpheodroidmodel.tourml.Tour;
import com.aldenor.orpheodroidui.R;
import com.aldenor.orpheodroidui.presenters.TourPresenter;
import com.aldenor.orpheodroidui.stop.StopFragment;
import com.aldenor.orpheodroidui.stop.StopLauncher;

import java.util.Arrays;

public class MenuActivity extends FragmentActivity implements IMenuActivity {

    private StopFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TourMLManager manager = TourMLManager.getInstance();
        manager.load(this);
        Tour tour = manager.getTourRef(manager.getApplication(), getIntent().getStringExtra(TourPresenter.EXTRA_TOUR_ID));
        Stop stop = manager.getStopById(tour, getIntent().getStringExtra(StopLauncher.EXTRA_STOP_ID));
        manager.currentTour = tour;
        int index = Arrays.asList(getResources().getStringArray(R.array.custom_stop_view_names)).indexOf(stop.view);
        try {
            fragment = (StopFragment) Class.forName(getResources().getStringArray(R.array.custom_stop_fragment_classes)[index])
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no fragment for the view " + stop.view, e);
        }
        fragment.mTour = tour;
        fragment.mStop = stop;
        fragment.dataPersistence = new DataFilesPersistence(this);
        fragment.menuActivityCallback = this;
        fragment.stopActivityListener = this;
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        setRequestedOrientation(fragment.preferredScreenOrientation());
        fragment.updateActionBar();
    }

    /** Each stop opens in a screen of its own, so that Back returns to the one before. */
    @Override
    public void openStop(Tour tour, Stop stop, boolean option1, boolean option2) {
        StopLauncher.openStop(this, stop, tour);
    }

    @Override
    public boolean isCurrentFragment(Fragment fragment) {
        return fragment == this.fragment;
    }

    @Override
    public ActionBar getBrateriaActionBar() {
        return getActionBar();
    }
}
