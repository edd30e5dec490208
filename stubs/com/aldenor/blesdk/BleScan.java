// Stand-in for the maker's BLE SDK, a device SDK which can't be had: it scans nothing. The SDK tells of a
// visitor entering or leaving the site by broadcasts of BROADCAST_ACTION_FILTER, whose extra
// INTENT_EXTRA_TRIGGER_ACTION names an ACTION; here only a test or a tester sends them.
package com.aldenor.blesdk;

import android.content.Context;
import android.util.Log;

public class BleScan {

    public static final String BROADCAST_ACTION_FILTER = "com.aldenor.blesdk.TRIGGER";
    public static final String INTENT_EXTRA_TRIGGER_ACTION = "trigger_action";

    public enum ACTION { SITE_ENTER, SITE_EXIT }

    public static void start(Context context, String siteId) {
        Log.i("BleScan", "started for site " + siteId + " (no scanner in the stand-in)");
    }
}
