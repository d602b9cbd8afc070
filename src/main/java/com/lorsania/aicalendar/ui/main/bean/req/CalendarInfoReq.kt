/*
 * Request body that pairs a login token with a slither value.
 */
package com.lorsania.aicalendar.ui.main.bean.req

data class CalendarInfoReq(
    val token: String,
    val slither: String
)
