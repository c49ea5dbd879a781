/*
 * ORMLite DAO for State rows keyed by Integer; getAllStates reads every account's rows while the
 * accId-based methods delete or list one account's rows.
 */
package ru.gs.sscclient.db.DAO;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

import ru.gs.sscclient.jext.multi.State;

public class StatesDAO extends BaseDaoImpl<State, Integer> {
	public StatesDAO(ConnectionSource connectionSource, Class<State> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	public List<State> getAllStates() throws SQLException {
		return queryForAll();
	}

	/**
	 * Removes only rows whose accId equals the argument, leaving other accounts' states untouched.
	 */
	public void deleteOld(long accId) throws SQLException {
		DeleteBuilder<State,Integer> del=deleteBuilder();
		del.where().eq("accId",accId);
		del.delete();
	}

	/**
	 * Overload of the inherited queryForAll, narrowed to one account.
	 */
	public List<State> queryForAll(long accId) throws SQLException {
		QueryBuilder<State,Integer> qb= queryBuilder();
		qb.where().eq("accId",accId);
		return qb.query();
	}

}
