package com.lorsania.aicalendar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Button
import com.lorsania.aicalendar.ui.main.MainActivity
import com.lorsania.aicalendar.ui.main.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in its host: the API stand-in on 127.0.0.1, SplashActivity as the launcher
 * starts it, consent as a first-time user gives it, the countdown into the home screen, whose
 * texts are printed and whose picture, with the week's rows opened by the arrow, goes to
 * target/home.png. Run with `mvn -q test -Pstart`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
class AppStart : AppTest() {
    @Test
    fun start() {
        println("API stand-in: ${server.baseUrl()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val popup = latestDialog() ?: return
        println("Splash: " + screen(splash))
        println("Popup: " + texts(popup.window!!.decorView))
        popup.findViewById<Button>(R.id.btn_consent).performClick()
        idle()
        println("Splash after consent: " + screen(splash))
        advance(3)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 15000
        while (main.findViewById<android.view.ViewGroup>(R.id.ll_time_layout).childCount < 12 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idleFor(10)
        }
        println("Home: " + screen(main).joinToString(" | "))
        main.findViewById<View>(R.id.rl_calendar_expand).performClick()
        val root = main.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen picture: target/home.png")
    }
}
