/*
 * Carries a login request as four required strings, none nullable or defaulted.
 */
package com.lorsania.aicalendar.ui.mine.bean.req

data class LoginReqBean(
    val mobile: String,
    val password: String,
    val code: String,
    val push_register_id: String
)
