/*
 * Shows the privacy notice with two tappable titles in its text, and each title opens a web page.
 * Consent stores the user's agreement, posts CONSENT_PROTOCOL and closes. Refuse only shows a
 * toast and leaves the popup open, so of its two buttons only consent closes it.
 */
package com.lorsania.aicalendar.widget.popup

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.lxj.xpopup.core.CenterPopupView
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus
import com.lorsania.aicalendar.ui.main.web.AgentWebActivity
import com.lorsania.aicalendar.util.UserInfoUtils
import com.lorsania.aicalendar.util.toast
import com.lorsania.aicalendar.widget.span.SpannableText

class ProtocolTipCenterPopup(context: Context) : CenterPopupView(context) {

    private val content = "亲爱的用户,欢迎使用" + context.getString(R.string.app_name) + "App,我们非常重视保护您的个人隐私," +
            "依据相关法律制定了《隐私政策》和《用户协议》," +
            "请您在点击同意之前仔细阅读并充分理解相关条款。"

    override fun initPopupContent() {
        super.initPopupContent()
        val protocolTv = findViewById<TextView>(R.id.tv_protocol)
        val consentBtn = findViewById<AppCompatButton>(R.id.btn_consent)
        val refuseBtn = findViewById<AppCompatButton>(R.id.btn_refuse)

        // The callback gets the tag of the tapped span: "1" opens the privacy policy, and any
        // other tag, here "2", opens the user agreement.
        SpannableText(context) {
            if (it == "1") {
                AgentWebActivity.start(
                    context,
                    "隐私政策",
                    "https://h5.calendar-vendor.example/privacy_policy.html",
                    false
                )
            } else {
                AgentWebActivity.start(
                    context,
                    "用户协议",
                    "https://h5.calendar-vendor.example/user_agreement.html",
                    false
                )
            }
        }.apply {
            // The tags follow the same order as the two titles, so "1" pairs with 《隐私政策》 and "2"
            // with 《用户协议》.
            setParam(content, "《隐私政策》", "《用户协议》", "1", "2")
            setTextView(protocolTv)
        }
        consentBtn.setOnClickListener {
            // Consent is saved before the event is posted and before the popup closes.
            UserInfoUtils.setConsentProtocol()
            XEventBus.post(EventName.CONSENT_PROTOCOL)
            dismiss()
        }
        refuseBtn.setOnClickListener {
            toast("您需要同意《隐私政策》,才能更好的使用我们的服务。")
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_splash_protocol
    }


}
