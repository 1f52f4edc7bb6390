package o;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.MediaSource;

/** Supplies the factories, DRM session manager and media item builder for a player. */
public interface PlayerConfig extends BasePlayerConfig {
    DataSource.Factory getDataSourceFactory();

    DrmSessionManager getDrmSessionManager();

    MediaSource.Factory getMediaSourceFactory();

    boolean isEnabled();

    MediaItem.Builder getMediaItemBuilder();
}
