/*
 * Lists the user's archive records from ArchivesViewModel. The screen either just shows them or,
 * when started with isSel true, lets the user pick one, which is posted on XEventBus before the
 * screen closes. startHttp asks the view model for the list, and the LiveData observer switches
 * between the list and an empty prompt. XEventBus events from other screens drive reloads, editing
 * and deletion by adapter position. All observers are registered before the first load, so the
 * first result reaches them.
 */
package com.lorsania.aicalendar.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.base.BaseActivity
import com.lorsania.aicalendar.databinding.ActArchiveBinding
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus
import com.lorsania.aicalendar.ui.mine.adapter.ArchivesListAdapter
import com.lorsania.aicalendar.util.UserInfoUtils
import com.lorsania.aicalendar.util.toast

class ArchiveActivity : BaseActivity<ActArchiveBinding>(ActArchiveBinding::inflate) {
    companion object {
        /**
         * isSel is carried as a Boolean extra under the key "isSel", which initView reads back.
         */
        fun start(context: Context, isSel: Boolean) {
            val intent = Intent(context, ArchiveActivity::class.java)
            intent.putExtra("isSel", isSel)
            context.startActivity(intent)
        }
    }

    private var isSelModel: Boolean = false
    private val viewModel: ArchivesViewModel by viewModels()
    private val archivesListAdapter: ArchivesListAdapter by lazy {
        ArchivesListAdapter()
    }

    private fun initSystemBar() {
        val mImmersionBar = ImmersionBar.with(this@ArchiveActivity)
        //设置状态栏的颜色
        mImmersionBar.statusBarColor(R.color.color_cb3f)
        //状态栏浅色字体
        mImmersionBar.statusBarDarkFont(false)
        //NavigationBar白色，深色图标
        mImmersionBar.navigationBarColor(R.color.white)
        mImmersionBar.navigationBarDarkIcon(true)
        mImmersionBar.init()
    }

    override fun initView() {
        initSystemBar()
        // Defaults to false, so a plain launch without the extra only browses.
        isSelModel = intent.getBooleanExtra("isSel", false)
        viewBinding.navBar.tvNavTitle.text = "档案"
        viewBinding.navBar.rlNavAdd.visibility = View.VISIBLE
        viewBinding.navBar.rlNavBack.setOnClickListener {
            finish()
        }
        viewBinding.navBar.rlNavAdd.setOnClickListener {
            ArchiveAddActivity.start(this@ArchiveActivity,"1")
        }

        // Pull-to-refresh and load-more are both off, so the list changes only through view model
        // reloads.
        viewBinding.refreshLayout.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }

        viewBinding.refreshLayout.loadMoreRecyclerView.layoutManager = LinearLayoutManager(this)
        // The listener gets the tapped position. Outside selection mode a tap does nothing.
        archivesListAdapter.setOnTapListener {
            val item = archivesListAdapter.data[it]
            if (isSelModel) {
                XEventBus.post(EventName.ARCHIVES_SEL,item)
                finish()
            }
        }
        viewBinding.refreshLayout.loadMoreRecyclerView.adapter = archivesListAdapter

        viewModel.archivesListLiveData.observe(this) {
            // Both a null and an empty list hide the list and show the empty prompt instead.
            if (it.isNullOrEmpty()) {
                viewBinding.refreshLayout.refreshLayout.visibility = View.GONE
                viewBinding.refreshLayout.promptView.visibility = View.VISIBLE
                viewBinding.refreshLayout.promptView.showEmpty(R.mipmap.icon_empty, "暂无数据~")
            } else {
                viewBinding.refreshLayout.refreshLayout.visibility = View.VISIBLE
                viewBinding.refreshLayout.promptView.visibility = View.GONE
                archivesListAdapter.setList(it)
            }
        }
        // Each user-info reload is forwarded as ARCHIVES_SELF_EDIT_REFRESH, so screens showing the
        // user's own archive can refresh.
        viewModel.userInfoLiveData.observe(this) {
            XEventBus.post(EventName.ARCHIVES_SELF_EDIT_REFRESH)
        }
        // A user-info change reloads the archive list as well, since that list may include the
        // user's own record.
        XEventBus.observe<Any>(this, EventName.REFRESH_USER_INFO) {
            viewModel.getArchivesListData()
            viewModel.getUserInfo()
        }
        XEventBus.observe<Any>(this, EventName.ARCHIVES_REFRESH) {
            viewModel.getArchivesListData()
        }
        // The event carries an adapter position. The record at that position is serialized with
        // Gson and handed to the edit screen as JSON.
        XEventBus.observe<Int>(this, EventName.TAKE_ARCHIVES_EDIT) {
            val item = archivesListAdapter.data[it]
            ArchiveEditActivity.start(this, Gson().toJson(item))
        }
        XEventBus.observe<Int>(this, EventName.TAKE_ARCHIVES_DEL) {
            val item = archivesListAdapter.data[it]
            // A record whose relation matches the current user's relation is treated as the user's
            // own and cannot be deleted.
            if (item.relation==UserInfoUtils.getUserRelation()){
                toast("本人信息不可以删除!")
                return@observe
            }
            // The row is removed locally before the delete request is made, so the list updates
            // without waiting for a reload.
            archivesListAdapter.remove(item)
            viewModel.delArchivesData(item.uid)
            // After the removal, the first remaining record is posted as the new selection.
            XEventBus.post(EventName.ARCHIVES_SEL,archivesListAdapter.data[0])
        }

        // Called last, so the LiveData observer above is already attached when data arrives.
        startHttp()
    }

    override fun startHttp() {
        viewModel.getArchivesListData()
    }
}
