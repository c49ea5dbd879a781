/*
 * ORMLite DAO for Allowed rows keyed by Integer, adding reads and deletes scoped to one account
 * through the "accid" column.
 */
package ru.gs.sscclient.db.DAO;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

import ru.gs.sscclient.jext.multi.Allowed;

public class AllowedDAO extends BaseDaoImpl<Allowed, Integer> {
	public AllowedDAO(ConnectionSource connectionSource, Class<Allowed> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	public List<Allowed> getAllAllowed() throws SQLException {
		return queryForAll();
	}

	/**
	 * Deletes every row whose accid equals accId in one statement; the row count returned by
	 * delete() is dropped.
	 */
	public void deleteOld(long accId) throws SQLException {
		DeleteBuilder<Allowed,Integer> del=deleteBuilder();
		del.where().eq("accid",accId);
		del.delete();
	}

	/**
	 * Overloads the inherited no-argument queryForAll; yields an empty list when the account has
	 * no rows.
	 */
	public List<Allowed> queryForAll(long accId) throws SQLException {
		QueryBuilder<Allowed,Integer> qb= queryBuilder();
		qb.where().eq("accid",accId);
		return qb.query();
	}

}
