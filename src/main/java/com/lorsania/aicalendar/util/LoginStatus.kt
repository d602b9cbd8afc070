package com.lorsania.aicalendar.util

import com.lorsania.aicalendar.persistence.XKeyValue

object LoginStatus {
    fun isLogin(): Boolean {
        // Logged in simply means the stored token is not empty; logout writes "" instead of
        // removing the key.
        return getToken().isNotEmpty()
    }

    fun setLoginEd(token: String) {
        XKeyValue.putString("id_user_token", token)
    }

    fun getToken(): String {
        return XKeyValue.getString("id_user_token", "")
    }

    /**
     * Clears the token and the user fields written at sign-in.
     */
    fun logout() {
        XKeyValue.putString("id_user_token", "")
        XKeyValue.putString("user_info_name", "")
        XKeyValue.putString("user_info_avatar", "")
        XKeyValue.putString("user_info_phone", "")
        XKeyValue.putString("user_info_id", "")
        XKeyValue.putString("user_info_type", "")
        XKeyValue.putString("user_birth", "")
        XKeyValue.putString("user_info_sex", "")
        XKeyValue.putString("user_info_time", "")
        XKeyValue.putString("user_info_relation", "")
    }
}
