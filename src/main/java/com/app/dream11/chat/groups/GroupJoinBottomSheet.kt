/*
 * Shows a group join preview as a bottom sheet. It gets a GroupJoinPresenter once and keeps it in
 * a field, so getScreenPresenter, the dismiss click and onHide all act on the same instance. The
 * presenter's getCurrentVolume events either fill a four-column member grid or end the preview
 * with a GroupChatFlowState. That state goes to the listener if there is one; otherwise it opens
 * the group chat window through ReactHomeActivity. Hiding the sheet destroys the presenter.
 */
package com.app.dream11.chat.groups

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.presenters.GroupJoinPresenter
import com.app.dream11.chat.viewmodels.GroupJoinVM
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute
import o.PresenterBottomSheet
import common.ViewEvent as getCurrentVolume
import o.ExtraCell
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter as setDirection
import o.ReactMapConverter
import o.ExtraCellsAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding as completeSpecialEffect
import o.LayoutGroupJoinBinding
import common.BasePresenter
import common.PresenterFactory

class GroupJoinBottomSheet @JvmOverloads constructor(private val baseActivity: BaseActivity, flowState: FlowState, private val listener: IGroupJoinListener? = null): PresenterBottomSheet<GroupJoinVM>(baseActivity,true,flowState,false, R.style.BottomSheetDialog){
    
    /**
     * Stays null until getScreenPresenter first runs, so the dismiss click and onHide do no
     * presenter work before then.
     */
    var groupJoinPresenter: GroupJoinPresenter? = null
    var viewBinding: LayoutGroupJoinBinding? = null
    var flowStateLocal: FlowState? = flowState

    override fun getBindingVariableId(): Int {
        return 25
    }

    override fun getLayout(): Int {
        return R.layout.layout_group_join
    }

    init {
        // The as? cast gives null rather than throwing if binding has another type, and every
        // later viewBinding access is then skipped.
        viewBinding = binding as? LayoutGroupJoinBinding
        // Dismissing the preview reports a cancel event for the previewed channel
        viewBinding?.`$values`?.setOnClickListener {
            this.dismiss()
            groupJoinPresenter?.let {
                // An empty channel URL is sent when the presenter has no groupChannel loaded yet.
                it.sendGroupJoinPreviewEvents(it.groupChannel?.getChannelUrl()?: "", "cancel")
            }
        }
    }

    override fun getScreenPresenter(): BasePresenter<GroupJoinVM> {
        // The first call fetches a presenter from PresenterFactory and stores it through also;
        // later calls return that stored instance.
        return groupJoinPresenter?: PresenterFactory.getInstance().getGroupJoinPresenter().also { groupJoinPresenter = it }
    }

    override fun onViewEvent(event: Any?) {
        super.onViewEvent(event)
        // After the base handling, events of any other type are ignored here.
        if(event is getCurrentVolume) {
            when (event.eventType) {
                GroupJoinPresenter.MEMBER_LIST -> {
                    showMembers(event.payload as List<IChatUser>)
                }
                // The sheet is dismissed before the payload is checked, so a payload that is not a
                // GroupChatFlowState still closes the sheet but navigates nowhere.
                2 -> {
                    dismiss()
                    (event.payload as? GroupChatFlowState)?.let {flowState->
                        if (listener != null){
                            // A supplied listener takes precedence. The push route is used only
                            // when there is no listener and the activity is a ReactHomeActivity.
                            listener.onGroupJoin(flowState)
                        } else{
                            (baseActivity as? ReactHomeActivity)?.flipNavigate(
                                ReactMapConverter.toRouteParams(flowState.getExtras() as HashMap<Any?,Any?>), ReactRoute.GroupChatWindow.name,
                                FlipNavigate.PUSH)
                        }
                    }
                }
            }
        }
    }

    fun showMembers(list: List<IChatUser>){
        // Every member is bound to the adapter_group_preview_member_list layout.
        val adapter = setDirection<IChatUser>().apply {
            setItems(list)
            itemBinding = completeSpecialEffect.of {binding, _, _ ->
                binding.set(91, R.layout.adapter_group_preview_member_list)
            }
        }

        // Appends a "+N" cell when not all group members were loaded
        val decoratedAdapter = ExtraCellsAdapter(adapter)
        // For example, a member count of 12 with 8 loaded users adds a "+4" cell. A null count, or
        // a list at least as long as the count, adds no cell.
        pageVM?.getGroupMemberCount()?.let { memberSize->
            if(list.size < memberSize){
                val moreCount = memberSize.minus(list.size)
                decoratedAdapter.addExtraCell(
                    ExtraCell(R.layout.adapter_group_member_extra_count,"+$moreCount")
                )
            }
        }

        viewBinding?.valueOf?.layoutManager = GridLayoutManager(context, 4,
            RecyclerView.VERTICAL, false)
        viewBinding?.valueOf?.adapter = decoratedAdapter
    }

    override fun onHide() {
        super.onHide()
        groupJoinPresenter?.onDestroy()
    }
}
/**
 * Lets the caller take over what happens after a join instead of the default navigation.
 */
interface IGroupJoinListener{
    fun onGroupJoin(flowState: GroupChatFlowState)
}
