// Stand-in for the maker's framework, which can't be had: a TextView sized by the design's FontSize.
package com.aldenor.orpheodroidui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class BrateriaTextView extends TextView {

    public BrateriaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextSize(FontSize fontSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.size);
    }
}
