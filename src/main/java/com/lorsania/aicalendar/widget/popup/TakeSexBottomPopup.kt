/*
 * Bottom sheet from popup_take_sex that posts EventName.TAKE_SEX on XEventBus with "0" for tv_man
 * or "1" for tv_women, then dismisses; tv_cancel only dismisses, so subscribers hear nothing on
 * cancel.
 */
package com.lorsania.aicalendar.widget.popup

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BottomPopupView
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus

class TakeSexBottomPopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        // This layout must contain tv_man, tv_women and tv_cancel; each lookup below is assigned
        // to a non-null type and fails if the view is missing.
        return R.layout.popup_take_sex
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val tv_man: AppCompatTextView = findViewById(R.id.tv_man)
        val tv_women: AppCompatTextView = findViewById(R.id.tv_women)
        val tv_cancel: AppCompatTextView = findViewById(R.id.tv_cancel)
        tv_man.setOnClickListener {
            XEventBus.post(EventName.TAKE_SEX,"0");
            dismiss()
        }
        tv_women.setOnClickListener {
            XEventBus.post(EventName.TAKE_SEX,"1");
            dismiss()
        }
        tv_cancel.setOnClickListener {
            dismiss()
        }
    }
}
