/*
 * Gson-mapped response that carries a status code, a result string and a token.
 */
package com.lorsania.aicalendar.ui.main.bean

import com.google.gson.annotations.SerializedName

data class AiTokenRes(
    @SerializedName("code")
    val code: String,
    @SerializedName("result")
    val result: String,
    @SerializedName("token")
    val token: String
)
