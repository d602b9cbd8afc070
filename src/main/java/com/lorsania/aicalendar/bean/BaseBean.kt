/*
 * Gson reads a response's code and its result text, held as msg.
 */
package com.lorsania.aicalendar.bean

import com.google.gson.annotations.SerializedName

data class BaseBean(
        @SerializedName("code") val code: Int ,
        @SerializedName("result") val msg: String
)
