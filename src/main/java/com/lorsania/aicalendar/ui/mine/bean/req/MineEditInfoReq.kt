/*
 * Carries a profile edit for the user as five required, non-nullable strings.
 */
package com.lorsania.aicalendar.ui.mine.bean.req

data class MineEditInfoReq(
    val address: String,
    val avatar: String,
    val birthdayL: String,
    val nickName: String,
    val sex: String
)
