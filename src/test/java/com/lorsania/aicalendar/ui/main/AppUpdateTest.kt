/*
 * Checks the app-update flow against the test server's latest-version record. When the server
 * offers a higher version code, the APK is downloaded into filesDir and handed to an ACTION_VIEW
 * install intent, both at start-up and from the drawer's version entry. When the server offers the
 * installed code, nothing is downloaded and a toast says the app is current. installer reads the
 * next started activity from the Robolectric shadow application, so each call consumes one started
 * intent.
 */
package com.lorsania.aicalendar.ui.main

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lorsania.aicalendar.AppTest
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.constant.ErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipFile

class AppUpdateTest : AppTest() {

    private fun installer(main: MainActivity): Intent? =
        shadowOf(main.application).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }

    @Test
    fun newerVersionDownloadsTheApkAtStartAndFromTheDrawer() {
        // Version code 2 is higher than the code the second test treats as installed, so opening
        // home starts a download without any tap.
        server.setLatestVersion("V1.1", 2, false)
        val main = openHome()
        val apk = File(main.filesDir, "AiCalendar.apk")
        var install: Intent? = null
        waitUntil("the downloaded APK at start") { installer(main)?.also { install = it } != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // A readable zip with an AndroidManifest.xml entry shows the whole APK was written, not
        // just an empty file.
        ZipFile(apk).use { assertNotNull(it.getEntry("AndroidManifest.xml")) }

        // Deleting the file first lets the later length check prove that the drawer tap downloaded
        // again instead of reusing the start-up copy.
        apk.delete()
        main.findViewById<View>(R.id.ll_version).performClick()
        waitUntil("the downloaded APK from the drawer") { installer(main) != null }
        assertTrue(apk.length() > 0)
    }

    @Test
    fun upgradeAnswerWithTheInstalledVersionCodeDownloadsNothing() {
        assertTrue(ErrorCode.isAppUpgrade(ErrorCode.APP_NEED_UPGRADE))
        assertFalse(ErrorCode.isAppUpgrade(ErrorCode.OK))
        assertFalse(ErrorCode.isOk(ErrorCode.APP_NEED_UPGRADE))

        val main = openHome()
        // This is set after home is open, so only the drawer tap's request sees version code 1.
        server.setLatestVersion("V1.1", 1, false)
        main.findViewById<View>(R.id.ll_version).performClick()
        val answer = ViewModelProvider(main)[MainViewModel::class.java].appUpdateLiveData
        waitUntil("the upgrade answer") { answer.value != null }
        assertEquals(1, answer.value!!.androidUpdateValue)
        // idle runs any download that might follow the answer, so the checks below can prove that
        // none happened.
        idle()
        assertNull(installer(main))
        assertFalse(File(main.filesDir, "AiCalendar.apk").exists())
        assertEquals("当前是最新版本~", lastToast())
    }
}
