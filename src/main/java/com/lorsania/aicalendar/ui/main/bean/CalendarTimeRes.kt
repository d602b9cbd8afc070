/*
 * Gson-mapped response with top-level code and result strings and a jsonarr list of Jsonarr
 * entries. Gson fills the fields by reflection, so a key missing from the JSON leaves the property
 * null despite its non-null type.
 */
package com.lorsania.aicalendar.ui.main.bean

import com.google.gson.annotations.SerializedName

data class CalendarTimeRes(
    @SerializedName("code") val code: String,
    @SerializedName("jsonarr") val jsonarr: MutableList<Jsonarr>,
    @SerializedName("result") val result: String
) {
    /**
     * Each property is a plain String copied as is from the JSON key named in its annotation, and
     * none of them are parsed here.
     */
    data class Jsonarr(
        @SerializedName("chongsha") val chongsha: String,
        @SerializedName("jishen") val jishen: String,
        @SerializedName("jixiong") val jixiong: String,
        @SerializedName("shichen") val shichen: String,
        @SerializedName("shiganzhi") val shiganzhi: String,
        @SerializedName("shiji") val shiji: String,
        @SerializedName("shike") val shike: String,
        @SerializedName("shiyi") val shiyi: String,
        @SerializedName("xingshen") val xingshen: String,
        @SerializedName("caishen") val caishen: String,
        @SerializedName("xiongsha") val xiongsha: String
    )
}
