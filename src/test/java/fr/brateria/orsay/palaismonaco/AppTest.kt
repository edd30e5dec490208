/*
 * Robolectric tests that drive the app's own activities over the sample data. Before each test,
 * setUp copies the sample data into the app's files dir and creates the manifest's providers. Each
 * test then starts a screen through Launch, which resolves the intent to an activity, builds it
 * and idles the main looper. Tests check the views, the intent the screen asked for next, and the
 * on-site state. That state changes only through the BLE broadcasts that site() sends, and only
 * once MonacoBluetoothManager has registered its receiver.
 */
package fr.brateria.orsay.palaismonaco

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.aldenor.blesdk.BleScan
import com.aldenor.orpheodroidui.managers.VisioguideManager
import com.aldenor.orpheodroidui.presenters.TourPresenter.EXTRA_TOUR_ID
import com.aldenor.orpheodroidui.stop.StopLauncher.EXTRA_STOP_ID
import fr.brateria.orsay.palaismonaco.loading.MonacoLoadingActivity
import fr.brateria.orsay.palaismonaco.stop.grid.GridItemViewHolder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The app's screens and its on-site state, through its own classes from the sample data, as the start runs them. */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Id of the first tour in the sample data; the edit in the visioguide test renames tours[0] on
     * the strength of that.
     */
    private val mainTour = "fc711ad8-f32d-48f5-acc6-9e8c412db702-fr"

    /**
     * Sample data goes in before any screen starts, because HomeActivity reloads content.json in
     * its onCreate.
     */
    @Before
    fun setUp() {
        Launch.installSample()
        Launch.installManifestProviders()
    }

    /**
     * commit() rather than apply(), so the preference is written before the next activity is built
     * and reads it.
     */
    private fun visioguide() =
        app.getSharedPreferences(VisioguideManager.PREFERENCES, 0).edit().putBoolean(VisioguideManager.KEY_VISIOGUIDE, true).commit()

    /**
     * Rewrites content.json in place; only screens started after the call see the change, since
     * the data is read again when a screen is created.
     */
    private fun editData(change: (JSONObject) -> Unit) {
        val file = File(app.getExternalFilesDir(null), "content.json")
        file.writeText(JSONObject(file.readText()).also(change).toString())
    }

    private fun home() = Launch.start(Intent(app.getString(R.string.intent_home)))

    private fun stop(id: String) = Launch.start(Intent(app.getString(R.string.intent_menu))
        .putExtra(EXTRA_TOUR_ID, mainTour).putExtra(EXTRA_STOP_ID, id)) as FragmentActivity

    /**
     * Sends the broadcast as the SDK would; idle() lets the receiver write the state and lets
     * screens redraw before the next assertion.
     */
    private fun site(action: String) {
        app.sendBroadcast(Intent(BleScan.BROADCAST_ACTION_FILTER).putExtra(BleScan.INTENT_EXTRA_TRIGGER_ACTION, action))
        Launch.idle()
    }

    /**
     * Throws ClassCastException unless the background is a plain ColorDrawable.
     */
    private fun colorOf(view: View) = (view.background as ColorDrawable).color

    @Test
    fun loadingOpensHomeAfterTheAnimationOrAtOnceInVisioguide() {
        val loading = Robolectric.buildActivity(MonacoLoadingActivity::class.java).setup().get()
        // Right after setup nothing has started yet: the home screen opens only once idle() has
        // run the loading animation.
        assertNull(shadowOf(loading).nextStartedActivity)
        Launch.idle()
        assertEquals(app.getString(R.string.intent_home), shadowOf(loading).nextStartedActivity.action)

        visioguide()
        // In visioguide mode, setup() alone has already started home, with no idle() needed.
        val visio = Robolectric.buildActivity(MonacoLoadingActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.intent_home), shadowOf(visio).nextStartedActivity.action)
    }

    @Test
    fun homeShowsOneRowADisplayedBlockAndATapOpensItsTour() {
        val home = home()
        val rows = home.findViewById<LinearLayout>(R.id.home_layout)
        assertEquals(2, rows.childCount) // the visioguide block is left out on site
        val first = rows.getChildAt(0)
        assertEquals("La visite", first.findViewById<TextView>(R.id.block_title).text.toString())
        assertEquals(Color.parseColor("#C9A96E"), colorOf(first.findViewById(R.id.block_separator)))
        val last = rows.getChildAt(1)
        // The second row's block has no title, so the title is gone and the separator is
        // transparent.
        assertEquals(View.GONE, last.findViewById<View>(R.id.block_title).visibility)
        assertEquals(Color.TRANSPARENT, colorOf(last.findViewById(R.id.block_separator)))
        assertNotNull(home.findViewById<ImageView>(R.id.home_img_header).drawable)

        (first.findViewById<View>(R.id.block_title).parent as View).performClick()
        assertEquals(mainTour, shadowOf(home).nextStartedActivity.getStringExtra(EXTRA_TOUR_ID))
    }

    @Test
    fun visioguideSkipsHomeToTheMainTourOfTheLanguageWhenThereIsOne() {
        visioguide()
        assertEquals(mainTour, shadowOf(home()).nextStartedActivity.getStringExtra(EXTRA_TOUR_ID))

        // Renaming the first tour leaves no tour with mainTour's id, so visioguide mode stays on
        // home and starts nothing.
        editData { it.getJSONArray("tours").getJSONObject(0).put("id", "$mainTour-old") }
        assertNull(shadowOf(home()).nextStartedActivity)
    }

    @Test
    fun tourDetailsShowTheDescriptionOnTheThemeBackground() {
        val tour = Launch.start(Intent(app.getString(R.string.intent_tour)).putExtra(EXTRA_TOUR_ID, mainTour))
        val web = shadowOf(tour.findViewById<WebView>(R.id.tour_webview_description))
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("<h2>Les Grands Appartements</h2>"))
        assertEquals(Color.parseColor("#F4EFE6"), web.backgroundColor)
    }

    @Test
    fun roomLocksItsSubStopsOffSiteAndFollowsTheSiteBroadcasts() {
        // Without this the receiver is never registered, and the room would stay in its off-site
        // state through every broadcast below.
        MonacoBluetoothManager.initBluetoothIfNeeded(app)
        val room = stop("hercule")
        assertEquals("Les travaux d'Hercule", room.findViewById<TextView>(R.id.room_txt_main_title).text.toString())
        assertEquals("Palais de Monaco", room.actionBar!!.title)
        val cells = room.findViewById<RecyclerView>(R.id.room_recycler_sub_poi)
        fun filter() = colorOf(cells.getChildAt(0).findViewById(R.id.room_cell_view_filter))
        assertEquals(2, cells.childCount)
        // Off site, each cell is covered by the semi-opaque filter; a tap opens the Bluetooth
        // dialog and starts no stop.
        assertEquals(Color.parseColor("#AA000000"), filter())
        cells.getChildAt(0).performClick()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertNull(shadowOf(room).nextStartedActivity)

        site("SITE_ENTER")
        assertEquals(Color.TRANSPARENT, filter())
        // An action that is neither SITE_ENTER nor SITE_EXIT leaves the state as it was.
        site("BEACON_NEAR")
        assertEquals(Color.TRANSPARENT, filter())
        cells.getChildAt(0).performClick()
        assertEquals("fresque", shadowOf(room).nextStartedActivity.getStringExtra(EXTRA_STOP_ID))

        // The receiver compares while ignoring case, so "site_exit" still counts as SITE_EXIT.
        site("site_exit")
        assertEquals(Color.parseColor("#AA000000"), filter())
    }

    @Test
    fun gridShowsGridItemsWithTheCentredKeycodeAlone() {
        val grid = stop("salles").supportFragmentManager.fragments[0].view as RecyclerView
        val item = grid.findViewHolderForAdapterPosition(0) as GridItemViewHolder
        assertEquals("1", item.txtKeycode.text.toString())
        assertEquals("La Galerie d'Hercule", item.text.text.toString())
        // The cell's height comes out as half the grid's width.
        assertEquals(grid.width / 2, item.itemView.height)
    }

    @Test
    fun cardShowsThePartOfTheImageDescriptionAfterTheRule() {
        val card = stop("fresque")
        val web = card.findViewById<WebView>(R.id.stop_card_gallery_description)
        assertEquals(View.VISIBLE, web.visibility)
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Peinte au XVIe siècle."))
        (card.findViewById<ViewGroup>(R.id.stop_card_root_layout).getChildAt(0) as ViewPager).currentItem = 1
        assertEquals(View.GONE, web.visibility)
    }

    @Test
    fun slideShowKeepsTheTextBeforeTheRule() {
        val texts = ArrayList<String>().also { Launch.texts(stop("glaces").window.decorView, it) }
        assertTrue(texts.contains("Les miroirs"))
        assertFalse(texts.any { it.contains("Crédits") })
    }

    @Test
    fun videoTakesAnyOrientationTheUserAllows() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_USER, stop("film").requestedOrientation)
    }

    @Test
    fun attendanceFollowsTheSiteBroadcastsOnceTheSdkIsStarted() {
        // Sent before the SDK is started, so no receiver catches it and the state stays false.
        site("SITE_ENTER")
        assertFalse(AttendanceCheckManager.isInSite(app))
        MonacoBluetoothManager.initBluetoothIfNeeded(app)
        // The second call returns early because startedFor is already this application, so the
        // receiver stays registered once.
        MonacoBluetoothManager.initBluetoothIfNeeded(app)
        site("SITE_ENTER")
        assertTrue(AttendanceCheckManager.isInSite(app))
        site("SITE_EXIT")
        assertFalse(AttendanceCheckManager.isInSite(app))
    }
}
