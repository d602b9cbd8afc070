/*
 * Carries an app version check request; type is "1" unless given.
 */
package com.lorsania.aicalendar.ui.mine.bean.req

data class AppVersionReq(
    val version:Int,
    val channel:String,
    val type: String = "1"
)
