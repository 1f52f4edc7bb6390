/*
 * Provides one shared Room database, "events_database", built on the first getInstance call and
 * exposing an EventDao.
 */
package com.garmeza.events.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import o.EventDao

abstract class EventDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao

    private class CreateCallback : RoomDatabase.Callback() {

    }

    companion object {
        @Volatile
        private var INSTANCE: EventDatabase? = null

        fun getInstance(context: Context): EventDatabase {
            // The volatile field is read once without a lock and again inside synchronized, so
            // threads racing on first use build only one database; the application context keeps
            // the singleton from holding an Activity.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    EventDatabase::class.java,
                    "events_database"
                )
                    .addCallback(
                        CreateCallback()
                    )
                    .build().also { INSTANCE = it }
            }
        }
    }
}
