// Stand-in for AgentWeb: builds a WebView (with a progress line) inside a parent and serves the page's controls.
package com.just.agentweb;

import android.app.Activity;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public final class AgentWeb {

    /** DEFAULT_CHECK: only objects with @JavascriptInterface methods are handed to the page. */
    public enum SecurityType { DEFAULT_CHECK }

    public interface UrlLoader {
        void reload();
    }

    public interface AgentWebSettings {
        WebSettings getWebSettings();
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    public interface IEventHandler {
        /** Goes back in the page history; false when there is nothing to go back to. */
        boolean back();
    }

    public interface JsInterfaceHolder {
        JsInterfaceHolder addJavaObject(String name, Object object);
    }

    private final Builder builder;
    private final WebView webView;
    private final FrameLayout frame;

    private AgentWeb(Builder builder) {
        this.builder = builder;
        Activity activity = builder.activity;
        webView = new WebView(activity);
        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        View indicator = new View(activity);
        indicator.setBackgroundColor(builder.indicatorColor);
        indicator.setPivotX(0);
        indicator.setScaleX(0);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, builder.indicatorHeightDp,
                activity.getResources().getDisplayMetrics());
        frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        builder.parent.addView(frame, builder.layoutParams);
        builder.chromeClient.indicator = builder.indicatorHeightDp > 0 ? indicator : null;
        builder.chromeClient.controller = builder.controller;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Hands the clients to the WebView. */
    public AgentWeb ready() {
        webView.setWebChromeClient(builder.chromeClient);
        webView.setWebViewClient(new DefaultWebClient(builder.openOtherPageWays, builder.controller));
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public UrlLoader getUrlLoader() {
        return webView::reload;
    }

    public AgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                ((ViewGroup) frame.getParent()).removeView(frame);
                webView.stopLoading();
                webView.destroy();
            }
        };
    }

    public IEventHandler getIEventHandler() {
        // Only the page history counts here; the library's handler first lets a full-screen video
        // leave full screen before going back.
        return () -> {
            if (!webView.canGoBack()) return false;
            webView.goBack();
            return true;
        };
    }

    /** The back key goes back in the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && getIEventHandler().back();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                if (builder.securityType == SecurityType.DEFAULT_CHECK && !exposesMethods(object)) {
                    Log.w("AgentWeb", name + " has no @JavascriptInterface method; not added");
                } else {
                    webView.addJavascriptInterface(object, name);
                }
                return this;
            }
        };
    }

    private static boolean exposesMethods(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) return true;
        }
        return false;
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeightDp;
        private AgentWebUIController controller;
        private WebChromeClient chromeClient = new WebChromeClient();
        private SecurityType securityType;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A progress line of this colour and height (dp) along the top of the page. */
        public Builder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public Builder setAgentWebUIController(AgentWebUIController controller) {
            this.controller = controller;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        public Builder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        /** Puts the WebView into the parent. */
        public AgentWeb createAgentWeb() {
            // Hands back the AgentWeb itself, with the WebView already in the parent; the library
            // returns a PreAgentWeb, whose ready() and go() lead to the AgentWeb.
            return new AgentWeb(this);
        }
    }
}
