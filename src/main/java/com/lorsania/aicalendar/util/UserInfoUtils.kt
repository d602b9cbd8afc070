package com.lorsania.aicalendar.util

import com.lorsania.aicalendar.persistence.XKeyValue
import com.lorsania.aicalendar.ui.mine.bean.UserInfoBean

object UserInfoUtils {
    fun setUserInfo(userInfo: UserInfoBean) {
        // Without a uid nothing is written, so the previously stored user stays as it was.
        if (userInfo.uid.isNullOrEmpty()) return
        //保存用户信息
        userInfo.uid.let {
            XKeyValue.putString("user_info_id", it)
        }
        XKeyValue.putString("user_info_name", userInfo.username)
        // A null avatar or birthday is stored as "".
        XKeyValue.putString("user_info_avatar", userInfo.imageurl ?: "")
        XKeyValue.putString("user_birth", userInfo.birthdayL ?: "")
        XKeyValue.putString("user_info_sex", userInfo.gender)
        XKeyValue.putString("user_info_time", userInfo.timestamp)
        XKeyValue.putString("user_info_relation", userInfo.relation)
    }

    fun setUserId(uid: String) {
        XKeyValue.putString("user_info_id", uid)
    }
    fun getUserId() :String?{
        // There is no default here, so this can return null when no id was stored.
        return XKeyValue.getString("user_info_id")
    }

    fun getUserName(): String {
        return XKeyValue.getString("user_info_name", "")
    }

    fun getUserAvatar(): String {
        return XKeyValue.getString("user_info_avatar", "")
    }

    fun getUserRelation(): String? {
        return XKeyValue.getString("user_info_relation")
    }

    fun isDefaultBirth(): Boolean {
        // Only a stored "0" counts as the default birth; an empty value does not.
        return XKeyValue.getString("user_birth") == "0"
    }

    fun isConsentProtocol(): Boolean {
        // This is false until setConsentProtocol runs; nothing in this object resets it.
        return XKeyValue.getBoolean("user_protocol", false)
    }

    fun setConsentProtocol() {
        XKeyValue.putBoolean("user_protocol", true)
    }

    fun getUserTime(): String {
        return XKeyValue.getString("user_info_time", "")
    }

    fun setAppDeceive(appDeceive: String) {
        XKeyValue.putString("app_deceive", appDeceive)
    }

    fun isAppDeceive(): Boolean {
        // An unset key reads as "1", so this stays false until "0" is stored.
        return XKeyValue.getString("app_deceive", "1") == "0"
    }

    //设置梦境的轮播图
    fun setDreamBanner(bannerJson : String){
        // The banner is kept as a raw JSON string, and "" is returned when none was saved.
        XKeyValue.putString("dream_banner", bannerJson)
    }
    //获取梦境的轮播图
    fun getDreamBanner() : String{
        return XKeyValue.getString("dream_banner", "")
    }

    //设置记录的轮播图
    fun setRecordBanner(bannerJson : String){
        XKeyValue.putString("record_banner", bannerJson)
    }
    //获取记录的轮播图
    fun getRecordBanner() : String{
        return XKeyValue.getString("record_banner", "")
    }
    //设置历史搜索关键字
    fun setHistoryTag(tagJson : String) {
        XKeyValue.putString("search_history_tag", tagJson)
    }
    //获取历史搜索关键字
    fun getHistoryTag() : String {
        return XKeyValue.getString("search_history_tag", "")
    }
}
