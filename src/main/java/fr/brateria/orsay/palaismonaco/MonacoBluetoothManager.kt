package fr.brateria.orsay.palaismonaco

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.aldenor.blesdk.BleScan

/**
 * Starts the BLE SDK once per process, when the app's settings ask for it, and keeps the on-site state that
 * AttendanceCheckManager reads up to date from the SDK's SITE_ENTER / SITE_EXIT broadcasts.
 */
object MonacoBluetoothManager {

    /** The application the SDK was started for; a new process starts with none. */
    private var startedFor: Context? = null

    private val receiverScanBleSDK: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.getStringExtra(BleScan.INTENT_EXTRA_TRIGGER_ACTION) ?: ""
            if (action.equals(BleScan.ACTION.SITE_ENTER.toString(), true)) {
                AttendanceCheckManager.setInSite(context, true)
            } else if (action.equals(BleScan.ACTION.SITE_EXIT.toString(), true)) {
                AttendanceCheckManager.setInSite(context, false)
            }
        }
    }

    fun initBluetoothIfNeeded(context: Context) {
        val application = context.applicationContext
        val resources = application.resources
        if (startedFor === application || !resources.getBoolean(R.bool.ble) || !resources.getBoolean(R.bool.ble_use_sdk)) {
            return
        }
        startedFor = application
        application.registerReceiver(receiverScanBleSDK, IntentFilter(BleScan.BROADCAST_ACTION_FILTER))
        BleScan.start(application, resources.getString(R.string.ble_triggering_rs_site_id))
    }
}
