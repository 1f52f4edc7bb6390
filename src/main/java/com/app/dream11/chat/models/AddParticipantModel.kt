package com.app.dream11.chat.models

import java.io.Serializable

/** A person picked to be in a new group: the user, the name and picture shown, and whether they came from the contacts. */
data class AddParticipantModel(
    val userId: Int,
    val name: String,
    val profilePic: String,
    val isContactsListItem: Boolean = false,
) : Serializable
