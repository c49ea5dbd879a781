/*
 * ORMLite DAO for NotUnSubscribedUser rows keyed by Integer, with public column-name constants and
 * a query returning the rows stored for one server URL.
 */
package ru.gs.sscclient.db.DAO;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

import ru.gs.sscclient.db.models.NotUnSubscribedUser;

public class NotUnSubscribedUserDAO extends BaseDaoImpl<NotUnSubscribedUser, Integer> {
	public static final String PASSWORD_FIELD_NAME = "password";
	public static final String LOGIN_FIELD_NAME = "login";
	public static final String SERVER_URL_FIELD_NAME = "server_url";

	public NotUnSubscribedUserDAO(ConnectionSource connectionSource, Class<NotUnSubscribedUser> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	/**
	 * Matches serverUrl exactly against the server_url column; an empty list means no row was
	 * stored for that URL.
	 */
	public List<NotUnSubscribedUser> query(String serverUrl) throws SQLException {
		QueryBuilder<NotUnSubscribedUser,Integer> qb = queryBuilder();
		qb.where().eq(SERVER_URL_FIELD_NAME, serverUrl);
		return qb.query();
	}

}
