/*
 * Routes every touch this layout receives through a GestureDetector that uses the layout itself as
 * listener, turning taps and flings into callbacks. A single tap reports the raw screen x
 * coordinate to the tap listener. A fling reports true to the scroll listener when it moves
 * leftward more than 100 px at over 200 px/s, and false otherwise. During a drag, the layout tells
 * the NestedScrollView five parents up whether it may intercept touches, so the layout must sit at
 * exactly that depth.
 */
package com.lorsania.aicalendar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView

import kotlin.math.abs

class GestureLinearLayout(context: Context, attr: AttributeSet?) : LinearLayoutCompat(context, attr),
    GestureDetector.OnGestureListener {
    private val FLING_MIN_DISTANCE = 100
    private val FLING_MIN_VELOCITY = 200

    private var gestureDetector: GestureDetector? = null

    private var mTapListen: ((Int) -> Unit)? = null

    private var mScrollListen: ((Boolean) -> Unit)? = null

    init {
        gestureDetector = GestureDetector(this)
    }

    fun setOnTapListener(mListener: (Int) -> Unit) {
        mTapListen = mListener
    }

    fun setOnScrollListener(mListener: (Boolean) -> Unit) {
        mScrollListen = mListener
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        mTapListen?.invoke(e!!.rawX.toInt())
        return true
    }

    override fun onShowPress(e: MotionEvent) {}

    /**
     * Returning true claims the gesture at its first event, so the detector keeps receiving the
     * later moves and the up event that produce onScroll, onFling and onSingleTapUp.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        println(">>>>>>>>>>onScroll*********:x:${e1?.x}>>x2:${e2?.x}")
        // Keep the enclosing scroll view from stealing clearly horizontal drags
        (parent.parent.parent.parent.parent as NestedScrollView).requestDisallowInterceptTouchEvent(
            abs(e2!!.x - e1!!.x) > 200
        )
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, vx: Float, vy: Float): Boolean {
        println(">>>>>>>>>>onFling*********:$vx,$vy,${e1?.x}>>"+e2?.x)
        // Example: a fling starting at x 400 and ending at x 250 gives 150 > 100, and vx -800
        // gives 800 > 200, so true is reported; any other fling reports false.
        if (e1!!.x - e2!!.x > FLING_MIN_DISTANCE && abs(vx) > FLING_MIN_VELOCITY) {
            println(">>>>>>>>>>左滑*********:$vx,$vy," + e1.action + ">>" + e2.action)
            mScrollListen?.invoke(true)
        } else {
            println("<<<<<<<<<<右滑*********" + vx + "," + vy + "," + e1.action + ">>" + e2.action)
            mScrollListen?.invoke(false)
        }
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector!!.onTouchEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}
