/*
 * Reads all styling once in init into final fields, so the bar never changes after inflation. Each
 * onDraw rebuilds the outline path from the current size, clips to it, paints the background and
 * then the gradient fill, restores the canvas and finally strokes the border along the same
 * outline. The paint, path and rect are reused across frames, so each draw first resets what it
 * changes.
 */
package com.lorsania.aicalendar.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.lorsania.aicalendar.R

/**
 * A rounded progress bar drawn from the spb_* attributes (without a radius, the ends are fully
 * round). It fills along its longer side: upwards when taller than wide, else left to right.
 */
class SmartProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val max: Float
    private val progress: Float
    private val radii: FloatArray
    private val bgColor: Int
    private val startColor: Int
    private val endColor: Int
    private val borderColor: Int
    private val borderWidth: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SmartProgressBar)
        max = a.getFloat(R.styleable.SmartProgressBar_spb_max, 100f)
        // Progress defaults to max, a full bar, and is clamped into 0..max; e.g. 150 with max 100
        // draws as 100.
        progress = a.getFloat(R.styleable.SmartProgressBar_spb_progress, max).coerceIn(0f, max)
        // -1 marks a radius that was not given; onDraw turns it into half the shorter side.
        val r = a.getDimension(R.styleable.SmartProgressBar_spb_radius, -1f)
        // Each corner falls back to the shared radius, so one attribute sets all four and the
        // per-corner ones override it.
        val tl = a.getDimension(R.styleable.SmartProgressBar_spb_top_left_radius, r)
        val tr = a.getDimension(R.styleable.SmartProgressBar_spb_top_right_radius, r)
        val br = a.getDimension(R.styleable.SmartProgressBar_spb_bottom_right_radius, r)
        val bl = a.getDimension(R.styleable.SmartProgressBar_spb_bottom_left_radius, r)
        // Two equal entries per corner, in addRoundRect order: top-left, top-right, bottom-right,
        // bottom-left.
        radii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        val bgAlpha = a.getFloat(R.styleable.SmartProgressBar_spb_progress_bar_bg_alpha, 1f)
        val bg = a.getColor(R.styleable.SmartProgressBar_spb_progress_bar_bg_color, Color.TRANSPARENT)
        // The alpha attribute scales the colour's own alpha; e.g. opaque 255 times 0.5 gives 127.
        bgColor = Color.argb((Color.alpha(bg) * bgAlpha).toInt(), Color.red(bg), Color.green(bg), Color.blue(bg))
        startColor = a.getColor(R.styleable.SmartProgressBar_spb_progress_start_color, Color.GRAY)
        // Without an end colour both gradient ends match, giving a flat fill.
        endColor = a.getColor(R.styleable.SmartProgressBar_spb_progress_end_color, startColor)
        borderColor = a.getColor(R.styleable.SmartProgressBar_spb_border_color, Color.TRANSPARENT)
        borderWidth = a.getDimension(R.styleable.SmartProgressBar_spb_border_width, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        path.reset()
        rect.set(0f, 0f, w, h)
        // e.g. a 200×40 bar with no radii gets 20 px corners, making both ends semicircles.
        path.addRoundRect(rect, FloatArray(8) { if (radii[it] < 0) minOf(w, h) / 2 else radii[it] }, Path.Direction.CW)
        canvas.save()
        // Clipping keeps the square-edged fill rectangles inside the rounded outline.
        canvas.clipPath(path)
        paint.style = Paint.Style.FILL
        // The shader must be cleared, since one left from the last fill would override the
        // background colour.
        paint.shader = null
        paint.color = bgColor
        canvas.drawRect(rect, paint)
        // Guards against 0/0 when max is 0.
        val ratio = if (max > 0) progress / max else 0f
        val vertical = h > w
        // Vertical fill grows from the bottom; e.g. ratio 0.25 on h 400 fills y 300..400.
        if (vertical) rect.set(0f, h * (1 - ratio), w, h) else rect.set(0f, 0f, w * ratio, h)
        // The gradient spans the whole view, not just the fill, so a partial fill shows only the
        // start part of the colour range.
        paint.shader = if (vertical) LinearGradient(0f, h, 0f, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        else LinearGradient(0f, 0f, w, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRect(rect, paint)
        // Restored before the border so the rounded clip no longer applies to the stroke.
        canvas.restore()
        if (borderWidth > 0) {
            paint.shader = null
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderWidth
            paint.color = borderColor
            canvas.drawPath(path, paint)
        }
    }
}
