/*
 * Reads and writes the user's profile and a few app settings in XKeyValue, with one Key per value.
 * setUserInfo copies a UserInfoBean field by field. The getters read those values back, and
 * LoginStatus.logout blanks the profile keys.
 */
package com.lorsania.aicalendar.util

import com.lorsania.aicalendar.constant.Key
import com.lorsania.aicalendar.persistence.XKeyValue
import com.lorsania.aicalendar.ui.mine.bean.UserInfoBean

object UserInfoUtils {
    fun setUserInfo(userInfo: UserInfoBean) {
        // A null or empty uid makes the whole call a no-op, so the values stored earlier stay as
        // they are.
        if (userInfo.uid.isNullOrEmpty()) return
        //保存用户信息
        userInfo.uid.let {
            XKeyValue.putString(Key.USER_INFO_ID, it)
        }
        XKeyValue.putString(Key.USER_INFO_NAME, userInfo.username)
        // A null avatar or birthday is stored as an empty string.
        XKeyValue.putString(Key.USER_INFO_AVATAR, userInfo.imageurl ?: "")
        XKeyValue.putString(Key.USER_BIRTH, userInfo.birthdayL ?: "")
        XKeyValue.putString(Key.USER_INFO_SEX, userInfo.gender)
        XKeyValue.putString(Key.USER_INFO_TIME, userInfo.timestamp)
        XKeyValue.putString(Key.USER_INFO_RELATION, userInfo.relation)
    }

    fun setUserId(uid: String) {
        XKeyValue.putString(Key.USER_INFO_ID, uid)
    }
    /**
     * Calls getString without a default, so the return type is nullable, unlike getUserName.
     */
    fun getUserId() :String?{
        return XKeyValue.getString(Key.USER_INFO_ID)
    }

    fun getUserName(): String {
        return XKeyValue.getString(Key.USER_INFO_NAME, "")
    }

    fun getUserAvatar(): String {
        return XKeyValue.getString(Key.USER_INFO_AVATAR, "")
    }

    fun getUserRelation(): String? {
        return XKeyValue.getString(Key.USER_INFO_RELATION)
    }

    fun isDefaultBirth(): Boolean {
        // Only the exact text "0" counts as the default birthday. The empty string written by
        // setUserInfo or logout does not count.
        return XKeyValue.getString(Key.USER_BIRTH) == "0"
    }

    fun isConsentProtocol(): Boolean {
        // Defaults to false, so the agreement counts as not accepted until setConsentProtocol
        // runs.
        return XKeyValue.getBoolean(Key.USER_PROTOCOL, false)
    }

    fun setConsentProtocol() {
        XKeyValue.putBoolean(Key.USER_PROTOCOL, true)
    }

    fun getUserTime(): String {
        return XKeyValue.getString(Key.USER_INFO_TIME, "")
    }

    fun setAppDeceive(appDeceive: String) {
        XKeyValue.putString(Key.APP_DECEIVE, appDeceive)
    }

    fun isAppDeceive(): Boolean {
        // The default is "1", so this stays false until setAppDeceive stores exactly "0".
        return XKeyValue.getString(Key.APP_DECEIVE, "1") == "0"
    }

    //设置梦境的轮播图
    fun setDreamBanner(bannerJson : String){
        // The banner is stored as raw JSON text, and parsing is left to the caller.
        XKeyValue.putString(Key.DREAM_BANNER, bannerJson)
    }
    //获取梦境的轮播图
    fun getDreamBanner() : String{
        return XKeyValue.getString(Key.DREAM_BANNER, "")
    }

    //设置记录的轮播图
    fun setRecordBanner(bannerJson : String){
        XKeyValue.putString(Key.RECORD_BANNER, bannerJson)
    }
    //获取记录的轮播图
    fun getRecordBanner() : String{
        return XKeyValue.getString(Key.RECORD_BANNER, "")
    }
    //设置历史搜索关键字
    fun setHistoryTag(tagJson : String) {
        // Each call replaces the whole stored history string rather than appending to it.
        XKeyValue.putString(Key.SEARCH_HISTORY_TAG, tagJson)
    }
    //获取历史搜索关键字
    fun getHistoryTag() : String {
        return XKeyValue.getString(Key.SEARCH_HISTORY_TAG, "")
    }
}
