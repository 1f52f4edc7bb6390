package com.app.dream11.chat

import com.app.dream11.R

/** The reactions that a chat message can get, by key, with their pictures. */
@get:JvmName("chatReactionMap")
val chatReactionMap: Map<String, Int> = linkedMapOf(
    "trophy" to R.drawable.ic_chat_reaction_trophy,
    "fire" to R.drawable.ic_chat_reaction_fire,
    "clap" to R.drawable.ic_chat_reaction_clap,
    "laugh" to R.drawable.ic_chat_reaction_laugh,
    "heart" to R.drawable.ic_chat_reaction_heart,
)

fun getChatReactionMap(): Map<String, Int> = chatReactionMap
