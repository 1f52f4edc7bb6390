/*
 * Holds the Room database only, because the interface it implements declares no queries.
 */
package internal;

import androidx.room.RoomDatabase;

public final class InitDataDao_Impl implements InitDataDao {
  public final RoomDatabase __db;

  public InitDataDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }
}
