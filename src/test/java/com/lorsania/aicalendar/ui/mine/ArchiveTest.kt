/*
 * Robolectric tests that drive the archive screens end to end. A helper logs a fresh phone number
 * in, fills the first-login editor with a birth 30 years back, and waits for the home to show it;
 * each test then opens the archive list from the home to add, edit, pick or delete people.
 * Expected rows and home lines are rebuilt from the same birth dates with the lunar library, so
 * the screen is checked against the calendar maths rather than fixed text. Pickers are worked with
 * touch drags, the avatar goes through PictureSelector's camera and crop flow, and the last test
 * checks the view model and CommonUtils rules on their own.
 */
package com.lorsania.aicalendar.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.lorsania.aicalendar.AppTest
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.ui.main.MainActivity
import com.lorsania.aicalendar.ui.mine.adapter.ArchivesListAdapter
import com.lorsania.aicalendar.util.CommonUtils
import com.nlf.calendar.Lunar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ArchiveTest : AppTest() {
    /**
     * Calls destroyFinished before the click and idle after it, so the caller reads the screen
     * only once idle has returned.
     */
    private fun Activity.tap(id: Int) {
        destroyFinished()
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Throws a NullPointerException when latestDialog gives null; otherwise clicks the view inside
     * that dialog, then idles.
     */
    private fun tapDialog(id: Int) = latestDialog()!!.findViewById<View>(id).performClick().also { idle() }

    /** Drags a wheel of the open date picker down by [rows] rows (towards earlier values). */
    private fun drag(wheel: View, rows: Int) {
        // The touch goes down at y 10 and moves down by rows × 14 × scaledDensity × 2.4 px. At a
        // scaled density of 1 that is 33.6 px a row, so 30 rows end at y 1018.
        val y = 10f + rows * 14 * wheel.resources.displayMetrics.scaledDensity * 2.4f
        // Down, move and up are sent at x 10 with times of 0; the up lands where the move ended,
        // so the wheel is released at the dragged position.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to y, MotionEvent.ACTION_UP to y))
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, at, 0))
    }

    /** [years] before now, in the 子 hour (00:xx): the birth that [pickBirth] picks. */
    private fun birth(years: Int): Date =
        Calendar.getInstance().apply { add(Calendar.YEAR, -years); set(Calendar.HOUR_OF_DAY, 0) }.time

    /**
     * The result of this pick is what birth(years) and dayOf describe.
     */
    private fun pickBirth(form: Activity, years: Int, lunar: Boolean = false) {
        form.tap(R.id.rl_birth)
        // The year wheel must start at the current year for a drag of years rows to land on the
        // year of birth(years).
        drag(latestDialog()!!.findViewById(R.id.year), years)
        // 24 rows is a whole day of hours, enough to bring the hour wheel to hour 0, the hour that
        // birth sets.
        drag(latestDialog()!!.findViewById(R.id.hour), 24)
        if (lunar) tapDialog(R.id.tv_lunar_time_tab)
        tapDialog(R.id.tv_confirm)
    }

    /**
     * 7 March 1995 gives "1995年03月07日 子时". The hour is fixed text, which matches because every
     * pick lands at hour 0.
     */
    private fun dayOf(d: Date) = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(d) + " 子时"

    /** What a list row shows for a person born at [d]. */
    private fun row(name: String, relation: String, d: Date) =
        Lunar.fromDate(d).eightChar.let { listOf(name, relation, dayOf(d), it.year, it.month, it.day, it.time) }

    /** The archive line on the home for a person born at [d]. */
    private fun homeLine(name: String, d: Date) =
        Lunar.fromDate(d).let { "$name ${it.year}年${it.monthInChinese}月${it.dayInChinese}日 ${it.timeInGanZhi}时" }

    /** Logs in a new user through LoginActivity and fills the first-login editor; returns the home. */
    private fun login(phone: String, name: String): MainActivity {
        val main = openHome()
        // A new user is sent to ArchiveEditActivity after logging in, so nextActivity must find it
        // there.
        val editor = nextActivity(logIn(main, phone), ArchiveEditActivity::class.java)
        editor.findViewById<EditText>(R.id.edit_nick_name).setText(name)
        pickBirth(editor, 30)
        editor.tap(R.id.tv_confirm)
        // The wait ends only when tv_user_info shows the lunar form of the birth just picked, so
        // the save has reached the home.
        waitUntil("the logged-in home") { main.findViewById<TextView>(R.id.tv_user_info).text == homeLine(name, birth(30)) }
        return main
    }

    /** Stores a second person through the view model, as the add screen does. */
    private fun addSister() = ArchivesViewModel().run {
        // Name and relation are encoded with cnToUnicode, and the birth is sent as its millisecond
        // timestamp in decimal; the other arguments are fixed strings.
        addArchivesData(CommonUtils.cnToUnicode("李四"), CommonUtils.cnToUnicode("妹妹"), "", "", "1", "0", "0", birth(20).time.toString())
        // The add answers asynchronously, so the helper blocks until archivesEditLiveData holds a
        // value before any list is opened.
        waitUntil("the add") { archivesEditLiveData.value != null }
    }

    private fun rows(list: Activity) = list.findViewById<RecyclerView>(R.id.load_more_recycler_view)
    /**
     * getChildAt counts only the rows the RecyclerView has laid out, so indexes here are positions
     * among visible rows.
     */
    private fun row(list: Activity, i: Int) = texts(rows(list).getChildAt(i).findViewById(R.id.rl_item))
    private fun tapRow(list: Activity, i: Int, id: Int) = rows(list).getChildAt(i).findViewById<View>(id).performClick().also { idle() }
    private fun mainLine(main: MainActivity) = main.findViewById<TextView>(R.id.tv_user_info).text.toString()

    /**
     * The home is logged in here, so rl_nav_user must open ArchiveActivity; in LoginTest, logged
     * out, the same tap opens LoginActivity.
     */
    private fun openArchives(main: MainActivity, count: Int): ArchiveActivity {
        main.tap(R.id.rl_nav_user)
        val list = nextActivity(main, ArchiveActivity::class.java)
        // The list fills asynchronously; waiting for exactly count rows keeps later indexes from
        // reading a half-filled list.
        waitUntil("$count archives") { rows(list).childCount == count }
        return list
    }

    @Test
    fun archivesListShowsPeopleAndTheChosenOneGoesHome() {
        // ArchiveActivity is started directly before this test logs in, and must show its empty
        // prompt instead of rows.
        val refused = Robolectric.buildActivity(ArchiveActivity::class.java).setup().get()
        waitUntil("the empty prompt") { refused.findViewById<View>(R.id.prompt_view).visibility == View.VISIBLE }
        assertTrue(screen(refused).contains("暂无数据~"))

        val main = login("13800000901", "张三")
        addSister()
        val list = openArchives(main, 2)
        // The user's own archive comes first, with relation 本人, then the added person, each with
        // the four pillars of their birth.
        assertEquals(row("张三", "本人", birth(30)), row(list, 0))
        assertEquals(row("李四", "妹妹", birth(20)), row(list, 1))
        // Choosing a row closes the list and makes that person the one the home line describes.
        tapRow(list, 1, R.id.rl_item)
        assertTrue(list.isFinishing)
        assertEquals(homeLine("李四", birth(20)), mainLine(main))
    }

    /** The popup's camera choice opens PictureSelector's camera; the shot goes through the app's crop engine. */
    private fun takeAvatar(form: Activity): File {
        // Registering an activity for ACTION_IMAGE_CAPTURE lets the camera intent resolve under
        // Robolectric.
        shadowOf(form.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        form.tap(R.id.iv_avatar)
        tapDialog(R.id.tv_take_photo)
        // Robolectric does not launch started activities itself, so the selector is built here
        // from the intent the form started for a result.
        val selector = shadowOf(form).nextStartedActivityForResult
        assertEquals(PictureSelectorTransparentActivity::class.java.name, selector.intent.component?.className)
        val camera = Robolectric.buildActivity(PictureSelectorTransparentActivity::class.java, selector.intent).setup().get()
        // nextStartedActivity gives null once its queue is empty, which ends the sequence. The
        // first capture intent must carry an EXTRA_OUTPUT uri.
        val shot = generateSequence { shadowOf(camera).nextStartedActivity }.firstOrNull { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        assertNotNull(shot?.getParcelableExtra(MediaStore.EXTRA_OUTPUT))
        // PictureSelector reads the shot back from MediaStore, which Robolectric lacks: hand it a real photo file.
        val photo = File(form.cacheDir, "shot.png")
        // The 120×80 photo is wider than tall, so the shape of the crop result can be checked.
        photo.outputStream().use {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The photo is added to the selector's config as if it had been taken. The app's crop
        // engine is then started on it directly, from the selector's first fragment.
        val config = SelectorProviders.getInstance().selectorConfig
        config.addSelectResult(LocalMedia.generateLocalMedia(photo.path, "image/png"))
        config.cropFileEngine.onStartCrop((camera as FragmentActivity).supportFragmentManager.fragments[0], Uri.fromFile(photo),
            Uri.fromFile(File(form.cacheDir, "avatar.png")), arrayListOf(photo.path), Crop.REQUEST_CROP)
        waitUntil("the crop") { camera.isFinishing }
        // Once the selector finishes, its result code and intent are delivered to the form as the
        // answer to its original request.
        shadowOf(form).receiveResult(selector.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        idle()
        // The cropped file is expected at Sandbox/avatar.png under the external files dir; callers
        // read it for its size and bytes.
        return File(form.getExternalFilesDir(""), "Sandbox/avatar.png")
    }

    @Test
    fun addArchiveChecksEachFieldInOrderThenSaves() {
        val main = login("13800001001", "张三")
        val list = openArchives(main, 1)
        list.tap(R.id.rl_nav_add)
        val form = nextActivity(list, ArchiveAddActivity::class.java)
        // Each check clicks confirm and requires the named field to carry an animation before idle
        // runs, then the expected toast. The calls below follow the order in which the form
        // validates its fields.
        val confirm = { expected: String, shaken: Int ->
            form.findViewById<View>(R.id.tv_confirm).performClick()
            assertNotNull(expected, form.findViewById<View>(shaken).animation)
            idle()
            assertEquals(expected, lastToast())
        }
        confirm("请选择头像", R.id.rl_avatar)
        val avatar = takeAvatar(form)
        // The 120×80 photo must come back 80×80: the crop is a square the size of the shorter
        // side.
        assertEquals(listOf(80, 80), BitmapFactory.decodeFile(avatar.path).let { listOf(it.width, it.height) })
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.iv_avatar).visibility)
        assertEquals(View.GONE, form.findViewById<View>(R.id.iv_avatar_tip).visibility)
        // Until the avatar upload finishes, confirm still answers "请选择头像", so confirm is clicked
        // on each poll until another toast shows.
        waitUntil("the upload") { form.findViewById<View>(R.id.tv_confirm).performClick(); lastToast() != "请选择头像" }
        confirm("请输入姓名", R.id.edit_nick_name)
        val name = form.findViewById<EditText>(R.id.edit_nick_name)
        name.setText("Tom")
        // Latin letters break the name rule, so a non-empty name still stops at the name field.
        confirm("姓名仅支持1-8个中文", R.id.edit_nick_name)
        name.setText("王小明")
        confirm("请选择性别", R.id.tv_sex)
        form.tap(R.id.rl_sex)
        tapDialog(R.id.tv_women)
        assertEquals("女", form.findViewById<TextView>(R.id.tv_sex).text.toString())
        confirm("请选择出生日期", R.id.tv_birth)
        pickBirth(form, 60, lunar = true) // before 1970: a negative timestamp
        val l = Lunar.fromDate(birth(60))
        // A lunar pick shows the lunar year, then month and day in Chinese, with no 日 after the
        // day, unlike dayOf.
        assertEquals("${l.year}年${l.monthInChinese}月${l.dayInChinese} 子时", form.findViewById<TextView>(R.id.tv_birth).text.toString())
        confirm("请选择与您的关系", R.id.tv_relation)
        form.tap(R.id.rl_relation)
        // The dialog's list is measured and laid out by hand at 1000×1000 so that it has children
        // to click; child 5 must be "女儿".
        latestDialog()!!.findViewById<RecyclerView>(R.id.rb_relation).let { it.measure(0, 0); it.layout(0, 0, 1000, 1000); it.getChildAt(5).performClick() }
        tapDialog(R.id.btn_confirm)
        assertEquals("女儿", form.findViewById<TextView>(R.id.tv_relation).text.toString())

        form.tap(R.id.tv_confirm)
        waitUntil("the add") { form.isFinishing }
        assertEquals("添加成功!", lastToast())
        waitUntil("the refreshed list") { rows(list).childCount == 2 }
        assertEquals(row("王小明", "女儿", birth(60)), row(list, 1))
        // The archive keeps the upload's URL. It must lie under files/ on the server and serve
        // exactly the bytes of the cropped file.
        val url = (rows(list).adapter as ArchivesListAdapter).data[1].imageurl
        assertTrue(url, url.startsWith(server.baseUrl() + "files/"))
        assertArrayEquals(avatar.readBytes(), URL(url).readBytes())
    }

    @Test
    fun editArchiveKeepsOwnRelationAndSaves() {
        val main = login("13800001101", "张三")
        val list = openArchives(main, 1)
        tapRow(list, 0, R.id.btn_edit)
        val form = nextActivity(list, ArchiveEditActivity::class.java)
        // The editor shows the birth in solar form as yyyy-MM-dd, not in the 子时 form used in the
        // list.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(birth(30))
        assertEquals(listOf("编辑档案", "张三", "女", day, "本人", "完成编辑"),
            listOf(R.id.tv_title, R.id.edit_nick_name, R.id.tv_sex, R.id.tv_birth, R.id.tv_relation, R.id.tv_confirm)
                .map { form.findViewById<TextView>(it).text.toString() })
        form.tap(R.id.rl_relation)
        // The user's own relation cannot change: tapping rl_relation only gives this toast.
        assertEquals("用户本人不可以更改关系!", lastToast())
        form.findViewById<EditText>(R.id.edit_nick_name).setText("张三丰")
        form.tap(R.id.rl_birth)
        tapDialog(R.id.tv_lunar_time_tab)
        tapDialog(R.id.tv_cancel) // the date stays solar, and so does the flag sent with it
        form.tap(R.id.tv_confirm)
        waitUntil("the edit") { form.isFinishing }
        assertEquals("修改成功!", lastToast())
        // The list reloads asynchronously, so the wait is on the first text of row 0 before the
        // whole row is compared.
        waitUntil("the refreshed list") { row(list, 0).firstOrNull() == "张三丰" }
        assertEquals(row("张三丰", "本人", birth(30)), row(list, 0))
        waitUntil("the home") { mainLine(main) == homeLine("张三丰", birth(30)) }
    }

    @Test
    fun deleteArchiveRefusesOwnRowAndRemovesAnother() {
        val main = login("13800001201", "张三")
        addSister()
        // Picking the sister first makes the home describe her, so the delete below can be seen
        // moving the home back to the user's own archive.
        tapRow(openArchives(main, 2), 1, R.id.rl_item)
        assertEquals(homeLine("李四", birth(20)), mainLine(main))
        val list = openArchives(main, 2)
        // The user's own row is refused with a toast, and both rows stay.
        tapRow(list, 0, R.id.btn_del)
        assertEquals("本人信息不可以删除!", lastToast())
        assertEquals(2, rows(list).childCount)
        tapRow(list, 1, R.id.btn_del)
        waitUntil("the row to go") { rows(list).childCount == 1 }
        assertEquals("张三", row(list, 0)[0])
        assertEquals(homeLine("张三", birth(30)), mainLine(main))
        // Closing the list and reopening it from the home must still give one row, so the delete
        // holds for a fresh load as well.
        list.finish()
        openArchives(main, 1)
    }

    @Test
    fun nicknameHourIndexAndUnicodeRules() {
        val vm = ArchivesViewModel()
        // Names of 1 to 8 Chinese characters pass. Empty input, 9 characters, Latin letters, a
        // digit, a space and a middle dot all fail.
        listOf("王", "欧阳小明", "一二三四五六七八").forEach { assertTrue(it, vm.checkNickName(it)) }
        listOf("", "一二三四五六七八九", "Tom", "王2", "王 明", "王·明").forEach { assertFalse(it, vm.checkNickName(it)) }
        // Each branch character maps to its position as a string, from 子 → "0" to 亥 → "11". "时" is
        // no branch and also gives "0".
        assertEquals((0..11).map { "$it" }, "子丑寅卯辰巳午未申酉戌亥".map { vm.getLunarHourIndex("$it") })
        assertEquals("0", vm.getLunarHourIndex("时"))
        // Every character, ASCII included, becomes a backslash, u, and four lowercase hex digits.
        assertEquals("\\u738b\\u0041\\u5c0f", CommonUtils.cnToUnicode("王A小"))
        // 3,605,000 ms is 1 h 0 min 5 s, and 86,700,000 ms is 24 h 5 min 0 s. Parts are not
        // zero-padded, and hours do not wrap at 24.
        assertEquals(listOf("1:0:5", "24:5:0"), listOf(3_605_000L, 86_700_000L).map(CommonUtils::timeFormat))
    }
}
