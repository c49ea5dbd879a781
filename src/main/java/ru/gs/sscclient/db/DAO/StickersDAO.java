/*
 * ORMLite DAO for Sticker rows keyed by Integer, adding two methods that delete or list the rows
 * of one account via the "accId" column.
 */
package ru.gs.sscclient.db.DAO;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

import ru.gs.sscclient.jext.multi.Sticker;

public class StickersDAO extends BaseDaoImpl<Sticker, Integer> {
	public StickersDAO(ConnectionSource connectionSource, Class<Sticker> dataClass) throws SQLException {
		super(connectionSource, dataClass);

	}

	/**
	 * Issues one DELETE for all of accId's stickers; the affected-row count is not returned to the
	 * caller.
	 */
	public void deleteOld(long accId) throws SQLException {
		DeleteBuilder<Sticker,Integer> del=deleteBuilder();
		del.where().eq("accId",accId);
		del.delete();
	}

	public List<Sticker> queryForAll(long accId) throws SQLException {
		QueryBuilder<Sticker,Integer> qb= queryBuilder();
		qb.where().eq("accId",accId);
		return qb.query();
	}
}
