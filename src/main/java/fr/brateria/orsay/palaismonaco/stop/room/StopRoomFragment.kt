/*
 * Shows a room stop made of a large tappable main point of interest and a horizontal strip of
 * sub-stops, all colored from TourML stop properties that fall back to fixed defaults. The main
 * point of interest is found through a custom property, and the sub-stops are the current stop's
 * next stops. onCreateView binds the containers, then onViewCreated styles them, builds the
 * adapter and registers a BLE scan receiver, which onDestroy unregisters. Sub-stop clicks are
 * wired only between onResume and onPause, and they open a stop only while AttendanceCheckManager
 * reports the device on site. Site enter and exit broadcasts unlock or lock the sub-stop items.
 */
package fr.brateria.orsay.palaismonaco.stop.room

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldenor.blesdk.BleScan
import com.aldenor.orpheodroidcontroller.managers.theme.ThemeManager
import com.aldenor.orpheodroidcontroller.managers.tourml.TourMLManager
import com.aldenor.orpheodroidcontroller.managers.translation.TranslationManager
import com.aldenor.orpheodroidmodel.tourml.Stop
import com.aldenor.orpheodroidui.FontSize
import com.aldenor.orpheodroidui.BrateriaTextView
import com.aldenor.orpheodroidui.managers.AnalyticsManager
import com.aldenor.orpheodroidui.menu.IMenuActivity
import com.aldenor.orpheodroidui.presenters.AssetPresenter
import com.aldenor.orpheodroidui.stop.StopFragment
import com.aldenor.orpheodroidui.stop.StopLauncher
import fr.brateria.orsay.palaismonaco.AttendanceCheckManager
import fr.brateria.orsay.palaismonaco.R

class StopRoomFragment: StopFragment() {

    /**
     * Nullable because it is built in onViewCreated, so the receiver and lifecycle callbacks reach
     * it through safe calls.
     */
    private var subStopAdapter: RoomSubStopAdapter? = null

    private lateinit var subPoiContainer: ViewGroup
    private lateinit var recyclerView: RecyclerView

    /**
     * Resolved once, on first access. The stop's room_main_poi property gives an id that is looked
     * up in mTour. If the property or that stop is missing, this is null, tapping the main area
     * does nothing and the title is empty.
     */
    private val mainStop: Stop? by lazy {
        TourMLManager.getInstance().getProperty(mStop, PropMainPoiRef)?.let { ref ->
            TourMLManager.getInstance().getStopById(mTour, ref)
        }
    }

    /**
     * Computed once. An empty list hides the whole sub-poi container in onViewCreated.
     */
    private val subStops: List<Stop> by lazy {
        TourMLManager.getInstance().getNextStops(mTour, mStop)
    }

    private val playImageUri: String? by lazy {
        ThemeManager.getInstance().getAssetUri(ThemePlayImageKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit views are assigned here, before onViewCreated and updateRecyclerItemSize
        // read them.
        return inflater.inflate(R.layout.stop_room, container, false).apply {

            subPoiContainer = findViewById(R.id.room_layout_sub_poi)
            recyclerView = findViewById(R.id.room_recycler_sub_poi)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Theme style properties.

        val mainPoiFgColor = TourMLManager.getInstance()
            .getColorProperty(mStop, PropMainPoiFgColor)
            ?: Color.WHITE

        // Each color falls back to a fixed default when its property is absent. For example, a
        // stop without room_main_poi_bg_color gets a transparent filter over the background image.
        val mainPoiBgColor = TourMLManager.getInstance()
            .getColorProperty(mStop, PropMainPoiBgColor)
            ?: Color.TRANSPARENT

        val subPoiLockedBgColor = TourMLManager.getInstance()
            .getColorProperty(mStop, PropLockedPoiBgColor)
            ?: Color.TRANSPARENT

        val subPoiTitleTextColor = TourMLManager.getInstance()
            .getColorProperty(mStop, PropSubPoiTitleColor)
            ?: Color.BLACK

        val subPoiTitleBgColor = TourMLManager.getInstance()
            .getColorProperty(mStop, PropSubPoiTitleBgColor)
            ?: Color.WHITE

        val subPoiBgColor = TourMLManager.getInstance()
            .getColorProperty(mStop, PropSubPoiBgColor)
            ?: Color.WHITE

        // Main Poi view.

        view.findViewById<ViewGroup>(R.id.room_layout_main_poi).apply {
            setOnClickListener {
                startMainStop()
            }
        }

        view.findViewById<View>(R.id.room_view_main_background_filter).apply {
            setBackgroundColor(mainPoiBgColor)
        }

        view.findViewById<ImageView>(R.id.room_img_main_background).apply {
            // The thumbnail comes from mainStop, not mStop. With no main stop or no asset, the
            // image stays unloaded.
            TourMLManager.getInstance()
                .getAsset(mTour, mainStop, "poi_thumbnail")
                ?.let { url ->
                    AssetPresenter.loadBitmapInto(context, dataPersistence, url, this)
                }
        }

        view.findViewById<BrateriaTextView>(R.id.room_txt_main_title).apply {
            // The title may hold HTML. The view is hidden when the parsed text is blank: "<b>
            // </b>" leaves only a space, so the title disappears.
            val title = mainStop?.title ?: ""
            setText(HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY))
            val txt = text
            isVisible = txt != null && txt.isNotBlank()
            setTextSize(FontSize.H4)
            setTextColor(mainPoiFgColor)
        }

        view.findViewById<ImageView>(R.id.room_img_main_title).apply {
            val iconUrl = playImageUri
            // Without a themed play icon, the icon is removed from the layout. Otherwise it is
            // tinted with the same foreground color as the title.
            if (iconUrl == null) {
                isGone = true
            } else {
                setColorFilter(mainPoiFgColor)
                AssetPresenter.loadBitmapInto(dataPersistence, iconUrl, this)
            }
        }

        // Sub Pois view.

        subStopAdapter = RoomSubStopAdapter(
            subPoiLockedBgColor,
            subStops,
            dataPersistence,
            AttendanceCheckManager.isInSite(requireContext()).not()
        )

        // The adapter built above starts locked when the device is not on site, since its last
        // argument negates isInSite. The container is gone when there are no sub-stops, so the
        // strip takes no space.
        subPoiContainer.apply {
            isGone = subStops.isEmpty()
            setBackgroundColor(subPoiBgColor)
        }

        recyclerView.apply {
            // The list scrolls horizontally, and each item's size is set later from this view's
            // measured height.
            layoutManager = LinearLayoutManager(this@StopRoomFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = subStopAdapter
        }

        view.findViewById<BrateriaTextView>(R.id.room_txt_sub_poi).apply {
            // A missing property leaves the header text empty.
            text = TourMLManager.getInstance().getProperty(mStop, PropSubPoiTitle) ?: ""
            setTextSize(FontSize.subtitle2)
            setTextColor(subPoiTitleTextColor)
            setBackgroundColor(subPoiTitleBgColor)
        }

        updateRecyclerItemSize()

        view.context.registerReceiver(receiverScanBleSDK, IntentFilter(BleScan.BROADCAST_ACTION_FILTER))
    }

    override fun onResume() {
        super.onResume()

        // The listener is attached only while the fragment is resumed, so taps during pause are
        // ignored.
        subStopAdapter?.onItemClickListener = ::onSubStopClicked
    }

    override fun onPause() {
        super.onPause()

        subStopAdapter?.onItemClickListener = null
    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy, while the context is still
        // reachable.
        context?.unregisterReceiver(receiverScanBleSDK)
        super.onDestroy()
    }

    private fun updateRecyclerItemSize() {
        // Posting defers the read until after layout. Read directly in onViewCreated, the height
        // would still be 0.
        recyclerView.post {
            subStopAdapter?.itemSize = recyclerView.height
        }
    }

    private fun onSubStopClicked(stop: Stop) {

        // The site check is repeated at click time instead of relying on the adapter's lock state.
        if (AttendanceCheckManager.isInSite(requireContext())) {
            openStop(stop)
        } else {
            context?.let { context ->
                AttendanceCheckManager.displayPopUpBluetoothRequired(context, null)
            }
        }
    }

    private fun startMainStop() {
        mainStop?.let { openStop(it) }
    }

    private fun openStop(stop: Stop) {

        // Returns without opening anything when the fragment is detached or has no tour.
        val activity = activity ?: return
        val tour = mTour ?: return

        // Inside a menu activity, the stop opens through that activity with both flags false;
        // otherwise StopLauncher opens it. Either way, the selection is then reported with the
        // source "room".
        if (activity is IMenuActivity) {
            activity.openStop(tour, stop, false, false)
        } else {
            StopLauncher.openStop(activity, stop, tour)
        }

        AnalyticsManager.sendSelectPoi(activity, tour, stop, "room")
    }

    override fun updateActionBar() {
        super.updateActionBar()
        // Only the current fragment sets the title. A null callback gives null, which is not equal
        // to false, so the title is still set.
        if (menuActivityCallback?.isCurrentFragment(this) == false) {
            return
        }
        val title = TranslationManager.getInstance().getTranslationForDefaultLocale(context, "home_title")
        stopActivityListener?.brateriaActionBar?.setTitle(title)
    }

    private val receiverScanBleSDK: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            // Missing extras, or a missing trigger extra, yield "", which matches neither action
            // and leaves the lock state unchanged.
            val action = extras?.getString(BleScan.INTENT_EXTRA_TRIGGER_ACTION, "") ?: ""
            // The action is compared with the enum names, ignoring case. Exit locks the items and
            // enter unlocks them.
            val isExit = action.equals(BleScan.ACTION.SITE_EXIT.toString(), true)
            val isEnter = action.equals(BleScan.ACTION.SITE_ENTER.toString(), true)
            if (isExit || isEnter) {
                subStopAdapter?.setLocked(isExit)
            }
        }
    }

    override fun preferredScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
    /**
     * These StopFragment hooks are empty; the work is done in the Android lifecycle methods above.
     */
    override fun resume() {}
    override fun refresh() {}
    override fun pause() {}
    override fun clear() {}

    companion object {

        // Theme Keys.
        const val ThemePlayImageKey = "theme_room_play_img"
        const val ThemeLockedImageKey = "theme_room_locked_img"

        // Custom tourML properties.
        const val PropMainPoiRef        = "room_main_poi"
        /**
         * These keys are read in onViewCreated, where each absent key takes the default color
         * given there.
         */
        const val PropMainPoiFgColor    = "room_main_poi_fg_color"
        const val PropMainPoiBgColor    = "room_main_poi_bg_color"
        const val PropSubPoiTitle       = "room_sub_poi_title"
        const val PropSubPoiTitleBgColor= "room_sub_poi_title_bg_color"
        const val PropSubPoiTitleColor  = "room_sub_poi_title_txt_color"
        const val PropSubPoiBgColor     = "room_sub_poi_bg_color"
        const val PropLockedPoiBgColor  = "room_locked_poi_bg_color"
    }
}
