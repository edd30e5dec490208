// Stand-in for the maker's framework, which can't be had: the theme values of the data file.
package com.aldenor.orpheodroidcontroller.managers.theme;

import android.graphics.Color;

import com.aldenor.orpheodroidcontroller.managers.tourml.TourMLManager;

public class ThemeManager {

    private static final ThemeManager instance = new ThemeManager();

    public static ThemeManager getInstance() {
        return instance;
    }

    public int getColor(String key, int defaultColor) {
        String value = getAssetUri(key);
        return value == null ? defaultColor : Color.parseColor(value);
    }

    /** The theme's value for the key (an asset URI for images), null when the theme has none. */
    public String getAssetUri(String key) {
        return TourMLManager.getInstance().section("theme").optString(key, null);
    }
}
