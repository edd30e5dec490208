package fr.brateria.orsay.palaismonaco

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Whether the visitor is on site: set by the BLE SDK's SITE_ENTER until its SITE_EXIT, and kept across launches.
 */
object AttendanceCheckManager {

    private const val PREFERENCES = "attendance"
    private const val KEY_IN_SITE = "in_site"

    fun isInSite(context: Context): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(KEY_IN_SITE, false)

    internal fun setInSite(context: Context, inSite: Boolean) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_IN_SITE, inSite).apply()
    }

    /**
     * Tells the visitor that this content opens on site only, with Bluetooth on. The listener, when given, is
     * called on OK.
     */
    fun displayPopUpBluetoothRequired(context: Context, listener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(context)
            .setTitle("Bluetooth")
            .setMessage("This content opens on site only: turn Bluetooth on in the palace to unlock it.")
            .setPositiveButton(android.R.string.ok, listener)
            .show()
    }
}
