/*
 * Builds REST URLs for user avatars and user-type icons from the current account's server URL.
 * Each builder returns null when AppAccount.get() gives no account.
 */
package ru.gs.sscclient.ui.base.map.users

import ru.gs.sscclient.mymodels.AppAccount

object UserPhotoUrlFactory {

    fun getUrlForUserPhoto( userId:Long, avatarUpdateDate:Long): String? {
        val basicAuthAppAccount = AppAccount.get() ?: return null

        val serverUrl = basicAuthAppAccount.serverUrl
        val token = basicAuthAppAccount.token
        return String.format("%s/rest/users/%s/avatar/?token=%s&_=%s",serverUrl,userId,token,avatarUpdateDate)
    }
    /**
     * The path puts width before height, although height is the earlier parameter. The update date
     * goes in the _ query value, so a new date gives a new URL.
     */
    fun getUrlForUserPhotoCustom( userId:Long, height:Int, width:Int, avatarUpdateDate:Long): String? {
        val basicAuthAppAccount = AppAccount.get() ?: return null

        val serverUrl = basicAuthAppAccount.serverUrl
        val token = basicAuthAppAccount.token
        return String.format("%s/rest/users/%s/avatar/fit/w%s/h%s?token=%s&_=%s",serverUrl,userId,width,height,token,avatarUpdateDate)
    }
    /**
     * Unlike the two avatar URLs, this one carries no token.
     */
    fun getUrlForUserPhotoByType(userTypeId:Int, iconUpdateDate:Long):String? {

        val basicAuthAppAccount = AppAccount.get() ?: return null
        val serverUrl = basicAuthAppAccount.serverUrl

        return String.format("%s/rest/users/types/%s/icon?_=%s",serverUrl,userTypeId,iconUpdateDate)
    }
}
