/*
 * Exercises the home calendar, mostly logged out. It covers the week columns, the day details
 * panel, the twelve double-hour cells, swiping between weeks, tapping a day, expanding the
 * calendar, hiding the archive line, pressing back twice to leave, renewal of an expired anonymous
 * token, and the ErrorCode predicates. Expected values are computed independently with the lunar
 * library from the device clock; day(weeks, i) gives the date in column i of the week that many
 * weeks from the current one. Gestures are built as MotionEvents and dispatched to the decor view
 * at the height of the week row, so they take the same path as real touches.
 */
package com.lorsania.aicalendar.ui.main

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorsania.aicalendar.AppTest
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.constant.ErrorCode
import com.lorsania.aicalendar.network.RetrofitClient
import com.lorsania.aicalendar.util.AESEncryption
import com.lorsania.aicalendar.util.LoginStatus
import com.lorsania.aicalendar.util.UserInfoUtils
import com.nlf.calendar.Solar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.util.Calendar

class HomeTest : AppTest() {

    /** Column of today, Monday first. */
    private fun todayColumn() = (Calendar.getInstance()[Calendar.DAY_OF_WEEK] + 5) % 7

    /**
     * Moves back to the Monday of the current week, then forward by whole weeks plus i days. On a
     * Wednesday (column 2), day(1, 0) is today + 7 − 2, which is next Monday.
     */
    private fun day(weeks: Int, i: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, weeks * 7 + i - todayColumn()) }

    /**
     * Calendar months are zero-based and Solar months one-based, hence the +1.
     */
    private fun lunar(c: Calendar) = Solar.fromYmd(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH]).lunar

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Lists the week row's children in display order, Monday first.
     */
    private fun MainActivity.columns() = findViewById<ViewGroup>(R.id.ll_calendar_week_wrap).let { w -> (0 until w.childCount).map { w.getChildAt(it) } }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The selected column is recognised only by its background colour; the result is −1 when no
     * column carries it.
     */
    private fun MainActivity.selected() =
        columns().indexOfFirst { (it.background as? ColorDrawable)?.color == getColor(R.color.calendar_border_sel) }

    /** The details panel line for the day [c]. */
    private fun dayLine(c: Calendar) = "%tY年%<tm月%<td日 星期%s".format(c, Solar.fromCalendar(c).weekInChinese)

    /** Index 子..亥 of the double hour now, from the clock. */
    private fun hourIndex() = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) / 2 % 12

    /** Touches the screen of [main] from x [xs] at the height of the week row; time [ms] from first to last. */
    private fun touch(main: MainActivity, ms: Long, vararg xs: Float) {
        idleFor(20) // a frame lays out what the last answer added
        // y lies 40 px below the top of the week row on screen, so every point of the gesture
        // lands inside a column.
        val y = IntArray(2).also { main.findViewById<View>(R.id.ll_calendar_week_wrap).getLocationOnScreen(it) }[1] + 40f
        val t = SystemClock.uptimeMillis()
        xs.forEachIndexed { k, x ->
            val action = when (k) { 0 -> MotionEvent.ACTION_DOWN; xs.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Event times are spread evenly from DOWN to UP across ms: six points over 100 ms fall
            // at 0, 20, 40, 60, 80 and 100 ms. Each event is recycled once it has been dispatched.
            MotionEvent.obtain(t, t + ms * k / (xs.size - 1), action, x, y, 0).also { main.window.decorView.dispatchTouchEvent(it); it.recycle() }
        }
        // idle runs whatever the gesture scheduled, such as a week reload.
        idle()
    }

    private fun ganZhi(col: View) = col.text(R.id.tv_gan) + col.text(R.id.tv_zhi)

    /**
     * A week counts as shown once Monday's column carries that date's day ganzhi. The 60-day cycle
     * makes Mondays seven days apart always differ.
     */
    private fun weekShown(main: MainActivity, weeks: Int) =
        waitUntil("week $weeks") { ganZhi(main.columns()[0]) == lunar(day(weeks, 0)).dayInGanZhi }

    @Test
    fun loggedOutHomeShowsTheWeekWithTodaySelected() {
        val main = openHome()
        val today = Calendar.getInstance()
        val cols = main.columns()
        assertEquals(listOf("一", "二", "三", "四", "五", "六", "日"), cols.map { it.text(R.id.tv_week_1) })
        cols.forEachIndexed { i, col ->
            val c = day(0, i)
            val l = lunar(c)
            // Only today's column and the next one show a word instead of the day number; every
            // other column shows its day of the month.
            val number = when (i - todayColumn()) { 0 -> "今"; 1 -> "明"; else -> "${c[Calendar.DAY_OF_MONTH]}" }
            assertEquals(number, col.text(R.id.tv_day))
            assertEquals(l.dayInChinese, col.text(R.id.tv_lunar_day))
            assertEquals(l.dayInGanZhi, ganZhi(col))
            // Logged out, the stem and branch cells hold text: 冲 followed by the clashing stem or
            // branch, in place of the logged-in icons.
            assertEquals("冲" + l.dayChongGan, col.text(R.id.iv_gan))
            assertEquals("冲" + l.dayChong, col.text(R.id.iv_zhi))
            assertEquals(l.dayTianShen, col.text(R.id.tv_week_4))
            assertEquals(l.xiu + l.zheng + l.animal, col.text(R.id.tv_week5_txt))
            assertEquals(l.zhiXing + "日", col.text(R.id.tv_week_6))
            assertTrue(col.text(R.id.tv_week_7).isNotEmpty() && col.text(R.id.tv_week_8).endsWith("卦"))
        }
        val l = lunar(today)
        assertEquals(todayColumn(), main.selected())
        assertEquals(dayLine(today), main.text(R.id.tv_day_info))
        assertEquals("${l.monthInChinese}月 ${l.dayInChinese}", main.text(R.id.tv_lunar_day_info))
        assertEquals("${l.yearInGanZhi}·${l.yearShengXiao}年 ${l.monthInGanZhi}月 ${l.dayInGanZhi}日", main.text(R.id.tv_lunar_year_info))
        assertEquals(l.dayYi.joinToString(" "), main.text(R.id.tv_yi_info))
        assertEquals(l.dayJi.joinToString(" "), main.text(R.id.tv_ji_info))
        assertEquals(l.dayInChinese, main.text(R.id.tv_man_lunar_day))
        assertTrue(main.text(R.id.tv_child_lunar_label).contains(l.dayPositionTai))
        assertTrue(main.text(R.id.tv_man_lunar_label).startsWith(l.pengZuGan))
        assertTrue(main.text(R.id.tv_god1_info).startsWith("道历") && main.text(R.id.tv_god2_info).startsWith("佛历"))
        // The archive eye stays hidden while logged out.
        assertEquals(View.GONE, main.findViewById<View>(R.id.rl_show_info).visibility)
    }

    @Test
    fun hoursOfTheDayHighlightTheCurrentHourAndFollowTaps() {
        val main = openHome()
        val cells = main.findViewById<ViewGroup>(R.id.ll_time_layout)
        // Hour cells are filled asynchronously, so the test waits until all twelve exist.
        waitUntil("the hours") { cells.childCount == 12 }
        val times = lunar(Calendar.getInstance()).times
        assertEquals("子丑寅卯辰巳午未申酉戌亥".map { "$it" }, (0 until 12).map { cells.getChildAt(it).text(R.id.tv_gan) })
        assertEquals((0 until 12).map { times[it].tianShenLuck }, (0 until 12).map { cells.getChildAt(it).text(R.id.tv_gan_jx) })
        val now = hourIndex()
        // pointed lists every cell whose marker is visible, so comparing it with a one-element
        // list also proves no other cell is marked.
        fun pointed() = (0 until 12).filter { cells.getChildAt(it).findViewById<View>(R.id.iv_gan_point).visibility == View.VISIBLE }
        assertEquals(listOf(now), pointed())
        assertEquals("${times[now].ganZhi}时", main.text(R.id.tv_time_gan))
        assertEquals(times[now].ganZhi, main.text(R.id.tv_current_gan) + main.text(R.id.tv_current_zhi))
        assertEquals(times[now].tianShenLuck, main.text(R.id.tv_time_gan_jx))
        assertEquals(times[now].yi.joinToString(" "), main.text(R.id.tv_time_yi_desc))
        assertTrue(main.text(R.id.tv_time_god).contains("时黄道 " + times[now].tianShen))

        // Adding 5 modulo 12 gives a cell in 0..11 that never equals now.
        val other = (now + 5) % 12
        cells.getChildAt(other).performClick()
        assertEquals(listOf(other), pointed())
        assertEquals("${times[other].ganZhi}时", main.text(R.id.tv_time_gan))
        // Cell k spans from hour 2k − 1 to 2k: k = 0 gives 23:00~00:59, and k = 3 gives
        // 05:00~06:59.
        assertEquals("%02d:00~%02d:59".format((other * 2 + 23) % 24, other * 2 % 24), main.text(R.id.tv_time_between))
        assertEquals(times[other].ji.joinToString(" "), main.text(R.id.tv_time_ji_desc))
        assertTrue(main.text(R.id.tv_time_god).contains("财神 " + times[other].positionCaiDesc))
        assertTrue(main.text(R.id.tv_time_god).contains("时黄道 " + times[other].tianShen))
    }

    @Test
    fun flingOnTheWeekRowMovesWeeks() {
        val main = openHome()
        // A 240 px leftward move in 100 ms, after which the following week is expected along with
        // Monday selected.
        touch(main, 100, 300f, 250f, 200f, 150f, 100f, 60f)
        weekShown(main, 1)
        val monday = day(1, 0)
        assertEquals(0, main.selected())
        assertEquals(dayLine(monday), main.text(R.id.tv_day_info))
        assertEquals("${monday[Calendar.DAY_OF_MONTH]}", main.columns()[0].text(R.id.tv_day))
        assertEquals(lunar(day(1, 6)).dayInChinese, main.columns()[6].text(R.id.tv_lunar_day))
        // Two rightward swipes each go back one week: first to the current week, then to the
        // previous one.
        for (weeks in 0 downTo -1) {
            touch(main, 100, 100f, 150f, 200f, 250f, 300f)
            weekShown(main, weeks)
        }
        assertEquals(0, main.selected())
        assertEquals(dayLine(day(-1, 0)), main.text(R.id.tv_day_info))
        assertEquals("${day(-1, 3)[Calendar.DAY_OF_MONTH]}", main.columns()[3].text(R.id.tv_day))
    }

    @Test
    fun tappingAColumnSelectsThatDay() {
        val main = openHome()
        val target = (todayColumn() + 3) % 7
        // Waiting for the hours lets the start-up load settle before the tap, so its results are
        // not mistaken for the tapped day's.
        waitUntil("today's hours") { main.findViewById<ViewGroup>(R.id.ll_time_layout).childCount == 12 }
        val col = main.columns()[target]
        val x = IntArray(2).also { col.getLocationOnScreen(it) }[0] + col.width / 2f
        // Two points at the same x make a 50 ms tap with no movement at the centre of the target
        // column.
        touch(main, 50, x, x)
        val c = day(0, target)
        assertEquals(target, main.selected())
        assertEquals(dayLine(c), main.text(R.id.tv_day_info))
        assertEquals(lunar(c).dayYi.joinToString(" "), main.text(R.id.tv_yi_info))
        val times = lunar(c).times
        // The hours panel keeps the current double hour but shows the tapped day's data, which
        // loads asynchronously.
        waitUntil("the day's hours") { main.text(R.id.tv_time_gan) == "${times[hourIndex()].ganZhi}时" }
    }

    @Test
    fun arrowExpandsTheCalendarAndEyeHidesTheArchive() {
        val phone = "13800000002"
        // Logs in through the API before home opens. It first requests an SMS code for the phone,
        // then reads back the code the test server recorded, so home starts logged in.
        runBlocking {
            val api = RetrofitClient.service
            api.requestSendMsg(phone, AESEncryption.encrypt(api.requestTokenInfo().token), "V1.0")
            LoginStatus.setLoginEd(api.requestLogin(phone, server.lastCode(phone)!!, "V1.0").token)
        }
        val main = openHome()
        val wrap = main.findViewById<View>(R.id.ll_calendar_wrap)
        val arrow = main.findViewById<View>(R.id.iv_expand)
        // Collapsed height is 88 dp in px with rounding; at density 1.5 that is (132 +
        // 0.5).toInt() = 132.
        val collapsed = (88 * main.resources.displayMetrics.density + 0.5f).toInt()
        assertEquals(collapsed, wrap.layoutParams.height)
        main.findViewById<View>(R.id.rl_calendar_expand).performClick()
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, wrap.layoutParams.height)
        // The arrow turns by 180 degrees when expanded and returns to 0 when collapsed.
        assertEquals(180f, arrow.rotation)
        main.findViewById<View>(R.id.rl_calendar_expand).performClick()
        assertEquals(collapsed, wrap.layoutParams.height)
        assertEquals(0f, arrow.rotation)

        val eye = main.findViewById<View>(R.id.rl_show_info)
        assertEquals(View.VISIBLE, eye.visibility)
        val shown = main.text(R.id.tv_user_info)
        assertTrue(shown.startsWith("请先绑定个人资料"))
        eye.performClick()
        // Hidden, the info line becomes this fixed run of asterisks whatever its content was.
        assertEquals("**************************", main.text(R.id.tv_user_info))
        eye.performClick()
        assertEquals(shown, main.text(R.id.tv_user_info))
    }

    @Test
    fun backTwiceLeaves() {
        val main = openHome()
        // Only a key-down event is dispatched, and that is enough for both the toast and the
        // finish.
        fun back() = main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        back()
        assertEquals("再按一次退出Ai日历", lastToast())
        assertFalse(main.isFinishing)
        back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun expiredAnonymousTokenIsRenewedAndRetried() {
        // With a negative time to live on the test server, the anonymous tokens it hands out are
        // refused as expired.
        server.anonymousTtlMillis = -1
        try {
            UserInfoUtils.setConsentProtocol()
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            advance(3)
            val main = nextActivity(splash, MainActivity::class.java)
            // Counting from the refusals already seen makes the wait ignore any that happened
            // before main opened.
            val refused = server.refusedAnonymous
            waitUntil("retries") { server.refusedAnonymous >= refused + 3 }
            // While the token is refused, no week is drawn and no error toast appears.
            assertTrue(main.columns().isEmpty())
            assertNull(lastToast())
            server.anonymousTtlMillis = 30 * 60_000L
            waitUntil("the week after a fresh token") { main.columns().size == 7 }
        } finally {
            // Restores the shared server's time to live even when an assertion fails, so later
            // tests get tokens that are accepted.
            server.anonymousTtlMillis = 30 * 60_000L
        }
    }

    @Test
    fun errorCodes() {
        // 200, 303 and 304 count as success, as numbers or exact strings; a leading space, 400 and
        // the upgrade code 10002 do not.
        assertTrue(ErrorCode.isOk(200) && ErrorCode.isOk(303) && ErrorCode.isOk(304) && ErrorCode.isOk("200") && ErrorCode.isOk("304"))
        assertFalse(ErrorCode.isOk(400) || ErrorCode.isOk(" 200") || ErrorCode.isOk(10002))
        assertTrue(ErrorCode.isTokenInvalid(400) && ErrorCode.isUnauthorized(401) && ErrorCode.isAppUpgrade(10002))
        assertFalse(ErrorCode.isTokenInvalid(401) || ErrorCode.isUnauthorized(400) || ErrorCode.isAppUpgrade(200))
    }
}
