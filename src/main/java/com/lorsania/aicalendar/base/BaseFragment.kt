/*
 * Base for fragments built on view binding: onCreateView inflates the binding through the
 * constructor's function without attaching it to the container, then onViewCreated calls initView,
 * so subclasses may use viewBinding from initView on.
 */
package com.lorsania.aicalendar.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<T : ViewBinding>(
    val inflater: (LayoutInflater, ViewGroup?, Boolean) -> T
) : Fragment() {
    protected lateinit var viewBinding: T

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = inflater(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView()
}
