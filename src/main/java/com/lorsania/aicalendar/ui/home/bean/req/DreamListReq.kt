/*
 * Paging request; only pageNum lacks a default, so callers must pass it.
 */
package com.lorsania.aicalendar.ui.home.bean.req

import com.lorsania.aicalendar.AppConfig

data class DreamListReq(
    val biglx: String = "",
    val smalllx: String = "",
    val pageNum: Int,
    val pageSize: Int = AppConfig.pageSize
)
