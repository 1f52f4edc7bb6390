/*
 * Holds one squad read by Gson from the JSON keys id, shortTeamName and flag; only id is non-null.
 */
package com.app.dream11.chat.models

import com.google.gson.annotations.SerializedName

data class ChatContestCardSquad(

    @SerializedName("id")
    val id: Int,

    @SerializedName("shortTeamName")
    val shortTeamName: String?,

    @SerializedName("flag")
    val flag: String?,
)
