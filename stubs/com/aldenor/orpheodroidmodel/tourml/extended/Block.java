// Stand-in for the maker's framework, which can't be had: a home screen block; its properties say what it shows.
package com.aldenor.orpheodroidmodel.tourml.extended;

import com.aldenor.orpheodroidmodel.tourml.Element;

import org.json.JSONObject;

public class Block extends Element {

    public Block(JSONObject json) {
        super(json);
    }
}
