package common

import com.app.dream11.leaguelisting.fancodecomponent.StreamingQualityData
import com.app.dream11.leaguelisting.streamingquality.StreamingQualityBottomSheet
import com.app.dream11.streamingquality.StreamingQualityFlowState

/** A quality of the quality sheet: its height and bit rate; a tap chooses it. */
class StreamingQualityItem(val data: StreamingQualityData, private val onChosen: (StreamingQualityItem) -> Unit) :
    SelectionAdapter.Item {
    override val label: String get() = "${data.height}p"

    override val subLabel: String get() = "${data.bitrate / 1000} kbps"

    override fun onSelected() = onChosen(this)
}

/** The quality sheet's page: the qualities offered, the first (the default) chosen. */
class StreamingQualityPageVM(private val items: List<StreamingQualityItem>) {
    fun getItems(): List<StreamingQualityItem> = items

    fun getSelectedItem(): StreamingQualityItem? = items.firstOrNull()
}

/**
 * The quality sheet's presenter: the qualities of its flow (StreamingQualityFlowState); a chosen one is handed to the
 * listener (its bit rate and height) and the sheet closes (view event 1002).
 */
class StreamingQualityPresenter : BasePresenter<StreamingQualityPageVM>() {
    private var qualityListener: StreamingQualityBottomSheet.QualitySelectionListener? = null

    fun setQualityListener(listener: StreamingQualityBottomSheet.QualitySelectionListener?) {
        qualityListener = listener
    }

    override fun initializeVM(): StreamingQualityPageVM =
        StreamingQualityPageVM((flowState as? StreamingQualityFlowState)?.streamingData.orEmpty().map { StreamingQualityItem(it, ::onChosen) })

    private fun onChosen(item: StreamingQualityItem) {
        qualityListener?.onQualitySelected(item.data.bitrate.toString(), item.data.height.toString())
        postLegacyViewEvent(ViewEvent(CLOSE))
    }

    companion object {
        const val CLOSE = 1002
    }
}
