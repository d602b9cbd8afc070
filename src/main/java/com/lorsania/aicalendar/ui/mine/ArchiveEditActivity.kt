/*
 * Edits one archive record that arrives as JSON in the launching intent. The form is filled from
 * the decoded bean, and the user can change the avatar, name, sex, birth date (solar or lunar) and
 * relation before the record is sent through viewModel.editArchivesData. The popups and the time
 * picker never write the form fields themselves: they post on XEventBus (TAKE_PHOTO, TAKE_SEX,
 * MATTER_TIME, TAKE_RELATION), and observers registered in initView copy each value into the
 * m-prefixed fields that the confirm handler checks. A picked avatar is cropped, shown and
 * uploaded, and the upload result replaces mAvatarUrl. After a successful save, an isInit launch
 * fetches user info and posts LOGIN_SUCCESS, while a normal launch posts a refresh event and
 * closes.
 */
package com.lorsania.aicalendar.ui.mine

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.utils.StyleUtils
import com.lxj.xpopup.XPopup
import com.nlf.calendar.Lunar
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.base.BaseActivity
import com.lorsania.aicalendar.constant.ErrorCode
import com.lorsania.aicalendar.databinding.ActArchiveAddBinding
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus
import com.lorsania.aicalendar.ui.mine.bean.ArchivesListBean
import com.lorsania.aicalendar.util.CommonUtils
import com.lorsania.aicalendar.util.ImageLoader
import com.lorsania.aicalendar.util.Logger
import com.lorsania.aicalendar.util.UserInfoUtils
import com.lorsania.aicalendar.util.toast
import com.lorsania.aicalendar.widget.photo.GlideEngine
import com.lorsania.aicalendar.widget.photo.ImageFileCropEngine
import com.lorsania.aicalendar.widget.popup.RelationBottomPopup
import com.lorsania.aicalendar.widget.popup.TakePhotoBottomPopup
import com.lorsania.aicalendar.widget.popup.TakeSexBottomPopup
import com.yalantis.ucrop.UCrop
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Expects the extras "json" (an ArchivesListBean.Jsonarr) and "isInit"; the companion start method
 * builds that intent.
 */
class ArchiveEditActivity : BaseActivity<ActArchiveAddBinding>(ActArchiveAddBinding::inflate) {

    private val viewModel: ArchivesViewModel by viewModels()

    /**
     * Each popup is built on first use and then reused; its result comes back through an XEventBus
     * event rather than a return value.
     */
    private val takePhotoBottomPopup: TakePhotoBottomPopup by lazy {
        TakePhotoBottomPopup(this)
    }

    /**
     * Set only when the picker's confirm button is tapped, copied from whichever tab is showing.
     * It decides whether MATTER_TIME stores lunar text or a yyyy-MM-dd string, and it is sent as
     * "1" or "0" on save.
     */
    private var isLunarSelect = false
    /**
     * True when this archive's relation equals the signed-in user's own relation; it blocks the
     * relation popup.
     */
    private var isSelf = false
    private lateinit var launcherResult: ActivityResultLauncher<Intent>
    /**
     * Birth date in epoch milliseconds; 0 means no date is known. It is sent to the server as a
     * decimal string.
     */
    private var mTimestamp = 0L

    /**
     * 设置状态栏和导航栏颜色
     * 状态栏字体为浅色，导航栏图标为深色
     */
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

        // A missing extra becomes an empty string, so both "absent" and "empty" close the screen
        // before any view is wired.
        val json = intent.getStringExtra("json") ?: ""
        val isInit = intent.getBooleanExtra("isInit", false)

        if (json.isEmpty()) {
            finish()
            return
        }

        // Malformed JSON makes Gson throw here, during setup.
        val bean = Gson().fromJson(json, ArchivesListBean.Jsonarr::class.java)

        // Prefills the form fields first, so an unchanged record already passes every confirm
        // check.
        setArchiveInfo(bean)

        // isInit marks the onboarding flow: back is hidden and skip is shown, and skip posts
        // LOGIN_SUCCESS without saving.
        viewBinding.navBar.rlNavBack.visibility = if (isInit) View.GONE else View.VISIBLE
        viewBinding.navBar.rlNavSkip.visibility = if (isInit) View.VISIBLE else View.GONE
        viewBinding.navBar.tvNavTitle.text = ""
        viewBinding.tvTitle.text = "编辑档案"
        viewBinding.tvConfirm.text = "完成编辑"

        Logger.i("json", json)

        // The launcher is registered here, so the gallery and camera pickers opened later from the
        // avatar popup can deliver their results to it.
        launcherResult = createActivityResultLauncher()

        viewBinding.editNickName.filters = arrayOf(SpaceFilter())
        viewBinding.editNickName.clearFocus()

        viewBinding.navBar.rlNavBack.setOnClickListener { finish() }
        viewBinding.navBar.rlNavSkip.setOnClickListener {
            XEventBus.post(EventName.LOGIN_SUCCESS)
            finish()
        }

        viewBinding.ivAvatar.setOnClickListener {
            XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(takePhotoBottomPopup).show()
        }
        viewBinding.rlSex.setOnClickListener {
            XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(takeSexBottomPopup).show()
        }
        // The first tap builds the lazy picker; later taps reuse it along with its tab state.
        viewBinding.rlBirth.setOnClickListener { pvBirthLunar.show() }
        viewBinding.rlRelation.setOnClickListener {
            if (isSelf) {
                toast("用户本人不可以更改关系!")
                return@setOnClickListener
            }
            XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(relationBottomPopup).show()
        }

        // Checks run in this order and stop at the first failure, which shakes the related view
        // and shows a toast. Only when all pass is the save sent. The name and relation are passed
        // through cnToUnicode here, and mBirthDay is already converted when it holds lunar text.
        viewBinding.tvConfirm.setOnClickListener {
            when {
                mAvatarUrl.isEmpty() -> {
                    shakeView(viewBinding.rlAvatar)
                    toast("请选择头像")
                }
                viewBinding.editNickName.text.toString().isEmpty() -> {
                    shakeView(viewBinding.editNickName)
                    toast("请输入姓名")
                }
                !viewModel.checkNickName(viewBinding.editNickName.text.toString()) -> {
                    toast("姓名仅支持1-8个中文")
                    shakeView(viewBinding.editNickName)
                }
                mSex.isEmpty() -> {
                    shakeView(viewBinding.tvSex)
                    toast("请选择性别")
                }
                mBirthDay.isEmpty() -> {
                    shakeView(viewBinding.tvBirth)
                    toast("请选择出生日期")
                }
                mRelation.isEmpty() -> {
                    shakeView(viewBinding.tvRelation)
                    toast("请选择与您的关系")
                }
                else -> {
                    showLoading()
                    viewModel.editArchivesData(
                        bean.uid,
                        CommonUtils.cnToUnicode(viewBinding.editNickName.text.toString()),
                        CommonUtils.cnToUnicode(mRelation),
                        mAvatarUrl,
                        mBirthDay,
                        mSex,
                        if (isLunarSelect) "1" else "0",
                        mHour,
                        mTimestamp.toString()
                    )
                }
            }
        }

        // Until this fires, mAvatarUrl still holds the bean's original URL, so a confirm tapped
        // before the upload finishes sends the old avatar.
        viewModel.mineUploadLiveData.observe(this) { mAvatarUrl = it.fileName }
        // A non-ok code only dismisses the loading state and keeps the screen open for another
        // try.
        viewModel.archivesEditLiveData.observe(this) {
            dismissLoading()
            if (ErrorCode.isOk(it.code)) {

                toast("修改成功!")

                if (isInit) {
                    viewModel.getUserInfo()
                } else {
                    // An edited archive that is the user's own (its relation matches) refreshes
                    // user info; any other archive refreshes the archive list.
                    if (bean.relation == UserInfoUtils.getUserRelation()) {
                        XEventBus.post(EventName.REFRESH_USER_INFO)
                    } else {
                        XEventBus.post(EventName.ARCHIVES_REFRESH)
                    }
                    finish()
                }
            }
        }

        // Only reached through the getUserInfo call on the isInit path, so onboarding ends only
        // once fresh user info has arrived.
        viewModel.userInfoLiveData.observe(this) {
            XEventBus.post(EventName.LOGIN_SUCCESS)
            finish()
        }

        // The payload "1" opens the gallery, and any other value opens the camera.
        XEventBus.observe<String>(this, EventName.TAKE_PHOTO) {
            if (it == "1") {
                selectByGallery()
            } else {
                selectByCapture()
            }
        }
        // Receives the date from the time picker's callback. In lunar mode the label shows year,
        // month, day and hour branch. mHour is taken from the lunar hour branch in both modes.
        XEventBus.observe<Date>(this, EventName.MATTER_TIME) {
            val lunarDate = Lunar.fromDate(it)
            mTimestamp = it.time
            if (isLunarSelect) {
                viewBinding.tvBirth.text =
                    lunarDate.year.toString() + "年" + lunarDate.monthInChinese + "月" + lunarDate.dayInChinese + " " + lunarDate.timeZhi + "时"
                // The stored lunar birthday leaves out the hour branch that the label shows; the
                // hour travels separately as mHour.
                mBirthDay = CommonUtils.cnToUnicode(
                    lunarDate.year.toString() + "年" + lunarDate.monthInChinese + "月" + lunarDate.dayInChinese
                )
            } else {
                mBirthDay = simpleDate.format(it)
                viewBinding.tvBirth.text = simpleDate.format(it)
            }
            mHour = viewModel.getLunarHourIndex(lunarDate.timeZhi)
        }
        // Uses the same mapping as setArchiveInfo: "1" is female and anything else is male.
        XEventBus.observe<String>(this, EventName.TAKE_SEX) {
            mSex = it
            if (it == "1") {
                viewBinding.tvSex.text = "女"
            } else {
                viewBinding.tvSex.text = "男"
            }
        }
        XEventBus.observe<String>(this, EventName.TAKE_RELATION) {
            mRelation = it
            viewBinding.tvRelation.text = it
        }

        startHttp()

    }

    /**
     * Form state read by the confirm handler; an empty string means "not chosen" and fails
     * validation.
     */
    private var mAvatarUrl = ""
    private var mSex = ""
    private var mBirthDay = ""
    private var mHour = ""
    private var mRelation = ""

    /**
     * Copies the bean into the form. An empty gender defaults to "1" (female). A birth date is
     * always restored in solar yyyy-MM-dd form, even if it was saved as lunar, because
     * isLunarSelect starts false. With timestamp 0 the birthday stays empty, so the user must pick
     * a date again.
     */
    private fun setArchiveInfo(bean: ArchivesListBean.Jsonarr) {
        mAvatarUrl = bean.imageurl
        mSex = bean.gender.ifEmpty { "1" }
        isSelf = bean.relation == UserInfoUtils.getUserRelation()
        mRelation = bean.relation
        // null → "" → "0" → 0L. A non-numeric string throws NumberFormatException.
        mTimestamp = bean.timestamp.orEmpty().ifEmpty { "0" }.toLong()
        if (mTimestamp != 0L) {
            val lunarDate = Lunar.fromDate(Date(mTimestamp))
            mHour = viewModel.getLunarHourIndex(lunarDate.timeZhi)
            mBirthDay = simpleDate.format(Date(mTimestamp))
            viewBinding.tvBirth.text = mBirthDay
        }
        ImageLoader.load(this, mAvatarUrl, viewBinding.ivAvatar)
        viewBinding.editNickName.setText(bean.username)
        if (mSex == "1") {
            viewBinding.tvSex.text = "女"
        } else {
            viewBinding.tvSex.text = "男"
        }
        viewBinding.tvRelation.text = mRelation
    }

    private val takeSexBottomPopup: TakeSexBottomPopup by lazy {
        TakeSexBottomPopup(this)
    }


    private val relationBottomPopup: RelationBottomPopup by lazy {
        RelationBottomPopup(this)
    }

    /**
     * Launches the edit screen with the serialized bean; isInit defaults to the normal flow, which
     * is not onboarding.
     */
    companion object {
        fun start(context: Context, beanJson: String, isInit: Boolean = false) {
            val intent = Intent(context, ArchiveEditActivity::class.java)
            intent.putExtra("json", beanJson)
            intent.putExtra("isInit", isInit)
            context.startActivity(intent)
        }
    }

    /**
     * Property initializers run in declaration order when the activity is constructed, so this is
     * ready before initView calls setArchiveInfo.
     */
    private val simpleDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Returns the "Sandbox" folder under the app's external files directory, with a trailing
     * separator, and creates the folder if it is absent. getExternalFilesDir can return null, and
     * the !! then throws.
     */
    private fun getSandboxPath(): String {
        val externalFilesDir = getExternalFilesDir("")
        val customFile = File(externalFilesDir!!.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    /**
     * Sets up a fixed 1:1 crop with a circular dimmed overlay, no bottom controls, no frame or
     * grid, and output into the sandbox folder. The toolbar and status bar take the selector
     * style's colors when those are valid, and otherwise color_cb3f with white widgets.
     */
    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()

        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(false)
        options.setShowCropFrame(false)
        options.setShowCropGrid(false)
        options.setCircleDimmedLayer(true)
        options.withAspectRatio(1f, 1f)
        options.setCropOutputPathDir(getSandboxPath())
        options.isCropDragSmoothToCenter(false)
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(false)
        options.setMaxScaleMultiplier(100f)

        // Gets the ps theme style properties
        val selectMainStyle = selectorStyle.selectMainStyle
        val isDarkStatusBarBlack = selectMainStyle.isDarkStatusBarBlack
        val statusBarColor = selectMainStyle.statusBarColor
        options.isDarkStatusBarBlack(isDarkStatusBarBlack)
        if (StyleUtils.checkStyleValidity(statusBarColor)) {
            options.setStatusBarColor(statusBarColor)
            options.setToolbarColor(statusBarColor)
        } else {
            options.setStatusBarColor(ContextCompat.getColor(this, R.color.color_cb3f))
            options.setToolbarColor(ContextCompat.getColor(this, R.color.color_cb3f))
        }
        val titleBarStyle = selectorStyle.titleBarStyle
        if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
            options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
        } else {
            options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.white))
        }

        return options
    }

    /**
     * One shared style instance; setPictureStyle changes it before each gallery launch, and
     * buildOptions reads its colors.
     */
    private val selectorStyle: PictureSelectorStyle by lazy {
        PictureSelectorStyle()
    }

    /**
     * Only the gallery path calls this; the camera path uses no selector style.
     */
    private fun setPictureStyle() {
        val mWindowAnimationStyle = PictureWindowAnimationStyle()
        mWindowAnimationStyle.setActivityEnterAnimation(com.luck.picture.lib.R.anim.ps_anim_up_in)
        mWindowAnimationStyle.setActivityExitAnimation(com.luck.picture.lib.R.anim.ps_anim_down_out)
        selectorStyle.windowAnimationStyle = mWindowAnimationStyle
    }

    /**
     * Built once on first use. The default date is now, and the range runs from 1900-01-01 to
     * 2030-12-01, because Calendar months start at 0, so 11 is December.
     */
    private val pvBirthLunar: TimePickerView by lazy {

        val selectedDate = Calendar.getInstance()

        val startDate = Calendar.getInstance()
        startDate[1900, 0] = 1

        val endDate = Calendar.getInstance()
        endDate[2030, 11] = 1

        // Confirming posts the date on MATTER_TIME instead of handling it here, so the observer in
        // initView is the single place that formats the date.
        TimePickerBuilder(this) { date: Date, _: View? ->
            XEventBus.post(EventName.MATTER_TIME, date)
        }.run {
            setDate(selectedDate)
            setRangDate(startDate, endDate)
            setContentTextSize(14)
            setLineSpacingMultiplier(2.4f)
            setLayoutRes(R.layout.view_bottom_time_picker) { customView ->

                val rlLunarLayout = customView.findViewById<RelativeLayout>(R.id.rl_lunar_layout)
                val tvCancel = customView.findViewById<TextView>(R.id.tv_cancel)
                val tvConfirm = customView.findViewById<TextView>(R.id.tv_confirm)
                val tvTimeTab = customView.findViewById<TextView>(R.id.tv_time_tab)
                val viewTimeLine = customView.findViewById<View>(R.id.view_time_line)
                val tvLunarTimeTab = customView.findViewById<TextView>(R.id.tv_lunar_time_tab)
                val viewLunarTimeLine = customView.findViewById<View>(R.id.view_lunar_time_line)

                rlLunarLayout.visibility = View.VISIBLE
                // Holds the tab that is currently showing; it starts as solar and lives as long as
                // the lazily built picker.
                var isLunarTab = false

                tvCancel.setOnClickListener {
                    pvBirthLunar.dismiss()
                }
                // isLunarSelect must be set before returnData, because returnData triggers the
                // callback above, and the MATTER_TIME observer reads the flag. Cancel leaves the
                // flag as it was.
                tvConfirm.setOnClickListener {
                    isLunarSelect = isLunarTab
                    pvBirthLunar.returnData()
                    pvBirthLunar.dismiss()
                }
                tvTimeTab.setOnClickListener {
                    // The tabs switch the wheel display; confirming copies the tab to isLunarSelect.
                    // That flag decides the stored format and the lunar flag sent on save.
                    pvBirthLunar.setLunarCalendar(false)
                    isLunarTab = false
                    tvTimeTab.setTextColor(ContextCompat.getColor(this@ArchiveEditActivity, R.color.color_f4a2))
                    tvLunarTimeTab.setTextColor(ContextCompat.getColor(this@ArchiveEditActivity, R.color.black_90))
                    viewTimeLine.visibility = View.VISIBLE
                    viewLunarTimeLine.visibility = View.GONE
                }
                tvLunarTimeTab.setOnClickListener {
                    pvBirthLunar.setLunarCalendar(true)
                    isLunarTab = true
                    tvLunarTimeTab.setTextColor(ContextCompat.getColor(this@ArchiveEditActivity, R.color.color_f4a2))
                    tvTimeTab.setTextColor(ContextCompat.getColor(this@ArchiveEditActivity, R.color.black_90))
                    viewTimeLine.visibility = View.GONE
                    viewLunarTimeLine.visibility = View.VISIBLE
                }
            }
            // Shows the year, month, day and hour wheels and hides minutes and seconds; the hour
            // is what yields the lunar hour branch.
            setType(booleanArrayOf(true, true, true, true, false, false))
            isCenterLabel(false)
        }.build()

    }

    /**
     * Single image selection with no camera tile and no GIFs. Each pick goes through the square
     * crop before the result reaches launcherResult.
     */
    private fun selectByGallery() {
        setPictureStyle()
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine(ImageFileCropEngine(buildOptions()))
            .setImageEngine(GlideEngine.createGlideEngine())
            .isPreviewImage(true)
            .isDirectReturnSingle(true)
            .isDisplayCamera(false)
            .isPreviewFullScreenMode(false)
            .isGif(false)
            .forResult(launcherResult)
    }

    /**
     * Takes a photo and crops it with the same options; the result goes to the same launcher.
     */
    private fun selectByCapture() {
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageFileCropEngine(buildOptions()))
            .forResultActivity(launcherResult)
    }

    /**
     * A request-code path for picker results; it ends in the same analyticalSelectResults as the
     * launcher callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainSelectorList(data)
                    analyticalSelectResults(selectList)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Results other than RESULT_OK, such as a cancelled picker, are ignored and leave the current
     * avatar in place.
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val selectList = PictureSelector.obtainSelectorList(result.data)
                analyticalSelectResults(selectList)
            }
        }
    }

    /**
     * For each image result it loads the cropped file (cutPath), not the original. It hides the
     * placeholder tip, shows the avatar view and starts the upload whose reply sets mAvatarUrl.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            if (PictureMimeType.isHasImage(media.mimeType)) {
                val file = File(media.cutPath)
                viewBinding.ivAvatarTip.visibility = View.GONE
                viewBinding.ivAvatar.visibility = View.VISIBLE
                ImageLoader.loadByNoCache(this, file, viewBinding.ivAvatar)
                viewModel.uploadImg(file)
            }
        }
    }

    override fun startHttp() {

    }

    /**
     * Returns an empty string when the inserted source equals " ", which drops a typed space; any
     * other source is returned unchanged and kept.
     */
    private class SpaceFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            return if (source == " ") "" else source
        }
    }
}
