// Stand-in for AgentWeb's UI-controller base: how a page's alerts, confirms and load errors reach the user.
package com.just.agentweb;

import android.webkit.JsResult;
import android.webkit.WebView;

public abstract class AgentWebUIController {

    public abstract void onJsAlert(WebView view, String url, String message);

    /** Must end in result.confirm() or result.cancel(). */
    public abstract void onJsConfirm(WebView view, String url, String message, JsResult result);

    public abstract void onMainFrameError(WebView view, int errorCode, String description, String failingUrl);
}
