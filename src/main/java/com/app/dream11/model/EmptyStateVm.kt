package com.app.dream11.model

/** What a page shows when it has nothing: a title, a description, and a button with its action. */
class EmptyStateVm(
    val title: String,
    val description: String,
    val actionText: String,
    val action: () -> Unit,
    val isImageVisible: Boolean,
    val isActionVisible: Boolean,
)
