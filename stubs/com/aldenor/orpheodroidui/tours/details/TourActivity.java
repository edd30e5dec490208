// Stand-in for the maker's framework, which can't be had: a tour's details, with a button into its stops.
package com.aldenor.orpheodroidui.tours.details;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import com.aldenor.orpheodroidcontroller.managers.tourml.TourMLManager;
import com.aldenor.orpheodroidcontroller.managers.translation.TranslationManager;
import com.aldenor.orpheodroidmodel.tourml.Tour;
import com.aldenor.orpheodroidmodel.tourml.extended.Application;
import com.aldenor.orpheodroidmodel.tourml.extended.TourRef;
import com.aldenor.orpheodroidui.R;
import com.aldenor.orpheodroidui.presenters.TourPresenter;
import com.aldenor.orpheodroidui.stop.StopLauncher;

public class TourActivity extends Activity {

    protected TourRef mTourRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour);
        TourMLManager manager = TourMLManager.getInstance();
        manager.load(this);
        mTourRef = manager.getTourRef(manager.getApplication(), getIntent().getStringExtra(TourPresenter.EXTRA_TOUR_ID));
        initActivity(manager.getApplication(), savedInstanceState);
    }

    protected void initActivity(Application application, Bundle savedInstanceState) {
        Tour tour = (Tour) mTourRef;
        setTitle(tour.getTitle());
        if (tour.stops.isEmpty()) {
            return;
        }
        Button start = new Button(this);
        start.setText(TranslationManager.getInstance().getTranslationForDefaultLocale(this, "tour_start"));
        start.setOnClickListener(v -> StopLauncher.openStop(this, tour.stops.get(0), tour));
        ((ViewGroup) findViewById(R.id.tour_webview_description).getParent()).addView(start);
    }
}
