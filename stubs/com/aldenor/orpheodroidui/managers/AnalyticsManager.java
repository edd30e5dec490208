// Stand-in for the maker's analytics service, which can't be had: events go to the log only.
package com.aldenor.orpheodroidui.managers;

import android.app.Activity;
import android.util.Log;

import com.aldenor.orpheodroidmodel.tourml.Stop;
import com.aldenor.orpheodroidmodel.tourml.Tour;

public class AnalyticsManager {

    public static void sendSelectPoi(Activity activity, Tour tour, Stop stop, String origin) {
        Log.i("AnalyticsManager", "select_poi " + tour.getId() + " " + stop.id + " from " + origin);
    }
}
