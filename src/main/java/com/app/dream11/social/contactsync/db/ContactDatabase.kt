/*
 * Provides one lazily built Room database of contacts at schema version 3. getInstance builds it
 * on first call under a lock using the application context, registering both migrations so older
 * databases upgrade step by step from 1 to 2 to 3.
 */
package com.app.dream11.social.contactsync.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.app.dream11.dream11.DreamApplication

import kotlin.LazyThreadSafetyMode

import o.ContactDao

@Database(entities = [ContactDbDTO::class], version = 3)
abstract class ContactDatabase : RoomDatabase() {
	abstract fun contactDao(): ContactDao

	companion object {

		fun getInstance(): ContactDatabase = lazyDatabase.value

		private val lazyDatabase = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
			Room.databaseBuilder(DreamApplication.appContext, ContactDatabase::class.java, "contacts_db")
				.addMigrations(migration1To2, migration2To3)
				.build()
		}

		val migration1To2: Migration = object : Migration(1, 2) {
			override fun migrate(database: SupportSQLiteDatabase) {
				try {
					database.execSQL("ALTER TABLE contacts ADD COLUMN dream11_loyalty_level INTEGER")
				} catch (e: Exception) {
					// ignored
				}
			}
		}

		val migration2To3: Migration = object : Migration(2, 3) {
			override fun migrate(database: SupportSQLiteDatabase) {
				// SQLite only allows adding a NOT NULL column with a non-null default, so existing
				// rows first get 'FOLLOW', then the UPDATE sets 'FOLLOWING' where is_following is
				// 1.
				try {
					//add new column
					database.execSQL("ALTER TABLE contacts ADD COLUMN social_connection_status TEXT DEFAULT 'FOLLOW' NOT NULL")
					//fill the new column from is_following
					database.execSQL("UPDATE contacts SET social_connection_status = CASE WHEN is_following =1 THEN 'FOLLOWING' ELSE 'FOLLOW' END")
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
	}
}
