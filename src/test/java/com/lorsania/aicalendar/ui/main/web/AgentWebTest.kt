/*
 * Checks the in-app web screen: how the token is appended to the URL, the default title, back
 * navigation through the WebView history, the close button, and the JavaScript interface
 * registered as pay. open starts the screen from home and returns the new activity. webView
 * reaches the WebView as the first child of the container's first child, so it depends on that
 * exact nesting.
 */
package com.lorsania.aicalendar.ui.main.web

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.lorsania.aicalendar.AppTest
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.ui.main.MainActivity
import com.lorsania.aicalendar.util.LoginStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AgentWebTest : AppTest() {

    private fun open(from: MainActivity, title: String, url: String, token: Boolean = true): AgentWebActivity {
        AgentWebActivity.start(from, title, url, token)
        return nextActivity(from, AgentWebActivity::class.java)
    }

    private fun webView(web: AgentWebActivity) =
        (web.findViewById<ViewGroup>(R.id.ll_web_container).getChildAt(0) as ViewGroup).getChildAt(0) as WebView

    @Test
    fun loadsWithTokenShowsTitleGoesBackAndCloses() {
        val main = openHome()
        // The token is stored with a Bearer prefix but appears in the URL without it.
        LoginStatus.setLoginEd("Bearer t0k")
        val page = server.baseUrl() + "h5/a.html"
        val web = open(main, "活动", page)
        assertEquals("活动", web.findViewById<TextView>(R.id.tv_nav_title).text.toString())
        val view = shadowOf(webView(web))
        // The query starts with ? here because the page has none; with x=1 already present, the
        // token and q=app follow an &.
        assertEquals("$page?token=t0k&q=app", view.lastLoadedUrl)
        // An empty title falls back to 详情.
        val untitled = open(main, "", "$page?x=1")
        assertEquals("详情", untitled.findViewById<TextView>(R.id.tv_nav_title).text.toString())
        assertEquals("$page?x=1&token=t0k&q=app", shadowOf(webView(untitled)).lastLoadedUrl)
        // With token false, the URL is loaded unchanged.
        assertEquals(page, shadowOf(webView(open(main, "", page, false))).lastLoadedUrl)

        // The page follows a link; back returns to the first page, then closes the screen.
        view.pushEntryToHistory(page)
        view.pushEntryToHistory(server.baseUrl() + "h5/b.html")
        // The first back goes to the earlier history entry, so the screen stays open.
        web.findViewById<android.view.View>(R.id.rl_nav_back).performClick()
        assertFalse(web.isFinishing)
        assertEquals(page, webView(web).url)
        // With no earlier entry left, back closes the screen.
        web.findViewById<android.view.View>(R.id.rl_nav_back).performClick()
        assertTrue(web.isFinishing)

        val closing = open(main, "详情页", page)
        shadowOf(webView(closing)).pushEntryToHistory(page)
        shadowOf(webView(closing)).pushEntryToHistory(page + "#2")
        // Close ends the screen even when there is history to go back to.
        closing.findViewById<android.view.View>(R.id.rl_close).performClick()
        assertTrue(closing.isFinishing)

        for (name in listOf("callApp", "callAppByDone", "callAppByCancel", "callAppByCoinRecharge", "callAppByTeacherDetail")) {
            val paying = open(main, "支付", page)
            val pay = shadowOf(webView(paying)).getJavascriptInterface("pay")
            // Each method is looked up by name through reflection and called with one string; each
            // of the five finishes its screen.
            pay.javaClass.getMethod(name, String::class.java).apply { isAccessible = true }.invoke(pay, "ok")
            assertTrue(name, paying.isFinishing)
        }
    }
}
