/*
 * One tab entry: a reaction key, its drawable, and its user count.
 */
package com.app.dream11.chat.reaction

import androidx.annotation.DrawableRes

data class ReactionTabVM(
    val key: String,
    @DrawableRes val drawable: Int,
    val count: Int
)
