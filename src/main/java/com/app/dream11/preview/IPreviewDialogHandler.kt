package com.app.dream11.preview

import shared.ActionItem
import shared.ActionItemViewModel

/**
 * The screen that a long-press preview (PreviewDialogFragment) opens over: the previewed item, the content view that
 * shows it, the actions offered for it, and what to do when one is chosen.
 */
interface IPreviewDialogHandler<T> {
    fun getData(): T?

    fun getComponent(): BasePreviewContentComponent<in T>?

    fun getActions(): List<ActionItem>?

    fun onActionSelected(itemVm: ActionItemViewModel)
}
