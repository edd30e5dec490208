/*
 * Restyles the full-thumbnail list cell for grid use, with smaller body text and a title of up to
 * two lines that shrinks to fit. When text is centered, the banner sits in the middle of the cell
 * and its contents stack vertically. getTitle and getKeycode reuse the parent's formatting as if
 * text were not centered, by clearing centerText around the call and restoring it afterwards.
 */
package fr.brateria.orsay.palaismonaco.stop.grid

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.widget.TextViewCompat

import com.aldenor.orpheodroidui.FontSize
import com.aldenor.orpheodroidui.R
import com.aldenor.orpheodroidui.stop.list.ListThumbnailFormat
import com.aldenor.orpheodroidui.stop.list.viewholder.FullThumbnailViewHolder
import com.aldenor.orpheodroidutils.ImageFactory

class GridItemViewHolder(containerView: View) : FullThumbnailViewHolder(containerView) {

    init {
        text.maxLines = 2
        text.setTextSize(FontSize.body2)

        // Auto resize text
        val maxTextSize = ImageFactory.convertPixelToSp(text.context, FontSize.body2.size).toInt()
        // The title shrinks in 1 sp steps, from the body2 size (converted from pixels to sp) down
        // to 12 sp, until it fits its two lines.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(text, 12, maxTextSize, 1, TypedValue.COMPLEX_UNIT_SP)

        txtSubtitle.setTextSize(FontSize.body2)
        txtKeycode.setTextSize(FontSize.body2)
    }

    companion object {
        fun instance(parent: ViewGroup): GridItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.stop_list_item_full_width, parent, false)
            return GridItemViewHolder(view)
        }
    }

    override fun initWith(itemDisplayKeycode: Boolean, centerText: Boolean, itemBGColor: Int, itemTextColor: Int,
                          thumbnailFormat: ListThumbnailFormat, itemTextAlignment: Int) {
        super.initWith(itemDisplayKeycode, centerText, itemBGColor, itemTextColor, thumbnailFormat, itemTextAlignment)

        // Centering replaces the top and bottom anchoring rules so the banner is placed in the
        // middle of the cell, and requestLayout applies the changed params.
        if (centerText) {
            (layoutBanner.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
                removeRule(RelativeLayout.ALIGN_BOTTOM)
                removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }

            (layoutBanner as? LinearLayout)?.orientation = LinearLayout.VERTICAL
            layoutBanner.requestLayout()
        }
    }

    override fun getTitle(): String {
        val centerText = centerText
        this.centerText = false
        val title = super.getTitle()
        this.centerText = centerText
        return title
    }

    override fun getKeycode(): String {
        val centerText = this.centerText
        this.centerText = false
        val keycode = super.getKeycode()
        this.centerText = centerText
        // With centered text, a trailing " - " separator is dropped if present, so a keycode
        // formatted as "12 - " becomes "12".
        return if (this.centerText) keycode.removeSuffix(" - ") else keycode
    }
}
