/*
 * Launches another app's scanner screen by its explicit component name.
 */
package com.lorsania.aicalendar.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent

object SystemUtils {
    /**
     * Opens the messenger straight on its scanner; toasts when it isn't installed.
     */
    fun openWxScan(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setComponent(ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"))
            .putExtra("LauncherUI.From.Scaner.Shortcut", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // resolveActivity returns null when no installed activity matches the component, so the
        // toast replaces a start that would throw ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) == null) context.toast("请先安装微信")
        else context.startActivity(intent)
    }
}
