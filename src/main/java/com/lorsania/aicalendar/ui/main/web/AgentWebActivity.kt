/*
 * Shows a web page inside an AgentWeb view under a native nav bar. It is started through start()
 * with a title, a URL and a flag for adding the login token. initView sets up the bar and
 * back/close handling, then initWebView builds the AgentWeb, loads the URL produced by
 * setTokenToUrl and registers the JavaScript object named "pay". Activity lifecycle calls and key
 * events are passed to AgentWeb so page history and the web view follow the screen. Page scripts
 * can close the screen through AndroidInterface, and a REFRESH_USER_INFO event reloads the current
 * page.
 */
package com.lorsania.aicalendar.ui.main.web

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.base.BaseActivity
import com.lorsania.aicalendar.databinding.ActAgentWebBinding
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus
import com.lorsania.aicalendar.util.Logger
import com.lorsania.aicalendar.util.LoginStatus
import com.lorsania.aicalendar.widget.UIController

class AgentWebActivity : BaseActivity<ActAgentWebBinding>(ActAgentWebBinding::inflate) {

    companion object {
        /**
         * isToken defaults to true here, so callers get the token appended unless they pass false.
         */
        fun start(context: Context, title: String, url: String, isToken: Boolean = true) {
            val intent = Intent(context, AgentWebActivity::class.java)
            intent.putExtra("web_title", title)
            intent.putExtra("web_url", url)
            intent.putExtra("isToken", isToken)
            context.startActivity(intent)
        }
    }

    /**
     * Null until initWebView runs; every use goes through safe calls, so any callback arriving
     * before creation does nothing.
     */
    private var mAgentWeb: AgentWeb? = null
    private var webTitle = ""
    private var webUrl = ""

    // 是否携带token标记
    private var isToken = true
    private var mShareDesc = ""
    private var mShareTitle = ""
    private var mShareLink = ""

    private fun initSystemBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_cb3f)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        initSystemBar()
        // The !! requires the title extra, which start() always supplies; launching without it
        // throws.
        webTitle = intent.getStringExtra("web_title")!!
        // Falls back to false only when the extra is absent, unlike the true default in start().
        isToken = intent.getBooleanExtra("isToken", false)

        viewBinding.navBar.tvNavTitle.text = webTitle.ifEmpty { "详情" }
        viewBinding.navBar.rlNavClose.visibility = View.VISIBLE
        viewBinding.navBar.rlClose.setOnClickListener { finish() }
        // The back arrow first steps back in page history and closes the screen only when there is
        // none; the close button finishes at once.
        viewBinding.navBar.rlNavBack.setOnClickListener { if (!webBack()) finish() }

        // Reloads whatever page is showing whenever user info changes, with the observer
        // registered against this activity.
        XEventBus.observe(this, EventName.REFRESH_USER_INFO) {
            mAgentWeb?.urlLoader?.reload()
        }

        initWebView()
    }

    private fun initWebView() {
        this.webUrl = intent.getStringExtra("web_url")!!
        Logger.i("webUrl", webUrl)
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(viewBinding.llWebContainer, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.color_fa6a), 1)
            .setAgentWebUIController(UIController(this))
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    Logger.i("agent", "title:$title")
                    // Null titles are stored as an empty string.
                    mShareTitle = title ?: ""
                    viewBinding.navBar.rlCloseShare.visibility =
                        if (view?.url!!.contains("orderpay") || view.url!!.contains("apppayres") || view.url!!.contains(
                                "apppayerr"
                            )
                        ) View.GONE else View.GONE
                }
            })
            .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
            // 跳转其他页面时打开的方式
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
            .createAgentWeb()
            .ready()
            .go(setTokenToUrl())
        // These settings are applied after go() has already started the load.
        mAgentWeb?.agentWebSettings?.webSettings?.domStorageEnabled = true
        mAgentWeb?.agentWebSettings?.webSettings?.javaScriptEnabled = true
        callByJsFunc()
    }

    /**
     * Strips a leading "Bearer " from the token and appends token and q=app, using & when the URL
     * already has a query. For example, page?id=5 with token abc gives page?id=5&token=abc&q=app,
     * and page gives page?token=abc&q=app.
     */
    private fun setTokenToUrl(): String {
        return if (isToken) {
            val doToken = LoginStatus.getToken().removePrefix("Bearer ")
            if (webUrl.contains("?")) {
                "$webUrl&token=$doToken&q=app"
            } else {
                "$webUrl?token=$doToken&q=app"
            }
        } else {
            // Without the flag the URL is loaded unchanged.
            webUrl
        }
    }

    /**
     * No request is made here; content comes only from the web page.
     */
    override fun startHttp() {

    }

    /**
     * Each lifecycle call reaches AgentWeb before the base class, so the web view resumes, pauses
     * and is torn down with the screen.
     */
    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb sees the key first, so Back can move through page history; otherwise normal
        // handling applies.
        return if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        if (!webBack()) finish()
    }

    private fun webBack(): Boolean {
        // True only if AgentWeb exists and its event handler went back a page.
        return mAgentWeb?.iEventHandler?.back() == true
    }

    private fun callByJsFunc() {
        // Page scripts reach these methods through the global object pay, for example
        // pay.callApp(msg).
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("pay", AndroidInterface(this))
    }

    /**
     * 自定义类，类中包含js执行方法
     */
    private class AndroidInterface(private var mContext: Context) {
        @JavascriptInterface
        fun callApp(msg: String) {
            Logger.i("web", "finishFromJS:$msg")
            (mContext as AgentWebActivity).finish()
        }

        @JavascriptInterface
        fun callAppByDone(msg: String) {
            Logger.i("web", "finishFromJSDone:$msg")
            (mContext as AgentWebActivity).finish()
        }

        @JavascriptInterface
        fun callAppByCancel(msg: String) {
            Logger.i("web", "finishFromJSCancel:$msg")
            (mContext as AgentWebActivity).finish()
        }

        @JavascriptInterface
        fun callAppByCoinRecharge(msg: String) {
            Logger.i("web", "finishFromJSRecharge:$msg")
            (mContext as AgentWebActivity).finish()
        }

        @JavascriptInterface
        fun callAppByTeacherDetail(msg: String) {
            Logger.i("web", "finishFromJSTeacherDetail:$msg")
            (mContext as AgentWebActivity).finish()
        }
    }
}
