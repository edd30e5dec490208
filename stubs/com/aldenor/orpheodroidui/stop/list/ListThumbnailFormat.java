// Stand-in for the maker's framework, which can't be had: how a list item shows its thumbnail.
package com.aldenor.orpheodroidui.stop.list;

public enum ListThumbnailFormat { FULL_WIDTH }
