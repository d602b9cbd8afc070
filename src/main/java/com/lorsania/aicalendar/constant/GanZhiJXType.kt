/*
 * Defines the three fortune grades, auspicious, neutral and inauspicious, as Chinese-character
 * strings that lint checks through @GanZhiJXType.
 */
package com.lorsania.aicalendar.constant

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@StringDef(GanZhiJXType.JI, GanZhiJXType.PING, GanZhiJXType.XIONG)
@Retention(AnnotationRetention.SOURCE)
annotation class GanZhiJXType {
    companion object {
        const val JI = "吉"
        const val PING = "平"
        const val XIONG = "凶"
    }
}
