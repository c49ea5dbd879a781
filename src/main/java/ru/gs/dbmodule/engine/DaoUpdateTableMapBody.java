package ru.gs.dbmodule.engine;

import com.j256.ormlite.dao.Dao;

/**
 * An ALTER statement for an ORMLite table, run through that table's DAO during an upgrade.
 */
public class DaoUpdateTableMapBody {
    private final Dao dao;
    private final String addColumnQuery;

    public DaoUpdateTableMapBody(Dao dao, String addColumnQuery) {
        this.dao = dao;
        this.addColumnQuery = addColumnQuery;
    }

    public Dao getDao() {
        return dao;
    }

    public String getAddColumnQuery() {
        return addColumnQuery;
    }

    @Override
    public String toString() {
        return addColumnQuery;
    }
}
