// Stand-in for the maker's framework, which can't be had: where asset URIs resolve to files.
package com.aldenor.orpheodroidcontroller.persistence;

public interface IDataPersistence {

    void getSourceByUri(String uri, PersistenceHandler handler);
}
