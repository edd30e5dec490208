/*
 * Feeds a RecyclerView with one cell per sub-stop, each showing the stop's poi_thumbnail asset.
 * While the adapter is locked, each cell also gets a colored filter plus the theme's locked icon.
 * Cell width comes from itemSize and the lock state from setLocked, and changing either rebinds
 * every cell. Clicks reach onItemClickListener only through holders currently attached to the
 * window, because each holder's callback is set on attach and cleared on detach.
 */
package fr.brateria.orsay.palaismonaco.stop.room

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.aldenor.orpheodroidcontroller.managers.theme.ThemeManager
import com.aldenor.orpheodroidcontroller.managers.tourml.TourMLManager
import com.aldenor.orpheodroidcontroller.persistence.IDataPersistence
import com.aldenor.orpheodroidmodel.tourml.Stop
import com.aldenor.orpheodroidui.presenters.AssetPresenter
import com.aldenor.orpheodroidutils.ImageFactory

import fr.brateria.orsay.palaismonaco.R

class RoomSubStopAdapter(
        private val lockedBgColor: Int,
        private val stops: List<Stop>,
        private val dataPersistence: IDataPersistence,
        locked: Boolean): RecyclerView.Adapter<RoomSubStopAdapter.ViewHolder>() {

    private var isLocked: Boolean = locked

    /**
     * Resolved from the theme the first time a locked cell is bound, then reused. When it is null,
     * locked cells get the filter but no icon.
     */
    private val lockedImageUri by lazy { ThemeManager.getInstance().getAssetUri(StopRoomFragment.ThemeLockedImageKey) }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val backgroundImg: ImageView = view.findViewById(R.id.room_cell_img_bg)
        val iconImg: ImageView = view.findViewById(R.id.room_cell_img_icon)
        val filterView: View = view.findViewById(R.id.room_cell_view_filter)
        var item: Stop? = null
        var onClickListener: ((Stop) -> Unit)? = null

        init {
            view.setOnClickListener {
                // A holder that has not been bound yet has no stop, so its click is ignored.
                val stop = item ?: return@setOnClickListener
                onClickListener?.invoke(stop)
            }
        }
    }

    var onItemClickListener: ((Stop) -> Unit)? = null
    /**
     * Cell width in pixels, not counting the gap, and zero until the owner sets it.
     */
    var itemSize = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setLocked(locked: Boolean) {
        this.isLocked = locked
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.stop_room_substop_cell, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item = stops[position]
        // Recycled holders can still show a previous stop's images and filter, so all three are
        // cleared before this stop's content is loaded.
        holder.backgroundImg.setImageBitmap(null)
        holder.iconImg.setImageBitmap(null)
        holder.filterView.setBackgroundColor(Color.TRANSPARENT)

        // Load thumbnail
        TourMLManager.getInstance().getAsset(TourMLManager.getInstance().currentTour,
                holder.item, "poi_thumbnail")?.let {
            AssetPresenter.loadBitmapInto(holder.itemView.context, dataPersistence, it, holder.backgroundImg)
        }

        // Load locked view
        if (isLocked) {
            holder.filterView.setBackgroundColor(lockedBgColor)
            lockedImageUri?.let { AssetPresenter.loadBitmapInto(dataPersistence, it, holder.iconImg) }
        } else {
            holder.iconImg.setImageDrawable(null)
        }

        // Set correct item layout size and margin
        val rightMargin = if (position != stops.size - 1) ImageFactory.convertDpToPixel(holder.itemView.context, 4).toInt() else 0
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        params.height = RecyclerView.LayoutParams.MATCH_PARENT
        params.width = itemSize + rightMargin
        holder.itemView.requestLayout()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onClickListener = this::onItemClicked
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onClickListener = null
    }

    override fun getItemCount(): Int = stops.size

    private fun onItemClicked(item: Stop) {
        onItemClickListener?.invoke(item)
    }
}
