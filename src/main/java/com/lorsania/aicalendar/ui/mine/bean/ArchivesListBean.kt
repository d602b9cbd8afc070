/*
 * Gson model of the archive-list response: a status code, a message under "result" and entry rows
 * under "jsonarr", which the adapter binds one per list row.
 */
package com.lorsania.aicalendar.ui.mine.bean

import com.google.gson.annotations.SerializedName

data class ArchivesListBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val msg: String,
    @SerializedName("jsonarr")
    val rows: MutableList<Jsonarr>
) {
    /**
     * Only timestamp and eight may be null; the adapter still requires timestamp to be present and
     * numeric or empty.
     */
    data class Jsonarr(
        @SerializedName("uid") //用户ID
        val uid: String,
        @SerializedName("username")
        val username: String,
        @SerializedName("zodiac") //生肖
        val zodiac: String,
        @SerializedName("relation")
        val relation: String,
        @SerializedName("gender") //性别
        val gender: String,
        @SerializedName("imageurl")
        val imageurl: String,
        @SerializedName("datebirth") //出生日期
        val datebirth: String,
        @SerializedName("timestamp") //出生日期时间戳
        val timestamp: String?,
        @SerializedName("eight") //八字，以;分隔的四段
        val eight: String?,
    )
}
