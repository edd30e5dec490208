// Stand-in for the maker's framework, which can't be had: opens a tour's details screen.
package com.aldenor.orpheodroidui.presenters;

import android.app.Activity;
import android.content.Intent;

import com.aldenor.orpheodroidui.R;

public class TourPresenter {

    public static final String EXTRA_TOUR_ID = "tour_id";

    /** The two flags are the framework's screen options; the stand-in has none. */
    public void startTourActivity(Activity activity, String tourId, boolean option1, boolean option2) {
        activity.startActivity(new Intent(activity.getString(R.string.intent_tour))
                .setPackage(activity.getPackageName()).putExtra(EXTRA_TOUR_ID, tourId));
    }
}
