// Stand-in for the maker's framework, which can't be had: visioguide mode (the app used away from the site)
// is a setting of the app.
package com.aldenor.orpheodroidui.managers;

import android.content.Context;

public class VisioguideManager {

    public static final String PREFERENCES = "settings";
    public static final String KEY_VISIOGUIDE = "visioguide";

    public static boolean isVisioguide(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(KEY_VISIOGUIDE, false);
    }
}
