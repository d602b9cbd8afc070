/*
 * Names the bottom-tab ids as strings. Only HOME and MINE are in the @StringDef, so lint flags
 * RECORD wherever a @TabId value is expected.
 */
package com.lorsania.aicalendar.constant

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * 底部tab标签id
 */
@StringDef(
    TabId.HOME,
    TabId.MINE
)
@Retention(AnnotationRetention.SOURCE)
annotation class TabId {
    companion object {
        const val HOME = "home"
        const val MINE = "mine"
        const val RECORD = "record"
    }
}
