/*
 * Shows, under the stop card gallery, the part of the current image's description that follows its
 * first <hr /> marker, in a transparent WebView. onViewCreated has to bind that WebView before
 * onPageSelected fills it on each page change.
 */
package fr.brateria.orsay.palaismonaco.stop.card

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import com.aldenor.orpheodroidui.utils.HTMLUtils

import fr.brateria.orsay.palaismonaco.R

class StopCardFragment : com.aldenor.orpheodroidui.stop.card.StopCardFragment() {

    private lateinit var wvDescription: WebView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.wvDescription = view.findViewById(R.id.stop_card_gallery_description)
        this.wvDescription.settings.builtInZoomControls = false
        this.wvDescription.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // Display the part of the image description after <hr /> if it exists, else hide the view
        val description = this.images[position].description?: ""
        // The pattern matches "<hr", then any spaces, then "/>". So "A<hr />B" splits into ["A",
        // "B"] and B is shown, while a plain "<hr>" does not match. A null or empty description
        // yields one element and hides the view.
        val text = description.split("<hr */>".toRegex())

        if (text.size <= 1) { //Found no <hr />
            this.wvDescription.visibility = View.GONE
        } else {
            this.wvDescription.visibility = View.VISIBLE

            val content = HTMLUtils.embedHTML(this.wvDescription.context, text[1])
            this.wvDescription.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "utf-8", null)
        }
    }
}
