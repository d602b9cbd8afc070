/*
 * The dialogs attach to the given activity's window, so both JavaScript callbacks check first that
 * it isn't finishing.
 */
package com.lorsania.aicalendar.widget

import android.app.Activity
import android.app.AlertDialog
import android.webkit.JsResult
import android.webkit.WebView
import com.just.agentweb.AgentWebUIController
import com.lorsania.aicalendar.util.toast

/**
 * Shows the web page's alerts and confirms as dialogs over the activity, and a failed page load
 * as a toast.
 */
class UIController(private val activity: Activity) : AgentWebUIController() {

    override fun onJsAlert(view: WebView, url: String, message: String) {
        // The alert needs no answer, so over a finishing activity it is simply dropped.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult) {
        // The page waits on the JsResult, so even the skipped case must settle it.
        if (activity.isFinishing) {
            result.cancel()
            return
        }
        // OK confirms; cancel, back or an outside touch cancels; each way out settles the result
        // once.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
            .setOnCancelListener { result.cancel() }
            .show()
    }

    override fun onMainFrameError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        // Shows a fixed prefix followed by the description the WebView reported.
        activity.toast("页面加载失败:$description")
    }
}
