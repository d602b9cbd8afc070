/*
 * Holds five relation labels (combine, overcome, clash, punish, break) as single Chinese-character
 * strings. SOURCE retention means only lint enforces that @GanZhiToMeType values come from this
 * set.
 */
package com.lorsania.aicalendar.constant

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@StringDef(GanZhiToMeType.HE, GanZhiToMeType.KE, GanZhiToMeType.CHONG, GanZhiToMeType.XING, GanZhiToMeType.PO)
@Retention(AnnotationRetention.SOURCE)
annotation class GanZhiToMeType {
    companion object {
        const val HE = "合"
        const val KE = "克"
        const val CHONG = "冲"
        const val XING = "刑"
        const val PO = "破"
    }
}
