/*
 * Reveals menus by scrolling the whole group: onMeasure sums the visible menus' widths into
 * menuWidth, onLayout places them outside the content's edge, and the touch methods turn drags
 * into scrollTo within 0..menuWidth, or -menuWidth..0 for left-side menus. On release, smoothTo
 * animates fully open or closed and records the open row in the companion's openView, shared by
 * all instances, which dispatchTouchEvent reads on the next down to close another open row.
 */
package com.lorsania.aicalendar.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.lorsania.aicalendar.R
import kotlin.math.abs

/**
 * A row whose first child is the content and whose other children are menu buttons laid beside it
 * (right, or left without leftSwipe). A horizontal drag reveals the buttons; with ios, a touch
 * while another row is open only closes that row.
 */
class SwipeMenuLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    private val ios: Boolean
    private val leftSwipe: Boolean
    private val swipeEnable: Boolean
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Sum of the visible menus' widths, recomputed on each measure; it is both the scroll limit
     * and the open position.
     */
    private var menuWidth = 0
    private var downX = 0f
    private var lastX = 0f
    /**
     * True once the current gesture has moved past the touch slop.
     */
    private var dragging = false
    /**
     * Set on each down; when true the whole gesture is swallowed before reaching children or
     * onTouchEvent.
     */
    private var blocked = false
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout)
        ios = a.getBoolean(R.styleable.SwipeMenuLayout_ios, true)
        leftSwipe = a.getBoolean(R.styleable.SwipeMenuLayout_leftSwipe, true)
        swipeEnable = a.getBoolean(R.styleable.SwipeMenuLayout_swipeEnable, true)
        a.recycle()
        // Makes the default onTouchEvent, used when swiping is disabled, still consume touches.
        isClickable = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = getChildAt(0)
        // Content takes the parent's specs; each menu is then measured at its own width and
        // exactly the content's height.
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val h = content.measuredHeight
        menuWidth = 0
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            if (menu.visibility == GONE) continue
            measureChild(menu, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
            menuWidth += menu.measuredWidth
        }
        // Menus add nothing to the measured width, so they lie outside the bounds until scrolled
        // in; the height ignores the height spec.
        setMeasuredDimension(resolveSize(content.measuredWidth + paddingLeft + paddingRight, widthMeasureSpec),
            h + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val content = getChildAt(0)
        content.layout(paddingLeft, paddingTop, paddingLeft + content.measuredWidth, paddingTop + content.measuredHeight)
        // Right-side menus run rightwards from the content's right edge, left-side ones leftwards
        // from its left edge, the first menu nearest the content; e.g. menus 80 and 120 wide with
        // content right at 360 sit at 360..440 and 440..560.
        var x = if (leftSwipe) content.right else content.left
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            if (menu.visibility == GONE) continue
            if (!leftSwipe) x -= menu.measuredWidth
            menu.layout(x, paddingTop, x + menu.measuredWidth, paddingTop + menu.measuredHeight)
            if (leftSwipe) x += menu.measuredWidth
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each new gesture re-evaluates blocking, and another open row is closed whether or not
        // ios mode blocks the touch.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            val open = openView
            blocked = ios && open != null && open !== this
            if (open != null && open !== this) open.smoothClose()
        }
        return blocked || super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return false
        when (ev.actionMasked) {
            // e.g. leftSwipe, width 360, scrollX 200: the content shows at x < 160, so a down
            // there is intercepted, and with no drag the up closes the row.
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
                // A touch on the visible content of an open row closes it instead of clicking.
                return scrollX != 0 && (if (leftSwipe) ev.x < width - scrollX else ev.x > -scrollX)
            }
            // Moves are only watched here; once past the slop, returning true hands the rest of
            // the gesture to onTouchEvent, starting from this lastX.
            MotionEvent.ACTION_MOVE -> if (dragStarted(ev)) lastX = ev.x
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragStarted(ev)) {
                    // The delta is lastX minus x, because a leftward drag must raise scrollX; e.g.
                    // lastX 300, x 280, scrollX 50 gives 70, capped to the range.
                    val range = if (leftSwipe) 0..menuWidth else -menuWidth..0
                    scrollTo((scrollX + (lastX - ev.x)).toInt().coerceIn(range), 0)
                    lastX = ev.x
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Past half the menu width it snaps open, else closed; e.g. menuWidth 200: 101
                // opens, 100 closes, and a tap without a drag closes.
                if (dragging && abs(scrollX) > menuWidth / 2) smoothExpand() else smoothClose()
                dragging = false
            }
        }
        return true
    }

    /** A move past the touch slop starts (or continues) a drag, which the parents may no longer take. */
    private fun dragStarted(ev: MotionEvent): Boolean {
        if (abs(ev.x - downX) > touchSlop) {
            dragging = true
            // Keeps a scrolling parent from taking the gesture once the row drags.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return dragging
    }

    private fun smoothTo(x: Int) {
        animator?.cancel()
        // Cancelling the previous animation stops two animators writing scrollX at once.
        animator = ValueAnimator.ofInt(scrollX, x).setDuration(200).apply {
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
            start()
        }
        // openView changes when the animation starts, not when it ends, so a down arriving
        // mid-animation already sees the new state.
        if (x != 0) openView = this else if (openView === this) openView = null
    }

    private fun smoothExpand() = smoothTo(if (leftSwipe) menuWidth else -menuWidth)

    fun smoothClose() = smoothTo(0)

    override fun onDetachedFromWindow() {
        animator?.cancel()
        // Resets to closed and releases openView so the static field holds no detached view.
        scrollTo(0, 0)
        if (openView === this) openView = null
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Static, so shared by every row in the process; it refers to at most one row.
         */
        private var openView: SwipeMenuLayout? = null
    }
}
