/*
 * A TextSwitcher subclass with only the constructor that layout inflation calls.
 */
package com.lorsania.aicalendar.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextSwitcher

class MarqueeTextSwitcher(context: Context, attrs: AttributeSet?) : TextSwitcher(context, attrs)
