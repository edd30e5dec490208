/*
 * Extends the framework tour details screen by rendering the tour description as embedded HTML in
 * a WebView whose background follows the theme, falling back to the library's tour background
 * color.
 */
package fr.brateria.orsay.palaismonaco;

import android.os.Bundle;
import android.webkit.WebView;

import com.aldenor.orpheodroidcontroller.managers.theme.ThemeManager;
import com.aldenor.orpheodroidmodel.tourml.extended.Application;
import com.aldenor.orpheodroidui.utils.HTMLUtils;

public class TourActivity extends com.aldenor.orpheodroidui.tours.details.TourActivity {

	@Override
	protected void initActivity(Application application, Bundle savedInstanceState) {
		super.initActivity(application, savedInstanceState);

		// Set background color dynamically
		int bgColor = ThemeManager.getInstance().getColor("theme_tour_details_bg_color", getResources().getColor(com.aldenor.orpheodroidui.R.color.tour_bg));

		// Set web Content by rendering html
		String webContent = HTMLUtils.embedHTML(this, mTourRef.getDescription() != null ? mTourRef.getDescription() : "");
		// WebView
		WebView webviewDescription = findViewById(R.id.tour_webview_description);
		// Relative URLs in the description HTML resolve against the app's external files
		// directory; a null description is rendered as an empty string.
		webviewDescription.loadDataWithBaseURL("file://" + this.getExternalFilesDir(null),
				webContent, "text/html", "utf-8", null);
		webviewDescription.getSettings().setBuiltInZoomControls(false);
		webviewDescription.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webviewDescription.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		// Without this the WebView keeps its default background instead of the theme color.
		webviewDescription.setBackgroundColor(bgColor);

	}

}
