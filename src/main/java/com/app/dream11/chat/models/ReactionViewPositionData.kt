package com.app.dream11.chat.models

import android.view.MotionEvent

/** Where the reaction bar of a long-pressed message is to show. */
data class ReactionViewPositionData(val event: MotionEvent, val alignment: ChatReactionAlignment)

/** Which side of the screen a reaction bar lines up with. */
enum class ChatReactionAlignment { LEFT, CENTER, RIGHT }
