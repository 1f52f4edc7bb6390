package com.app.dream11.chat.models

import com.app.dream11.core.event.EventType
import com.app.dream11.model.FeatureUpdate

/** The chat that the user leaves minimised (kept as a thumbnail by the React host): its channel and picture. */
class ChatSelectedFeatureUpdate(
    val chatUrl: String,
    val chatThumbnailUrl: String?,
    val chatCardSource: String,
    val chatRetentionType: Int,
) : FeatureUpdate(EventType.CURRENT_SELECTED_CHAT)
