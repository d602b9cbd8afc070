/*
 * Loads images into ImageView objects through Glide, with each load method setting its own caching
 * and placeholders, using the application instance when no context is given, and doing nothing
 * when the view is null. Saving is a chain: saveImgToLocal downloads a bitmap, createSaveFile
 * picks the path, saveBitmapToLocal writes a JPEG, and refreshSystemPic registers it with
 * MediaStore. On API 29 and above the file is copied into the shared Pictures collection; below
 * that, a row pointing at the file path is inserted and a media scan is broadcast.
 */
package com.lorsania.aicalendar.util

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.MediaColumns
import android.widget.ImageView

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.XArchApplication
import com.lorsania.aicalendar.widget.RoundCornersTransformation

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object ImageLoader {

    /**
     * Built once when the object is initialised and shared by every read of circleRequest: it
     * caches source data on disk and shows the launcher icon while loading and on error.
     */
    private val mCircleRequestOptions: RequestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(R.mipmap.ic_launcher)
        .error(R.mipmap.ic_launcher)


    fun load(context: Context?, url: String?, iv: ImageView?) {
        iv?.let {
            val mRequestOptions: RequestOptions = RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.DATA)

            Glide.with(context ?: XArchApplication.instance)
                .load(url)
                .apply(mRequestOptions)
                .into(it)
        }
    }


    /**
     * Same as load, except that ic_error_img is shown while loading and on failure.
     */
    fun loadByChat(context: Context?, url: String?, iv: ImageView?) {
        iv?.let {
            val mRequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.mipmap.ic_error_img)
                .error(R.mipmap.ic_error_img)

            Glide.with(context ?: XArchApplication.instance)
                .load(url)
                .apply(mRequestOptions)
                .into(it)
        }
    }

    /**
     * @param context       上下文
     * @param url           图片来源
     * @param iv            图片容器
     * @param radius        圆角半径
     * @param cornerType    圆角角落
     */
    fun loadCorner(
        context: Context?,
        url: String?,
        iv: ImageView?,
        radius: Int,
        cornerType: RoundCornersTransformation.CornerType
    ) {
        // Unlike load, no placeholder or error drawable is set, so the view keeps its current
        // content until the rounded image arrives.
        iv?.let {
            val mRequestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)

            Glide.with(context ?: XArchApplication.instance)
                .load(url)
                .transform(
                    RoundCornersTransformation(
                        context,
                        radius,
                        cornerType
                    )
                )
                .apply(mRequestOptions)
                .into(it)
        }

    }

    /**
     * With both the memory and the disk cache skipped, the file is decoded again on every call, so
     * a file rewritten at the same path shows its new content.
     */
    fun loadByNoCache(context: Context?, file: File?, iv: ImageView?) {
        iv?.let {
            Glide.with(context ?: XArchApplication.instance)
                .load(file)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(it)
        }

    }

    /**
     * Exposes the shared options so that callers can apply them to their own Glide requests.
     */
    val circleRequest: RequestOptions
        get() = mCircleRequestOptions

    @SuppressLint("CheckResult")
    fun saveImgToLocal(context: Context, url: String) {
        // An empty url returns before any request starts; if the download fails, nothing is saved.
        if (url.isEmpty()) return

        // Glide calls onResourceReady on the main thread, so the file write and the media
        // registration below run there.
        Glide.with(context).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val timeMillis = System.currentTimeMillis()
                // The name is the current time in milliseconds plus ".jpg", placed in the "wx_pic"
                // folder because the flag passed here is false.
                val file = createSaveFile(context, false, "$timeMillis.jpg", "wx_pic")
                saveBitmapToLocal(context, resource, file)
            }
        })
    }

    /**
     * isUseExternalFilesDir = true 时文件保存路径为：Android/data/package/files/Pictures
     */
    fun createSaveFile(
        context: Context,
        isUseExternalFilesDir: Boolean,
        fileName: String,
        folderName: String? = ""
    ): File {
        // On API 29 and above the app's external Pictures directory is used whatever the flag is;
        // below that, the flag chooses between it and the storage root. The !! throws if
        // getExternalFilesDir returns null, which happens when shared storage is unavailable.
        val dir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath!!
        } else {
            if (isUseExternalFilesDir) {
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath!!
            } else {
                Environment.getExternalStorageDirectory().absolutePath
            }
        }

        // For example, on API 29, fileName "a.jpg" with the flag true gives
        // .../files/Pictures/a.jpg; with the flag false and folderName "wx_pic" it gives
        // .../files/Pictures/wx_pic/a.jpg.
        return if (isUseExternalFilesDir) {
            File(dir, fileName)
        } else {
            // 创建文件夹
            val folderFile = File(dir, folderName)
            if (!folderFile.exists()) {
                folderFile.mkdirs()
            }
            File(folderFile, fileName)
        }
    }

    private fun saveBitmapToLocal(context: Context, bitmap: Bitmap, file: File) {
        try {
            val fos = FileOutputStream(file)
            // Quality 100 is the maximum JPEG quality, traded for a larger file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // Reached only after a successful write, because both catch blocks return early.
        refreshSystemPic(context, file)
    }

    /**
     * 刷新媒体中心
     * 此方法只是让手机多媒体资源管理器刷新查看到此文件，也就是说可以在手机存储里面找到该文件，
     * 但不影响该文件在此之前或之后存放存放在任何存储空间
     *
     * @param context
     * @param destFile 目标文件
     */
    private fun refreshSystemPic(context: Context, destFile: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insertPicInAndroidQ(context, destFile)
        } else {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.Images.Media.DATA, destFile.absolutePath)
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // On API 24 and above, the URI comes from the FileProvider with authority
            // "<package>.fileProvider"; getUriForFile throws if no matching provider is declared
            // or its paths don't cover the file.
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.fileProvider", destFile
                )
            } else {
                Uri.fromFile(destFile)
            }
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        }
    }

    private fun insertPicInAndroidQ(context: Context, insertFile: File) {

        // Files under getExternalFilesDir are private to the app, so a copy goes into the shared
        // collection under Pictures/. Every copy gets the title "Image.jpg", while the display
        // name keeps the file's name.
        val values = ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DESCRIPTION, insertFile.name)
            put(MediaColumns.DISPLAY_NAME, insertFile.name)
            put(MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaColumns.TITLE, "Image.jpg")
            put(
                MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator
            )
        }

        val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val resolver = context.contentResolver
        // insert can return null; os then stays null, so no bytes are copied, although the source
        // file is still opened and closed.
        val insertUri = resolver.insert(external, values)
        var os: OutputStream? = null
        try {

            BufferedInputStream(FileInputStream(insertFile)).use { bis ->
                if (insertUri != null) {
                    os = resolver.openOutputStream(insertUri)
                }
                os?.let {
                    val buffer = ByteArray(4096)
                    var len: Int
                    // Copies in 4096-byte chunks until read returns -1 at the end of the file.
                    while (bis.read(buffer).also { len = it } != -1) it.write(buffer, 0, len)
                    it.flush()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The input stream is closed by use; the output stream, opened inside the block, is
            // closed here even when copying throws.
            os?.close()
        }
    }
}
