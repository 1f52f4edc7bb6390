package com.app.dream11.chat.models

import o.FieldName

/**
 * Each field reads the JSON key named in its FieldName; only id is non-null.
 */
data class ChatContestCardSquad(

    @FieldName(name = "id")
    val id: Int,

    @FieldName(name = "shortTeamName")
    val shortTeamName: String?,

    @FieldName(name = "flag")
    val flag: String?,
)
