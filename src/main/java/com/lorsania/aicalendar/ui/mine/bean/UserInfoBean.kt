/*
 * Holds a decoded user profile reply. Gson binds each JSON key to a property through its
 * SerializedName annotation.
 */
package com.lorsania.aicalendar.ui.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Key result fills msg and key datebirth fills birthdayL. Only uid, birthdayL and imageurl are
 * declared nullable.
 */
data class UserInfoBean(
    @SerializedName("code")
    val code: Int,

    @SerializedName("result")
    val msg: String,

    @SerializedName("uid")
    val uid:String?,

    // 显示阳历的
    @SerializedName("datebirth")
    val birthdayL: String?,

    @SerializedName("imageurl")
    val imageurl: String?,


    @SerializedName("relation")
    val relation:String,

    @SerializedName("gender")
    val gender: String,

    @SerializedName("zodiac")
    val zodiac: String,

    @SerializedName("eight")
    val eight: String,

    @SerializedName("timestamp")
    val timestamp: String,

    @SerializedName("username")
    val username: String,
)
