/*
 * Backs a React Native list component with an Android RecyclerView whose rows come from React
 * children passed to a DreamListAdapter. Children arrive through addView, where they are sorted
 * into header, cells or footer, and the adapter is attached once its size matches the poolSize
 * prop. Props such as data and notifyDataChangedIndices are only stored by their setters;
 * onAfterUpdateTransaction then pushes the data into the adapter and picks targeted or full
 * refresh notifications. A scroll listener reports the visible index range, reaching the end and
 * scroll state changes to JavaScript as bubbling events registered under the same names.
 */
package com.garmeza.react.dreamlist

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.queue.MessageQueueThreadImpl
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.react.views.view.ReactViewGroup
import kotlin.math.max
import o.DreamListAdapter

class DreamListManager(val context: ReactApplicationContext) : ViewGroupManager<RecyclerView>() {

    companion object {
        /**
         * Every created list gets this id, and all events are sent with view.id as their target.
         */
        private const val RECYCLER_VIEW_ID = 0

        private const val REACT_CLASS = "RNDDreamList"

        internal const val START = "start"

        internal const val END = "end"

        internal const val VISIBILITY = "visibility"

        const val BUBBLED = "bubbled"

        const val PHASED_REGISTRATION_NAMES = "phasedRegistrationNames"

        const val VISIBILITY_RANGE = "visibilityRange"

        const val ON_END_REACHED = "onEndReached"

        const val ON_SCROLL_STATE_SETTLING = "onScrollStateSettling"

        const val ON_SCROLL_STATE_DRAGGING = "onScrollStateDragging"

        const val ON_SCROLL_STATE_IDLE = "onScrollStateIdle"

        /**
         * Command id returned by getCommandsMap and matched in receiveCommand to toggle the
         * header.
         */
        private const val ON_HEADER_CHANGE = 1
    }

    /**
     * Always true, so the linear layout setup and the scroll listener's visibility and end checks
     * always run.
     */
    private val isLinearLayoutManager = true
    private var recyclerList: RecyclerView? = null
    private var adapter: DreamListAdapter? = null
    private var rctContext: ThemedReactContext? = null
    private var data: ReadableArray? = null
    private var notifyDataChangedIndices: ReadableArray? = null
    private var height = 0F
    private var hasHeader = false
    private var poolSize = 0
    /**
     * Divides both sides of the adapter-attach test in addView; for non-zero values it does not
     * change which sizes pass.
     */
    private var poolSizeFactor = 3.5
    private var visibility: String? = null
    private var uiManager: UIManagerModule? = null
    private var nativeModulesThread: MessageQueueThreadImpl? = null
    /**
     * Both start at -1, so the first computed range that differs from (-1, -1) is reported.
     */
    private var lastVisibleIndex = -1
    private var firstVisibleIndex = -1

    /**
     * The manager's fields keep references to the most recently created list, adapter and context,
     * which later props, children and scroll callbacks use.
     */
    override fun createViewInstance(reactContext: ThemedReactContext): RecyclerView {
        rctContext = reactContext
        adapter = DreamListAdapter()
        uiManager = reactContext.getNativeModule(UIManagerModule::class.java)
        recyclerList =
            RecyclerView(reactContext).apply { id = RECYCLER_VIEW_ID }
        if (isLinearLayoutManager) {
            setLinearLayoutManagerForRecyclerView()
        }
        // A zero change duration makes refreshed rows appear without the default cross-fade, while
        // moves still animate over 100 ms.
        recyclerList!!.itemAnimator?.apply {
            changeDuration = 0L
        }
        recyclerList!!.itemAnimator?.apply {
            moveDuration = 100L
        }
        // Starts at one cached view; the cacheSize prop can change this later.
        recyclerList!!.setItemViewCacheSize(1)
        recyclerList!!.addOnScrollListener(listScrollListener)
        nativeModulesThread = rctContext?.catalystInstance?.reactQueueConfiguration?.nativeModulesQueueThread as MessageQueueThreadImpl
        return recyclerList!!
    }

    private fun setLinearLayoutManagerForRecyclerView() {
        recyclerList?.layoutManager = LinearLayoutManager(rctContext)
        recyclerList?.layoutParams =
                RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        (recyclerList?.layoutManager as LinearLayoutManager).isItemPrefetchEnabled = true
    }

    /**
     * Applies directly to the given list, unlike the other setters, which only store their value
     * for addView or onAfterUpdateTransaction.
     */
    @ReactProp(name = "cacheSize")
    fun setCacheSize(recyclerList: RecyclerView, cacheSize: Int) {
        recyclerList.setItemViewCacheSize(cacheSize)
    }

    /**
     * Stored in dp and only read when a DreamListCell is added, so cells added before this prop
     * arrives keep the height in effect at that time.
     */
    @ReactProp(name = "itemHeight")
    fun setRowHeight(recyclerList: RecyclerView, height: Float) {
        this.height = height
    }

    @ReactProp(name = "poolSize")
    fun setPoolSize(recyclerList: RecyclerView, poolSize: Int) {
        this.poolSize = poolSize
    }

    @ReactProp(name = "hasHeader")
    fun setHasHeader(recyclerList: RecyclerView, hasHeader: Boolean) {
        this.hasHeader = hasHeader
    }

    @ReactProp(name = "notifyDataChangedIndices")
    fun setNotifyDataChangedIndices(recyclerList: RecyclerView, notifyDataChangedIndices: ReadableArray?) {
        this.notifyDataChangedIndices = notifyDataChangedIndices
    }

    @ReactProp(name = "conditions")
    fun setConditions(recyclerList: RecyclerView, conditions: ReadableArray?) {
        adapter?.setConditions(conditions)
    }

    @ReactProp(name = "data")
    fun setData(recyclerList: RecyclerView, data: ReadableArray?) {
        this.data = data
    }

    @ReactProp(name = "poolSizeFactor")
    fun setPoolSizeFactor(recyclerList: RecyclerView, poolSizeFactor: Double) {
        this.poolSizeFactor = poolSizeFactor
    }

    @ReactProp(name = "visibility")
    fun setVisibility(recyclerList: RecyclerView, visibility: String?) {
        this.visibility = visibility
    }

    override fun getName(): String = REACT_CLASS

    /**
     * The header counts as adapter position 0, so data indices are shifted by this amount in both
     * directions.
     */
    private fun headerCount() = if (hasHeader) 1 else 0

    private fun hasFooter() = adapter?.hasFooter() ?: false

    override fun getCommandsMap() =
            mapOf(
                    "onHeaderChange" to ON_HEADER_CHANGE
            )

    override fun receiveCommand(root: RecyclerView, commandId: Int, args: ReadableArray?) {
        // The base class handles its command first; only ON_HEADER_CHANGE is handled here, and
        // other ids are ignored.
        super.receiveCommand(root, commandId, args)
        when (commandId) {
            ON_HEADER_CHANGE -> onHeaderChange(root)
        }
    }

    /**
     * Method will be called to toggle the visibility of the header.
     *
     * @param view To access the Recycler View [RecyclerView].
     */
    fun onHeaderChange(view: RecyclerView) {
        // Does nothing when hasHeader is false; otherwise it flips the adapter flag, refreshes
        // position 0 where the header sits, and scrolls by max(1, 0) = 1 pixel.
        if (hasHeader) {
            adapter?.isHeaderShown = !adapter!!.isHeaderShown
            adapter?.notifyItemChanged(0)
            view.smoothScrollBy(0, max(1, 0))
        }
    }

    override fun addView(recyclerList: RecyclerView, child: View, index: Int) {
        // Index 0 becomes the header and index 1 is dropped from both the adapter and the list,
        // but only while hasHeader is true and the child is a ReactViewGroup.
        if (index == 0 && hasHeader && child is ReactViewGroup) {
            adapter?.setHeader(child)
        } else if (index == 1 && hasHeader && child is ReactViewGroup) {
            adapter?.removeHeader(child)
            recyclerList.removeView(child)
            recyclerList.removeViewInLayout(child)
        } else if (child is DreamListCell) {
            // Converts the itemHeight prop from dp to pixels, for example 48 dp at a density of
            // 2.0 gives 96 px.
            val scaledHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                height,
                recyclerList.resources.displayMetrics
            ).toInt()
            child.height = scaledHeight
            adapter?.addCell(child)
        } else if (child is ReactViewGroup) {
            // Any other ReactViewGroup child becomes the footer.
            adapter?.addFooter(child)
        }
        adapter?.setContext(rctContext)
        // With poolSize 7 and a factor of 3.5 the left side is 2.0, which only matches when the
        // adapter's size() is 7; the adapter is attached to the list at that point.
        if (poolSize / poolSizeFactor == adapter?.size()?.div(poolSizeFactor)) {
            recyclerList.adapter = adapter
        }
    }

    private fun viewabilityConfig(view: RecyclerView, layoutManager: LinearLayoutManager) {
        var first: Int? = null
        var last: Int? = null
        // Any visibility other than "partial" or "complete", including null, turns off range
        // events.
        when (visibility) {
            "partial" -> {
                // The header's position is subtracted, so when the header is the first row visible
                // the reported start is -1.
                first = layoutManager.findFirstVisibleItemPosition() - headerCount()
                last = layoutManager.findLastVisibleItemPosition() - headerCount()
            }
            "complete" -> {
                first = layoutManager.findFirstCompletelyVisibleItemPosition() - headerCount()
                last = layoutManager.findLastCompletelyVisibleItemPosition() - headerCount()
            }
            else -> return
        }
        // An event is sent only when the range changes, so repeated scroll callbacks over the same
        // rows stay silent.
        if (firstVisibleIndex != first || lastVisibleIndex != last) {
            firstVisibleIndex = first
            lastVisibleIndex = last
            val event = Arguments.createMap().apply {
                putInt(START, firstVisibleIndex)
                putInt(END, lastVisibleIndex)
                putString(VISIBILITY, visibility)
            }
            rctContext?.getJSModule(RCTEventEmitter::class.java)
                ?.receiveEvent(view.id, VISIBILITY_RANGE, event)
        }
    }

    override fun getExportedCustomBubblingEventTypeConstants(): Map<String, Map<String, Map<String, String>>> {
        // Each event's bubbled registration name equals the event name that receiveEvent uses
        // elsewhere in this class.
        return mapOf(ON_END_REACHED to mapOf(PHASED_REGISTRATION_NAMES to mapOf(BUBBLED to ON_END_REACHED))) +
                mapOf(ON_SCROLL_STATE_DRAGGING to mapOf(PHASED_REGISTRATION_NAMES to mapOf(BUBBLED to ON_SCROLL_STATE_DRAGGING))) +
                mapOf(ON_SCROLL_STATE_SETTLING to mapOf(PHASED_REGISTRATION_NAMES to mapOf(BUBBLED to ON_SCROLL_STATE_SETTLING))) +
                mapOf(ON_SCROLL_STATE_IDLE to mapOf(PHASED_REGISTRATION_NAMES to mapOf(BUBBLED to ON_SCROLL_STATE_IDLE))) +
                mapOf(VISIBILITY_RANGE to mapOf(PHASED_REGISTRATION_NAMES to mapOf(BUBBLED to VISIBILITY_RANGE)))
    }

    private fun intelligentDataHandling() {
        val currentDataSize = data?.size() ?: 0
        val indicesSize = notifyDataChangedIndices?.size() ?: 0
        // With no indices, the new data is set but no notification is sent from here.
        if (indicesSize == 0) {
            return
        }
        val firstChange = notifyDataChangedIndices?.getInt(0) ?: -1
        val lastChange = notifyDataChangedIndices?.getInt(indicesSize.minus(1)) ?: -1
        if (firstChange == -1) {
            // A first entry of -1 asks for a full refresh.
            adapter?.notifyDataSetChanged()
            return
        }
        var isContinuous = true
        // If the first index is greater than the last, nothing is notified.
        if (lastChange != -1 && firstChange <= lastChange) {
            // Fewer than four indices are refreshed one by one; for example [2, 5] with a header
            // refreshes positions 3 and 6.
            if (indicesSize < 4) {
                for (i in 0 until indicesSize) {
                    notifyDataChangedIndices?.getInt(i)?.let { indexChanged ->
                        adapter?.notifyItemChanged(indexChanged.plus(headerCount()))
                    }
                }
                // When the changed count equals the data size, the row after the data is refreshed
                // too; with 3 rows, indices [0, 1, 2] and a header, this is position 4.
                if (hasFooter() && indicesSize == currentDataSize) {
                    adapter?.notifyItemChanged(indicesSize.plus(headerCount()))
                }
            } else {
                // A contiguous run of indices is refreshed as one range; any gap refreshes the whole list.
                for (i in 1.until(indicesSize)) {
                    // Pairs that contain -1 are skipped rather than treated as a gap.
                    var previousIndex = notifyDataChangedIndices?.getInt(i.minus(1)) ?: -1
                    val presentIndex = notifyDataChangedIndices?.getInt(i) ?: -1
                    if (previousIndex == -1 || presentIndex == -1) {
                        continue
                    }
                    if (++previousIndex != presentIndex) {
                        isContinuous = false
                        break
                    }
                }
                if (isContinuous) {
                    // For example [4, 5, 6, 7] with a header becomes a range that starts at 5 and
                    // covers 4 items, while [4, 5, 7, 8] falls through to a full refresh.
                    adapter?.notifyItemRangeChanged(firstChange + headerCount(), lastChange - firstChange + 1)
                } else {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Runs after each batch of prop updates, so data and notifyDataChangedIndices from the same
     * batch are read together here.
     */
    override fun onAfterUpdateTransaction(view: RecyclerView) {
        super.onAfterUpdateTransaction(view)
        val currentData = data ?: return
        // The first data set needs no change notifications; later sets are followed by the
        // index-based refresh in intelligentDataHandling.
        if (adapter?.currentData() == null) {
            adapter?.setData(currentData)
        } else {
            adapter?.setData(currentData)
            intelligentDataHandling()
        }
        // A one-pixel smooth scroll follows every data update.
        view.smoothScrollBy(0, 1)
    }

    private val listScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerList: RecyclerView, dx: Int, dy: Int) {
            if (isLinearLayoutManager) {
                val layoutManager = (recyclerList.layoutManager as LinearLayoutManager)
                viewabilityConfig(recyclerList, layoutManager)
                val currentLastItem = layoutManager.findLastVisibleItemPosition()
                // End reached is sent only when the last adapter position is visible and the list
                // cannot scroll further down.
                if (currentLastItem == layoutManager.itemCount - 1
                    && !recyclerList.canScrollVertically(1)
                ) {
                    rctContext?.getJSModule(RCTEventEmitter::class.java)
                        ?.receiveEvent(recyclerList.id, ON_END_REACHED, null)
                } else if (currentLastItem < layoutManager.itemCount - 1 && !recyclerList.canScrollVertically(1)) {
                    recyclerList.post {
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
            super.onScrolled(recyclerList, dx, dy)
        }

        override fun onScrollStateChanged(recyclerList: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerList, newState)
            // Each RecyclerView scroll state maps to one event with no payload.
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    rctContext?.getJSModule(RCTEventEmitter::class.java)
                        ?.receiveEvent(recyclerList.id, ON_SCROLL_STATE_DRAGGING, null)
                }
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    rctContext?.getJSModule(RCTEventEmitter::class.java)
                        ?.receiveEvent(recyclerList.id, ON_SCROLL_STATE_SETTLING, null)
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    rctContext?.getJSModule(RCTEventEmitter::class.java)
                        ?.receiveEvent(recyclerList.id, ON_SCROLL_STATE_IDLE, null)
                }
            }
        }
    }
}
