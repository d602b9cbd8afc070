/*
 * Numbers the ways a link can be opened: do nothing, an in-app page, a web page, a popup or a
 * store download. Lint restricts @LinkOpenType ints to 0 through 4.
 */
package com.lorsania.aicalendar.constant

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(
        LinkOpenType.NONE,
        LinkOpenType.APP_PAGE,
        LinkOpenType.H5_PAGE,
        LinkOpenType.POPUP,
        LinkOpenType.DOWN_APK
)
@Retention(AnnotationRetention.SOURCE)
annotation class LinkOpenType {
    companion object {
        /**
         * none
         */
        const val NONE = 0
        /**
         * 打开app中页面
         */
        const val APP_PAGE = 1
        /**
         * 打开h5页面
         */
        const val H5_PAGE = 2
        /**
         * 弹框
         */
        const val POPUP = 3
        /**
         * 下载应用商店的app
         */
        const val DOWN_APK = 4
    }
}
