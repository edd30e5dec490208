package fr.brateria.orsay.palaismonaco.stop

import android.content.pm.ActivityInfo

/**
 * Only the preferred orientation differs from the base video fragment.
 */
class StopVideoFragment : com.aldenor.orpheodroidui.stop.video.StopVideoFragment() {

    /**
     * Allow any orientation permitted by the user's settings
     */
    override fun preferredScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
}
