/*
 * ORMLite DAO for GroupNewsType rows keyed by Integer, exposing three BaseDaoImpl construction
 * routes and account-scoped delete, list and id-set queries on the "accId" column.
 */
package ru.gs.sscclient.db.DAO;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

import ru.gs.sscclient.jext.multi.GroupNewsType;

public class GroupNewsTypeDAO extends BaseDaoImpl<GroupNewsType, Integer> {
	/**
	 * Built without a connection source, so setConnectionSource and initialize must run before any
	 * query.
	 */
	protected GroupNewsTypeDAO(Class<GroupNewsType> dataClass) throws SQLException {
		super(dataClass);
	}

	public GroupNewsTypeDAO(ConnectionSource connectionSource, Class<GroupNewsType> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	/**
	 * Takes an explicit table configuration instead of reading the mapping from the class
	 * annotations.
	 */
	protected GroupNewsTypeDAO(ConnectionSource connectionSource, DatabaseTableConfig<GroupNewsType> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}

	public void deleteOld(long accId) throws SQLException {
		DeleteBuilder<GroupNewsType,Integer> del=deleteBuilder();
		del.where().eq("accId", accId);
		del.delete();
	}

	public List<GroupNewsType> queryForAll(long accId) throws SQLException {
		QueryBuilder<GroupNewsType,Integer> qb= queryBuilder();
		qb.where().eq("accId",accId);
		return qb.query();
	}

	/**
	 * Returns rows whose id is in list and that also belong to accId, so ids owned by other
	 * accounts are filtered out.
	 */
	public List<GroupNewsType> queryByIds(long accId, List<Integer> list) throws SQLException {
		QueryBuilder<GroupNewsType,Integer> qb= queryBuilder();
		qb.where().in("id",list).and().eq("accId",accId);
		return qb.query();
	}
}
