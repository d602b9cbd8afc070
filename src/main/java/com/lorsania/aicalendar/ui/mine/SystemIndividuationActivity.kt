/*
 * Shows a personalization screen whose single checkbox is bound to the AppConfig.individuation
 * flag, with styled system bars and a back button that closes it.
 */
package com.lorsania.aicalendar.ui.mine

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.lorsania.aicalendar.AppConfig
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.base.BaseActivity
import com.lorsania.aicalendar.databinding.ActIndividuationBinding

class SystemIndividuationActivity : BaseActivity<ActIndividuationBinding>(ActIndividuationBinding::inflate) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SystemIndividuationActivity::class.java))
        }
    }

    private fun initSystemBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_cb3f)
            statusBarDarkFont(false)
            navigationBarColor(R.color.color_f8f8f8)
            navigationBarDarkIcon(true)
        }.init()
    }

    override fun initView() {
        initSystemBar()
        viewBinding.navBar.tvNavTitle.text = "个性化设置"
        viewBinding.navBar.rlNavBack.setOnClickListener {
            finish()
        }

        viewBinding.chkProtocol.setOnCheckedChangeListener { buttonView, isChecked ->
            AppConfig.individuation = isChecked
        }

        // The listener is attached before startHttp sets the checkbox, so restoring a saved value
        // that changes its state fires the listener and writes that value back.
        startHttp()

    }

    override fun startHttp() {
        // Reads the stored flag instead of making a network request.
        viewBinding.chkProtocol.isChecked = AppConfig.individuation
    }

}
