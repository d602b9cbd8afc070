/*
 * Binds each archive entry into a swipeable list row, filling the avatar, name and relation, a
 * birth line, and an optional block of four eight-character segments. The birth line is built from
 * the entry's millisecond timestamp plus the lunar hour branch. Edit and delete close the swipe
 * menu and post bus events that carry the row position. A tap on the row body goes to the callback
 * from setOnTapListener. Binding also stores the uid of any row whose relation matches the current
 * user's relation.
 */
package com.lorsania.aicalendar.ui.mine.adapter

import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.nlf.calendar.Lunar
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus
import com.lorsania.aicalendar.ui.mine.bean.ArchivesListBean
import com.lorsania.aicalendar.util.ImageLoader
import com.lorsania.aicalendar.util.UserInfoUtils
import com.lorsania.aicalendar.widget.SwipeMenuLayout

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ArchivesListAdapter: BaseQuickAdapter<ArchivesListBean.Jsonarr, BaseViewHolder>(R.layout.view_item_archive) {

    /**
     * Lazy, so it is built on the first bind and then reused for every row; the pattern gives a
     * zero-padded year, month and day with Chinese unit characters.
     */
    private val simpleDate by lazy { SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()) }

    /**
     * Stays null until setOnTapListener is called, so row taps do nothing before that.
     */
    private var mTapListen: ((position:Int) -> Unit)? = null

    fun setOnTapListener(mListener: (position:Int) -> Unit) {
        mTapListen = mListener
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ArchivesListBean.Jsonarr
    ) {
        val swipeMenuLayout : SwipeMenuLayout = holder.getView(R.id.swipe)
        val layoutContent : RelativeLayout = holder.getView(R.id.rl_item)
        val ivAvatar: CircleImageView = holder.getView(R.id.iv_avatar)
        val btnEdit: AppCompatButton = holder.getView(R.id.btn_edit)
        val btnDel: AppCompatButton = holder.getView(R.id.btn_del)


        // This runs on every bind, including rebinds while scrolling, so if several rows match,
        // the one bound last sets the id.
        if(item.relation == UserInfoUtils.getUserRelation()) {
            UserInfoUtils.setUserId(item.uid)
        }
        // Only the first row hides its divider.
        holder.setVisible(R.id.line, holder.layoutPosition != 0)

        ImageLoader.load(context, item.imageurl, ivAvatar)
        holder.setText(R.id.tv_name, item.username)
        holder.setText(R.id.tv_relation, item.relation)

        // Timestamp must be non-null and is read as epoch milliseconds; an empty value falls back
        // to the current time, and non-numeric text throws.
        val time = item.timestamp!!
        val ts = if(time.isEmpty()) System.currentTimeMillis() else time.toLong()
        val solarDate = Date(ts)
        // timeZhi is the earthly branch of the hour, followed by 时.
        val lunar = Lunar.fromDate(solarDate)
        val shengRi = "${simpleDate.format(solarDate)} ${lunar.timeZhi}时"
        holder.setText(R.id.tv_birth, shengRi)



        // Null or empty hides the block; otherwise the value needs at least four ";" parts, so
        // "a;b;c;d" fills the four fields and fewer parts throw.
        item.eight?.let {
            if(it.isNotEmpty()) {
                holder.setGone(R.id.ll_eight, false)

                val eightStr  = it.split(";")
                holder.setText(R.id.tv_eight1, eightStr[0])
                holder.setText(R.id.tv_eight2, eightStr[1])
                holder.setText(R.id.tv_eight3, eightStr[2])
                holder.setText(R.id.tv_eight4, eightStr[3])
            } else {
                holder.setGone(R.id.ll_eight, true)
            }
        } ?:let {
            holder.setGone(R.id.ll_eight, true)
        }


        // The position is read when the click happens, not at bind time, so it follows any later
        // moves of the row.
        btnEdit.setOnClickListener {
            swipeMenuLayout.smoothClose()
            XEventBus.post(EventName.TAKE_ARCHIVES_EDIT, holder.layoutPosition)
        }
        btnDel.setOnClickListener {
            swipeMenuLayout.smoothClose()
            XEventBus.post(EventName.TAKE_ARCHIVES_DEL, holder.layoutPosition)
        }


        layoutContent.setOnClickListener {
            mTapListen?.invoke(holder.layoutPosition)
        }
    }

}
