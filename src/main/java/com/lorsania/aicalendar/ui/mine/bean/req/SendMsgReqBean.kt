/*
 * Carries a message send request as two required, non-nullable strings.
 */
package com.lorsania.aicalendar.ui.mine.bean.req

data class SendMsgReqBean(
    val type: String,
    val mobile: String
)
