/*
 * Asks the user to confirm a delete. Confirming posts ORDER_DEL and then dismisses, while cancel
 * dismisses without posting anything.
 */
package com.lorsania.aicalendar.widget.popup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus

class DelTipCenterPopup(context: Context) : CenterPopupView(context) {

    override fun initPopupContent() {
        super.initPopupContent()
        val delBtn = findViewById<TextView>(R.id.tv_del)
        val cancelBtn = findViewById<TextView>(R.id.tv_cancel)
        delBtn.setOnClickListener {
            // The event is posted with no payload, before the popup closes.
            XEventBus.post(EventName.ORDER_DEL)
            dismiss()
        }
        cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_del_record
    }
}
