// Stand-in for the maker's framework, which can't be had: wraps an HTML fragment in a page for a WebView.
package com.aldenor.orpheodroidui.utils;

import android.content.Context;

public class HTMLUtils {

    public static String embedHTML(Context context, String html) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + html + "</body></html>";
    }
}
