/*
 * Gson model of the login reply, mapping "vouchervalue" to token; firstTime may be absent, so it
 * is nullable.
 */
package com.lorsania.aicalendar.ui.mine.bean

import com.google.gson.annotations.SerializedName

data class LoginResBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val msg: String = "服务器开小差了...",
    @SerializedName("vouchervalue") //token
    val token: String,
    @SerializedName("firstTime")
    val firstTime: String?
)
