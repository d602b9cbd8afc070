/*
 * Checks connectivity through the platform connectivity service and opens the system wireless
 * settings screen.
 */
package com.lorsania.aicalendar.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings

object NetWorkUtil {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the null-safe comparison yields false.
        return cm.activeNetworkInfo?.isConnected == true
    }

    /**
     * 打开系统网络设置
     */
    fun toNetworkSetting(context: Context) {
        // NEW_TASK lets a non-activity context start the settings screen.
        context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
