/*
 * Drives the app's main calendar screen. It asks MainViewModel for a week of day data, builds one
 * cell per day and one cell per hour period, and fills the detail panels for whichever day or hour
 * is selected. startHttp requests the week. The calendarLiveData observer then builds or restyles
 * the day cells and calls setSelCalendarInfo for the chosen day, which asks the view model for
 * fortune-chart and hour data that arrive through their own observers. slitherIndex, the current
 * archive uid and the login state are shared by these steps and decide what the next request asks
 * for and how cells are styled. Login, logout and archive events from XEventBus change that state
 * and request again; the side drawer holds account, about, settings and agreement entries.
 */
package com.lorsania.aicalendar.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.nlf.calendar.Lunar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.base.BaseActivity
import com.lorsania.aicalendar.bean.AppVersionBean
import com.lorsania.aicalendar.databinding.ActMainBinding
import com.lorsania.aicalendar.databinding.ViewCalendarContentBinding
import com.lorsania.aicalendar.databinding.ViewCalendarTimeTvBinding
import com.lorsania.aicalendar.databinding.ViewMainAiProgressBinding
import com.lorsania.aicalendar.databinding.ViewMainYjItemLayoutBinding
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus
import com.lorsania.aicalendar.ui.main.bean.CalendarFortuneBean
import com.lorsania.aicalendar.ui.main.bean.CalendarRecommendBean
import com.lorsania.aicalendar.ui.main.bean.CalendarRes
import com.lorsania.aicalendar.ui.main.bean.CalendarTimeRes
import com.lorsania.aicalendar.ui.main.web.AgentWebActivity
import com.lorsania.aicalendar.ui.mine.AboutActivity
import com.lorsania.aicalendar.ui.mine.ArchiveActivity
import com.lorsania.aicalendar.ui.mine.LoginActivity
import com.lorsania.aicalendar.ui.mine.SystemIndividuationActivity
import com.lorsania.aicalendar.ui.mine.bean.ArchivesListBean
import com.lorsania.aicalendar.util.DensityUtil
import com.lorsania.aicalendar.util.ImageLoader
import com.lorsania.aicalendar.util.LoginStatus
import com.lorsania.aicalendar.util.LunarUtils
import com.lorsania.aicalendar.util.toast
import com.lorsania.aicalendar.util.UserInfoUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * viewBinding is built from ActMainBinding::inflate handed to BaseActivity. initView and startHttp
 * override members that BaseActivity declares.
 */
class MainActivity : BaseActivity<ActMainBinding>(ActMainBinding::inflate) {
    companion object {
        /**
         * Starts the screen with a bare intent and no extras; everything shown is loaded later by
         * initView.
         */
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity by viewModels(), so the same MainViewModel instance serves every
     * observer registered in initView.
     */
    private val viewModel: MainViewModel by viewModels()

    //当前时辰索引
    private var currentGanIndex = 0

    //左右滑动偏移索引值
    private var slitherIndex = 0

    //日期信息集合
    private var weekInfoList = mutableListOf<CalendarRes.Week1>()

    //时辰信息集合
    private var timeInfoList = mutableListOf<CalendarTimeRes.Jsonarr>()

    //日历每天视图集合
    private var weekBindList = mutableListOf<ViewCalendarContentBinding>()

    //时辰视图集合
    private var timeBindList = mutableListOf<ViewCalendarTimeTvBinding>()

    /**
     * Screen positions of the day cells, captured on the first tap in initWeekViewTap, when layout
     * has already placed them. Entry [i][0] is the left edge of cell i, and only entries 0 to 6
     * are read.
     */
    private var weekViewLocationList = mutableListOf<IntArray>()

    /**
     * Today and tomorrow are found by string equality between this format's output and week.today.
     * The 今 and 明 badges appear only when week.today uses the same yyyy-MM-dd shape.
     */
    private val simpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }
    /**
     * 24-hour clock text shown as the current time in the hour panel each time hour data arrives.
     */
    private val simpleTimeFormat by lazy { SimpleDateFormat("HH:mm") }

    //默认显示档案信息
    private var hasUserInfoShow = true

    /**
     * True while llCalendarWrap is at wrap_content height; false while it is held at the collapsed
     * 88dp height.
     */
    private var isExpand: Boolean = false

    //当前uid
    private var mCurrentUid: String = ""
    /**
     * Archive chosen through ARCHIVES_SEL. Null means the header shows the signed-in user's own
     * stored name and birth time from UserInfoUtils.
     */
    private var mCurrentUserBean: ArchivesListBean.Jsonarr? = null

    /**
     * Time of the last Back press that showed the exit toast. Starting at 0 makes the first press
     * always toast rather than exit.
     */
    private var exitTime: Long = 0

    /**
     * Back needs two presses within 3000 ms to finish. The first press toasts and stores the time.
     * A second press 2000 ms later finishes; one 3500 ms later toasts again and restarts the
     * window. Only the key-down of Back is consumed; every other key, and the Back key-up, goes to
     * super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if ((System.currentTimeMillis() - exitTime) > 3000) {
                    toast("再按一次退出${getString(R.string.app_name)}")
                    exitTime = System.currentTimeMillis()
                } else finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Tints the status bar color_cb3f with light text, and the navigation bar color_fffa with dark
     * icons.
     */
    private fun initSystemBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_cb3f)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.color_fffa)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Wires the nav bar, drawer, refresh layout and calendar controls, then attaches one observer
     * per view-model LiveData and per XEventBus event. The last four calls start loading only
     * after all of those observers exist.
     */
    override fun initView() {
        initSystemBar()

        // There is no back arrow on this screen; the user and settings buttons take its place in
        // the nav bar.
        viewBinding.navBar.rlNavBack.visibility = View.GONE
        viewBinding.navBar.rlNavUser.visibility = View.VISIBLE
        viewBinding.navBar.rlNavSetting.visibility = View.VISIBLE

        viewBinding.navBar.tvNavTitle.text = "Ai日历"
        viewBinding.navBar.tvNavTitle.setTextColor(ContextCompat.getColor(this, R.color.white))

        initDrawerView()
        // The settings button opens the drawer from the start edge instead of starting another
        // screen.
        viewBinding.navBar.rlNavSetting.setOnClickListener {
            viewBinding.drawer.openDrawer(Gravity.START)
        }


        // Pull-to-refresh and load-more are switched off here. When the refresh listener does run,
        // it resets slitherIndex to 0, the only offset for which the calendar observer looks for
        // today's cell, and reloads.
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setOnRefreshListener { smartRefreshLayout: RefreshLayout ->
            smartRefreshLayout.finishRefresh()
            slitherIndex = 0
            startHttp()
        }
        //用户跳转
        viewBinding.navBar.rlNavUser.setOnClickListener {
            // A signed-out user goes to login; a signed-in one goes to the archive list, with the
            // flag passed as true.
            if (!LoginStatus.isLogin()) LoginActivity.start(this)
            else ArchiveActivity.start(this, true)
        }

        // hasUserInfoShow holds the current state, so each tap renders the opposite one. The
        // masked form replaces the text with asterisks, and the eye icon follows.
        viewBinding.calendarView.rlShowInfo.setOnClickListener {
            if (hasUserInfoShow) {
                setTopArchiveInfo(mCurrentUserBean, false)
                viewBinding.calendarView.ivUserShow.background =
                    ContextCompat.getDrawable(this, R.mipmap.ic_eye_hide)
                hasUserInfoShow = false
            } else {
                setTopArchiveInfo(mCurrentUserBean)
                viewBinding.calendarView.ivUserShow.background =
                    ContextCompat.getDrawable(this, R.mipmap.ic_eye_show)
                hasUserInfoShow = true
            }
        }

        // Toggles the calendar area between full height and a fixed 88dp strip, turning the arrow
        // 180 degrees when open. The cast needs llCalendarWrap to sit inside a LinearLayout.
        viewBinding.calendarView.rlCalendarExpand.setOnClickListener {
            if (!isExpand) {
                val params = viewBinding.calendarView.llCalendarWrap.layoutParams as LinearLayout.LayoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                viewBinding.calendarView.llCalendarWrap.layoutParams = params
                viewBinding.calendarView.ivExpand.rotation = 180f
                isExpand = true
            } else {
                val params = viewBinding.calendarView.llCalendarWrap.layoutParams as LinearLayout.LayoutParams
                params.height = DensityUtil.dip2px(this@MainActivity, 88F)
                viewBinding.calendarView.llCalendarWrap.layoutParams = params
                viewBinding.calendarView.ivExpand.rotation = 0f
                isExpand = false
            }
        }
        //日期点击事件
        viewBinding.calendarView.llCalendarWeekWrap.setOnTapListener { x: Int -> initWeekViewTap(x) }
        //日历滑动事件
        viewBinding.calendarView.llCalendarWeekWrap.setOnScrollListener { isNext: Boolean ->
            //滑动时，刷新请求新数据
            showLoading()
            // A swipe moves the week offset by one in either direction and requests that page. The
            // loading dialog stays until the calendarLiveData observer dismisses it.
            if (isNext) slitherIndex += 1
            else slitherIndex -= 1
            startHttp()
        }

        // Version data from requestAppVersion is passed straight to startAppUpdate.
        viewModel.appUpdateLiveData.observe(this) { appVersionBean: AppVersionBean -> startAppUpdate(appVersionBean) }
        // The first non-empty response inflates one cell per entry. Later responses reuse those
        // cells and only restyle them, reading weekInfoList by cell position, so a later list
        // needs at least as many entries as there are cells. An empty list only toasts, and the
        // cells and panels keep their old content.
        viewModel.calendarLiveData.observe(this) { calendarList: MutableList<CalendarRes.Week1> ->
            dismissLoading()
            if (calendarList.isEmpty()) toast("暂无数据~")
            else {
                weekInfoList = calendarList
                // The AI panel is shown only to signed-in users. It is re-checked on each
                // response, so it follows login and logout reloads.
                viewBinding.aiView.llItem.visibility = if (LoginStatus.isLogin()) View.VISIBLE else View.GONE
                // Both dates are formatted the same way as week.today so that plain string
                // equality can find today's and tomorrow's cells.
                val currentStrTime = simpleDateFormat.format(Date())

                val calendarTomorrow = Calendar.getInstance()
                calendarTomorrow.add(Calendar.DAY_OF_YEAR, 1)
                val tomorrowStrTime = simpleDateFormat.format(calendarTomorrow.time)
                //第一次创建week视图
                if (weekBindList.isEmpty()) {
                    // Clears any children present before the first build, so child i of the row
                    // matches weekBindList[i].
                    viewBinding.calendarView.llCalendarWeekWrap.removeAllViews()
                    // Stays 0 when no entry equals today, so the first cell is selected, for
                    // example on a week page that does not contain today.
                    var selIndex = 0
                    // Indexed by list position, so weekTitle must have at least as many entries as
                    // the response.
                    val weekTitle = viewModel.getWeekTitle()
                    weekInfoList.forEachIndexed { listIndex: Int, week: CalendarRes.Week1 ->
                        val weekView = getCalendarWeekView()
                        val weekBind = ViewCalendarContentBinding.bind(weekView)
                        weekBindList.add(weekBind)

                        weekBind.llContent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                        weekBind.tvWeek1.text = weekTitle[listIndex]
                        weekBind.tvWeek1.setTextColor(ContextCompat.getColor(this, R.color.dc30))
                        // Today's cell gets the 今 badge on the today oval. Its weekday label stays
                        // dc30 at positions 5 and 6 and turns black_33 elsewhere; for example,
                        // today at index 5 keeps a dc30 label.
                        if (week.today == currentStrTime) {
                            selIndex = listIndex
                            weekBind.tvDay.background =
                                ContextCompat.getDrawable(this, R.drawable.bg_calendar_today_oval_sel)
                            weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.white))
                            weekBind.tvWeek1.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    when (listIndex) {
                                        5, 6 -> R.color.dc30
                                        else -> R.color.black_33
                                    }
                                )
                            )
                            weekBind.tvDay.text = "今"
                        } else if (week.today == tomorrowStrTime) {
                            weekBind.tvDay.background = ContextCompat.getDrawable(this, R.drawable.bg_calendar_oval_sel)

                            weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.white))
                            weekBind.tvWeek1.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    when (listIndex) {
                                        5, 6 -> R.color.dc30
                                        else -> R.color.black_33
                                    }
                                )
                            )
                            weekBind.tvDay.text = "明"
                        } else if (listIndex == 5 || listIndex == 6) {
                            weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.dc30))
                            weekBind.tvDay.text = week.yangliday
                        } else {
                            weekBind.tvDay.background = null
                            weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.black_33))
                            weekBind.tvWeek1.setTextColor(ContextCompat.getColor(this, R.color.black_33))
                            weekBind.tvDay.text = week.yangliday
                        }

                        // Lunar day, stem and branch, clash icons and the lower rows are filled
                        // the same way on every path.
                        setWeekViewData(weekBind, week)
                        viewBinding.calendarView.llCalendarWeekWrap.addView(weekView)
                    }

                    // Only the chosen cell gets the selection frame. Its details then fill the
                    // panels and trigger the fortune and hour requests.
                    weekBindList[selIndex].llContent.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.calendar_border_sel)
                    )

                    setSelCalendarInfo(weekInfoList[selIndex])
                } //左滑右滑请求数据后刷新
                else {
                    if (weekInfoList.isEmpty()) return@observe
                    // Offset 0 repeats the first-build rules on the reused cells, selecting today
                    // or else cell 0. The weekday label colours set at first build are left as
                    // they are.
                    if (slitherIndex == 0) {
                        var selIndex = 0
                        weekBindList.forEachIndexed { listIndex: Int, weekBind: ViewCalendarContentBinding ->
                            weekBind.llContent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                            val week = weekInfoList[listIndex]
                            if (week.today == currentStrTime) {
                                selIndex = listIndex
                                weekBind.tvDay.background =
                                    ContextCompat.getDrawable(this, R.drawable.bg_calendar_today_oval_sel)
                                weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.white))
                                weekBind.tvDay.text = "今"
                            } else if (week.today == tomorrowStrTime) {
                                weekBind.tvDay.background =
                                    ContextCompat.getDrawable(this, R.drawable.bg_calendar_oval_sel)
                                weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.white))
                                weekBind.tvDay.text = "明"
                            } else if (listIndex == 5 || listIndex == 6) {
                                weekBind.tvDay.background = null
                                weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.dc30))
                                weekBind.tvDay.text = week.yangliday
                            } else {
                                weekBind.tvDay.background = null
                                weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.black_33))
                                weekBind.tvDay.text = week.yangliday
                            }

                            setWeekViewData(weekBind, week)
                        }

                        weekBindList[selIndex].llContent.setBackgroundColor(
                            ContextCompat.getColor(this, R.color.calendar_border_sel)
                        )

                        setSelCalendarInfo(weekInfoList[selIndex])
                    } else {
                        // On any other page nothing is marked today. Cell 0 is selected with the
                        // plain oval, and every cell shows its plain day number.
                        weekBindList.forEachIndexed { listIndex: Int, weekBind: ViewCalendarContentBinding ->
                            val week = weekInfoList[listIndex]
                            if (listIndex == 0) {
                                weekBind.llContent.setBackgroundColor(
                                    ContextCompat.getColor(this, R.color.calendar_border_sel)
                                )
                                weekBind.tvDay.background =
                                    ContextCompat.getDrawable(this, R.drawable.bg_calendar_oval_sel)
                                weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.white))

                                setSelCalendarInfo(week)
                            } else {
                                weekBind.llContent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                                weekBind.tvDay.background = null
                                if (listIndex == 5 || listIndex == 6) {
                                    weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.dc30))
                                } else weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.black_33))
                            }
                            weekBind.tvDay.text = week.yangliday

                            setWeekViewData(weekBind, week)
                        }
                    }
                }
            }
        }
        // Each non-empty hour list replaces all hour cells; an empty one leaves the old cells in
        // place. currentGanIndex becomes the position of the present lunar hour branch in
        // LunarUtils.zhi, and setTimeYJ uses it to index timeInfoList. The list is therefore read
        // in the same order as LunarUtils.zhi.
        viewModel.calendarTimeLiveData.observe(
            this
        ) { timeList: MutableList<CalendarTimeRes.Jsonarr> ->
            if (timeList.isEmpty()) return@observe
            timeInfoList = timeList
            timeBindList.clear()
            val lunar = Lunar.fromDate(Date())
            currentGanIndex = LunarUtils.zhi.indexOf(lunar.timeZhi)
            // The current time is stamped only when hour data arrives, so it does not tick while
            // the screen stays open.
            viewBinding.timeView.tvCurrentTime.text = simpleTimeFormat.format(Date())
            setTimeYJ()
            viewBinding.timeView.llTimeLayout.removeAllViews()
            timeInfoList.forEachIndexed { listIndex: Int, timeBean: CalendarTimeRes.Jsonarr ->
                val view = getZhiTimeView()
                val bind = ViewCalendarTimeTvBinding.bind(view)
                timeBindList.add(bind)

                // Tapping a cell records it as the current index and moves the highlight and
                // detail text to it.
                bind.rlGanItem.setOnClickListener {
                    currentGanIndex = listIndex
                    initTimeViewTap(listIndex)
                }

                // The cell shows only the first character of shichen.
                bind.tvGan.text = timeBean.shichen[0].toString()
                bind.tvGanJx.text = timeBean.jixiong

                // The present hour is the cell whose shichen contains the lunar hour branch. Its
                // colour is picked by jixiong containing 吉 first, then 凶, else 平, so "大吉" gives
                // green and an empty value gives yellow. Each branch also sets the header badge,
                // and its last expression is the cell's background.
                if (timeBean.shichen.contains(lunar.timeZhi)) {
                    bind.llGan.background =
                        if (timeBean.jixiong.contains("吉")) {
                            viewBinding.timeView.tvTimeGanJx.text = "吉"
                            viewBinding.timeView.tvTimeGanJx.background =
                                ContextCompat.getDrawable(this, R.drawable.bg_calendar_time_ji_shape)
                            ContextCompat.getDrawable(this, R.mipmap.ic_time_sel_green)
                        } else if (timeBean.jixiong.contains("凶")) {
                            viewBinding.timeView.tvTimeGanJx.text = "凶"
                            viewBinding.timeView.tvTimeGanJx.background =
                                ContextCompat.getDrawable(this, R.drawable.bg_calendar_time_xiong_shape)
                            ContextCompat.getDrawable(this, R.mipmap.ic_time_sel_red)
                        } else {
                            viewBinding.timeView.tvTimeGanJx.text = "平"
                            viewBinding.timeView.tvTimeGanJx.background =
                                ContextCompat.getDrawable(this, R.drawable.bg_calendar_time_ping_shape)
                            ContextCompat.getDrawable(this, R.mipmap.ic_time_sel_yellow)
                        }

                    // The detail panel is filled here only for the present hour. Other hours fill
                    // it when tapped, through initTimeViewTap.
                    viewBinding.timeView.tvTimeBetween.text = timeBean.shike
                    viewBinding.timeView.tvTimeGod.text =
                        Html.fromHtml(
                            "<font color='#333333'>喜神 </font><font color='#999999'>${timeBean.xingshen} </font>" +
                                    "<font color='#333333'>财神 </font><font color='#999999'>${timeBean.caishen} </font>" +
                                    "<font color='#333333'>时黄道 </font><font color='#999999'>${timeBean.jishen} </font>"
                        )
                    viewBinding.timeView.tvTimeYiDesc.text = timeBean.shiyi
                    viewBinding.timeView.tvTimeJiDesc.text = timeBean.shiji

                    bind.ivGanPoint.visibility = View.VISIBLE
                    bind.tvGan.setTextColor(ContextCompat.getColor(this, R.color.white))
                    bind.tvGanJx.setTextColor(ContextCompat.getColor(this, R.color.white))
                } else {
                    bind.ivGanPoint.visibility = View.INVISIBLE
                    bind.llGan.background = null
                    bind.tvGan.setTextColor(ContextCompat.getColor(this, R.color.black_40))
                    // Other cells colour their verdict by exact text match, unlike the contains
                    // test above. "吉" gets color_3bbf, while "大吉" falls to color_ffbe.
                    bind.tvGanJx.setTextColor(
                        when (timeBean.jixiong) {
                            "吉" -> ContextCompat.getColor(this, R.color.color_3bbf)
                            "凶" -> ContextCompat.getColor(this, R.color.color_bf3d)
                            else -> ContextCompat.getColor(this, R.color.color_ffbe)
                        }
                    )
                }
                viewBinding.timeView.llTimeLayout.addView(view)
            }
        }

        // Draws one bar per entry, replacing the previous chart. Bar height is value × 0.5 in dp,
        // so a value of 80 gives a 40dp bar before DensityUtil converts it to pixels.
        viewModel.fortuneLiveData.observe(this) { fortuneList: MutableList<CalendarFortuneBean> ->
            viewBinding.aiView.lineChart.removeAllViews()
            fortuneList.forEach {
                val view = getChartView()
                val chartBind = ViewMainAiProgressBinding.bind(view)
                val params = chartBind.spbVertical.layoutParams as RelativeLayout.LayoutParams
                params.height = DensityUtil.dip2px(this, (it.value * 0.5).toFloat())
                chartBind.spbVertical.layoutParams = params
                chartBind.tvProgressValue.text = it.value.toString()
                chartBind.tvProgressTitle.text = it.title
                viewBinding.aiView.lineChart.addView(view)
            }
        }

        // Rebuilds the recommendation list on each update. bgColor is trimmed before
        // Color.parseColor, which throws IllegalArgumentException for text it cannot parse, such
        // as a colour without a leading '#'.
        viewModel.recommendLiveData.observe(this) { recommendList: MutableList<CalendarRecommendBean> ->
            viewBinding.llYjListWrap.removeAllViews()
            recommendList.forEach {
                val view = getRecommendView()
                val viewBind = ViewMainYjItemLayoutBinding.bind(view)
                ImageLoader.load(this, it.drawRes, viewBind.ivYjIcon)
                viewBind.tvYjInfo.text = it.content
                viewBind.slItem.setLayoutBackground(Color.parseColor(it.bgColor.trim()))
                viewBind.slItem.setLayoutBackgroundTrue(Color.parseColor(it.bgColor.trim()))
                viewBinding.llYjListWrap.addView(view)
            }
        }

        // After login the uid comes from UserInfoUtils, or "" when it returns null. The chosen
        // archive and slitherIndex are kept, so the reload stays on the same week page.
        XEventBus.observe(this, EventName.LOGIN_SUCCESS) {
            mCurrentUid = UserInfoUtils.getUserId() ?: ""
            setTopArchiveInfo(mCurrentUserBean)
            startHttp()
        }
        // Posted by the drawer's logout button as well. Clearing the uid and the chosen archive
        // makes the next request run without a user.
        XEventBus.observe(this, EventName.LOGIN_OUT) {
            mCurrentUid = ""
            mCurrentUserBean = null
            setTopArchiveInfo(mCurrentUserBean)
            startHttp()
        }

        // Switching archives sends that archive's uid with the next request and shows its name and
        // birth time in the header.
        XEventBus.observe(this, EventName.ARCHIVES_SEL) { archiveBean: ArchivesListBean.Jsonarr ->
            mCurrentUid = archiveBean.uid
            mCurrentUserBean = archiveBean
            setTopArchiveInfo(mCurrentUserBean)
            startHttp()
        }
        // After the user's own archive is edited, the header is redrawn from the cached bean (or
        // the stored profile when it is null) and the data reloads.
        XEventBus.observe(this, EventName.ARCHIVES_SELF_EDIT_REFRESH) {
            setTopArchiveInfo(mCurrentUserBean)
            startHttp()
        }

        // Initial load: a loading dialog, the header from the stored profile, a version check, and
        // the first calendar request at offset 0 with an empty uid.
        showLoading()
        setTopArchiveInfo(null)
        viewModel.requestAppVersion()
        startHttp()
    }


    /**
     * Sends the week offset, the current uid ("" when none is chosen) and the screen size as
     * "width*height", for example "1080*2340". Every reload path also refreshes the drawer's login
     * state through this method.
     */
    override fun startHttp() {
        val metrics = resources.displayMetrics
        val resolution = "${metrics.widthPixels}*${metrics.heightPixels}"
        viewModel.getCalendarInfo(slitherIndex, mCurrentUid, resolution)
        initDrawerInfo()
    }

    /**
     * @param isShow : 是否显示
     */
    private fun setTopArchiveInfo(bean: ArchivesListBean.Jsonarr?, isShow: Boolean = true) {
        // Signed out, the archive row is hidden and hasUserInfoShow is left as it was.
        if (!LoginStatus.isLogin()) {
            viewBinding.calendarView.rlShowInfo.visibility = View.GONE
            return
        }

        viewBinding.calendarView.rlShowInfo.visibility = View.VISIBLE
        // Kept in step with what is drawn, so the eye toggle in initView shows the opposite state
        // on the next tap.
        hasUserInfoShow = isShow
        if (isShow) {
            // With no archive chosen, the stored birth time is used. It is read as epoch
            // milliseconds and rendered as lunar year, Chinese month and day names, and the
            // stem-branch hour. toLong throws NumberFormatException for non-numeric text.
            if (bean == null) {
                if (UserInfoUtils.getUserTime().isEmpty()) {
                    viewBinding.calendarView.tvUserInfo.text = "请先绑定个人资料\t\t\t\t\t\t"
                } else {
                    val lunar = Lunar.fromDate(Date(UserInfoUtils.getUserTime().toLong()))
                    val showDayStr =
                        "${lunar.year}年${lunar.monthInChinese}月${lunar.dayInChinese}日 ${lunar.timeInGanZhi}时"
                    viewBinding.calendarView.tvUserInfo.text = UserInfoUtils.getUserName() + " " + showDayStr
                }
            } else {
                // An empty timestamp on the chosen archive shows the bind prompt instead of a
                // date.
                if (bean.timestamp!!.isEmpty()) {
                    viewBinding.calendarView.tvUserInfo.text = "请先绑定个人资料\t\t\t\t\t\t"
                } else {
                    val lunar = Lunar.fromDate(Date(bean.timestamp.toLong()))
                    val showDayStr =
                        "${lunar.year}年${lunar.monthInChinese}月${lunar.dayInChinese}日 ${lunar.timeInGanZhi}时"
                    viewBinding.calendarView.tvUserInfo.text = bean.username + " " + showDayStr
                }
            }

            viewBinding.calendarView.ivUserShow.background = ContextCompat.getDrawable(this, R.mipmap.ic_eye_show)
        } else {
            // The masked form hides both name and date behind a fixed run of asterisks.
            viewBinding.calendarView.tvUserInfo.text = "**************************"
            viewBinding.calendarView.ivUserShow.background = ContextCompat.getDrawable(this, R.mipmap.ic_eye_hide)
        }
    }

    /**
     * The avatar and login text both open login and close the drawer. Logout clears the login
     * status, then posts LOGIN_OUT.
     */
    private fun initDrawerView() {
        viewBinding.ivUser.setOnClickListener {
            LoginActivity.start(this)
            viewBinding.drawer.closeDrawers()
        }
        viewBinding.tvLogin.setOnClickListener {
            LoginActivity.start(this)
            viewBinding.drawer.closeDrawers()
        }
        viewBinding.llAbout.setOnClickListener {
            AboutActivity.start(this)
        }
        // Starts another version check, whose reply goes to startAppUpdate through
        // appUpdateLiveData. The toast is shown at once, before any reply.
        viewBinding.llVersion.setOnClickListener {
            viewModel.requestAppVersion()
            toast("当前是最新版本~")
        }
        viewBinding.rlIndividuation.setOnClickListener {
            SystemIndividuationActivity.start(this)
        }
        viewBinding.btnLogout.setOnClickListener {
            LoginStatus.logout()
            XEventBus.post(EventName.LOGIN_OUT)
        }
        // Both agreement pages open in AgentWebActivity with a title and the flag passed as false.
        viewBinding.llProtocol.setOnClickListener {
            AgentWebActivity.start(this, "用户协议", "https://h5.calendar.example/user_agreement.html", false)
        }
        viewBinding.llPrivate.setOnClickListener {
            AgentWebActivity.start(this, "隐私协议", "https://h5.calendar.example/privacy_policy.html", false)
        }
    }


    /**
     * Swaps the drawer between signed-in and signed-out views. INVISIBLE keeps the hidden views'
     * space, while the signed-in avatar is removed with GONE.
     */
    @SuppressLint("SetTextI18n")
    private fun initDrawerInfo() {
        if (LoginStatus.isLogin()) {
            viewBinding.ivUser.visibility = View.INVISIBLE
            viewBinding.tvLogin.visibility = View.INVISIBLE
            viewBinding.btnLogout.visibility = View.VISIBLE
            viewBinding.ivUserLogin.visibility = View.VISIBLE
            ImageLoader.load(this, UserInfoUtils.getUserAvatar(), viewBinding.ivUserLogin)
            viewBinding.tvUserName.text = UserInfoUtils.getUserName()
        } else {
            viewBinding.ivUser.visibility = View.VISIBLE
            viewBinding.tvLogin.visibility = View.VISIBLE
            viewBinding.btnLogout.visibility = View.INVISIBLE
            viewBinding.ivUserLogin.visibility = View.GONE
            viewBinding.tvUserName.text = "请登录"
        }
    }

    /**
     * Finds the tapped day by comparing tapRawX with the screen left edges of cells 0 to 6. With
     * edges 0, 154, 308 and so on, a tap at 200 falls between edges 1 and 2 and selects index 1. A
     * tap exactly on 154 matches the earlier branch and selects 0. Any x not inside one of the
     * first six ranges selects 6. At least seven cells are needed.
     */
    private fun initWeekViewTap(tapRawX: Int) {
        // Positions are captured here, at tap time, because cells have been laid out by then.
        if (weekViewLocationList.size <= weekBindList.size) {
            weekBindList.forEach {
                val weekLocation = intArrayOf(0, 0)
                it.llContent.getLocationOnScreen(weekLocation)
                weekViewLocationList.add(weekLocation)
            }
        }

        if (weekViewLocationList.isEmpty()) return

        val selIndex = when {
            tapRawX <= weekViewLocationList[1][0] && weekViewLocationList[0][0] <= tapRawX -> 0
            tapRawX <= weekViewLocationList[2][0] && weekViewLocationList[1][0] <= tapRawX -> 1
            tapRawX <= weekViewLocationList[3][0] && weekViewLocationList[2][0] <= tapRawX -> 2
            tapRawX <= weekViewLocationList[4][0] && weekViewLocationList[3][0] <= tapRawX -> 3
            tapRawX <= weekViewLocationList[5][0] && weekViewLocationList[4][0] <= tapRawX -> 4
            tapRawX <= weekViewLocationList[6][0] && weekViewLocationList[5][0] <= tapRawX -> 5
            else -> 6
        }
        println("selIndex:${selIndex}")

        val currentStrTime = simpleDateFormat.format(Date())

        val calendarTomorrow = Calendar.getInstance()
        calendarTomorrow.add(Calendar.DAY_OF_YEAR, 1)
        val tomorrowStrTime = simpleDateFormat.format(calendarTomorrow.time)

        // The frame and detail panels move to the tapped cell. On offset 0, today's and tomorrow's
        // ovals stay even when they are not selected; any other selected cell gets the plain oval.
        // The 今 and 明 texts are not touched here.
        weekBindList.forEachIndexed { listIndex, weekBind ->
            val weekBean = weekInfoList[listIndex]
            if (selIndex == listIndex) {
                weekBind.llContent.setBackgroundColor(ContextCompat.getColor(this, R.color.calendar_border_sel))
                setSelCalendarInfo(weekBean)
            } else weekBind.llContent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))

            if (slitherIndex == 0) {
                if (weekBean.today == currentStrTime) {
                    weekBind.tvDay.background = ContextCompat.getDrawable(this, R.drawable.bg_calendar_today_oval_sel)
                    weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.white))
                } else if (weekBean.today == tomorrowStrTime) {
                    weekBind.tvDay.background = ContextCompat.getDrawable(this, R.drawable.bg_calendar_oval_sel)
                    weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.white))
                } else if (selIndex == listIndex) {
                    weekBind.tvDay.background = ContextCompat.getDrawable(this, R.drawable.bg_calendar_oval_sel)
                    weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.white))
                } else {
                    weekBind.tvDay.background = null
                    if (listIndex == 5 || listIndex == 6) {
                        weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.dc30))
                    } else weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.black_33))
                }
            } else {
                // Off offset 0, only the selected cell has an oval. Non-selected cells at
                // positions 5 and 6 stay dc30.
                if (selIndex == listIndex) {
                    weekBind.tvDay.background = ContextCompat.getDrawable(this, R.drawable.bg_calendar_oval_sel)
                    weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.white))
                } else {
                    weekBind.tvDay.background = null
                    if (listIndex == 5 || listIndex == 6) {
                        weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.dc30))
                    } else weekBind.tvDay.setTextColor(ContextCompat.getColor(this, R.color.black_33))
                }
            }
        }
    }


    /**
     * Re-styles every hour cell so that only selIndex is highlighted. The 吉/凶 verdict is read back
     * from the cell's own tvGanJx text, which was set from jixiong when the cell was built. As when
     * the cells were built, a text containing "吉" or "凶" picks the green or red style, and any
     * other text falls to the yellow "平" style.
     */
    private fun initTimeViewTap(selIndex: Int) {
        timeBindList.forEachIndexed { listIndex, bind ->
            if (selIndex == listIndex) {
                val timeBean = timeInfoList[selIndex]
                viewBinding.timeView.tvTimeGan.text = "${timeBean.shiganzhi}时"
                viewBinding.timeView.tvTimeBetween.text = timeBean.shike
                viewBinding.timeView.tvTimeGod.text =
                    Html.fromHtml(
                        "<font color='#333333'>喜神 </font><font color='#999999'>${timeBean.xingshen} </font>" +
                                "<font color='#333333'>财神 </font><font color='#999999'>${timeBean.caishen} </font>" +
                                "<font color='#333333'>时黄道 </font><font color='#999999'>${timeBean.jishen} </font>"
                    )
                viewBinding.timeView.tvTimeYiDesc.text = timeBean.shiyi
                viewBinding.timeView.tvTimeJiDesc.text = timeBean.shiji

                bind.ivGanPoint.visibility = View.VISIBLE
                bind.tvGan.setTextColor(ContextCompat.getColor(this, R.color.white))
                bind.tvGanJx.setTextColor(ContextCompat.getColor(this, R.color.white))

                bind.llGan.background =
                    when {
                        bind.tvGanJx.text.contains("吉") -> {
                            viewBinding.timeView.tvTimeGanJx.text = "吉"
                            viewBinding.timeView.tvTimeGanJx.background =
                                ContextCompat.getDrawable(this, R.drawable.bg_calendar_time_ji_shape)
                            ContextCompat.getDrawable(this, R.mipmap.ic_time_sel_green)
                        }

                        bind.tvGanJx.text.contains("凶") -> {
                            viewBinding.timeView.tvTimeGanJx.text = "凶"
                            viewBinding.timeView.tvTimeGanJx.background =
                                ContextCompat.getDrawable(this, R.drawable.bg_calendar_time_xiong_shape)
                            ContextCompat.getDrawable(this, R.mipmap.ic_time_sel_red)
                        }

                        else -> {
                            viewBinding.timeView.tvTimeGanJx.text = "平"
                            viewBinding.timeView.tvTimeGanJx.background =
                                ContextCompat.getDrawable(this, R.drawable.bg_calendar_time_ping_shape)
                            ContextCompat.getDrawable(this, R.mipmap.ic_time_sel_yellow)
                        }
                    }
            } else {
                bind.ivGanPoint.visibility = View.INVISIBLE
                bind.llGan.background = null
                bind.tvGan.setTextColor(ContextCompat.getColor(this, R.color.black_40))
                bind.tvGanJx.setTextColor(
                    when (bind.tvGanJx.text) {
                        "吉" -> ContextCompat.getColor(this, R.color.color_3bbf)
                        "凶" -> ContextCompat.getColor(this, R.color.color_bf3d)
                        else -> ContextCompat.getColor(this, R.color.color_ffbe)
                    }
                )
            }
        }
    }


    /**
     * The stem and branch are split only when tgdizhiday has exactly two characters; otherwise a
     * reused cell keeps its earlier text. Signed in, each relation text is mapped to an icon by
     * the first keyword found, in the order 冲, 克, 刑, 破, else ic_he, so "相冲相刑" gives ic_chong.
     * Signed out, the raw relation text is shown with no icon.
     */
    private fun setWeekViewData(bind: ViewCalendarContentBinding, weekBean: CalendarRes.Week1) {
        bind.tvLunarDay.text = weekBean.lday
        if (weekBean.tgdizhiday.length == 2) {
            bind.tvGan.text = weekBean.tgdizhiday[0].toString()
            bind.tvZhi.text = weekBean.tgdizhiday[1].toString()
        }
        if (LoginStatus.isLogin()) {
            //日冲
            bind.ivGan.background =
                if (weekBean.tgdizhidaytgme.contains("冲")) ContextCompat.getDrawable(this, R.mipmap.ic_chong)
                else if (weekBean.tgdizhidaytgme.contains("克")) ContextCompat.getDrawable(this, R.mipmap.ic_ke)
                else if (weekBean.tgdizhidaytgme.contains("刑")) ContextCompat.getDrawable(this, R.mipmap.ic_xing)
                else if (weekBean.tgdizhidaytgme.contains("破")) ContextCompat.getDrawable(this, R.mipmap.ic_po)
                else ContextCompat.getDrawable(this, R.mipmap.ic_he)
            //支冲
            bind.ivZhi.background =
                if (weekBean.tgdizhidaydzmu.contains("冲")) ContextCompat.getDrawable(this, R.mipmap.ic_chong)
                else if (weekBean.tgdizhidaydzmu.contains("克")) ContextCompat.getDrawable(this, R.mipmap.ic_ke)
                else if (weekBean.tgdizhidaydzmu.contains("刑")) ContextCompat.getDrawable(this, R.mipmap.ic_xing)
                else if (weekBean.tgdizhidaydzmu.contains("破")) ContextCompat.getDrawable(this, R.mipmap.ic_po)
                else ContextCompat.getDrawable(this, R.mipmap.ic_he)
            bind.ivGan.text = ""
            bind.ivZhi.text = ""
        } else {
            //日冲
            bind.ivGan.text = weekBean.tgdizhidaytgme
            bind.ivZhi.text = weekBean.tgdizhidaydzmu
            bind.ivGan.background = null
            bind.ivZhi.background = null
        }

        bind.tvWeek4.text = weekBean.jixing
        bind.tvWeek5Txt.text = weekBean.xingeast
        bind.tvWeek5Jx.text = weekBean.xingeastjx
        // A verdict containing 吉 is drawn in dc36; anything else, including empty text, is drawn
        // in dc30.
        if (weekBean.xingeastjx.contains("吉")) bind.tvWeek5Jx.setTextColor(ContextCompat.getColor(this, R.color.dc36))
        else bind.tvWeek5Jx.setTextColor(ContextCompat.getColor(this, R.color.dc30))

        bind.tvWeek6.text = weekBean.jianshen
        bind.tvWeek7.text = weekBean.jinfujing
        bind.tvWeek8.text = weekBean.bagua
    }

    /**
     * Fills every panel for the selected day, then requests that day's fortune chart and hour
     * periods, whose observers rebuild those views. Each change of selected day therefore also
     * replaces all hour cells. Commas in the yi and ji lists become spaces, so "祭祀,出行" shows as
     * "祭祀 出行". A null list leaves the previous day's text in place.
     */
    @SuppressLint("SetTextI18n")
    private fun setSelCalendarInfo(weekBean: CalendarRes.Week1) {
        viewBinding.calendarView.tvDayInfo.text = "${weekBean.gregoriandatetime} ${weekBean.week}"
        viewBinding.calendarView.tvLunarDayInfo.text = "${weekBean.lmonth} ${weekBean.lday}"
        viewBinding.calendarView.tvLunarYearInfo.text = "${weekBean.tgdizhiyear}·${weekBean.tgnian} ${weekBean.tgdizhimonth}月 ${weekBean.tgdizhiday}日"
        //宜
        if (weekBean.yi != null) {
            if (weekBean.yi.contains(",")) viewBinding.yjView.tvYiInfo.text = weekBean.yi.replace(",", " ")
            else viewBinding.yjView.tvYiInfo.text = weekBean.yi
        }
        //忌
        if (weekBean.ji != null) {
            if (weekBean.ji.contains(",")) viewBinding.yjView.tvJiInfo.text = weekBean.ji.replace(",", " ")
            else viewBinding.yjView.tvJiInfo.text = weekBean.ji
        }
        //小孩
        viewBinding.yjView.tvChildLunarDay.text = weekBean.lday
        // Only the exact text "吉" gets the good icon; every other value, including empty text,
        // gets the bad one. The adult row below follows the same rule.
        if (weekBean.cji == "吉")
            viewBinding.yjView.ivChildPzJx.background = ContextCompat.getDrawable(this, R.mipmap.ic_jili_icon)
        else viewBinding.yjView.ivChildPzJx.background = ContextCompat.getDrawable(this, R.mipmap.ic_xiong_icon)
        viewBinding.yjView.tvChildLunarLabel.text = weekBean.cexplain

        //大人
        viewBinding.yjView.tvManLunarDay.text = weekBean.lday
        if (weekBean.aji == "吉")
            viewBinding.yjView.ivManPzJx.background = ContextCompat.getDrawable(this, R.mipmap.ic_jili_icon)
        else viewBinding.yjView.ivManPzJx.background = ContextCompat.getDrawable(this, R.mipmap.ic_xiong_icon)
        viewBinding.yjView.tvManLunarLabel.text = weekBean.aexplain
        //ai分析
        viewBinding.aiView.tvAiInfo.setPrintText(viewModel.getAiData(weekBean), 50)
        viewBinding.aiView.tvAiInfo.startPrint()
        //陆压与四方
        viewBinding.baguaView.tvGod1Info.text = weekBean.daojia
        viewBinding.baguaView.tvGod2Info.text = weekBean.fojia

        //五维图
        viewModel.getFortuneData(weekBean)
        //时辰数据
        viewModel.getTimeData(weekBean.gid, weekBean.today)
    }

    /**
     * Fills the current-hour header from the entry at currentGanIndex, splitting its two-character
     * stem-branch. "甲子" gives 甲 and 子 and the label "甲子时". The entry must have at least two
     * characters, and the index must be valid.
     */
    @SuppressLint("SetTextI18n")
    private fun setTimeYJ() {
        val bean = timeInfoList[currentGanIndex]
        viewBinding.timeView.tvCurrentGan.text = bean.shiganzhi[0].toString()
        viewBinding.timeView.tvCurrentZhi.text = bean.shiganzhi[1].toString()
        viewBinding.timeView.tvTimeGan.text = "${bean.shiganzhi}时"
    }


    /**
     * Each helper inflates one child layout with its real parent but does not attach it. The
     * parent's layout params apply, and the caller adds the view after binding it.
     */
    private fun getCalendarWeekView(): View {
        return LayoutInflater.from(this).inflate(R.layout.view_calendar_content, viewBinding.calendarView.llCalendarWeekWrap, false)
    }

    private fun getZhiTimeView(): View {
        return LayoutInflater.from(this).inflate(R.layout.view_calendar_time_tv, viewBinding.timeView.llTimeLayout, false)
    }

    private fun getChartView(): View {
        return LayoutInflater.from(this).inflate(R.layout.view_main_ai_progress, viewBinding.aiView.lineChart, false)
    }

    private fun getRecommendView(): View {
        return LayoutInflater.from(this).inflate(R.layout.view_main_yj_item_layout, viewBinding.llYjListWrap, false)
    }
}
