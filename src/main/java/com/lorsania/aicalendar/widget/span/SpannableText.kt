/*
 * setParam must run before setTextView; until then the shown text is empty. Each call builds a
 * fresh SpannableString, and the two titles are linked independently, so either may be missing
 * from the content.
 */
package com.lorsania.aicalendar.widget.span

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Turns the two titles in the content into underlined clickable spans that report their tags.
 */
class SpannableText(context: Context, private val onTagClick: (String) -> Unit) {
    private var spannable: CharSequence = ""

    fun setParam(content: String, title1: String, title2: String, tag1: String, tag2: String) {
        spannable = SpannableString(content).apply {
            addLink(title1, tag1)
            addLink(title2, tag2)
        }
    }

    private fun SpannableString.addLink(title: String, tag: String) {
        // indexOf links only the first occurrence; a title not in the content leaves that part
        // plain.
        val start = indexOf(title)
        if (start < 0) return
        setSpan(object : ClickableSpan() {
            // The callback gets the tag, not the title.
            override fun onClick(widget: View) = onTagClick(tag)
        }, start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setTextView(tv: TextView) {
        tv.text = spannable
        // ClickableSpans only receive taps with LinkMovementMethod; the transparent highlight
        // hides the press tint.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }
}
