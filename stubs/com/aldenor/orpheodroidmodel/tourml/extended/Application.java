// Stand-in for the maker's framework, which can't be had: the content of the data file, its home blocks and tours.
package com.aldenor.orpheodroidmodel.tourml.extended;

import com.aldenor.orpheodroidmodel.tourml.Element;
import com.aldenor.orpheodroidmodel.tourml.Tour;

import org.json.JSONObject;

import java.util.List;

public class Application {

    public final List<Block> blocks;
    public final List<Tour> tours;

    public Application(JSONObject json) {
        blocks = Element.list(json, "blocks", o -> new Block((JSONObject) o));
        tours = Element.list(json, "tours", o -> new Tour((JSONObject) o));
    }
}
