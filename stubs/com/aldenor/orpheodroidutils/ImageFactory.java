// Stand-in for the maker's framework, which can't be had: unit conversions.
package com.aldenor.orpheodroidutils;

import android.content.Context;

public class ImageFactory {

    public static float convertDpToPixel(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float convertPixelToSp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
