package com.melrarex.sdk.plugins.storage.sqlite

import androidx.room.RoomDatabase
import dao.ConfigDao

/**
 * Room database of the flag SDK's config snapshots. ConfigDatabase_Impl supplies the body.
 */
abstract class ConfigDatabase : RoomDatabase() {
    abstract fun configDao(): ConfigDao
}
