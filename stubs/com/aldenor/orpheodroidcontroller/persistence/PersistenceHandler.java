// Stand-in for the maker's framework, which can't be had: receives a resolved asset, null when there is none.
package com.aldenor.orpheodroidcontroller.persistence;

import com.aldenor.orpheodroidmodel.SourceDB;

public interface PersistenceHandler {

    void onSuccessLoadSource(SourceDB source);
}
