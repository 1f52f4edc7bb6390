/*
 * Lazily builds one Room ConfigDatabase over the application context and gives every later caller
 * that same instance.
 */
package com.melrarex.sdk.plugins.storage.sqlite

import android.content.Context
import androidx.room.Room

/**
 * Opens the one config store of the process.
 */
object DatabaseBuilder {
    @Volatile
    private var instance: ConfigDatabase? = null

    @JvmStatic
    fun create(context: Context): ConfigDatabase = instance ?: synchronized(this) {
        // Checked again under the lock so that two racing first calls build it only once.
        instance ?: Room.databaseBuilder(context.applicationContext, ConfigDatabase::class.java, "melrarex-config.db")
            .build().also { instance = it }
    }
}
