/*
 * A ConstraintLayout that inflates ViewTabIndicatorBinding into itself when it is constructed and
 * exposes the binding, so callers reach the indicator's child views directly; it adds no behavior
 * of its own.
 */
package com.lorsania.aicalendar.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorsania.aicalendar.databinding.ViewTabIndicatorBinding

class TabIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val viewBinding: ViewTabIndicatorBinding = ViewTabIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

}
