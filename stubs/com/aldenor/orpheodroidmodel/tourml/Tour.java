// Stand-in for the maker's framework, which can't be had: a tour with its stops, the first one its entry.
package com.aldenor.orpheodroidmodel.tourml;

import com.aldenor.orpheodroidmodel.tourml.extended.TourRef;

import org.json.JSONObject;

import java.util.List;

public class Tour extends TourRef {

    public final List<Stop> stops;

    public Tour(JSONObject json) {
        super(json);
        stops = Element.list(json, "stops", o -> new Stop((JSONObject) o));
    }
}
