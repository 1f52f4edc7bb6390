package so.plotline.insights

import androidx.room.Room
import o.EventRecord
import o.StoredEvent
import o.StoryView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import so.plotline.insights.Database.FeatureFlagData
import so.plotline.insights.Database.UserDatabase
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class UserDatabaseTest {
    // built as InsightsState.initDatabase builds it (its file name, Room finding UserDatabase_Impl)
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), UserDatabase::class.java, "event-db-4")
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun eventsGoIntoTheStoreAndComeBackByName() {
        val events = db.eventDao
        events.insert(EventRecord().apply { eventName = "match_joined"; count = 1; firstUsed = 100L; lastUsed = 100L; timestamps = "[100]" })
        events.update("match_joined", 2, 200L, "[100,200]", "{\"sport\":\"cricket\"}")
        val stored = events.get("match_joined")
        assertEquals(2, stored.count)
        assertEquals(100L, stored.firstUsed)   // the update keeps the first use
        assertEquals(200L, stored.lastUsed)
        assertEquals("[100,200]", stored.timestamps)
        assertNull(events.get("never_seen"))
        assertEquals(listOf("match_joined"), events.getByNames(listOf("match_joined", "never_seen")).map { it.eventName })

        // events kept for upload: oldest first, deleted by id once sent
        val queue = db.storedEventDao
        queue.insert(StoredEvent().apply { eventName = "b"; timestamp = 20L }, StoredEvent().apply { eventName = "a"; timestamp = 10L })
        val pending = queue.getEvents(10)
        assertEquals(listOf("a", "b"), pending.map { it.eventName })
        queue.deleteByIds(listOf(pending[0].eventId))
        assertEquals(listOf("b"), queue.getEvents(10).map { it.eventName })
    }

    @Test
    fun storiesFlagsAttributesAndWidgetsRoundTrip() {
        db.storyViewDao.insert(StoryView().apply { storyId = "s1"; lastViewedSlideIndex = 0; lastUpdated = 1L })
        db.storyViewDao.updateSlideIndex("s1", 3, 2L)
        assertEquals(3, db.storyViewDao.getStoryView("s1").lastViewedSlideIndex)

        db.featureFlagDao.insert(FeatureFlagData().apply { featureFlagId = "f1"; key = "new_home"; inTargetGroup = true })
        db.featureFlagDao.update("f1", "new_home", false, "AB", "v2", null)
        val flag = db.featureFlagDao.findById("f1")
        assertFalse(flag.inTargetGroup)
        assertEquals("v2", flag.variantId)

        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO attributes VALUES (?, ?)", arrayOf("tier", "gold"))
        sql.execSQL("INSERT INTO widget_data VALUES (?, ?, ?)", arrayOf("w1", "{\"a\":\"1\"}", 5L))
        assertEquals("gold", db.attributeDao.getAttributes(listOf("tier")).single().value)
        assertEquals("{\"a\":\"1\"}", db.widgetDao.getByKeys(listOf("w1", "w2")).single().valuesJson)
        assertTrue(db.attributeDao.getAttributes(listOf("missing")).isEmpty())
    }
}
