// Stand-in for the maker's framework, which can't be had: reads the tour content from the data file in the
// app's external files dir and answers lookups on it.
package com.aldenor.orpheodroidcontroller.managers.tourml;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.aldenor.orpheodroidcontroller.persistence.files.DataFilesPersistence;
import com.aldenor.orpheodroidmodel.tourml.Element;
import com.aldenor.orpheodroidmodel.tourml.Stop;
import com.aldenor.orpheodroidmodel.tourml.Tour;
import com.aldenor.orpheodroidmodel.tourml.extended.Application;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class TourMLManager {

    public static final String DATA_FILE = "content.json";

    private static final TourMLManager instance = new TourMLManager();

    private JSONObject data = new JSONObject();
    private Application application = new Application(data);
    /** The tour whose stops are showing. */
    public Tour currentTour;

    public static TourMLManager getInstance() {
        return instance;
    }

    /** Reads the data file again, so that a screen shows the content as it is now. */
    public void load(Context context) {
        DataFilesPersistence.root = context.getExternalFilesDir(null);
        try {
            data = new JSONObject(new String(Files.readAllBytes(
                    new File(DataFilesPersistence.root, DATA_FILE).toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Log.e("TourMLManager", "no content in " + DataFilesPersistence.root, e);
            data = new JSONObject();
        }
        application = new Application(data);
    }

    public Application getApplication() {
        return application;
    }

    /** A top-level object of the data file, such as "theme" or "translations"; empty when missing. */
    public JSONObject section(String name) {
        JSONObject section = data.optJSONObject(name);
        return section == null ? new JSONObject() : section;
    }

    public String getProperty(Element element, String name) {
        return element == null ? null : element.properties.get(name);
    }

    /** A "#RRGGBB" or "#AARRGGBB" property; null when the element has none. */
    public Integer getColorProperty(Stop stop, String name) {
        String value = getProperty(stop, name);
        return value == null ? null : Color.parseColor(value);
    }

    public Tour getTourRef(Application application, String id) {
        for (Tour tour : application.tours) {
            if (tour.getId().equals(id)) {
                return tour;
            }
        }
        return null;
    }

    public Stop getStopById(Tour tour, String id) {
        for (Stop stop : tour == null ? new ArrayList<Stop>() : tour.stops) {
            if (stop.id.equals(id)) {
                return stop;
            }
        }
        return null;
    }

    public List<Stop> getNextStops(Tour tour, Stop stop) {
        List<Stop> stops = new ArrayList<>();
        for (String id : stop == null ? new ArrayList<String>() : stop.next) {
            Stop next = getStopById(tour, id);
            if (next != null) {
                stops.add(next);
            }
        }
        return stops;
    }

    public String getAsset(Tour tour, Stop stop, String usage) {
        return stop == null ? null : stop.assets.get(usage);
    }
}
