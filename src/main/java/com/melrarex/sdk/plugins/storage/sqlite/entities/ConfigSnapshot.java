package com.melrarex.sdk.plugins.storage.sqlite.entities;

/**
 * One row of config_snapshots: a namespace's flag definitions as fetched (JSON), and whether it is the active one.
 */
public class ConfigSnapshot {
    public long id;
    public String namespace;
    public String version;
    public String etag;
    public long createdAt;
    public boolean isActive;
    public String json;
}
