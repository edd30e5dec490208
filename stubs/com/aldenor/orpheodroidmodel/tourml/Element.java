// Stand-in for the maker's framework, which can't be had: what carries an id and custom properties in the
// data file (stops, blocks), with the helpers that read the data file's objects.
package com.aldenor.orpheodroidmodel.tourml;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class Element {

    public final String id;
    public final Map<String, String> properties;

    public Element(JSONObject json) {
        id = json.optString("id");
        properties = map(json.optJSONObject("properties"));
    }

    public static Map<String, String> map(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json == null ? null : json.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }

    public static <T> List<T> list(JSONObject json, String name, Function<Object, T> make) {
        List<T> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(name);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(make.apply(array.opt(i)));
        }
        return list;
    }
}
