package com.app.dream11.chat.models

import o.FieldName

/**
 * tourId is a required non-null Int, while tourName may be missing or null.
 */
data class ChatContestCardTour(

    @FieldName(name = "tourId")
    val tourId: Int,

    @FieldName(name = "tourName")
    val tourName: String?,
)
