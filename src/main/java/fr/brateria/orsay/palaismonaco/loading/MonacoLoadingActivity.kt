package fr.brateria.orsay.palaismonaco.loading

import android.os.Bundle

import com.aldenor.orpheodroidui.loading.LoadingActivity
import com.aldenor.orpheodroidui.managers.VisioguideManager

import fr.brateria.orsay.palaismonaco.MonacoBluetoothManager

class MonacoLoadingActivity : LoadingActivity() {
    /**
     * Initialize BLE manager
     * On visio, the loading animation is considered finished
     * Permission requests and the BLE disabled popup are skipped: the next activity is launched directly
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate on every launch, before the visio check, so Bluetooth setup
        // does not depend on which path follows.
        MonacoBluetoothManager.initBluetoothIfNeeded(this)
        if(VisioguideManager.isVisioguide(this)) {
            lottieAnimationLoopFinished = true
            lottieAnimationOutroFinished = true
        }
    }
    override fun requestNeededPermissions(requestCode: Int) {
      // No permission is requested, so no grant result is awaited before moving on.
      startNextActivity()
    }
    override fun displayPopupBleDisabled() {
        startNextActivity()
    }
}
