// Stand-in for AgentWeb's WebChromeClient: moves the progress indicator and hands JS dialogs to the UI controller.
package com.just.agentweb;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    View indicator;
    AgentWebUIController controller;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (indicator == null) return;
        indicator.setScaleX(newProgress / 100f);
        indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (controller == null) return super.onJsAlert(view, url, message, result);
        controller.onJsAlert(view, url, message);
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (controller == null) return super.onJsConfirm(view, url, message, result);
        controller.onJsConfirm(view, url, message, result);
        return true;
    }
}
