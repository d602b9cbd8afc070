/*
 * Shows a centered spinner whose image rotates while the popup is open. The rotation starts in
 * initPopupContent on the first show, or in showLoadAnim on later ones. onDismiss clears it so
 * that no animation runs while the popup is hidden.
 */
package com.lorsania.aicalendar.widget.popup

import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import com.lxj.xpopup.core.CenterPopupView
import com.lorsania.aicalendar.R

/**
 * 加载动画弹窗
 */

class LoadingPopup(context: Context) : CenterPopupView(context) {
    private var loadView: AppCompatImageView? = null

    override fun initPopupContent() {
        super.initPopupContent()
        loadView = findViewById<AppCompatImageView>(R.id.view_load)
        rotateAnim()
    }

    /**
     * On the first show loadView is set only when initPopupContent runs, which starts the rotation
     * itself; later shows start it here.
     */
    fun showLoadAnim() {
        show()
        rotateAnim()
    }

    fun closeLoad() {
        smartDismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The animation repeats forever, so it is cleared here when the popup goes away.
        loadView?.clearAnimation()
    }

    private fun rotateAnim() {
        val rotateAnim = RotateAnimation(
            0f, 3600000f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // 3600000 degrees over 3500000 ms is about 1.03 degrees per ms, roughly 2.9 turns a
        // second, kept constant by the linear interpolator.
        rotateAnim.duration = 3500000
        rotateAnim.interpolator = LinearInterpolator()
        rotateAnim.repeatCount = Animation.INFINITE
        rotateAnim.repeatMode = Animation.RESTART

        loadView?.startAnimation(rotateAnim)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_loading
    }
}
