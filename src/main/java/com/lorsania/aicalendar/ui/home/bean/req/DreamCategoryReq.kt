/*
 * Immutable request holding one string, biglx, with data-class equality and copy.
 */
package com.lorsania.aicalendar.ui.home.bean.req

data class DreamCategoryReq(
    val biglx: String  // 梦类型
)
