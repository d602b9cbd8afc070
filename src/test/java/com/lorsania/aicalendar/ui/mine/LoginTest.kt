/*
 * Robolectric tests of SMS login from the home. One follows a new phone number from the code
 * request and its countdown, through a wrong and then the right code, to the first-login archive
 * editor, skips it and checks the logged-in home. The other checks the order in which the login
 * button validates its inputs and how a refused token request is shown. Codes are read back from
 * the test server with lastCode, so each run uses whatever code the server made.
 */
package com.lorsania.aicalendar.ui.mine

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.lorsania.aicalendar.AppTest
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.util.LoginStatus
import com.lorsania.aicalendar.util.UserInfoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {

    @Test
    fun smsLoginOfANewUserGoesThroughTheArchiveEditorToTheLoggedInHome() {
        val phone = "13800000071"
        val main = openHome()
        main.findViewById<View>(R.id.rl_nav_user).performClick()
        val login = nextActivity(main, LoginActivity::class.java)
        val phoneEdit = login.findViewById<EditText>(R.id.edit_phone)
        val getCode = login.findViewById<TextView>(R.id.tv_get_code)
        // With the phone empty, get-code stops at a toast and shakes the phone field.
        getCode.performClick()
        assertEquals("请输入手机号码", lastToast())
        assertNotNull(phoneEdit.animation)

        phoneEdit.setText(phone)
        getCode.performClick()
        waitUntil("the countdown") { !getCode.isEnabled }
        // The regex accepts 50 to 59 seconds left, so the countdown has started and the button
        // stays disabled while it runs.
        assertTrue(getCode.text.toString().matches(Regex("5\\ds后重发")))
        assertEquals(6, server.lastCode(phone)!!.length)
        // Sixty seconds on, the countdown is over: the button is enabled again and shows its first
        // text.
        advance(60)
        assertTrue(getCode.isEnabled)
        assertEquals("获取验证码", getCode.text.toString())

        val loginButton = login.findViewById<View>(R.id.btn_login)
        val code = login.findViewById<EditText>(R.id.edit_code)
        login.findViewById<CheckBox>(R.id.chk_protocol).isChecked = true
        // This code always differs from the real one: "111111" when the server's code is "000000",
        // otherwise "000000".
        code.setText(if (server.lastCode(phone) == "000000") "111111" else "000000")
        loginButton.performClick()
        waitUntil("the server's answer") { lastToast() == "验证码错误" }
        assertFalse(login.isFinishing)
        assertFalse(LoginStatus.isLogin())

        // The real code closes the login screen and leaves a user id stored.
        code.setText(server.lastCode(phone))
        loginButton.performClick()
        waitUntil("login") { login.isFinishing }
        assertEquals("登录成功", lastToast())
        assertTrue(LoginStatus.isLogin())
        assertNotNull(UserInfoUtils.getUserId())

        val edit = nextActivity(login, ArchiveEditActivity::class.java)
        // A new user lands in the editor with sex 女 and relation 本人 already shown.
        assertEquals(listOf("跳过", "编辑档案", "昵称", "性别", "女", "出生日期", "与您的关系", "本人", "完成编辑"), screen(edit))
        edit.findViewById<View>(R.id.rl_nav_skip).performClick()
        assertTrue(edit.isFinishing)
        // The AI panel is the parent of tv_ai_info. It turns visible once the logged-in week has
        // loaded, while the skipped profile leaves the user line asking to bind one.
        val aiPanel = main.findViewById<View>(R.id.tv_ai_info).parent as View
        waitUntil("the logged-in week") { aiPanel.visibility == View.VISIBLE }
        assertEquals("请先绑定个人资料", main.findViewById<TextView>(R.id.tv_user_info).text.trim())
        assertEquals(7, main.findViewById<android.view.ViewGroup>(R.id.ll_calendar_week_wrap).childCount)
    }

    @Test
    fun loginChecksRunInOrderAndTheDrawerOpensLogin() {
        val main = openHome()
        main.findViewById<View>(R.id.tv_login).performClick()
        val login = nextActivity(main, LoginActivity::class.java)
        val phone = login.findViewById<EditText>(R.id.edit_phone)
        val code = login.findViewById<EditText>(R.id.edit_code)
        val button = login.findViewById<View>(R.id.btn_login)

        // With nothing filled in, the privacy checkbox is checked first, and no field shakes.
        button.performClick()
        assertEquals("请勾选同意隐私政策", lastToast())
        assertNull(phone.animation)

        login.findViewById<CheckBox>(R.id.chk_protocol).isChecked = true
        button.performClick()
        assertEquals("请输入手机号码", lastToast())
        assertNotNull(phone.animation)
        assertNull(code.animation)

        phone.setText("13800000072")
        button.performClick()
        assertEquals("请输入验证码", lastToast())
        assertNotNull(code.animation)
        idle()
        assertFalse(login.isFinishing)
        // None of these failed logins asked the server for an SMS code.
        assertNull(server.lastCode("13800000072"))

        // While tokenRefusal is set, the server refuses the token request with that text. Get-code
        // must show it and leave the latest dialog closed.
        server.tokenRefusal = "服务繁忙"
        login.findViewById<View>(R.id.tv_get_code).performClick()
        waitUntil("the refusal") { lastToast() == "服务繁忙" }
        assertFalse(latestDialog()!!.isShowing)
    }
}
