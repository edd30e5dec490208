// Stand-in for the maker's framework, which can't be had: opens a stop in the activity behind intent_menu.
package com.aldenor.orpheodroidui.stop;

import android.app.Activity;
import android.content.Intent;

import com.aldenor.orpheodroidmodel.tourml.Stop;
import com.aldenor.orpheodroidmodel.tourml.Tour;
import com.aldenor.orpheodroidui.R;
import com.aldenor.orpheodroidui.presenters.TourPresenter;

public class StopLauncher {

    public static final String EXTRA_STOP_ID = "stop_id";

    public static void openStop(Activity activity, Stop stop, Tour tour) {
        activity.startActivity(new Intent(activity.getString(R.string.intent_menu)).setPackage(activity.getPackageName())
                .putExtra(TourPresenter.EXTRA_TOUR_ID, tour.getId()).putExtra(EXTRA_STOP_ID, stop.id));
    }
}
