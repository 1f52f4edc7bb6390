package com.app.dream11.social.contactsync.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the contact sync's store: a phone contact (its name, number and picture) and, when they are on the app,
 * their user (id, guid, level, team name, name, picture) and whether the user follows them.
 */
@Entity(tableName = "contacts", indices = [Index(value = ["phone_number"], unique = true)])
data class ContactDbDTO(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "contact_id") val contactId: Long = 0,
    @ColumnInfo(name = "contact_name") val contactName: String?,
    @ColumnInfo(name = "phone_number") val phoneNumber: String?,
    @ColumnInfo(name = "profile_pic") val profilePic: String?,
    @ColumnInfo(name = "dream11_user_id") val dream11UserId: Int,
    @ColumnInfo(name = "dream11_user_guid") val dream11UserGuid: String?,
    @ColumnInfo(name = "dream11_loyalty_level") val dream11LoyaltyLevel: Int?,
    @ColumnInfo(name = "dream11_user_team_name") val dream11UserTeamName: String?,
    @ColumnInfo(name = "dream11_user_name") val dream11UserName: String?,
    @ColumnInfo(name = "dream11_profile_pic") val dream11ProfilePic: String?,
    @ColumnInfo(name = "is_following") val isFollowing: Boolean,
    @ColumnInfo(name = "social_connection_status") val socialConnectionStatus: String,
)
