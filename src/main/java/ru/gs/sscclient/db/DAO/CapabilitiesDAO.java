/*
 * ORMLite DAO for Capability rows keyed by Integer, with account-scoped reads and deletes on the
 * "accId" column plus a lookup by name.
 */
package ru.gs.sscclient.db.DAO;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

import ru.gs.sscclient.jext.multi.Capability;

public class CapabilitiesDAO extends BaseDaoImpl<Capability, Integer> {
	public CapabilitiesDAO(ConnectionSource connectionSource, Class<Capability> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	public List<Capability> getAllCapabilities() throws SQLException {
		return queryForAll();
	}

	/**
	 * Removes all Capability rows of accId in a single DELETE statement, leaving other accounts'
	 * rows in place.
	 */
	public void deleteOld(long accId) throws SQLException {
		DeleteBuilder<Capability,Integer> del=deleteBuilder();
		del.where().eq("accId",accId);
		del.delete();
	}

	/**
	 * Matches on name alone, across all accounts; if several rows share the name, queryForFirst
	 * returns whichever the database yields first, and null when none match.
	 */
	public Capability getCapabilityByName(String name) throws SQLException {
		QueryBuilder<Capability, Integer> queryBuilder = queryBuilder();
		queryBuilder.where().eq("name", name);
		return queryBuilder.queryForFirst();
	}

	public List<Capability> queryForAll(long accId) throws SQLException {
		QueryBuilder<Capability,Integer> qb= queryBuilder();
		qb.where().eq("accId",accId);
		return qb.query();
	}

}
