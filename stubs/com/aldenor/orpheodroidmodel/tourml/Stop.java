// Stand-in for the maker's framework, which can't be had: a stop of a tour, as the data file gives it.
package com.aldenor.orpheodroidmodel.tourml;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public class Stop extends Element {

    public final String title;
    /** The view name that picks the fragment showing this stop. */
    public final String view;
    public final String keycode;
    /** Asset URIs by usage, such as "poi_thumbnail" or "video". */
    public final Map<String, String> assets;
    public final List<Image> images;
    /** Ids of the stops this one leads to. */
    public final List<String> next;

    public Stop(JSONObject json) {
        super(json);
        title = json.optString("title");
        view = json.optString("view");
        keycode = json.optString("keycode");
        assets = map(json.optJSONObject("assets"));
        images = list(json, "images", o -> new Image(((JSONObject) o).optString("uri"), ((JSONObject) o).optString("description")));
        next = list(json, "next", String::valueOf);
    }
}
