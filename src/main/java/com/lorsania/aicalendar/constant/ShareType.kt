/*
 * Encodes the two share targets as the digit strings "0" and "1". They are compared as text, not
 * as numbers.
 */
package com.lorsania.aicalendar.constant

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * 分享方式
 * 0微信好友，1微信朋友圈
 */
@StringDef(
        ShareType.SHARE_WX,
        ShareType.SHARE_WX_FRIEND
)
@Retention(AnnotationRetention.SOURCE)
annotation class ShareType {
    companion object {
        const val SHARE_WX = "0"
        const val SHARE_WX_FRIEND = "1"
    }
}
