package shared

import com.app.dream11.preview.BasePreviewContentComponent
import com.app.dream11.preview.IPreviewDialogHandler
import common.PreviewAction
import common.PreviewActionItemVM
import o.PreviewInputData

/** The special-player screen as the host of a player's preview: the preview handler under the names it uses. */
interface PreviewContentProvider : IPreviewDialogHandler<PreviewInputData> {
    fun onPreviewActionClicked(itemVm: PreviewActionItemVM)

    fun getPreviewComponent(): BasePreviewContentComponent<PreviewInputData>

    fun getPreviewActions(): List<PreviewAction>

    fun getPreviewData(): PreviewInputData?

    override fun getData(): PreviewInputData? = getPreviewData()

    override fun getComponent(): BasePreviewContentComponent<in PreviewInputData> = getPreviewComponent()

    override fun getActions(): List<ActionItem> = getPreviewActions()

    override fun onActionSelected(itemVm: ActionItemViewModel) = onPreviewActionClicked(itemVm)
}
