/*
 * Concrete Room database behind UserDatabase. It builds the SQLite open helper that creates seven
 * tables at schema version 7, checks after migrations that each table has exactly the expected
 * columns, and registers those tables for change tracking. clearAllTables empties all seven in one
 * transaction and then compacts the file. Each DAO getter creates its DAO once per database
 * instance, using double-checked locking on the volatile fields, so every caller shares the same
 * object.
 */
package so.plotline.insights.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import internal.AttributeDao;
import internal.AttributeDao_Impl;
import internal.EventDao;
import o.EventDaoImpl;
import internal.FeatureFlagDao;
import o.FeatureFlagDao_Impl;
import internal.InitDataDao;
import internal.InitDataDao_Impl;
import internal.StoredEventDao;
import o.StoredEventDaoImpl;
import internal.StoryViewDao;
import o.StoryViewDaoImpl;
import internal.WidgetDao;
import o.WidgetDataDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDatabase_Impl extends UserDatabase {
  // Volatile so that the unlocked null check in the getter sees a fully built DAO published by
  // another thread. The six DAO fields below follow the same rule.
  public volatile EventDao _eventDao;

  public volatile AttributeDao _attributeDao;

  public volatile WidgetDao _widgetDao;

  public volatile InitDataDao _initDataDao;

  public volatile StoryViewDao _storyViewDao;

  public volatile StoredEventDao _storedEventDao;

  public volatile FeatureFlagDao _featureFlagDao;

  // Wraps the schema callbacks in a RoomOpenHelper and builds the platform helper from the
  // configuration's factory, using the configured context and name. On open, Room compares the
  // identity hash stored in room_master_table with the hashes passed here, and rejects a file
  // whose schema changed without a version bump.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version, 7, is the schema version. Opening a file at a lower version runs the
    // configured migrations, and these hooks are called around them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE statement must match the TableInfo expectations in validateMigration column
        // for column, or a migrated database would fail validation. IF NOT EXISTS leaves an
        // existing table untouched. In events, eventName is the primary key, so there is one row
        // per event name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`eventName` TEXT NOT NULL, `count` INTEGER, `first_used` INTEGER, `last_used` INTEGER, `timestamps` TEXT, `properties` TEXT, PRIMARY KEY(`eventName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attributes` (`attributeName` TEXT NOT NULL, `attribute_value` TEXT, PRIMARY KEY(`attributeName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_data` (`clientElementId` TEXT NOT NULL, `widgetData` TEXT, `lastUpdated` INTEGER, PRIMARY KEY(`clientElementId`))");
        // init_data and stored_events use auto-increment integer keys, so each insert adds a new
        // row rather than replacing one by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `init_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `initData` TEXT, `lastInitTime` INTEGER, `ttl` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `storyview` (`storyId` TEXT NOT NULL, `last_viewed_slide_index` INTEGER, `lastUpdated` INTEGER, PRIMARY KEY(`storyId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stored_events` (`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT, `eventProperties` TEXT, `timestamp` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feature_flags` (`featureFlagId` TEXT NOT NULL, `key` TEXT, `inTargetGroup` INTEGER, `experimentType` TEXT, `variantId` TEXT, `payload` TEXT, PRIMARY KEY(`featureFlagId`))");
        // The schema identity hash is kept in a single row with the fixed id 42. INSERT OR REPLACE
        // overwrites that row rather than adding a second one, and the value equals the first hash
        // given to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0e8b89b433cdfb1bc449f4a61e4770de')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room recreates the schema, for example on a destructive migration fallback.
        // Only the seven data tables are dropped here, not room_master_table.
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `attributes`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_data`");
        _db.execSQL("DROP TABLE IF EXISTS `init_data`");
        _db.execSQL("DROP TABLE IF EXISTS `storyview`");
        _db.execSQL("DROP TABLE IF EXISTS `stored_events`");
        _db.execSQL("DROP TABLE IF EXISTS `feature_flags`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to any callbacks registered when the database was built. The null
        // check covers a build with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is stored and the invalidation tracker started before user
        // callbacks run, so a callback that queries or observes tables already has a working
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run, so that no such trigger
        // fires while tables are being altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migrations. For each table it builds the expected columns, foreign keys and
      // indices and compares them with what TableInfo.read finds in the file. The first mismatch
      // throws IllegalStateException carrying both descriptions, so tables later in the list are
      // not checked.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity equals the table's column count, 6 here.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, type affinity, not-null flag and primary-key position.
        // eventName is the only key column, at position 1, and 0 marks a column outside the key.
        _columnsEvents.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 1));
        _columnsEvents.put("count", new TableInfo.Column("count", "INTEGER", false, 0));
        _columnsEvents.put("first_used", new TableInfo.Column("first_used", "INTEGER", false, 0));
        _columnsEvents.put("last_used", new TableInfo.Column("last_used", "INTEGER", false, 0));
        _columnsEvents.put("timestamps", new TableInfo.Column("timestamps", "TEXT", false, 0));
        _columnsEvents.put("properties", new TableInfo.Column("properties", "TEXT", false, 0));
        // The empty sets mean no foreign keys or indices are expected, so a table that gained one
        // would fail the equality check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          throw new IllegalStateException("Migration didn't properly handle events(so.plotline.insights.Database.Event).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsAttributes = new HashMap<String, TableInfo.Column>(2);
        _columnsAttributes.put("attributeName", new TableInfo.Column("attributeName", "TEXT", true, 1));
        _columnsAttributes.put("attribute_value", new TableInfo.Column("attribute_value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttributes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttributes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttributes = new TableInfo("attributes", _columnsAttributes, _foreignKeysAttributes, _indicesAttributes);
        final TableInfo _existingAttributes = TableInfo.read(_db, "attributes");
        if (! _infoAttributes.equals(_existingAttributes)) {
          throw new IllegalStateException("Migration didn't properly handle attributes(so.plotline.insights.Database.Attribute).\n"
                  + " Expected:\n" + _infoAttributes + "\n"
                  + " Found:\n" + _existingAttributes);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgetData = new HashMap<String, TableInfo.Column>(3);
        _columnsWidgetData.put("clientElementId", new TableInfo.Column("clientElementId", "TEXT", true, 1));
        _columnsWidgetData.put("widgetData", new TableInfo.Column("widgetData", "TEXT", false, 0));
        _columnsWidgetData.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetData = new TableInfo("widget_data", _columnsWidgetData, _foreignKeysWidgetData, _indicesWidgetData);
        final TableInfo _existingWidgetData = TableInfo.read(_db, "widget_data");
        if (! _infoWidgetData.equals(_existingWidgetData)) {
          throw new IllegalStateException("Migration didn't properly handle widget_data(so.plotline.insights.Database.WidgetData).\n"
                  + " Expected:\n" + _infoWidgetData + "\n"
                  + " Found:\n" + _existingWidgetData);
        }
        final HashMap<String, TableInfo.Column> _columnsInitData = new HashMap<String, TableInfo.Column>(4);
        // The auto-increment id is expected as a not-null INTEGER at key position 1, matching its
        // CREATE statement.
        _columnsInitData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsInitData.put("initData", new TableInfo.Column("initData", "TEXT", false, 0));
        _columnsInitData.put("lastInitTime", new TableInfo.Column("lastInitTime", "INTEGER", false, 0));
        _columnsInitData.put("ttl", new TableInfo.Column("ttl", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInitData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInitData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInitData = new TableInfo("init_data", _columnsInitData, _foreignKeysInitData, _indicesInitData);
        final TableInfo _existingInitData = TableInfo.read(_db, "init_data");
        if (! _infoInitData.equals(_existingInitData)) {
          throw new IllegalStateException("Migration didn't properly handle init_data(so.plotline.insights.Database.InitData).\n"
                  + " Expected:\n" + _infoInitData + "\n"
                  + " Found:\n" + _existingInitData);
        }
        final HashMap<String, TableInfo.Column> _columnsStoryView = new HashMap<String, TableInfo.Column>(3);
        _columnsStoryView.put("storyId", new TableInfo.Column("storyId", "TEXT", true, 1));
        _columnsStoryView.put("last_viewed_slide_index", new TableInfo.Column("last_viewed_slide_index", "INTEGER", false, 0));
        _columnsStoryView.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryView = new TableInfo("storyview", _columnsStoryView, _foreignKeysStoryView, _indicesStoryView);
        final TableInfo _existingStoryView = TableInfo.read(_db, "storyview");
        if (! _infoStoryView.equals(_existingStoryView)) {
          throw new IllegalStateException("Migration didn't properly handle storyview(so.plotline.insights.Database.StoryView).\n"
                  + " Expected:\n" + _infoStoryView + "\n"
                  + " Found:\n" + _existingStoryView);
        }
        final HashMap<String, TableInfo.Column> _columnsStoredEvents = new HashMap<String, TableInfo.Column>(4);
        // stored_events has the same shape of key as init_data, an integer eventId at position 1.
        // Name, properties and timestamp may all be null.
        _columnsStoredEvents.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1));
        _columnsStoredEvents.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0));
        _columnsStoredEvents.put("eventProperties", new TableInfo.Column("eventProperties", "TEXT", false, 0));
        _columnsStoredEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoredEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoredEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoredEvents = new TableInfo("stored_events", _columnsStoredEvents, _foreignKeysStoredEvents, _indicesStoredEvents);
        final TableInfo _existingStoredEvents = TableInfo.read(_db, "stored_events");
        if (! _infoStoredEvents.equals(_existingStoredEvents)) {
          throw new IllegalStateException("Migration didn't properly handle stored_events(so.plotline.insights.Database.StoredEvent).\n"
                  + " Expected:\n" + _infoStoredEvents + "\n"
                  + " Found:\n" + _existingStoredEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsFeatureFlags = new HashMap<String, TableInfo.Column>(6);
        // Only featureFlagId is required. The other five columns, including the INTEGER
        // inTargetGroup, may be null.
        _columnsFeatureFlags.put("featureFlagId", new TableInfo.Column("featureFlagId", "TEXT", true, 1));
        _columnsFeatureFlags.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsFeatureFlags.put("inTargetGroup", new TableInfo.Column("inTargetGroup", "INTEGER", false, 0));
        _columnsFeatureFlags.put("experimentType", new TableInfo.Column("experimentType", "TEXT", false, 0));
        _columnsFeatureFlags.put("variantId", new TableInfo.Column("variantId", "TEXT", false, 0));
        _columnsFeatureFlags.put("payload", new TableInfo.Column("payload", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureFlags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatureFlags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeatureFlags = new TableInfo("feature_flags", _columnsFeatureFlags, _foreignKeysFeatureFlags, _indicesFeatureFlags);
        final TableInfo _existingFeatureFlags = TableInfo.read(_db, "feature_flags");
        if (! _infoFeatureFlags.equals(_existingFeatureFlags)) {
          throw new IllegalStateException("Migration didn't properly handle feature_flags(so.plotline.insights.Database.FeatureFlagData).\n"
                  + " Expected:\n" + _infoFeatureFlags + "\n"
                  + " Found:\n" + _existingFeatureFlags);
        }
      }

      // No work is needed after migration beyond the check in validateMigration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "0e8b89b433cdfb1bc449f4a61e4770de", "328bd77ee22fa5690cf57b4e1bd4d6b9");
    // The name comes from the configuration. Room passes a null name when building an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views depend on these tables. The seven
    // names listed are the tables observers can watch, so a table added to the schema must also be
    // added here to produce change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events","attributes","widget_data","init_data","storyview","stored_events","feature_flags");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because deleting
    // every row can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The seven deletes commit together. If any fails, setTransactionSuccessful is skipped and
      // endTransaction rolls back all of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `attributes`");
      _db.execSQL("DELETE FROM `widget_data`");
      _db.execSQL("DELETE FROM `init_data`");
      _db.execSQL("DELETE FROM `storyview`");
      _db.execSQL("DELETE FROM `stored_events`");
      _db.execSQL("DELETE FROM `feature_flags`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even after a failure. A full write-ahead-log checkpoint moves committed pages
      // into the main file. VACUUM then shrinks the file, but SQLite cannot run it inside a
      // transaction, so it is skipped when this call is nested in an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EventDao getEventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDaoImpl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public AttributeDao getAttributeDao() {
    if (_attributeDao != null) {
      return _attributeDao;
    } else {
      synchronized(this) {
        if(_attributeDao == null) {
          _attributeDao = new AttributeDao_Impl(this);
        }
        return _attributeDao;
      }
    }
  }

  @Override
  public WidgetDao getWidgetDao() {
    if (_widgetDao != null) {
      return _widgetDao;
    } else {
      synchronized(this) {
        if(_widgetDao == null) {
          _widgetDao = new WidgetDataDao(this);
        }
        return _widgetDao;
      }
    }
  }

  @Override
  public InitDataDao getInitDataDao() {
    if (_initDataDao != null) {
      return _initDataDao;
    } else {
      synchronized(this) {
        if(_initDataDao == null) {
          _initDataDao = new InitDataDao_Impl(this);
        }
        return _initDataDao;
      }
    }
  }

  @Override
  public FeatureFlagDao getFeatureFlagDao() {
    if (_featureFlagDao != null) {
      return _featureFlagDao;
    } else {
      synchronized(this) {
        if(_featureFlagDao == null) {
          _featureFlagDao = new FeatureFlagDao_Impl(this);
        }
        return _featureFlagDao;
      }
    }
  }

  @Override
  public StoryViewDao getStoryViewDao() {
    if (_storyViewDao != null) {
      return _storyViewDao;
    } else {
      synchronized(this) {
        if(_storyViewDao == null) {
          _storyViewDao = new StoryViewDaoImpl(this);
        }
        return _storyViewDao;
      }
    }
  }

  @Override
  public StoredEventDao getStoredEventDao() {
    if (_storedEventDao != null) {
      return _storedEventDao;
    } else {
      synchronized(this) {
        if(_storedEventDao == null) {
          _storedEventDao = new StoredEventDaoImpl(this);
        }
        return _storedEventDao;
      }
    }
  }
}
