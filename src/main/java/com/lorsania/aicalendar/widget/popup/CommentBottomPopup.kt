/*
 * Shows a bottom sheet of comment actions: reply, delete and cancel. Reply and delete dismiss the
 * sheet and then post an event with no payload for a receiver to act on, while cancel only
 * dismisses. Whether delete is shown comes from isCanDel, which setControlStatus may set before or
 * after the views exist.
 */
package com.lorsania.aicalendar.widget.popup

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lxj.xpopup.core.BottomPopupView
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus

class CommentBottomPopup(context: Context) : BottomPopupView(context) {

    private var replyView: LinearLayoutCompat? = null
    private var delView: LinearLayoutCompat? = null
    /**
     * Kept so that a value set before initPopupContent can still be applied once the views are
     * found.
     */
    private var isCanDel: Boolean = false

    override fun getImplLayoutId(): Int {
        return R.layout.popup_comment
    }

    override fun initPopupContent() {
        super.initPopupContent()
        replyView = findViewById(R.id.ll_reply)
        delView = findViewById(R.id.ll_del)
        val cancelBtn: AppCompatTextView = findViewById(R.id.tv_cancel)

        // Applies any isCanDel set earlier, because setControlStatus could not reach delView while
        // it was still null.
        if (isCanDel) {
            delView?.visibility = View.VISIBLE
        } else {
            delView?.visibility = View.GONE
        }

        cancelBtn.setOnClickListener {
            dismiss()
        }

        replyView?.setOnClickListener {
            dismiss()
            XEventBus.post(EventName.CONTROL_REPLY_APPRAISE)
        }
        delView?.setOnClickListener {
            dismiss()
            XEventBus.post(EventName.CONTROL_DEL_APPRAISE)
        }
    }

    /**
     * 是否显示删除评论按钮
     */
    fun setControlStatus(canDel: Boolean){
        this.isCanDel = canDel
        if (isCanDel) {
            delView?.visibility = View.VISIBLE
        } else {
            delView?.visibility = View.GONE
        }
    }
}
