// Stand-in for the maker's framework, which can't be had: the text sizes of the design.
package com.aldenor.orpheodroidui;

import android.content.res.Resources;
import android.util.TypedValue;

public enum FontSize {
    H4(34), H6(20), body2(14), subtitle2(14);

    /** In pixels. */
    public final float size;

    FontSize(float sp) {
        size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
