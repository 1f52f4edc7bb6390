/*
 * Stores group and feed channels as rows of one table in a SQLCipher database and reads them back.
 * Each row holds the channel's serialized blob plus columns that ToContentValuesAction fills.
 * cursorToEntity rebuilds the channel from that blob and then restores its synced range through
 * ToEntityAction. upsert and update never write open channels and return 0 for them. Bulk upserts
 * and deletes run inside cipherTransaction on the writer and reuse the single-row methods, while
 * fetchAll scans inside a transaction on the reader.
 */
package com.sendbird.android.internal.channel

import android.content.ContentValues
import android.database.Cursor
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.caching.ToContentValuesAction
import com.sendbird.android.internal.caching.ToEntityAction
import com.sendbird.android.internal.caching.cipherTransaction
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.SqlcipherContentProvider
import com.sendbird.android.internal.constant.DbSet
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.message.UserMessage
import net.zetetic.database.sqlcipher.SQLiteDatabase

/**
 * Both connections go to SqlcipherContentProvider, whose query, delete, upsert and update helpers
 * every method here calls with tableName.
 */
internal class SqlcipherBaseChannelDaoImpl(writer: SQLiteDatabase, reader: SQLiteDatabase) :
    SqlcipherContentProvider<BaseChannel>(writer, reader),
    BaseChannelDao {

    override val tableName: String = "sendbird_channel_table"

    override fun count(): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::count()")
        // Selects all columns of every row with no filter and counts the cursor's rows; a null
        // cursor yields 0, and use closes the cursor.
        val query = query(tableName, null, null, null, null, null)
        return query?.use { it.count } ?: 0
    }

    override fun clear() {
        // With a null where clause, every row of the table is deleted.
        delete(tableName, null, null)
    }

    override fun get(channelUrl: String): BaseChannel? {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::get(), channelUrl=$channelUrl")
        // Only the first matching row is decoded; an empty cursor or a null cursor gives null.
        val query = query(
            tableName,
            DbSet.CHANNEL_COLUMNS_SERIALIZE,
            "channel_url = ?",
            arrayOf(channelUrl),
            null,
        )
        return query?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursorToEntity(cursor)
            } else {
                null
            }
        }
    }

    override fun upsert(channel: BaseChannel): Long {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::upsert() ${channel.url}")
        // Open channels report 0 without touching the table; other channels are turned into
        // ContentValues and passed to the base upsert.
        return when (channel) {
            is OpenChannel -> 0L
            else -> super.upsert(tableName, toContentValues(channel))
        }
    }

    override fun update(channel: BaseChannel): Long {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::update() ${channel.url}")
        // Follows the same open-channel rule as upsert; otherwise the row whose channel_url equals
        // the channel's URL gets fresh values.
        return when (channel) {
            is OpenChannel -> 0L
            else -> super.update(
                tableName,
                toContentValues(channel),
                "channel_url = ?",
                arrayOf(channel.url),
            )
        }
    }

    override fun upsertAll(channels: Collection<BaseChannel>): Boolean {
        // An empty collection returns false before any transaction is opened.
        if (channels.isEmpty()) return false
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::upsertAll(). channels: ${channels.size}")
        return writer.cipherTransaction {
            // Each element goes through upsert, so open channels in the list are skipped while the
            // rest share the writer transaction.
            channels.forEach { upsert(it) }
            true
        }
    }

    override fun deleteAll(channelUrls: List<String>): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::deleteAll(), size=${channelUrls.size}")
        // Empty input returns 0 without opening a transaction; the log line above still runs.
        if (channelUrls.isEmpty()) return 0

        var affectedRows = 0
        return writer.cipherTransaction {
            // Adds up the counts from delete(channelUrl); for example, if two URLs each remove one
            // row and a third matches none, the result is 2.
            channelUrls.forEach { affectedRows += delete(it) }
            affectedRows
        }
    }

    override fun fetchAll(): List<BaseChannel> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::fetchAll()")

        val list = mutableListOf<BaseChannel>()
        return reader.cipherTransaction {
            // Reads only the serialized column set, with no filter and no ordering.
            val cursor = query(tableName, DbSet.CHANNEL_COLUMNS_SERIALIZE, null, null, null)

            // A null cursor or one with no rows ends the scan early with an empty list, closing
            // the cursor if there is one.
            if ((cursor?.count ?: 0) == 0) {
                cursor?.close()
                return@cipherTransaction emptyList()
            }

            cursor?.use {
                // Moves to the first row, then walks forward until the cursor passes the last row.
                if (!it.isAfterLast) it.moveToFirst()
                while (it.isAfterLast.not()) {
                    val entity = cursorToEntity(it)
                    // Rows that cursorToEntity cannot turn into a channel are dropped, and the
                    // scan goes on.
                    if (entity != null) list.add(entity)
                    it.moveToNext()
                }
            }

            list
        }
    }

    override fun delete(channelUrl: String): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherBaseChannelDaoImpl::delete(), channelUrl=$channelUrl}")
        // The where clause is parameterized on channel_url; deleteAll sums the count returned
        // here.
        return delete(tableName, "channel_url = ?", arrayOf(channelUrl))
    }

    override fun cursorToEntity(cursor: Cursor): BaseChannel? {
        // getColumnIndexOrThrow throws if the cursor lacks serialized_data, so any query passed in
        // must select that column.
        val serialized = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
        val clazz = BaseChannel::class.java
        return when (clazz) {
            GroupChannel::class.java, FeedChannel::class.java, BaseChannel::class.java -> {
                // If rebuilding from the blob returns null, the synced-range step is skipped and
                // the method returns null.
                BaseChannel.buildFromSerializedData(serialized)?.also { entity ->
                    val syncedRangeOldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
                    // A non-positive oldest value means no synced range has been stored.
                    if (syncedRangeOldest > 0) {
                        // The flag is true only when synced_range_prev_done stores exactly 1; a
                        // stored 0 or 2 gives false.
                        entity.eitherGroupOrFeed(
                            action = ToEntityAction(
                                syncedRangeOldest = syncedRangeOldest,
                                syncedRangeLatest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest")),
                                syncedRangePrevDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1,
                            )
                        )
                    }
                }.let { it as? BaseChannel }
            }

            UserMessage::class.java, FileMessage::class.java, AdminMessage::class.java,
            BaseMessage::class.java -> {
                BaseMessage.buildFromSerializedData(serialized).let { it as? BaseChannel }
            }

            else -> null
        }
    }

    override fun toContentValues(content: BaseChannel): ContentValues {
        fun BaseMessage.toContentValues(): ContentValues {
            val values = ContentValues()
            values.put("channel_url", channelUrl)
            values.put("channel_type", channelType.value)
            values.put("message_id", messageId)
            values.put("request_id", requestId)
            values.put("created_at", createdAt)
            values.put("updated_at", updatedAt)
            values.put("sending_status", sendingStatus.value)
            values.put("notification_message_status", notificationMessageStatus.value)
            values.put("custom_type", customType)
            values.put("sender_user_id", sender?.userId ?: "")
            values.put(
                "message_type",
                when (this) {
                    is UserMessage -> MessageTypeFilter.USER.value
                    is BaseFileMessage -> MessageTypeFilter.FILE.value
                    is AdminMessage -> MessageTypeFilter.ADMIN.value
                    else -> ""
                }
            )
            values.put("parent_message_id", parentMessageId)
            values.put("is_reply_to_channel", isReplyToChannel)
            if (this is UserMessage) {
                values.put("poll_id", poll?.id ?: 0L)
            } else {
                values.put("poll_id", 0)
            }
            values.put("serialized_data", serialize())
            values.put("auto_resend_registered", isAutoResendRegistered)

            return values
        }

        fun BaseChannel.toContentValues(): ContentValues {
            return ContentValues().also { values ->
                eitherGroupOrFeed(action = ToContentValuesAction(values))
                // These two keys are put after the action runs, so they replace any same-named
                // values the action wrote.
                values.put("serialized_data", serialize())
                values.put("channel_type", channelType.value)
            }
        }

        return when (BaseChannel::class.java) {
            GroupChannel::class.java, FeedChannel::class.java, BaseChannel::class.java ->
                content.let { it as BaseChannel }.toContentValues()

            UserMessage::class.java, FileMessage::class.java, MultipleFilesMessage::class.java,
            AdminMessage::class.java, BaseMessage::class.java -> {
                content.let { it as BaseMessage }.toContentValues()
            }

            else -> ContentValues()
        }
    }
}
