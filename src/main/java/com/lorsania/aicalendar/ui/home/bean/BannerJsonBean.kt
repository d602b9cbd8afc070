/*
 * Gson target for a banner's JSON, mapping its two keys by name.
 */
package com.lorsania.aicalendar.ui.home.bean

import com.google.gson.annotations.SerializedName

data class BannerJsonBean(
    @SerializedName("wexin") val wexin: String,
    @SerializedName("teacherCode") val teacherCode: String
)
