/*
 * Carries the values read from a deep link into the sign-in invite screens, and is Serializable so
 * it can be passed along whole. Each instance holds a url name plus, depending on the constructor
 * used, either the invite fields or the department fields. Fields that the chosen constructor does
 * not set stay null.
 */
package ru.gs.sscclient.ui.signin.invitemail;

import java.io.Serializable;

public class DataFromDeepLink implements Serializable {
    private String mUrlName;
    private String mDepName;
    private Integer mDepId;
    //Invite keys
    private String mInviteKey;
    private String mUserName;
    private Long mUserId;


    /**
     * Sets only the url name, leaving the five other fields null.
     */
    public DataFromDeepLink(String urlName) {
        mUrlName = urlName;
    }

    /**
     * Invite shape: the department id and name stay null.
     */
    public DataFromDeepLink(String urlName, String inviteKey, String userName, Long id) {
        mUrlName = urlName;
        mInviteKey = inviteKey;
        mUserName = userName;
        mUserId = id;
    }

    /**
     * Department shape: the invite key, user name and user id stay null.
     */
    public DataFromDeepLink(String urlName, Integer depId, String depName) {
        mUrlName = urlName;
        mDepId = depId;
        mDepName = depName;
    }

    public Integer getDepId() {
        return mDepId;
    }

    public String getDepName() {
        return mDepName;
    }

    public void setDepId(Integer depId) {
        mDepId = depId;
    }

    public Long getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getInviteKey() {
        return mInviteKey;
    }

    public String getUrlName() {
        return mUrlName;
    }

    public void setUrlName(String urlName) {
        mUrlName = urlName;
    }

    /**
     * True only when all six fields are null, found by matching toString output, which prints each
     * null field as the text null. Any change to toString's wording or field order must be made in
     * this literal too.
     */
    public boolean isEmpty() {
        return this.toString().equals("DataFromDeepLink{mUrlName='null', mDepName='null', mDepId=null, mInviteKey='null', mUserName='null', mUserId=null}");
    }

    @Override
    public String toString() {
        return "DataFromDeepLink{" +
                "mUrlName='" + mUrlName + '\'' +
                ", mDepName='" + mDepName + '\'' +
                ", mDepId=" + mDepId +
                ", mInviteKey='" + mInviteKey + '\'' +
                ", mUserName='" + mUserName + '\'' +
                ", mUserId=" + mUserId +
                '}';
    }
}
