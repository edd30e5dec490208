// Stand-in for the maker's framework, which can't be had: what the home and tour screens know of a tour.
package com.aldenor.orpheodroidmodel.tourml.extended;

import org.json.JSONObject;

public class TourRef {

    private final String id;
    private final String title;
    private final String description;

    public TourRef(JSONObject json) {
        id = json.optString("id");
        title = json.optString("title");
        description = json.optString("description", null);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
