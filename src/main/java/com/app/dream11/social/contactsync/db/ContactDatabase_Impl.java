/*
 * Implements a Room database with a single contacts table and one ContactDao. createOpenHelper
 * builds an open helper at schema version 3 whose delegate creates, drops and validates the table
 * and forwards lifecycle events to registered callbacks. It also stores the database handle when
 * the database opens. contactDao creates its DAO lazily under a lock, and clearAllTables deletes
 * every row and then compacts the file.
 */
package com.app.dream11.social.contactsync.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.ContactDao;
import o.ContactDao_Impl;

public final class ContactDatabase_Impl extends ContactDatabase {
    /**
     * Declared volatile so that the unlocked check in contactDao sees a fully constructed DAO
     * published by another thread.
     */
    private volatile ContactDao contactDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The version 3 delegate and the first hash string belong together: createAllTables writes
        // this same hash into room_master_table, and RoomOpenHelper compares the two when the
        // database opens.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(3) { // from class: com.app.dream11.social.contactsync.db.ContactDatabase_Impl.1
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // contact_id is filled by AUTOINCREMENT. dream11_user_id, is_following and
                // social_connection_status are NOT NULL, so inserting a row with null in any of
                // them fails.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`contact_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contact_name` TEXT, `phone_number` TEXT, `profile_pic` TEXT, `dream11_user_id` INTEGER NOT NULL, `dream11_user_guid` TEXT, `dream11_loyalty_level` INTEGER, `dream11_user_team_name` TEXT, `dream11_user_name` TEXT, `dream11_profile_pic` TEXT, `is_following` INTEGER NOT NULL, `social_connection_status` TEXT NOT NULL)");
                // Unique index on phone_number: a second row with the same non-null number
                // violates the constraint. SQLite still allows several rows whose number is NULL.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_phone_number` ON `contacts` (`phone_number`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The master row always has id 42, so INSERT OR REPLACE keeps exactly one identity
                // row no matter how often it runs.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06b471555172fb45e78eed6bfc415b30')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Only contacts is dropped. Callbacks then receive onDestructiveMigration so they
                // can react to the lost data.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `contacts`");
                // mCallbacks is null when none were registered, so every loop over it is guarded.
                if (ContactDatabase_Impl.this.mCallbacks != null) {
                    int size = ContactDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ContactDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (ContactDatabase_Impl.this.mCallbacks != null) {
                    int size = ContactDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ContactDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The handle is stored before the invalidation tracker is set up because the
                // tracker runs its setup on this database.
                ContactDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                ContactDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (ContactDatabase_Impl.this.mCallbacks != null) {
                    int size = ContactDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ContactDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Clears Room's FTS sync triggers before a migration runs. This schema declares no
                // FTS table.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Builds the expected schema column by column. The arguments are name, type,
                // not-null flag, primary-key position, default value and origin; only contact_id
                // has primary-key position 1.
                HashMap hashMap = new HashMap(12);
                hashMap.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", true, 1, null, 1));
                hashMap.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, 1));
                hashMap.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
                hashMap.put("profile_pic", new TableInfo.Column("profile_pic", "TEXT", false, 0, null, 1));
                hashMap.put("dream11_user_id", new TableInfo.Column("dream11_user_id", "INTEGER", true, 0, null, 1));
                hashMap.put("dream11_user_guid", new TableInfo.Column("dream11_user_guid", "TEXT", false, 0, null, 1));
                hashMap.put("dream11_loyalty_level", new TableInfo.Column("dream11_loyalty_level", "INTEGER", false, 0, null, 1));
                hashMap.put("dream11_user_team_name", new TableInfo.Column("dream11_user_team_name", "TEXT", false, 0, null, 1));
                hashMap.put("dream11_user_name", new TableInfo.Column("dream11_user_name", "TEXT", false, 0, null, 1));
                hashMap.put("dream11_profile_pic", new TableInfo.Column("dream11_profile_pic", "TEXT", false, 0, null, 1));
                hashMap.put("is_following", new TableInfo.Column("is_following", "INTEGER", true, 0, null, 1));
                hashMap.put("social_connection_status", new TableInfo.Column("social_connection_status", "TEXT", true, 0, null, 1));
                // The empty set means no foreign keys are expected; the second set holds the
                // single unique ascending phone_number index.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_contacts_phone_number", true, Arrays.asList("phone_number"), Arrays.asList("ASC")));
                TableInfo tableInfo = new TableInfo("contacts", hashMap, hashSet, hashSet2);
                // Reads the table's actual shape from the open database. Any difference in
                // columns, keys or index returns false with the expected and found schemas, and
                // RoomOpenHelper treats that as a failed open.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "contacts");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "contacts(com.app.dream11.social.contactsync.db.ContactsDBModel).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "06b471555172fb45e78eed6bfc415b30", "91c75a3a53bd69d665b0b233a8409116")).build());
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Both view and shadow-table maps are empty, so only the contacts table is tracked for
        // change notifications.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "contacts");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete and VACUUM below can block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction and is marked successful only if execSQL returns
            // without throwing.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `contacts`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in the finally block so the transaction ends even when the
            // delete throws; the checkpoint and VACUUM then run in either case.
            super.endTransaction();
            // A full WAL checkpoint writes the pending pages into the main file before VACUUM
            // rebuilds it.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so this is skipped while an outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO class to the type converters it needs, which Room checks against the
        // converters supplied when the database is built.
        hashMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, matching the empty list returned by
        // getAutoMigrations.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // com.app.dream11.social.contactsync.db.ContactDatabase
    public ContactDao contactDao() {
        // Double-checked locking: the first check skips the lock once the DAO exists, and the
        // second check inside the lock keeps two threads from each creating one.
        ContactDao windowDecorActionBar$2;
        if (this.contactDao != null) {
            return this.contactDao;
        }
        synchronized (this) {
            if (this.contactDao == null) {
                this.contactDao = new ContactDao_Impl(this);
            }
            windowDecorActionBar$2 = this.contactDao;
        }
        return windowDecorActionBar$2;
    }
}
