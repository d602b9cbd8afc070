/*
 * Runs phone-number login: the user asks for an SMS code, types it in and submits it, and the
 * screen closes once the user's profile has been loaded. Clicks only check the input, show the
 * loading indicator and call LoginViewModel; the results come back through three LiveData
 * observers. These run in a fixed order: the code request starts the resend countdown, a good
 * login saves the token and then asks for user info, and the user-info result chooses where to go
 * next. The countdown Job is held in a field so it can be cancelled when the activity is
 * destroyed.
 */
package com.lorsania.aicalendar.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lorsania.aicalendar.AppConfig
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.base.BaseActivity
import com.lorsania.aicalendar.constant.ErrorCode
import com.lorsania.aicalendar.databinding.ActLoginBinding
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus
import com.lorsania.aicalendar.ui.main.web.AgentWebActivity
import com.lorsania.aicalendar.ui.mine.bean.ArchivesListBean
import com.lorsania.aicalendar.ui.mine.bean.req.LoginReqBean
import com.lorsania.aicalendar.ui.mine.bean.req.SendMsgReqBean
import com.lorsania.aicalendar.util.CommonUtils
import com.lorsania.aicalendar.util.LoginStatus
import com.lorsania.aicalendar.util.toast
import kotlinx.coroutines.Job

/**
 *
 * @Description     :  登录页面
 **/
class LoginActivity : BaseActivity<ActLoginBinding>(ActLoginBinding::inflate) {
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Holds the running resend countdown; each new countdown() replaces it, and onDestroy cancels
     * it.
     */
    private var mCountdownJob: Job? = null
    override fun onDestroy() {
        super.onDestroy()
        mCountdownJob?.cancel()
    }

    override fun initView() {
        initSystemBar()

        viewBinding.navBar.rlNav.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        viewBinding.navBar.rlNavBack.visibility = View.GONE
        viewBinding.navBar.rlNavSkip.visibility = View.VISIBLE
        // Skip only closes the screen; no login state is changed.
        viewBinding.navBar.rlNavSkip.setOnClickListener {
            finish()
        }
        viewBinding.tvLabel.text = "登录即代表您同意" + getString(R.string.app_name)
        viewBinding.tvProtocol.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        viewBinding.tvPrivacy.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        //获取验证码
        viewBinding.tvGetCode.setOnClickListener {
            // Only empty input is rejected; the phone number's format is not checked before the
            // request.
            if (viewBinding.editPhone.text.isNullOrEmpty()) {
                toast("请输入手机号码")
                shakeView(viewBinding.editPhone)
                return@setOnClickListener
            }
            showLoading()
            // The loading indicator shown here is closed by the sendMsgLiveData observer, whether
            // the request works or fails.
            viewModel.sendMsgInfo(SendMsgReqBean("6", viewBinding.editPhone.text.toString()))
        }

        viewBinding.btnLogin.setOnClickListener {
            // The agreement checkbox is checked first, so an unchecked box blocks login even when
            // both fields are filled.
            if (!viewBinding.chkProtocol.isChecked) {
                toast("请勾选同意隐私政策")
                return@setOnClickListener
            }

            if (viewBinding.editPhone.text.isNullOrEmpty()) {
                toast("请输入手机号码")
                shakeView(viewBinding.editPhone)
                return@setOnClickListener
            }
            if (viewBinding.editCode.text.isNullOrEmpty()) {
                toast("请输入验证码")
                shakeView(viewBinding.editCode)
                return@setOnClickListener
            }
            showLoading()
            // Only the phone and code fields are sent; the other two arguments are empty strings.
            viewModel.loginByMobileCode(
                LoginReqBean(
                    viewBinding.editPhone.text.toString(),
                    "",
                    viewBinding.editCode.text.toString(),
                    "",
                )
            )
        }
        viewBinding.tvProtocol.setOnClickListener {
            AgentWebActivity.start(
                this@LoginActivity,
                "用户协议",
                "https://h5.calendar.example/user_agreement.html",
                false
            )
        }

        viewBinding.tvPrivacy.setOnClickListener {
            AgentWebActivity.start(
                this@LoginActivity,
                "隐私政策",
                "https://h5.calendar.example/privacy_policy.html",
                false
            )
        }

//        验证码
        viewModel.sendMsgLiveData.observe(this) {
            // The code request compares with ErrorCode.OK directly, while login and user info use
            // ErrorCode.isOk.
            dismissLoading()
            if (it.code == ErrorCode.OK) {
                //要倒计时了
                countdown()
            } else {
                toast(it.msg)
            }
        }
//        登录
        viewModel.loginLiveData.observe(this) {
            // On success the loading indicator stays up, because the user-info request follows; it
            // is closed only in the userInfoLiveData observer.
            if (ErrorCode.isOk(it.code)) {
                //登录成功  保存 token  再获取用户信息
                LoginStatus.setLoginEd(it.token)
                // The token must be saved before this call, since the user-info request comes
                // after setLoginEd.
                viewModel.getUserInfo()
            } else {
                dismissLoading()
                toast(it.msg)
            }
        }
        //        用户信息 登录成功了 给用户添加个自己
        viewModel.userInfoLiveData.observe(this) {
            dismissLoading()
            // On failure the token saved above is kept and the screen stays open.
            if (!ErrorCode.isOk(it.code)) {
                toast("用户信息获取失败")
                return@observe
            }
            toast("登录成功")
            // An empty timestamp leads to the archive editor, given the user's fields as JSON with
            // null uid, imageurl and birthdayL turned into empty strings. LOGIN_SUCCESS is posted
            // only in the other branch.
            if (it.timestamp.isEmpty()) {
                //要编辑个人信息
                val gson = Gson()
                ArchiveEditActivity.start(
                    this,
                    gson.toJson(
                        ArchivesListBean.Jsonarr(
                            it.uid ?: "",
                            it.username,
                            it.zodiac,
                            it.relation,
                            it.gender,
                            it.imageurl ?: "",
                            it.birthdayL ?: "",
                            it.timestamp,
                            it.eight
                        )
                    ), true
                )
            } else {
                XEventBus.post(EventName.LOGIN_SUCCESS)
            }
            // The screen closes in both branches, after the editor is started or the event is
            // posted.
            finish()
        }

    }

    companion object {
        /**
         * Adds no extras or flags, so the caller's context sets the task it opens in.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    private fun initSystemBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun startHttp() {

    }

    /**
     * Description：获取验证码的倒计时
     */
    private fun countdown() {
        // Counts down from AppConfig.codeMaxDuration in lifecycleScope. On each tick the button is
        // disabled and shows the passed value, so 60 shows "60s后重发". The last callback restores
        // the button.
        mCountdownJob = CommonUtils.countDownCoroutines(AppConfig.codeMaxDuration, lifecycleScope, {
            viewBinding.tvGetCode.isEnabled = false
            viewBinding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.black_66))
            viewBinding.tvGetCode.text = "${it}" + "s后重发"
        }, {

        }, {
            // Enables the button again and resets its text and colour so a new code can be
            // requested.
            viewBinding.tvGetCode.isEnabled = true
            viewBinding.tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_f4a2))
            viewBinding.tvGetCode.text = "获取验证码"
        })
    }
}
