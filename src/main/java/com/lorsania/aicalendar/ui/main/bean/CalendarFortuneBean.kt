/*
 * Pairs a title with a float value and holds no logic of its own.
 */
package com.lorsania.aicalendar.ui.main.bean

data class CalendarFortuneBean(
    val value: Float, val title: String
)
