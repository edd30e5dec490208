/*
 * Builds every list item as a GridItemViewHolder, whatever the view type, and gives its banner the
 * full-width banner minimum height so short titles still fill that height.
 */
package fr.brateria.orsay.palaismonaco.stop.grid

import android.view.ViewGroup

import com.aldenor.orpheodroidui.R
import com.aldenor.orpheodroidui.stop.list.ListItemHolderFactory
import com.aldenor.orpheodroidui.stop.list.viewholder.BaseItemViewHolder

class GridItemHolderFactory : ListItemHolderFactory() {

    override fun makeItem(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val minHeight = parent.resources.getDimensionPixelSize(R.dimen.stop_list_full_width_banner_min_height)
        val holder = GridItemViewHolder.instance(parent)
        holder.layoutBanner.minimumHeight = minHeight
        return holder
    }

}
