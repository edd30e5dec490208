// Stand-in for the maker's framework, which can't be had: what every stop fragment is given by its host.
package com.aldenor.orpheodroidui.stop;

import android.content.pm.ActivityInfo;
import android.text.Html;

import androidx.fragment.app.Fragment;

import com.aldenor.orpheodroidcontroller.persistence.IDataPersistence;
import com.aldenor.orpheodroidmodel.tourml.Stop;
import com.aldenor.orpheodroidmodel.tourml.Tour;
import com.aldenor.orpheodroidui.menu.IMenuActivity;

public class StopFragment extends Fragment {

    public Stop mStop;
    public Tour mTour;
    public IDataPersistence dataPersistence;
    public IMenuActivity menuActivityCallback;
    public IMenuActivity stopActivityListener;

    /** Shows the stop's title in the host's action bar. */
    public void updateActionBar() {
        if (stopActivityListener != null && stopActivityListener.getBrateriaActionBar() != null) {
            stopActivityListener.getBrateriaActionBar().setTitle(Html.fromHtml(mStop.title, Html.FROM_HTML_MODE_LEGACY));
        }
    }

    public int preferredScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /** The framework's media hooks; a stop without media has nothing to do in them. */
    public void resume() {
    }

    public void refresh() {
    }

    public void pause() {
    }

    public void clear() {
    }
}
