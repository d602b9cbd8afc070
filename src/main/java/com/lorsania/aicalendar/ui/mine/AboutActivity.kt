/*
 * Shows an About screen with styled system bars, a titled nav bar whose back button closes the
 * screen, and the app's version name. initView sets up the bars and nav bar, then calls startHttp.
 * Here startHttp makes no network request and only reads the package info of the installed app.
 */
package com.lorsania.aicalendar.ui.mine

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import com.gyf.immersionbar.ImmersionBar
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.base.BaseActivity
import com.lorsania.aicalendar.databinding.ActAboutBinding

class AboutActivity : BaseActivity<ActAboutBinding>(ActAboutBinding::inflate) {
    private var appVersionCode: Int = 0

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun initView() {
        initSystemBar()
        viewBinding.navBar.tvNavTitle.text = "关于我们"
        viewBinding.navBar.rlNavBack.setOnClickListener {
            finish()
        }

        // Runs after the views are set up, because getVersionName writes into
        // viewBinding.tvVersion.
        startHttp()
    }

    override fun startHttp() {
        getVersionName()
    }

    private fun initSystemBar() {
        val mImmersionBar = ImmersionBar.with(this)
        //设置状态栏的颜色
        mImmersionBar.statusBarColor(R.color.color_cb3f)
        //状态栏浅色字体
        mImmersionBar.statusBarDarkFont(false)
        //NavigationBar白色，深色图标
        mImmersionBar.navigationBarColor(R.color.white)
        mImmersionBar.navigationBarDarkIcon(true)
        mImmersionBar.init()
    }

    private fun getVersionName() {
        // Flags 0 ask for the package's basic info only, and packageName is this app's own
        // package.
        val packInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName: String? = packInfo.versionName
        appVersionCode = packInfo.versionCode
        // A null versionName is rendered by the string template as "Version null".
        viewBinding.tvVersion.text = "Version $versionName"
    }
}
