// Stand-in for the maker's framework, which can't be had: asset URIs are paths in the data dir.
package com.aldenor.orpheodroidcontroller.persistence.files;

import android.content.Context;

import com.aldenor.orpheodroidcontroller.persistence.IDataPersistence;
import com.aldenor.orpheodroidcontroller.persistence.PersistenceHandler;
import com.aldenor.orpheodroidmodel.SourceDB;

import java.io.File;

public class DataFilesPersistence implements IDataPersistence {

    /** The dir of the data file, set when it is loaded. */
    public static File root;

    /** The context may be null: the data dir is known once the data is loaded. */
    public DataFilesPersistence(Context context) {
    }

    @Override
    public void getSourceByUri(String uri, PersistenceHandler handler) {
        File file = new File(root, uri);
        handler.onSuccessLoadSource(file.isFile() ? new SourceDB(file.getPath()) : null);
    }
}
