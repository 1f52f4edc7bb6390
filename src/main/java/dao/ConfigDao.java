/*
 * Declares inserting a config snapshot and reading a namespace's active snapshot.
 */
package dao;

import com.melrarex.sdk.plugins.storage.sqlite.entities.ConfigSnapshot;

/**
 * Room DAO of config_snapshots.
 */
public interface ConfigDao {
    long insert(ConfigSnapshot snapshot);

    ConfigSnapshot getActive(String namespace);
}
