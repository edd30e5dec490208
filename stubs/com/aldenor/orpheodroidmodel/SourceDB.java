// Stand-in for the maker's framework, which can't be had: a data file that an asset URI resolved to.
package com.aldenor.orpheodroidmodel;

public class SourceDB {

    private final String filePath;

    public SourceDB(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
