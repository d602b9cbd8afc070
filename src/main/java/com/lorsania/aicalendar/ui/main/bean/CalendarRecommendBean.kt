/*
 * Holds a drawable reference, a background colour and content text, all kept as strings.
 */
package com.lorsania.aicalendar.ui.main.bean

data class CalendarRecommendBean(val drawRes: String, val bgColor: String, val content: String)
