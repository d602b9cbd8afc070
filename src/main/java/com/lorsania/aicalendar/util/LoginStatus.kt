/*
 * Uses a stored user token as the login flag. setLoginEd saves the token, and isLogin is true only
 * while it is non-empty. logout blanks the token together with the cached profile fields that
 * UserInfoUtils.setUserInfo writes.
 */
package com.lorsania.aicalendar.util

import com.lorsania.aicalendar.constant.Key
import com.lorsania.aicalendar.persistence.XKeyValue

object LoginStatus {
    fun isLogin(): Boolean {
        return getToken().isNotEmpty()
    }

    fun setLoginEd(token: String) {
        XKeyValue.putString(Key.ID_USER_TOKEN, token)
    }

    fun getToken(): String {
        return XKeyValue.getString(Key.ID_USER_TOKEN, "")
    }

    /**
     * Keys are overwritten with empty strings rather than removed, so getToken returns "" and
     * isLogin turns false at once.
     */
    fun logout() {
        XKeyValue.putString(Key.ID_USER_TOKEN, "")
        XKeyValue.putString(Key.USER_INFO_NAME, "")
        XKeyValue.putString(Key.USER_INFO_AVATAR, "")
        XKeyValue.putString(Key.USER_INFO_PHONE, "")
        XKeyValue.putString(Key.USER_INFO_ID, "")
        XKeyValue.putString(Key.USER_INFO_TYPE, "")
        XKeyValue.putString(Key.USER_BIRTH, "")
        XKeyValue.putString(Key.USER_INFO_SEX, "")
        XKeyValue.putString(Key.USER_INFO_TIME, "")
        XKeyValue.putString(Key.USER_INFO_RELATION, "")
    }
}
