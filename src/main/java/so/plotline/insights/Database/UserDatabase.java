/*
 * Room database declaration with one DAO accessor for each stored kind of data: events,
 * attributes, widget data, init data, story views, stored events and feature flags.
 * UserDatabase_Impl supplies the instances.
 */
package so.plotline.insights.Database;

import androidx.room.RoomDatabase;

import internal.AttributeDao;
import internal.EventDao;
import internal.FeatureFlagDao;
import internal.InitDataDao;
import internal.StoredEventDao;
import internal.StoryViewDao;
import internal.WidgetDao;

public abstract class UserDatabase extends RoomDatabase {
    public abstract EventDao getEventDao();

    public abstract AttributeDao getAttributeDao();

    public abstract WidgetDao getWidgetDao();

    public abstract InitDataDao getInitDataDao();

    public abstract StoryViewDao getStoryViewDao();

    public abstract StoredEventDao getStoredEventDao();

    public abstract FeatureFlagDao getFeatureFlagDao();
}
