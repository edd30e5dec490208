// Stand-in for the maker's framework, which can't be had: loads the data, asks for the permissions, checks
// Bluetooth and opens the home screen once the loading animation (here a timer) has played.
package com.aldenor.orpheodroidui.loading;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.aldenor.orpheodroidcontroller.managers.tourml.TourMLManager;
import com.aldenor.orpheodroidui.R;

public class LoadingActivity extends Activity {

    private static final int PERMISSIONS_REQUEST = 1;
    private static final long ANIMATION_MILLIS = 1500;

    protected boolean lottieAnimationLoopFinished;
    protected boolean lottieAnimationOutroFinished;
    /** Permissions and Bluetooth are dealt with: only the animation may hold the next screen back. */
    private boolean ready;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TourMLManager.getInstance().load(this);
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted, so that a subclass's onCreate has run.
        handler.post(() -> requestNeededPermissions(PERMISSIONS_REQUEST));
        handler.postDelayed(() -> {
            lottieAnimationLoopFinished = true;
            lottieAnimationOutroFinished = true;
            if (ready) {
                startNextActivity();
            }
        }, ANIMATION_MILLIS);
    }

    protected void requestNeededPermissions(int requestCode) {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN},
                requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            displayPopupBleDisabled();
        } else {
            startNextActivity();
        }
    }

    protected void displayPopupBleDisabled() {
        new AlertDialog.Builder(this).setMessage("Bluetooth is off: the content of the site can't be unlocked.")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> startNextActivity()).show();
    }

    protected void startNextActivity() {
        ready = true;
        if (lottieAnimationLoopFinished && lottieAnimationOutroFinished && !isFinishing()) {
            startActivity(new Intent(getString(R.string.intent_home)).setPackage(getPackageName()));
            finish();
        }
    }
}
