/*
 * Collects the details of a new archive entry: avatar, name, sex, birth date with calendar type
 * and hour, and relation. It then submits them through ArchivesViewModel. Most choices arrive as
 * XEventBus events: the activity observes TAKE_PHOTO, TAKE_SEX, TAKE_RELATION and MATTER_TIME, and
 * each observer stores its value in a field and updates the matching label. The avatar goes from
 * the gallery or camera through a square crop to an upload, and only the upload's reply fills
 * mAvatarUrl. Confirm checks the fields in a fixed order before submitting, and a successful reply
 * posts ARCHIVES_REFRESH and closes the screen.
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
import com.lorsania.aicalendar.util.CommonUtils
import com.lorsania.aicalendar.util.ImageLoader
import com.lorsania.aicalendar.util.Logger
import com.lorsania.aicalendar.util.toast
import com.lorsania.aicalendar.widget.photo.GlideEngine
import com.lorsania.aicalendar.widget.photo.ImageFileCropEngine
import com.lorsania.aicalendar.widget.popup.RelationBottomPopup
import com.lorsania.aicalendar.widget.popup.TakePhotoBottomPopup
import com.lorsania.aicalendar.widget.popup.TakeSexBottomPopup
import com.yalantis.ucrop.UCrop
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ArchiveAddActivity : BaseActivity<ActArchiveAddBinding>(ActArchiveAddBinding::inflate) {

    companion object {

        /**
         * An entry of "0" (also the default when the extra is missing) shows the skip button and
         * hides back; any other value does the reverse. Both buttons just finish the activity.
         */
        fun start(context: Context, entry: String) {
            val intent = Intent(context, ArchiveAddActivity::class.java).apply {
                putExtra("entry", entry)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: ArchivesViewModel by viewModels()
    /**
     * Assigned in initView; both the gallery and the camera route deliver their results through
     * it.
     */
    private lateinit var launcherResult: ActivityResultLauncher<Intent>

    //选择头像
    private val takePhotoBottomPopup: TakePhotoBottomPopup by lazy {
        TakePhotoBottomPopup(this)
    }
    /**
     * Shared by the gallery UI and buildOptions, which reads its status-bar and title colours;
     * setPictureStyle mutates its animation before each gallery launch.
     */
    private val selectorStyle = PictureSelectorStyle()
    private val takeSexBottomPopup: TakeSexBottomPopup by lazy {
        TakeSexBottomPopup(this)
    }
    private val relationBottomPopup: RelationBottomPopup by lazy {
        RelationBottomPopup(this)
    }


    //选择的头像
    private var mAvatarUrl: String = ""

    //性别
    private var mSex = ""

    //出生日期
    private var mBirthDay = ""

    //时辰(数组index值)
    private var mHour = ""

    //与您的关系
    private var mRelation = ""

    //时间
    private var mTimestamp = 0L

    //是否阴历(历法:0：阳历、1：阴历)
    private var isLunarSelect = false


    /**
     * Formats a solar date; for example, 5 March 1990 becomes "1990-03-05".
     */
    private val simpleDate: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    /**
     * Built once on first show and reused. Its select callback does not store the date itself: it
     * posts MATTER_TIME, and the observer in initView does the formatting.
     */
    private val pvBirthLunar: TimePickerView by lazy {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Kotlin's indexed set maps to Calendar.set(year, month, day) with 0-based months. This
        // gives a range from 1 January 1900 to 1 December 2030, with the time of day left at now.
        startDate[1900, 0] = 1
        val endDate = Calendar.getInstance()
        endDate[2030, 11] = 1
        TimePickerBuilder(this) { date, _ ->
            XEventBus.post(EventName.MATTER_TIME, date)
            Logger.e("birth", "${date.time}")

        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setContentTextSize(14)
            .setLineSpacingMultiplier(2.4f)
            .setLayoutRes(R.layout.view_bottom_time_picker) { v ->
                val rl_lunar_layout = v.findViewById<RelativeLayout>(R.id.rl_lunar_layout)
                val tv_cancel = v.findViewById<TextView>(R.id.tv_cancel)
                val tv_confirm = v.findViewById<TextView>(R.id.tv_confirm)

                val tv_time_tab = v.findViewById<TextView>(R.id.tv_time_tab)
                val view_time_line = v.findViewById<View>(R.id.view_time_line)

                val tv_lunar_time_tab = v.findViewById<TextView>(R.id.tv_lunar_time_tab)
                val view_lunar_time_line = v.findViewById<View>(R.id.view_lunar_time_line)

                rl_lunar_layout.visibility = View.VISIBLE
                // Tracks the tab currently shown; it starts on the solar tab, matching
                // isLunarSelect's initial false.
                var isLunarTab = false
                // Dismisses without returnData, so no MATTER_TIME is posted and the stored
                // birthday stays as it was.
                tv_cancel.setOnClickListener { pvBirthLunar.dismiss() }
                tv_confirm.setOnClickListener {
                    // Takes the tab shown, hands the picked date to the select callback above,
                    // then closes the picker.
                    isLunarSelect = isLunarTab
                    pvBirthLunar.returnData()
                    pvBirthLunar.dismiss()
                }

                tv_time_tab.setOnClickListener {
                    // Switches the wheels to solar mode and highlights this tab with its
                    // underline; the lunar handler below mirrors this.
                    pvBirthLunar.setLunarCalendar(false)
                    isLunarTab = false
                    tv_time_tab.setTextColor(ContextCompat.getColor(this, R.color.color_f4a2))
                    tv_lunar_time_tab.setTextColor(ContextCompat.getColor(this, R.color.black_90))
                    view_time_line.visibility = View.VISIBLE
                    view_lunar_time_line.visibility = View.GONE
                }
                tv_lunar_time_tab.setOnClickListener {
                    pvBirthLunar.setLunarCalendar(true)
                    isLunarTab = true
                    tv_lunar_time_tab.setTextColor(ContextCompat.getColor(this, R.color.color_f4a2))
                    tv_time_tab.setTextColor(ContextCompat.getColor(this, R.color.black_90))
                    view_time_line.visibility = View.GONE
                    view_lunar_time_line.visibility = View.VISIBLE
                }
            }
            .setType(booleanArrayOf(true, true, true, true, false, false))
            .isCenterLabel(false)
            .build()
    }


    /**
     * Each read creates the Sandbox folder under the app's external files dir if it is missing. It
     * returns the path with a trailing separator so that crop output files can be placed directly
     * inside.
     */
    private val sandboxPath: String
        get() {
            val externalFilesDir = getExternalFilesDir("")!!
            val customFile = File(externalFilesDir.absolutePath, "Sandbox")
            if (!customFile.exists()) {
                customFile.mkdirs()
            }
            return customFile.absolutePath + File.separator
        }


    /**
     * Red status bar with light text, and a white navigation bar with dark icons.
     */
    private fun initSystemBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_cb3f)
            statusBarDarkFont(false)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
        }.init()
    }


    /**
     * Drops an insertion only when the incoming text equals a single space " ". Text that merely
     * contains spaces, such as a pasted "a b", passes unchanged.
     */
    private class SpaceFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            if (source == " ") return ""
            return source!!
        }
    }


    override fun initView() {

        initSystemBar()

        // Any value other than "0" selects the back-button layout below.
        val entry = intent.getStringExtra("entry") ?: "0"

        viewBinding.navBar.tvNavTitle.text = ""

        // registerForActivityResult has to run before the activity is started, so the launcher is
        // created here rather than when the avatar is tapped.
        launcherResult = createActivityResultLauncher()

        //取消所有焦点
        viewBinding.editNickName.filters = arrayOf<InputFilter>(SpaceFilter())
        viewBinding.editNickName.clearFocus()

        if (entry == "0") {
            viewBinding.navBar.rlNavBack.visibility = View.GONE
            viewBinding.navBar.rlNavSkip.visibility = View.VISIBLE
        } else {
            viewBinding.navBar.rlNavBack.visibility = View.VISIBLE
            viewBinding.navBar.rlNavSkip.visibility = View.GONE
        }

        viewBinding.navBar.rlNavBack.setOnClickListener { finish() }
        viewBinding.navBar.rlNavSkip.setOnClickListener { finish() }

        viewBinding.ivAvatar.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(takePhotoBottomPopup)
                .show()
        }

        viewBinding.rlSex.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(takeSexBottomPopup)
                .show()
        }

        viewBinding.rlBirth.setOnClickListener {
            pvBirthLunar.show()
        }

        viewBinding.rlRelation.setOnClickListener {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(relationBottomPopup)
                .show()
        }

        // Checks run in this order: avatar uploaded, name present, name rule, sex, birthday,
        // relation. Only the first failure shakes its view and shows a toast.
        viewBinding.tvConfirm.setOnClickListener {
            if (mAvatarUrl.isEmpty()) {
                shakeView(viewBinding.rlAvatar)
                toast("请选择头像")
                return@setOnClickListener
            }

            if (viewBinding.editNickName.text.toString().isEmpty()) {
                shakeView(viewBinding.editNickName)
                toast("请输入姓名")
                return@setOnClickListener
            }

            // The rule lives in the view model; the toast describes it as 1–8 Chinese characters.
            if (!viewModel.checkNickName(viewBinding.editNickName.text.toString())) {
                toast("姓名仅支持1-8个中文")
                shakeView(viewBinding.editNickName)
                return@setOnClickListener
            }

            if (mSex.isEmpty()) {
                shakeView(viewBinding.tvSex)
                toast("请选择性别")
                return@setOnClickListener
            }

            if (mBirthDay.isEmpty()) {
                shakeView(viewBinding.tvBirth)
                toast("请选择出生日期")
                return@setOnClickListener
            }

            if (mRelation.isEmpty()) {
                shakeView(viewBinding.tvRelation)
                toast("请选择与您的关系")
                return@setOnClickListener
            }
            // Name and relation are sent as Unicode-escaped text, and the calendar flag is "1" for
            // lunar and "0" for solar. The loading view stays up until archivesEditLiveData emits.
            showLoading()
            viewModel.addArchivesData(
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


        // The server-side file name, not the local path, becomes the avatar value sent on submit.
        viewModel.mineUploadLiveData.observe(this) {
            mAvatarUrl = it.fileName
        }

        // Loading is dismissed for every reply. A non-OK code leaves the form open with its values
        // intact and no toast from this screen.
        viewModel.archivesEditLiveData.observe(this) {
            dismissLoading()
            if (ErrorCode.isOk(it.code)) {
                toast("添加成功!")
                XEventBus.post(EventName.ARCHIVES_REFRESH)
                finish()
            }
        }


        // "1" opens the gallery; any other value opens the camera.
        XEventBus.observe<String>(this, EventName.TAKE_PHOTO) {
            if (it == "1") {
                selectByGallery()
            } else {
                selectByCapture()
            }
        }


        // Lunar is computed for every date because the hour index is always taken from its
        // earthly-branch hour, even in solar mode.
        XEventBus.observe<Date>(this, EventName.MATTER_TIME) {
            val lunar = Lunar.fromDate(it)
            mTimestamp = it.time
            // In lunar mode the label shows the lunar year, month and day plus " <branch>时".
            // mBirthDay stores the same date without the hour, Unicode-escaped.
            if (isLunarSelect) {
                val dateNongLi =
                    "${lunar.year}年${lunar.monthInChinese}月${lunar.dayInChinese} ${lunar.timeZhi}时"
                mBirthDay = CommonUtils.cnToUnicode("${lunar.year}年${lunar.monthInChinese}月${lunar.dayInChinese}")
                viewBinding.tvBirth.text = dateNongLi
            } else {
                val dateGongLi = simpleDate.format(it)
                mBirthDay = dateGongLi
                viewBinding.tvBirth.text = dateGongLi
            }
            mHour = viewModel.getLunarHourIndex(lunar.timeZhi)
        }


        // "1" is shown as 女; every other value as 男. The raw code is what gets submitted.
        XEventBus.observe<String>(this, EventName.TAKE_SEX) {
            mSex = it
            if (it == "1") {
                viewBinding.tvSex.text = "女"
            } else {
                viewBinding.tvSex.text = "男"
            }
        }

        // Shown as received and escaped only at submit.
        XEventBus.observe<String>(this, EventName.TAKE_RELATION) {
            mRelation = it
            viewBinding.tvRelation.text = it
        }
    }


    /**
     * Configures a fixed 1:1 crop with a circular dimmed mask, hidden controls and no frame or
     * grid. Output goes into sandboxPath, and GIF and WebP are excluded from cropping.
     */
    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setHideBottomControls(true) //隐藏底部布局
        options.setFreeStyleCropEnabled(false)//自由裁剪
        options.setShowCropFrame(false)//裁剪边框
        options.setShowCropGrid(false)//裁剪栅格
        options.setCircleDimmedLayer(true)//圆型裁剪框
        options.withAspectRatio(1f, 1f)//裁剪比例
        options.setCropOutputPathDir(sandboxPath)
        options.isCropDragSmoothToCenter(false)
        options.isForbidCropGifWebp(true)//禁止裁剪gif webp
        options.isForbidSkipMultipleCrop(false)//禁止多图裁剪跳过
        options.setMaxScaleMultiplier(100f) //图像最大缩放比例
        val selectMainStyle = selectorStyle.selectMainStyle
        val isDarkStatusBar = selectMainStyle.isDarkStatusBarBlack
        val statusBarColor = selectMainStyle.statusBarColor
        options.isDarkStatusBarBlack(isDarkStatusBar)
        // Falls back to the library's grey bars and white toolbar widgets when the selector style
        // has no valid colour.
        if (StyleUtils.checkStyleValidity(statusBarColor)) {
            options.setStatusBarColor(statusBarColor)
            options.setToolbarColor(statusBarColor)
        } else {
            options.setStatusBarColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_grey))
            options.setToolbarColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_grey))
        }
        val titleBarStyle = selectorStyle.titleBarStyle
        if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
            options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
        } else {
            options.setToolbarWidgetColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_white))
        }
        return options
    }


    private fun setPictureStyle() {
        //设置动效
        val windowAnimationStyle = PictureWindowAnimationStyle()
        windowAnimationStyle.setActivityEnterAnimation(com.luck.picture.lib.R.anim.ps_anim_up_in)
        windowAnimationStyle.setActivityExitAnimation(com.luck.picture.lib.R.anim.ps_anim_down_out)
        selectorStyle.windowAnimationStyle = windowAnimationStyle
    }


    /**
     * Single selection with direct return, so one tap goes straight to cropping; the camera tile
     * and GIFs are hidden.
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
     * Uses the same crop options but no selector style or image engine.
     */
    private fun selectByCapture() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageFileCropEngine(buildOptions()))
            .forResultActivity(launcherResult)
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Older request-code route; it handles only picker and camera codes with RESULT_OK and
        // shares the handling used by the launcher.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            val result = PictureSelector.obtainSelectorList(data)
            analyticalSelectResults(result)
        }
    }


    /**
     * A cancelled or failed pick returns without RESULT_OK and changes nothing.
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
     * Reads cutPath because both routes crop. Each image result replaces the avatar preview, hides
     * the placeholder tip and starts an upload; non-image media are ignored.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            when {
                PictureMimeType.isHasImage(media.mimeType) -> {
                    val file = File(media.cutPath)
                    viewBinding.ivAvatarTip.visibility = View.GONE
                    viewBinding.ivAvatar.visibility = View.VISIBLE
                    ImageLoader.loadByNoCache(this, file, viewBinding.ivAvatar)
                    // mAvatarUrl is filled later by the mineUploadLiveData observer when this
                    // upload replies.
                    viewModel.uploadImg(file)
                }
            }
        }
    }


    override fun startHttp() {

    }

}
