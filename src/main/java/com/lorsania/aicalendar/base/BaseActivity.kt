/*
 * Serves as a base screen that builds its layout from the ViewBinding factory given to the
 * constructor and locks the screen to portrait. onCreate sets orientation and keyboard mode,
 * inflates and shows the binding, then hands over to the subclass through initView. The shared
 * helpers reuse one lazily built loading popup and add a shake animation, keyboard hiding and a
 * storage permission request. startAppUpdate starts an APK download and keeps its DownloadManager,
 * so onDestroy can cancel it.
 */
package com.lorsania.aicalendar.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.bean.AppVersionBean
import com.lorsania.aicalendar.util.toast
import com.lorsania.aicalendar.widget.popup.LoadingPopup
import java.io.File

abstract class BaseActivity<T : ViewBinding>(
    val inflater: (LayoutInflater) -> T
) : AppCompatActivity() {
    private val permissionArray = arrayOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private var loadPopup: LoadingPopup? = null
    private var manager: DownloadManager? = null
    /**
     * Assigned in onCreate just before initView runs, so subclasses may read it from initView
     * onward but never before onCreate.
     */
    protected lateinit var viewBinding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation and soft input mode are set before super.onCreate, so the window is already
        // configured when the layout is attached.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        super.onCreate(savedInstanceState)
        viewBinding = inflater(layoutInflater)
        setContentView(viewBinding.root)
        initView()
    }

    abstract fun initView()

    abstract fun startHttp()

    fun showLoading() {
        // The popup is built once and reused, and the safe cast leaves loadPopup null if the built
        // view is not a LoadingPopup, which makes later show and dismiss calls do nothing.
        if (loadPopup == null)
            loadPopup = XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(LoadingPopup(this))
                .let { it as? LoadingPopup }
        // The animation starts only when the popup is not already showing, so repeated calls do
        // not restart it.
        if (loadPopup?.isShow() != true) loadPopup?.showLoadAnim()
    }

    fun dismissLoading() {
        // Does nothing when no popup has been built yet or when it is already hidden.
        if (loadPopup?.isShow() == true) loadPopup?.closeLoad()
    }

    /**
     *
     * 动画View
     */
    fun shakeView(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
    }

    /**
     *
     * 隐藏键盘
     */
    fun hideSoftView(editText: EditText) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            editText.windowToken, 0
        )
    }

    /**
     *
     * 申请权限
     */
    fun initPermissions() {
        XXPermissions.with(this)
            .permission(permissionArray)
            .request(object : OnPermissionCallback {
                // Granting needs no further action, so this callback is left empty.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {}

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // When never is true, the permissions have been permanently denied, so the
                    // user is told why and sent to the system settings page for the same two
                    // permissions.
                    if (never) {
                        this@BaseActivity.toast("为了您更好的体验请授予相应的权限!")
                        XXPermissions.startPermissionActivity(this@BaseActivity, permissionArray)
                    }
                }
            })
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    open fun doReConnected() {
        // 重连时回调
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the download started by startAppUpdate, if one was started; otherwise manager is
        // null and nothing happens.
        manager?.cancel()
    }

    /**
     *
     * app更新
     */
    fun startAppUpdate(appVersionBean: AppVersionBean) {
        val configuration = UpdateConfiguration()
            .setEnableLog(false)
            //设置跳转系统安装页面
            .setJumpInstallPage(true)
            .setDialogButtonTextColor(Color.WHITE)
            //显示通知栏
            .setShowNotification(true)
            .setShowBgdToast(true)
            .setForcedUpgrade(appVersionBean.androidForceUpGrade == "1")
            .setOnDownloadListener(object : OnDownloadListener {
                override fun start() {
                }

                override fun downloading(max: Int, progress: Int) {
                }

                override fun done(apk: File?) {
                }

                override fun cancel() {

                }

                override fun error(e: Exception?) {
                }
            })
        DownloadManager.getInstance(this).apply {
            this.setApkName("AiCalendar.apk")
            this.setApkUrl(appVersionBean.androidDownloadLink)
            this.setSmallIcon(R.mipmap.ic_launcher)
            this.setShowNewerToast(false)
            this.setConfiguration(configuration)
            this.setApkVersionCode(appVersionBean.androidUpdateValue)
            this.setApkVersionName(appVersionBean.androidVersion)
            this.setApkDescription(appVersionBean.androidUpdateContent)
            // The manager is stored before download() is called, so onDestroy can cancel it even
            // while the download is still running.
            this@BaseActivity.manager = this
            this.download()
        }
    }
}
