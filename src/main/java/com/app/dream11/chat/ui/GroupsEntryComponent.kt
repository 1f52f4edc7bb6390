/*
 * Hosts the groups-entry UI in a FrameLayout that the user can drag up and down inside its parent.
 * A ComponentHelper inflates the layout, binds the view model and supplies the presenter.
 * Assigning groupEntryComponentData is what starts the presenter. Every touch goes through
 * dragView before normal dispatch, and drag progress reaches onComponentDragListener from both the
 * touch code and the presenter's view events.
 */
package com.app.dream11.chat.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.chat.groups.GroupsEntryComponentData
import com.app.dream11.chat.groups.GroupsEntryPresenter
import com.app.dream11.chat.groups.GroupsEntryVM
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery
import com.app.dream11.chat.ComponentHelper
import common.PresenterProvider
import com.app.dream11.chat.CustomViewBasePresenter as ScreenPresenter
import common.ViewEvent

class GroupsEntryComponent : FrameLayout {

  /**
   * Only a non-null value triggers presenter init, and refresh() does nothing until this is set.
   */
  var groupEntryComponentData: GroupsEntryComponentData? = null
    set(value) {
      field = value
      value?.let {
        groupsEntryPresenter.init(it)
      }
    }

  constructor(context: Context) : super(context)
  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

  val helper: ComponentHelper<GroupsEntryVM> = object : ComponentHelper<GroupsEntryVM>(this) {
    override fun getBindingVariableId() = 142

    override fun getScreenPresenter(): ScreenPresenter<GroupsEntryVM> {
      return PresenterProvider.getInstance().groupsEntryPresenter() as ScreenPresenter<GroupsEntryVM>
    }

    override fun getLayout(): Int {
      return R.layout.groups_entry_component
    }

    // Feature updates are subscribed again on every VM update, not just once.
    override fun onPageVMUpdate(vm: GroupsEntryVM?) {
      super.onPageVMUpdate(vm)
      groupsEntryPresenter.subscribeFeatureUpdate()
    }

    override fun onViewEvent(event: Any) {
      super.onViewEvent(event)
      doOnViewEvent(event)
    }
  }
  var onComponentDragListener: OnDragListener? = null
  /**
   * Offset between the view's top and the finger's raw Y, recorded on ACTION_DOWN and reused by
   * every ACTION_MOVE.
   */
  var dY = 0f

  interface OnDragListener {
    fun onDragStarted()
    fun onDragCompleted()
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // The return value of dragView is ignored, so children still get every event.
    dragView(this, ev)
    return super.dispatchTouchEvent(ev)
  }

  private fun dragView(view: View, event: MotionEvent): Boolean {
    var newY = 0f
    when (event.actionMasked) {
      // Lifting the finger gives the parent back control of touch interception. Only a gesture
      // that lasted longer than 300 ms counts as a completed drag.
      MotionEvent.ACTION_UP -> {
        view.parent.requestDisallowInterceptTouchEvent(false)
        val eventDuration = event.eventTime - event.downTime
        if (eventDuration > 300) {
          onComponentDragListener?.onDragCompleted()
        } else {
          return false
        }
      }
      MotionEvent.ACTION_DOWN -> {
        view.parent?.requestDisallowInterceptTouchEvent(true)
        // For example, view.y 100 and rawY 400 give dY -300. A later move to rawY 450 then places
        // the view at 150.
        dY = view.y - event.rawY
      }
      MotionEvent.ACTION_MOVE -> {
        val parent = view.parent as View
        newY = event.rawY + dY
        view.parent.requestDisallowInterceptTouchEvent(true)
        // Keep the component within the bounds of its parent
        if (newY < 0f) {
          newY = 0f
        } else if (newY > 0f + parent.height - view.height) {
          newY = 0f + parent.height - view.height
        }
        view.y = newY
        // This fires on every move event, not once per gesture.
        onComponentDragListener?.onDragStarted()
      }
      MotionEvent.ACTION_CANCEL -> {
        view.parent.requestDisallowInterceptTouchEvent(false)
        val eventDuration = event.eventTime - event.downTime
        if (eventDuration <= 200) {
          return false
        }
      }
      else -> return false
    }
    return true
  }

  val onScrollChangeListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
      // The bar is reported as expanded only while the list is idle, and as collapsed during any
      // drag or fling.
      groupsEntryPresenter.setChatBarExpanded(newState == RecyclerView.SCROLL_STATE_IDLE)
    }
  }

  /**
   * Casts helper.presenter again on each access.
   */
  private val groupsEntryPresenter get() = helper.presenter as GroupsEntryPresenter

  private fun doOnViewEvent(event: Any?) {
    // The presenter can also end a drag by sending this event through the helper.
    if (event is ViewEvent && event.value == GroupsEntryPresenter.Companion.MARK_DRAG_COMPLETE) {
      onComponentDragListener?.onDragCompleted()
    }
  }

  fun refresh() {
    if (groupEntryComponentData != null) {
      groupsEntryPresenter.fetchGroupsTotalUnreadCount()
    }
  }

  fun onContestMappedChatInfo(data: GetMappedChatOfContestQuery.Data) {
    groupsEntryPresenter.handleContestMappedChat(data)
  }
  fun setContestMappedChatIxtelinTag() {
    groupsEntryPresenter.setContestMappedIxtelinTag()
  }

  fun setChatBarExpanded(isExpanded: Boolean) {
    groupsEntryPresenter.setChatBarExpanded(isExpanded)
  }
}
