package com.lorsania.aicalendar.widget.popup

import android.content.ClipboardManager
import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.CenterPopupView
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.ui.home.bean.BannerJsonBean
import com.lorsania.aicalendar.util.ImageLoader
import com.lorsania.aicalendar.util.SystemUtils
import com.lorsania.aicalendar.util.toast

/**
 * Shows a contact ID and a QR image, both read from linkJson as a BannerJsonBean (wexin,
 * teacherCode).
 */
class AddWxCenterPopup(context: Context, private val linkJson: String) : CenterPopupView(context) {

    private var wxTv: TextView? = null
    private var qrView: AppCompatImageView? = null
    private lateinit var data: BannerJsonBean

    override fun initPopupContent() {
        super.initPopupContent()
        val rlClose = findViewById<RelativeLayout>(R.id.rl_close)
        wxTv = findViewById<TextView>(R.id.tv_wx)
        qrView = findViewById<AppCompatImageView>(R.id.iv_wx)
        val copyBtn = findViewById<TextView>(R.id.tv_copy)

        // Gson throws on malformed JSON, so a bad linkJson fails here, while the popup's content
        // is being built.
        setData(linkJson)
        rlClose.setOnClickListener {
            dismiss()
        }
        copyBtn.setOnClickListener {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.text = wxTv?.text.toString()
            toast("已复制")
        }
        // Returning true consumes the long press, so no click is also delivered to the image.
        qrView?.setOnLongClickListener {
            toast("已保存到相册,打开微信扫一扫添加!")
            // The saved image is the teacherCode that setData parsed last.
            ImageLoader.saveImgToLocal(context, data.teacherCode)
            SystemUtils.openWxScan(context)
            true
        }
    }

    /**
     * Updates the shown text and image and the image that a long press saves. Before
     * initPopupContent has run, wxTv is null so no text is set, and qrView is passed as null.
     */
    fun setData(linkJson: String) {
        data = Gson().fromJson(linkJson, object : TypeToken<BannerJsonBean?>() {}.type)
        wxTv?.let {
            it.text = data.wexin
        }
        ImageLoader.load(context, data.teacherCode, qrView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_add_wx
    }
}
