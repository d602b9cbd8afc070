package com.lorsania.aicalendar.ui.home.bean.req

/**
 * Only pageNum must be given; the type filters default to empty strings and pageSize to 10.
 */
data class DreamListReq(
    val biglx: String = "",
    val smalllx: String = "",
    val pageNum: Int,
    val pageSize: Int = 10
)
