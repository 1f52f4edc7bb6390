/*
 * Room database implementation with a single table, config_snapshots, that hands out one shared
 * ConfigDao. When the file is opened, Room uses the delegate from createOpenDelegate to create the
 * table and its index on a fresh database and to drop it when rebuilding. On an existing file, the
 * delegate checks the on-disk schema against the expected columns and index. The invalidation
 * tracker and clearAllTables both act on that same table.
 */
package com.melrarex.sdk.plugins.storage.sqlite;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.ConfigDao;
import dao.ConfigDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDatabase_Impl extends ConfigDatabase {
  // Volatile, so a DAO published by one thread under the lock is seen fully built by threads that
  // read it without the lock.
  private volatile ConfigDao _configDao;

  @NonNull
  @Override
  public RoomOpenDelegateMarker createOpenDelegate() {
    return invoke();
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty shadow-table and view maps mean changes are tracked only on config_snapshots itself.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "config_snapshots");
  }

  @Override
  public void clearAllTables() {
    performClear(false, "config_snapshots");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's converter list is registered under its class so Room can check that every
    // converter it needs was supplied when the database was built.
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty, as getAutoMigrations also is: the schema declares no auto migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ConfigDao configDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock stops
    // two threads that both saw null from each building their own ConfigDao_Impl.
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  protected RoomOpenDelegate invoke() {
    // Schema version is 1; the first hash is the identity hash that createAllTables stores in
    // room_master_table, and Room compares it with the stored value when opening an existing file.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "d4f5387bb8757fa8422e9634b70a03de", "427005935578799329eda8989f26ffa8") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // AUTOINCREMENT fills id, so inserts may leave it unset; version and etag are the only
        // nullable columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `config_snapshots` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `namespace` TEXT NOT NULL, `version` TEXT, `etag` TEXT, `createdAt` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `json` TEXT NOT NULL)");
        // Non-unique composite index on namespace then isActive, which onValidateSchema expects
        // with both columns ascending.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_config_snapshots_namespace_isActive` ON `config_snapshots` (`namespace`, `isActive`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row even if this runs
        // again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4f5387bb8757fa8422e9634b70a03de')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `config_snapshots`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Prepares the invalidation tracker on this connection so it can report later changes to
        // config_snapshots.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsConfigSnapshots = new HashMap<String, TableInfo.Column>(7);
        // Only id has primary-key position 1; a 0 on every other column means it is not part of
        // the key. The boolean is the NOT NULL flag, false only for version and etag.
        _columnsConfigSnapshots.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigSnapshots.put("namespace", new TableInfo.Column("namespace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigSnapshots.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigSnapshots.put("etag", new TableInfo.Column("etag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigSnapshots.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigSnapshots.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigSnapshots.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysConfigSnapshots = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesConfigSnapshots = new HashSet<TableInfo.Index>(1);
        _indicesConfigSnapshots.add(new TableInfo.Index("index_config_snapshots_namespace_isActive", false, Arrays.asList("namespace", "isActive"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoConfigSnapshots = new TableInfo("config_snapshots", _columnsConfigSnapshots, _foreignKeysConfigSnapshots, _indicesConfigSnapshots);
        final TableInfo _existingConfigSnapshots = TableInfo.read(connection, "config_snapshots");
        // Any difference in columns, types, nullability, keys or indexes fails validation, and the
        // message prints both the expected and the found table descriptions.
        if (!_infoConfigSnapshots.equals(_existingConfigSnapshots)) {
          return new RoomOpenDelegate.ValidationResult(false, "config_snapshots(com.melrarex.sdk.plugins.storage.sqlite.entities.ConfigSnapshot).\n"
                  + " Expected:\n" + _infoConfigSnapshots + "\n"
                  + " Found:\n" + _existingConfigSnapshots);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }
}
