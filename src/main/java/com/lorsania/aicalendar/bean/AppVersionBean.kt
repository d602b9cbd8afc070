/*
 * Holds the app's version-check response as Gson reads it. JSON keys map to differently named
 * Kotlin properties, such as "result" to msg.
 */
package com.lorsania.aicalendar.bean

import com.google.gson.annotations.SerializedName

/**
 * The force-upgrade flag is kept as a String, not a Boolean.
 */
data class AppVersionBean(
        @SerializedName("code") val code: Int,
        @SerializedName("url") val androidDownloadLink: String,
        @SerializedName("forceupgrade") val androidForceUpGrade: String,
        @SerializedName("explain") val androidUpdateContent: String,
        @SerializedName("version") val androidUpdateValue: Int,
        @SerializedName("versioname") val androidVersion: String,
        @SerializedName("result") val msg: String
)
