// Stand-in for the maker's framework, which can't be had: a gallery image of a stop.
package com.aldenor.orpheodroidmodel.tourml;

public class Image {

    public final String uri;
    public String description;

    public Image(String uri, String description) {
        this.uri = uri;
        this.description = description;
    }
}
