/*
 * Reveals a stored text in growing prefixes through tasks posted on the view's own queue.
 */
package com.lorsania.aicalendar.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Types its text out one character per interval.
 */
class PrinterTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var printText: CharSequence = ""
    private var interval = 50L
    private var index = 0

    /**
     * e.g. 5 characters at 50 ms: the first run shows 1, and all 5 are out about 200 ms later.
     */
    private val printTask = object : Runnable {
        override fun run() {
            if (index >= printText.length) return
            text = printText.subSequence(0, ++index)
            postDelayed(this, interval)
        }
    }

    /**
     * Only stores; nothing shows until startPrint.
     */
    fun setPrintText(text: CharSequence, interval: Long) {
        printText = text
        this.interval = interval
    }

    fun startPrint() {
        // Removing the pending task first keeps a restart from running two chains at once.
        removeCallbacks(printTask)
        index = 0
        text = ""
        post(printTask)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(printTask)
        super.onDetachedFromWindow()
    }
}
