/*
 * Lists the app's store channel codes as string constants. The source-only @StringDef lets lint
 * limit parameters marked @AppChannelType to exactly these nine values.
 */
package com.lorsania.aicalendar.constant

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@StringDef(
    AppChannelType.HW,
    AppChannelType.XM,
    AppChannelType.OPPO,
    AppChannelType.VIVO,
    AppChannelType.SM,
    AppChannelType.MINE,
    AppChannelType.BAIDU,
    AppChannelType.QIHOO,
    AppChannelType.YYB
)
/**
 * SOURCE retention keeps this check at lint time only; at runtime each code is a plain String.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AppChannelType {
    companion object {

        const val HW = "30001" //华为应用商店
        const val XM = "30002" //小米应用商店
        const val OPPO = "30003" //OPPO应用商店
        const val VIVO = "30004" //VIVO应用商店
        const val SM = "30005" //三星应用商店
        const val MINE = "30007" //后台管理
        const val BAIDU = "30008" //百度应用商店
        const val QIHOO = "30009" //360应用商店
        const val YYB = "30010" //应用宝
    }
}
