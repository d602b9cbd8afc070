/*
 * Asks the user to confirm logging out. Confirm posts LOGOUT_POPUP and closes, cancel only closes,
 * and the popup does no logout work itself.
 */
package com.lorsania.aicalendar.widget.popup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus

class LogoutCenterPopup(context: Context) : CenterPopupView(context) {


    override fun initPopupContent() {
        super.initPopupContent()
        val confirmBtn = findViewById<TextView>(R.id.tv_confirm)
        val cancelBtn = findViewById<TextView>(R.id.tv_cancel)
        confirmBtn.setOnClickListener {
            // Posted with no payload before dismiss, so the logout is left to receivers of this
            // event.
            XEventBus.post(EventName.LOGOUT_POPUP)
            dismiss()
        }
        cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_log_out
    }
}
