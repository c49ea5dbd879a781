/*
 * ORMLite maps this class to the NotUnSubscribedUsers table. Each instance is one row of login,
 * password and server URL, with column names taken from NotUnSubscribedUserDAO constants.
 */
package ru.gs.sscclient.db.models;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import ru.gs.sscclient.db.DAO.NotUnSubscribedUserDAO;

/**
 * A user whose push subscription could not be cancelled on the server yet, kept to retry.
 */
@DatabaseTable(tableName = "NotUnSubscribedUsers")
public class NotUnSubscribedUser {

    /**
     * ORMLite fills id when the row is created; it stays 0 on an unsaved object and has no setter.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * Plain STRING columns, and nothing here checks for null values or repeated logins.
     */
    @DatabaseField(columnName = NotUnSubscribedUserDAO.LOGIN_FIELD_NAME, dataType = DataType.STRING)
    private String login;

    @DatabaseField(columnName = NotUnSubscribedUserDAO.PASSWORD_FIELD_NAME, dataType = DataType.STRING)
    private String password;

    @DatabaseField(columnName = NotUnSubscribedUserDAO.SERVER_URL_FIELD_NAME, dataType = DataType.STRING)
    private String serverUrl;

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
