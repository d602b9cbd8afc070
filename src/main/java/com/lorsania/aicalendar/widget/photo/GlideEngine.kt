/*
 * Singleton ImageEngine: every PictureSelector call goes through glide(), which returns null for
 * an invalid context, so through the safe calls that load, pause or resume then does nothing.
 */
package com.lorsania.aicalendar.widget.photo

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * PictureSelector's image loading through Glide. Requests for a finished or destroyed activity
 * are skipped.
 */
class GlideEngine private constructor() : ImageEngine {

    /**
     * Glide.with throws for a destroyed activity, which assertValidRequest screens out first.
     */
    private fun glide(context: Context): RequestManager? =
        if (ActivityCompatHelper.assertValidRequest(context)) Glide.with(context) else null

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        glide(context)?.load(url)?.into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // override sets the decoded size to the bounds PictureSelector passes.
        glide(context)?.load(url)?.override(maxWidth, maxHeight)?.into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Album covers decode as bitmaps at a fixed 180 px square, centre-cropped; grid thumbnails
        // use 200.
        glide(context)?.asBitmap()?.load(url)?.override(180, 180)?.centerCrop()?.into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        glide(context)?.load(url)?.override(200, 200)?.centerCrop()?.into(imageView)
    }

    override fun pauseRequests(context: Context) {
        glide(context)?.pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        glide(context)?.resumeRequests()
    }

    companion object {
        /**
         * Built on first request; lazy's default locking gives concurrent first callers the same
         * instance.
         */
        private val instance by lazy { GlideEngine() }

        /**
         * JvmStatic lets Java callers reach it on the class, without Companion.
         */
        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
