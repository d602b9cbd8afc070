/*
 * Shows a page-state overlay, inflated from ViewPromptBinding, that holds an image, a message and
 * an action button. Each show method fills these views, decides which of them are visible and then
 * makes the overlay visible, while hide only hides the overlay itself. The four states are no
 * network, empty, network error and loading. With no network, the button opens the system network
 * settings. The network-error button runs a retry listener that the caller supplies. The empty
 * state has no button, and loading hides all three child views. Each default image and message
 * comes from resources and can be overridden on each call.
 */
package com.lorsania.aicalendar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.databinding.ViewPromptBinding
import com.lorsania.aicalendar.util.NetWorkUtil

class PromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val viewBinding: ViewPromptBinding =
        ViewPromptBinding.inflate(LayoutInflater.from(context), this, true)

    fun showNoNetwork(@DrawableRes imageRes: Int = R.mipmap.icon_no_network, message: String = resources.getString(R.string.page_state_no_network)) {
        viewBinding.ivError.setImageResource(imageRes)
        viewBinding.tvError.text = message
        viewBinding.btnAction.isVisible = true
        viewBinding.btnAction.text = resources.getString(R.string.action_set_network)
        viewBinding.btnAction.setOnClickListener {
            NetWorkUtil.toNetworkSetting(context)
        }
        viewBinding.ivError.isVisible = true
        viewBinding.tvError.isVisible = true
        viewBinding.btnAction.isVisible = true
        this.isVisible = true
    }

    fun showEmpty(@DrawableRes imageRes: Int = R.mipmap.icon_empty, message: String = resources.getString(R.string.page_state_empty)) {
        viewBinding.ivError.setImageResource(imageRes)
        viewBinding.tvError.text = message
        // Clears any settings or retry handler left from an earlier state, so the hidden button
        // keeps no stale action.
        viewBinding.btnAction.setOnClickListener(null)
        viewBinding.ivError.isVisible = true
        viewBinding.tvError.isVisible = true
        viewBinding.btnAction.isVisible = false
        this.isVisible = true
    }

    fun showNetworkError(
        retryOnClickListener: View.OnClickListener,
        @DrawableRes imageRes: Int = R.mipmap.icon_network_error,
        message: String = resources.getString(R.string.page_state_network_error)
    ) {
        viewBinding.ivError.setImageResource(imageRes)
        viewBinding.tvError.text = message
        viewBinding.btnAction.text = resources.getString(R.string.action_retry)
        viewBinding.btnAction.setOnClickListener(retryOnClickListener)
        viewBinding.ivError.isVisible = true
        viewBinding.tvError.isVisible = true
        viewBinding.btnAction.isVisible = true
        this.isVisible = true
    }

    /**
     * Only visibility changes here, so the image, text and button listener from the previous state
     * stay set but hidden until the next show call replaces them.
     */
    fun showLoading() {
        viewBinding.ivError.isVisible = false
        viewBinding.tvError.isVisible = false
        viewBinding.btnAction.isVisible = false
        this.isVisible = true
    }

    /**
     * Reflects only this view's own visibility flag, not whether a parent is visible or the view
     * is attached.
     */
    val isShowing: Boolean get() = this.isVisible

    fun hide() {
        isVisible = false
    }
}
