/*
 * Holds a tour read by Gson from the JSON keys tourId and tourName; tourName may be null.
 */
package com.app.dream11.chat.models

import com.google.gson.annotations.SerializedName

data class ChatContestCardTour(

    @SerializedName("tourId")
    val tourId: Int,

    @SerializedName("tourName")
    val tourName: String?,
)
