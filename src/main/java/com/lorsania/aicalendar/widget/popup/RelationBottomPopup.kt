/*
 * Lets the user pick a family relation from a fixed list in a bottom sheet. The adapter tracks one
 * selected row by index and redraws every row when it changes. Confirm reads the string at that
 * index, posts it with TAKE_RELATION and then dismisses. Close dismisses without posting.
 */
package com.lorsania.aicalendar.widget.popup

import android.content.Context
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus

class RelationBottomPopup(context: Context) : BottomPopupView(context) {

    private val relationAdapter by lazy { RelationAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_archives_relation
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val confirmBtn = findViewById<AppCompatButton>(R.id.btn_confirm)
        val recyclerView = findViewById<RecyclerView>(R.id.rb_relation)
        val rlClose = findViewById<RelativeLayout>(R.id.rl_close)

        rlClose.setOnClickListener {
            dismiss()
        }

        confirmBtn.setOnClickListener {
            // selIndex starts at 0, so confirming without tapping a row posts the first entry, 丈夫.
            val relation = relationAdapter.data[relationAdapter.selIndex]
            XEventBus.post(EventName.TAKE_RELATION, relation)
            dismiss()
        }

        recyclerView.adapter = relationAdapter
        // setList fills the adapter with the eleven fixed entries in this order, and selIndex
        // indexes into that list.
        relationAdapter.setList(getRelation())

    }

    private fun getRelation(): MutableList<String> {
        return mutableListOf<String>().apply {
            add("丈夫")
            add("妻子")
            add("父亲")
            add("母亲")
            add("儿子")
            add("女儿")
            add("哥哥")
            add("姐姐")
            add("弟弟")
            add("妹妹")
            add("其他")
        }
    }

    class RelationAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_item_archives_relation) {

        /**
         * Adapter position of the highlighted row; only the row at this index is drawn as
         * selected.
         */
        var selIndex = 0

        override fun convert(holder: BaseViewHolder, item: String) {
            val relationTv = holder.getView<AppCompatTextView>(R.id.tv_relation)
            relationTv.text = item
            // The row at selIndex gets the filled background and white text, and every other row
            // gets the plain background and black_40 text.
            if (selIndex == holder.layoutPosition) {
                relationTv.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_archives_relation_shape)
                relationTv.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                relationTv.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_archives_relation_nor_shape)
                relationTv.setTextColor(ContextCompat.getColor(context, R.color.black_40))
            }

            relationTv.setOnClickListener {
                selIndex = holder.layoutPosition
                // Rebinds all rows, so the row selected before loses its highlight while the
                // tapped row gains it.
                notifyDataSetChanged()
            }
        }
    }
}
