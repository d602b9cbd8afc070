// Stand-in for AgentWeb's DefaultWebClient: keeps web links in the WebView and opens other schemes as asked.
package com.just.agentweb;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    /** DERECT: a link to another app (tel:, weixin:, ...) opens it straight away. */
    public enum OpenOtherPageWays { DERECT }

    private final OpenOtherPageWays ways;
    private final AgentWebUIController controller;

    DefaultWebClient(OpenOtherPageWays ways, AgentWebUIController controller) {
        this.ways = ways;
        this.controller = controller;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) return false;
        if (ways == OpenOtherPageWays.DERECT) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException ignored) {
                // No app takes this link: the page stays as it is.
            }
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (controller != null) controller.onMainFrameError(view, errorCode, description, failingUrl);
    }
}
