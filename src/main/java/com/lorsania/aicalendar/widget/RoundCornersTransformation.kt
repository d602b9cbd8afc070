/*
 * Glide bitmap transformation that paints the source, at its own size, through a rounded-rectangle
 * path into a pooled ARGB_8888 bitmap, rounding only the corners whose mask bits are set.
 */
package com.lorsania.aicalendar.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners that cornerType names with radius px.
 */
class RoundCornersTransformation(context: Context?, private val radius: Int, private val cornerType: CornerType) :
    BitmapTransformation() {

    /** mask bits: 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left */
    enum class CornerType(val mask: Int) { ALL(15), TOP(3), RIGHT(6), BOTTOM(12), LEFT(9) }

    /**
     * Cache key, equals and hashCode all derive from this string, so Glide treats instances with
     * the same radius and corner type as one transformation.
     */
    private val key = "RoundCornersTransformation($radius,$cornerType)"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = toTransform.width
        val h = toTransform.height
        // The result keeps the source's size; outWidth and outHeight are not used.
        val result = pool.get(w, h, Bitmap.Config.ARGB_8888)
        // The cut-off corners must stay transparent, so the pooled bitmap is marked as having
        // alpha.
        result.setHasAlpha(true)
        // Radii come as x,y pairs in addRoundRect's corner order, so it / 2 picks the corner bit;
        // e.g. TOP (3) gives radius to indices 0–3 and 0 to 4–7.
        val radii = FloatArray(8) { if (cornerType.mask shr (it / 2) and 1 == 1) radius.toFloat() else 0f }
        val path = Path().apply { addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radii, Path.Direction.CW) }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shader paints the source's pixels wherever the path is filled, at the same
        // coordinates.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(key.toByteArray())

    override fun equals(other: Any?) = other is RoundCornersTransformation && other.key == key

    override fun hashCode() = key.hashCode()
}
