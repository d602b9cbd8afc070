/*
 * Shows a full-screen splash that either counts down and opens MainActivity, or first waits for
 * the user to accept the protocol. With consent already stored, initView starts the countdown at
 * once. Otherwise it shows the protocol popup, hides the countdown, and starts it when the
 * CONSENT_PROTOCOL event arrives. The running countdown is held in mCountdownJob so onDestroy can
 * cancel it.
 */
package com.lorsania.aicalendar.ui.main

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lorsania.aicalendar.base.BaseActivity
import com.lorsania.aicalendar.databinding.ActSplashBinding
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus
import com.lorsania.aicalendar.util.CommonUtils
import com.lorsania.aicalendar.util.UserInfoUtils
import com.lorsania.aicalendar.widget.popup.ProtocolTipCenterPopup
import kotlinx.coroutines.Job

class SplashActivity : BaseActivity<ActSplashBinding>(ActSplashBinding::inflate) {

    /**
     * Kept so onDestroy can cancel the countdown started by initCountdown.
     */
    private var mCountdownJob: Job? = null
    private lateinit var protocolTipCenterPopup: ProtocolTipCenterPopup

    override fun onDestroy() {
        super.onDestroy()
        mCountdownJob?.cancel()
    }

    /**
     * Any key press closes the splash, and the event is still passed on to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        finish()
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 沉浸式状态栏
     */
    private fun initSystemBar() {
        val bar = ImmersionBar.with(this)
        bar.transparentBar() //透明状态栏和导航栏
        bar.hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏或导航栏或两者
        bar.fullScreen(true)
        bar.init()
    }

    override fun initView() {
        initSystemBar()

        if (UserInfoUtils.isConsentProtocol()) {
            initCountdown()
        } else {
            // The popup is only created once, so a second initView call reuses the same instance.
            if (!::protocolTipCenterPopup.isInitialized) {
                protocolTipCenterPopup = ProtocolTipCenterPopup(this)
            }
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(protocolTipCenterPopup)
                .show()
            // Stays hidden until consent; initCountdown makes it visible again.
            viewBinding.rlCountdown.visibility = View.GONE
        }

        // 用户同意协议后开始倒计时
        XEventBus.observe(this, EventName.CONSENT_PROTOCOL) {
            initCountdown()
        }
        startHttp()
    }

    override fun startHttp() {
        UserInfoUtils.setAppDeceive("1")
    }

    /**
     * 初始化倒计时
     */
    private fun initCountdown() {
        viewBinding.rlCountdown.visibility = View.VISIBLE
        mCountdownJob = CommonUtils.countDownCoroutines(3, lifecycleScope,
            {
                // A value of 0 is never written to the text, so the last number shown is the one
                // before 0.
                if (it != 0) viewBinding.tvCountdown.text = "$it"
            }, {}, {
                // The finishing callback moves on to the main screen.
                openMainAct()
            })
    }

    private fun openMainAct() {
        MainActivity.start(this)
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        finish()
    }


}
