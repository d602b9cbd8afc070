/*
 * Bottom sheet from popup_take_photo that reports which of two choices was tapped: each choice
 * posts EventName.TAKE_PHOTO on XEventBus with a string code, then dismisses the sheet.
 */
package com.lorsania.aicalendar.widget.popup

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BottomPopupView
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus

class TakePhotoBottomPopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        // This layout must contain tv_take_photo, tv_picture and tv_cancel; each lookup below is
        // assigned to a non-null type, so a missing view fails here.
        return R.layout.popup_take_photo
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val tv_take_photo: AppCompatTextView = findViewById(R.id.tv_take_photo)
        val tv_picture: AppCompatTextView = findViewById(R.id.tv_picture)
        val tv_cancel: AppCompatTextView = findViewById(R.id.tv_cancel)
        // Subscribers to "take_photo" tell the two choices apart only by the value: "2" from this
        // view, "1" from tv_picture.
        tv_take_photo.setOnClickListener {
            XEventBus.post(EventName.TAKE_PHOTO,"2");
            dismiss()
        }
        tv_picture.setOnClickListener {
            XEventBus.post(EventName.TAKE_PHOTO,"1");
            dismiss()
        }
        // Cancel posts nothing, so subscribers get no TAKE_PHOTO event when the user backs out.
        tv_cancel.setOnClickListener {
            dismiss()
        }
    }
}
