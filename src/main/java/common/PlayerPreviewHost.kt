package common

import com.app.dream11.playerpreview.previewcontent.PlayerPreviewContentComponent
import com.app.dream11.preview.BasePreviewContentComponent
import com.app.dream11.preview.IPreviewDialogHandler
import shared.ActionItem
import shared.ActionItemViewModel

/** The create-team screen as the host of a player's preview: the preview handler under the names that screen uses. */
interface PlayerPreviewHost : IPreviewDialogHandler<PlayerPreviewData> {
    fun getPreviewContent(): PlayerPreviewContentComponent<PlayerPreviewData>

    fun getPlayerActions(): List<PreviewAction>

    fun onItemAction(itemVm: PreviewActionItemVM)

    fun getLongClickData(): PlayerPreviewData?

    override fun getData(): PlayerPreviewData? = getLongClickData()

    override fun getComponent(): BasePreviewContentComponent<in PlayerPreviewData> = getPreviewContent()

    override fun getActions(): List<ActionItem> = getPlayerActions()

    override fun onActionSelected(itemVm: ActionItemViewModel) = onItemAction(itemVm)
}
