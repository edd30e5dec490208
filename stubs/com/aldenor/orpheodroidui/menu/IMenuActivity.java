// Stand-in for the maker's framework, which can't be had: the activity that hosts stop fragments.
package com.aldenor.orpheodroidui.menu;

import android.app.ActionBar;

import androidx.fragment.app.Fragment;

import com.aldenor.orpheodroidmodel.tourml.Stop;
import com.aldenor.orpheodroidmodel.tourml.Tour;

public interface IMenuActivity {

    /** The two flags are the framework's screen options; the stand-in has none. */
    void openStop(Tour tour, Stop stop, boolean option1, boolean option2);

    boolean isCurrentFragment(Fragment fragment);

    ActionBar getBrateriaActionBar();
}
