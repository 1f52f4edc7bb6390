/*
 * Stores chat messages in one encrypted SQLite table and answers the SDK's message-cache queries:
 * counting, loading, upserting, deleting and status updates. Each row keeps some columns used only
 * for filtering (channel, ids, timestamps, statuses, type, sender, thread and poll fields) next to
 * a serialized_data blob, and messages are rebuilt from that blob alone. Writes go through the
 * writer connection, and multi-row changes are grouped in cipherTransaction blocks so a batch
 * commits together. Reads either go through the inherited query helper or through
 * SQLiteQueryBuilder chains built by createQueryBuilder, narrowed by applyTo and run by the
 * loadMessages extension.
 */
package com.sendbird.android.internal.message

import android.content.ContentValues
import android.database.Cursor

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.caching.TIME_TO_KEEP_AUTO_RESEND
import com.sendbird.android.internal.caching.cipherTransaction
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.caching.db.SqlcipherContentProvider
import com.sendbird.android.internal.constant.DbSet
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.message.ReplyType
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.poll.Poll
import com.sendbird.android.poll.PollUpdateEvent
import com.sendbird.android.poll.PollVoteEvent

import kotlin.reflect.KClass

import net.zetetic.database.sqlcipher.SQLiteConstraintException
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteQueryBuilder

/**
 * Takes separate writer and reader connections: every mutation below uses writer, while the
 * builder-based loads and size scans read through reader.
 */
internal class SqlcipherMessageDaoImpl(writer: SQLiteDatabase, reader: SQLiteDatabase) : SqlcipherContentProvider<BaseMessage>(writer, reader), MessageDao {

    /**
     * insertOrThrow in upsert resolves the table through this method, while other statements name
     * the same table directly.
     */
    override fun getTableName(): String {
        return "sendbird_message_table"
    }

    /**
     * Counts rows by opening a cursor over the whole table; returns 0 when the query helper yields
     * no cursor.
     */
    override fun count(): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::count()")
        return query("sendbird_message_table", null, null, null, null, null)?.use { it.count } ?: 0
    }

    /**
     * A null status counts every row of the channel whatever its sending_status; otherwise only
     * rows with that status are counted.
     */
    override fun countIn(channelUrl: String, status: SendingStatus?): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::count(). channelUrl: $channelUrl, sendingStatus: $status")
        val (selection, selectionArgs) = when (status) {
            null -> "channel_url = ?" to arrayOf(channelUrl)
            else -> "channel_url = ? AND sending_status = ?" to arrayOf(channelUrl, status.value)
        }
        return query("sendbird_message_table", null, selection, selectionArgs, null, null)?.use {
            val count = it.count
            Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::count(). count: $count")
            // This is a non-local return out of countIn from inside use, so the cursor is still
            // closed before the count is returned.
            return count
        } ?: 0
    }

    /**
     * Counts the channel's rows whose created_at lies inside its message chunk, bounds included;
     * for example, a chunk of 100..200 counts rows at 100 and at 200. A channel without a chunk
     * returns 0.
     */
    override fun getCountInChunk(channel: BaseChannel): Int {
        val chunk = channel.eitherGroupOrFeed { it.messageChunk }
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::getChunkMessageCount(${channel.url}). chunk=$chunk")
        return chunk?.run {
            query("sendbird_message_table", null, "channel_url = ? AND created_at >= ? AND created_at <= ?", arrayOf(channel.url, oldestTs.toString(), latestTs.toString()), null, null)?.use {
                val count = it.count
                Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::getChunkMessageCount(). count: $count")
                return count
            }
        } ?: 0
    }

    /**
     * A delete with a null selection removes every row of every channel.
     */
    override fun clear() {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::clear()")
        delete("sendbird_message_table", null, null)
    }

    /**
     * Returns the deleted row count paired with the summed byte length of the deleted rows'
     * serialized_data. The sizes are read before the delete, and only when a status is given; for
     * a null status the size half stays 0.
     */
    private fun deleteAll(channelUrl: String, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::deleteAll(), channelUrl=$channelUrl, sendingStatus: $sendingStatus")
        var messageSizeBytes: Long = 0
        val (selection, selectionArgs) = when (sendingStatus) {
            null -> "channel_url = ?" to arrayOf(channelUrl)
            else -> {
                createQueryBuilder(channelUrl, sendingStatus).query(
                    reader, DbSet.MESSAGE_COLUMNS_SERIALIZE, null, null, null, null, null
                )?.use { cursor ->
                    if (!cursor.isAfterLast) cursor.moveToFirst()
                    // On an empty cursor isAfterLast is already true, so the moveToFirst guard and
                    // this loop are both skipped.
                    while (!cursor.isAfterLast) {
                        messageSizeBytes += cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data")).size.toLong()
                        cursor.moveToNext()
                    }
                }
                "channel_url = ? AND sending_status = ?" to arrayOf(channelUrl, sendingStatus.value)
            }
        }
        return delete("sendbird_message_table", selection, selectionArgs) to messageSizeBytes
    }

    /**
     * Runs the per-channel delete for each URL in one writer transaction and adds up both halves
     * of each result; for example, (3, 1200) and (2, 800) give (5, 2000).
     */
    override fun deleteAll(channelUrls: List<String>, sendingStatus: SendingStatus?): Pair<Int, Long> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::deleteAll(), channelUrl size=${channelUrls.size}, sendingStatus=$sendingStatus")
        var affectedRows = 0
        var totalMessageSize: Long = 0
        return writer.cipherTransaction {
            channelUrls.forEach { channelUrl ->
                deleteAll(channelUrl, sendingStatus).run {
                    affectedRows += first
                    totalMessageSize += second
                }
            }
            affectedRows to totalMessageSize
        }
    }

    /**
     * SQLite does not allow VACUUM inside a transaction, so this must not be called from within a
     * cipherTransaction block.
     */
    override fun vacuum() {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::vacuum()")
        writer.execSQL("VACUUM")
    }

    /**
     * Each id gets its own delete keyed on channel_url and message_id. An id with no stored row
     * adds 0, so the total can be smaller than the list size.
     */
    override fun deleteAllByIds(channelUrl: String, messageIds: List<Long>): Int {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::deleteAllByIds(), url: $channelUrl, size=${messageIds.size}")
        // An empty list returns 0 before any transaction is opened.
        if (messageIds.isNullOrEmpty()) return 0
        var affectedRows = 0

        return writer.cipherTransaction {
            messageIds.forEach { messageId ->
                delete("sendbird_message_table", "channel_url = ? AND message_id = ?", arrayOf(channelUrl, "$messageId")).also { rows ->
                    Logger.devt(PredefinedTag.DB, "deleteAllByIds(). [$messageId] affectedRows : $rows")
                    affectedRows += rows
                }
            }
            affectedRows
        }
    }

    /**
     * The bound is inclusive: a row created exactly at ts is deleted too.
     */
    override fun deleteAllBefore(channelUrl: String, ts: Long): Int {
        Logger.devt(PredefinedTag.DB, "deleteAllBefore in channel: $channelUrl, ts: $ts")
        return delete("sendbird_message_table", "channel_url = ? AND created_at <= ?", arrayOf(channelUrl, "$ts")).also {
            Logger.devt(PredefinedTag.DB, "deleteAllBefore(). affectedRows: $it")
        }
    }

    /**
     * First removes any unsent local copy that shares the request id, then inserts the message. If
     * the insert hits a constraint, it falls back to update, which only overwrites an older or
     * equal version. The returned value is the insert's row id or the result of update.
     */
    override fun upsert(channelUrl: String, message: BaseMessage): Long {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::upsert() messageId:[${message.messageId}], requestId: [${message.requestId}]")
        val cv = toContentValues(message)
        return writer.cipherTransaction {
            // This runs first so a pending or failed placeholder is replaced by the incoming row
            // instead of remaining beside it.
            deleteLocalMessage(channelUrl, message)
            val upsertResult = try {
                insertOrThrow(getTableName(), cv)
            } catch (e: SQLiteConstraintException) {
                update(channelUrl, message)
            }
            // A -1 result skips the child refresh. Otherwise every stored reply of this message
            // gets its parent segment rewritten.
            if (upsertResult != -1L && message.hasChildMessages()) {
                // for thread children message's parent message segment
                updateParentMessageInChildMessages(message.channelUrl, message)
            }
            upsertResult
        }
    }

    /**
     * Loads every row in the channel whose parent_message_id is this message's id, applies the
     * message as their parent and writes each back with update, so the updated_at guard still
     * applies to each child.
     */
    private fun updateParentMessageInChildMessages(channelUrl: String, message: BaseMessage) {
        Logger.devt(PredefinedTag.DB, "updateParentMessageInChildMessage, channelUrl: $channelUrl, parent messageId: ${message.messageId}")
        val args = arrayOf(channelUrl, "${message.messageId}")
        query("sendbird_message_table", DbSet.MESSAGE_COLUMNS_SERIALIZE, "channel_url = ? AND parent_message_id = ?", args, null)?.use { cursor ->
            if (!cursor.isAfterLast) cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                cursorToEntity(cursor)?.let {
                    it.applyParentMessage(message)
                    update(channelUrl, it)
                }
                cursor.moveToNext()
            }
        }
    }

    /**
     * Returns one flag per input message, in the same order, telling whether an unsent local row
     * was removed for it.
     */
    override fun deleteLocalMessages(channelUrl: String, messages: List<BaseMessage>): List<Boolean> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::deleteLocalMessages()")
        return writer.cipherTransaction { messages.map { deleteLocalMessage(channelUrl, it) } }
    }

    /**
     * Matches on request_id and only removes rows whose status is not SUCCEEDED, so a sent copy
     * with the same request id is kept. Returns true when at least one row went.
     */
    internal fun deleteLocalMessage(channelUrl: String, message: BaseMessage): Boolean {
        return delete(
            "sendbird_message_table",
            "channel_url = ? AND request_id = ? AND NOT sending_status = ?",
            arrayOf(channelUrl, message.requestId, SendingStatus.SUCCEEDED.value)
        ) >= 1
    }

    /**
     * Returns the request ids of only those messages whose failed row was actually deleted.
     */
    override fun deleteFailedMessages(channel: BaseChannel, messages: List<BaseMessage>): List<String> {
        Logger.devt(PredefinedTag.DB, "deleteFailedMessages in channel: ${channel.url}, messages: ${messages.size}")
        return writer.cipherTransaction {
            messages.filter { deleteFailedMessage(channel, it) }.map { it.requestId }
        }
    }

    /**
     * A message whose in-memory status is not FAILED returns false without touching the database,
     * because of the short-circuiting &&.
     */
    internal fun deleteFailedMessage(channel: BaseChannel, message: BaseMessage): Boolean {
        Logger.devt(PredefinedTag.DB, "deleteFailedMessage in channel: ${channel.url}, messageId: ${message.messageId}, requestId: ${message.requestId}")
        return message.sendingStatus == SendingStatus.FAILED && delete(
            "sendbird_message_table",
            "channel_url = ? AND request_id = ? AND sending_status = ?",
            arrayOf(channel.url, message.requestId, SendingStatus.FAILED.value)
        ) >= 1
    }

    /**
     * Returns true when at least one FAILED row of the channel was removed.
     */
    override fun deleteAllFailedMessages(channel: BaseChannel): Boolean {
        Logger.devt(PredefinedTag.DB, "deleteAllFailedMessages in channel: ${channel.url}")
        return delete("sendbird_message_table", "channel_url = ? AND sending_status = ?", arrayOf(channel.url, SendingStatus.FAILED.value)) >= 1
    }

    /**
     * Overwrites the row only when the stored updated_at is not newer than the message's. For
     * example, a stored 200 against an incoming 150 matches no row, while an incoming 200 or 250
     * replaces it.
     */
    override fun update(channelUrl: String, message: BaseMessage): Long {
        return super.update(
            "sendbird_message_table", toContentValues(message), "channel_url = ? AND updated_at <= ? AND message_id = ?", arrayOf(channelUrl, "${message.updatedAt}", "${message.messageId}")
        )
    }

    /**
     * An empty list returns false without opening a transaction. Otherwise every message goes
     * through upsert inside one transaction and the result is true, whatever each upsert returned.
     */
    override fun upsertAll(channelUrl: String, messages: List<BaseMessage>): Boolean {
        if (messages.isNullOrEmpty()) return false
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::upsertAll() count: ${messages.size}")
        return writer.cipherTransaction {
            messages.forEach { upsert(channelUrl, it) }
            true
        }
    }

    /**
     * Only SUCCEEDED messages created strictly before ts whose stored notification status differs
     * are rewritten. Their updatedAt is unchanged, so the equal-timestamp case of the update guard
     * lets each write through.
     */
    override fun updateAllNotificationStatusBefore(channelUrl: String, ts: Long, messageStatus: NotificationMessageStatus): Boolean {
        Logger.devt(PredefinedTag.DB, "updateAllNotificationStatusBefore in channel: $channelUrl, ts: $ts, messageStatus: $messageStatus")
        return writer.cipherTransaction {
            loadNotMatchedStatusMessagesBeforeTs(channelUrl, ts, messageStatus).forEach {
                it.notificationMessageStatus = messageStatus
                update(channelUrl, it)
            }
            true
        }
    }

    /**
     * For each poll, the owning message is looked up by the poll's messageId. It is re-stored only
     * when it is a UserMessage and applyPoll reports a change; missing or other message types are
     * skipped.
     */
    override fun updatePollToMessages(channelUrl: String, polls: List<Poll>) {
        writer.cipherTransaction {
            polls.forEach { poll ->
                val message = get(channelUrl, poll.messageId)
                if (message is UserMessage && message.applyPoll(poll)) {
                    upsert(channelUrl, message)
                }
            }
        }
    }

    /**
     * The event is applied only when the message has a poll, but the message is upserted whenever
     * it is a stored UserMessage.
     */
    override fun updatePollUpdateEventToMessage(channelUrl: String, pollUpdateEvent: PollUpdateEvent) {
        writer.cipherTransaction {
            (get(channelUrl, pollUpdateEvent.messageId) as? UserMessage)?.apply {
                poll?.applyPollUpdateEvent(pollUpdateEvent)
                upsert(channelUrl, this)
            }
        }
    }

    /**
     * Same flow as the poll update event: apply the vote to an existing poll, then upsert the
     * UserMessage.
     */
    override fun updatePollVoteEventToMessage(channelUrl: String, pollVoteEvent: PollVoteEvent) {
        writer.cipherTransaction {
            (get(channelUrl, pollVoteEvent.messageId) as? UserMessage)?.apply {
                poll?.applyPollVoteEvent(pollVoteEvent)
                upsert(channelUrl, this)
            }
        }
    }

    /**
     * Returns the first row matching the channel and message id. It returns null when there is no
     * row, when the query gives no cursor, or when the blob cannot be rebuilt.
     */
    override fun get(channelUrl: String, messageId: Long): BaseMessage? {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::getMessage()")
        val args = arrayOf(channelUrl, "$messageId")
        return query("sendbird_message_table", DbSet.MESSAGE_COLUMNS_SERIALIZE, "channel_url = ? AND message_id = ?", args, null)?.use { cursor ->
            when {
                cursor.isAfterLast -> null
                else -> {
                    cursor.moveToFirst()
                    cursorToEntity(cursor)
                }
            }
        }
    }

    /**
     * A limit of -1 means no LIMIT clause, so every pending message of the channel comes back,
     * oldest first.
     */
    override fun loadPendingMessages(channel: BaseChannel): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadPendingMessages in channel: ${channel.url}")
        return createQueryBuilder(channel.url, SendingStatus.PENDING).loadMessages("created_at ASC", -1)
    }

    /**
     * A null channel URL leaves the channel condition out, so PENDING rows of every channel are
     * returned.
     */
    override fun loadAllPendingMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAllPendingMessages")
        return createQueryBuilder(null, SendingStatus.PENDING).loadMessages("created_at ASC", -1)
    }

    /**
     * In one transaction, each pending message becomes failed when it is not registered for
     * auto-resend, when auto-resend is off, or when it was created before now minus
     * TIME_TO_KEEP_AUTO_RESEND. The remaining pending messages are returned after a reload.
     */
    override fun deleteInvalidAndLoadAllPendingMessages(autoResendEnabled: Boolean): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "deleteInvalidAndLoadAllPendingMessages. autoResendEnabled=$autoResendEnabled")
        return writer.cipherTransaction {
            val pendingMessages = loadAllPendingMessages()
            val currentTs = System.currentTimeMillis()
            val autoResendValidTimeMs = TIME_TO_KEEP_AUTO_RESEND
            pendingMessages.forEach { message ->
                if (!message.isAutoResendRegistered) {
                    // The clone keeps the request id. upsert then deletes the PENDING row with
                    // that id and inserts the FAILED copy, so the reload at the end no longer sees
                    // it.
                    BaseMessage.clone(message)?.apply {
                        sendingStatus = SendingStatus.FAILED
                        _errorCode = 800180
                        upsert(message.channelUrl, this)
                    }
                } else if (!autoResendEnabled || message.createdAt < currentTs - autoResendValidTimeMs) {
                    BaseMessage.clone(message)?.apply {
                        sendingStatus = SendingStatus.FAILED
                        isAutoResendRegistered = false
                        upsert(message.channelUrl, this)
                    }
                }
            }
            // Reloading reflects the rewrites above, so the list only holds registered messages
            // still inside the time window while auto-resend is on.
            loadAllPendingMessages()
        }
    }

    /**
     * The auto_resend_registered = 1 condition matches rows written with isAutoResendRegistered
     * true, across all channels.
     */
    override fun loadAutoResendRegisteredMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAutoResendRegisteredMessages")
        val queryBuilder = createQueryBuilder(null, SendingStatus.PENDING).apply {
            appendWhere(" AND ")
            appendWhere("auto_resend_registered = 1")
        }
        return queryBuilder.loadMessages("created_at ASC", -1)
    }

    override fun loadFailedMessages(channel: BaseChannel): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadFailedMessages for channel: ${channel.url}")
        return createQueryBuilder(channel.url, SendingStatus.FAILED).loadMessages("created_at ASC", -1)
    }

    override fun loadAllFailedMessages(): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadAllFailedMessages")
        return createQueryBuilder(null, SendingStatus.FAILED).loadMessages("created_at ASC", -1)
    }

    /**
     * Builds a window around ts from up to three succeeded-message queries and orders it oldest to
     * newest. For example, with ts=100 and both sizes 2, the newer query gives [110,120], the
     * equal query adds [100] in front, and the older query's [90,80] is reversed and put in front,
     * giving [80,90,100,110,120]. With params.reverse the list is then flipped.
     */
    override fun loadMessages(ts: Long, channel: BaseChannel, params: MessageListParams): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(), ts=$ts, channel: ${channel.url}, params: $params")

        val messages = mutableListOf<BaseMessage>()

        // Newer messages are taken in ascending order, so the limit keeps those closest to ts.
        if (params.nextResultSize > 0) {
            val queryBuilder = createQueryBuilderForSucceeded(channel, params).apply {
                appendWhere(" AND ")
                appendWhere("created_at > $ts")
            }
            val nextResult = queryBuilder.loadMessages("created_at ASC", params.nextResultSize)
            Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). nextResultSize: ${params.nextResultSize}, listSize: ${nextResult.size}")
            messages.addAll(nextResult)
        }

        // && binds tighter than ||, so the equal query runs when both sizes are positive or when
        // inclusive is set alone. Its result has no limit.
        if (params.previousResultSize > 0 && params.nextResultSize > 0 || params.inclusive) {
            // messages exactly at ts are included when loading in both directions or when inclusive is set
            val queryBuilder = createQueryBuilderForSucceeded(channel, params).apply {
                appendWhere(" AND ")
                appendWhere("created_at = $ts")
            }
            val equalResult = queryBuilder.loadMessages("created_at ASC", -1)
            Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). equals listSize: ${equalResult.size}")
            messages.addAll(0, equalResult)
        }

        // Older messages are fetched newest-first so the limit keeps the ones nearest ts. They are
        // then reversed to ascending order and placed before everything already collected.
        if (params.previousResultSize > 0) {
            val queryBuilder = createQueryBuilderForSucceeded(channel, params).apply {
                appendWhere(" AND ")
                appendWhere("created_at < $ts")
                // When the channel has a positive messageOffsetTimestamp, messages at or before it
                // are left out of the older side.
                val offsetTimestamp = channel.eitherGroupOrFeed { groupChannel -> groupChannel.messageOffsetTimestamp } ?: 0L
                if (offsetTimestamp > 0) {
                    appendWhere(" AND ")
                    appendWhere("created_at > $offsetTimestamp")
                }
            }
            val prevResult = queryBuilder.loadMessages("created_at DESC", params.previousResultSize).reversed()
            Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). prevResultSize: ${params.previousResultSize}, listSize: ${prevResult.size}")
            messages.addAll(0, prevResult)
        }
        Logger.devt(PredefinedTag.DB, ">> SqlcipherMessageDaoImpl::loadMessages(). total size: ${messages.size}")
        return when (params.reverse) {
            true -> messages.reversed()
            else -> messages
        }
    }

    /**
     * Uses the default arguments of loadMessages, so the result has no ordering clause and no
     * limit.
     */
    private fun loadNotMatchedStatusMessagesBeforeTs(channelUrl: String, ts: Long, status: NotificationMessageStatus): List<BaseMessage> {
        return createQueryBuilder(channelUrl, SendingStatus.SUCCEEDED).apply {
            appendWhere(" AND ")
            appendWhere("created_at < $ts")
            appendWhere(" AND ")
            appendWhere("notification_message_status != ")
            appendWhereEscapeString(status.value)
        }.loadMessages()
    }

    /**
     * Runs the builder on the reader connection. A negative limit passes null, which leaves out
     * the LIMIT clause. Rows whose blob cannot be rebuilt are skipped, so the list can be shorter
     * than the cursor.
     */
    private fun SQLiteQueryBuilder.loadMessages(order: String? = null, limit: Int = -1): List<BaseMessage> {
        Logger.devt(PredefinedTag.DB, "loadMessage(), query builder: $this, order: $order, limit: $limit")
        return mutableListOf<BaseMessage>().apply {
            query(reader, DbSet.MESSAGE_COLUMNS_SERIALIZE, null, null, null, null, order, limit.takeIf { it >= 0 }?.toString())?.use {
                if (!it.isAfterLast) it.moveToFirst()
                while (!it.isAfterLast) {
                    cursorToEntity(it)?.let { message -> add(message) }
                    it.moveToNext()
                }
            }
            Logger.devt(PredefinedTag.DB, "++ total fetched message size=$size")
        }
    }

    /**
     * appendWhereEscapeString quotes each value as an SQL string literal, and the fixed fragments
     * join the conditions with AND. With a null channelUrl the filter spans every channel.
     */
    private fun createQueryBuilder(channelUrl: String?, sendingStatus: SendingStatus) = SQLiteQueryBuilder().apply {
        tables = "sendbird_message_table"
        appendWhere("sending_status = ")
        appendWhereEscapeString(sendingStatus.value)
        if (channelUrl != null) {
            appendWhere(" AND ")
            appendWhere("channel_url = ")
            appendWhereEscapeString(channelUrl)
        }
    }

    /**
     * Every load built this way starts from SUCCEEDED rows of one channel and then adds the params
     * filters.
     */
    private fun createQueryBuilderForSucceeded(channel: BaseChannel, params: MessageListParams): SQLiteQueryBuilder {
        return createQueryBuilder(channel.url, SendingStatus.SUCCEEDED).applyTo(params)
    }

    private fun SQLiteQueryBuilder.applyTo(params: MessageListParams): SQLiteQueryBuilder {
        // MessageTypeFilter.ALL adds no type condition; any other filter matches the message_type
        // value written by toContentValues.
        params.messageTypeFilter.takeIf { it != MessageTypeFilter.ALL }?.let {
            appendWhere(" AND ")
            appendWhere("message_type = ")
            appendWhereEscapeString(it.value)
        }
        params.senderUserIds?.let {
            appendWhere(" AND ")
            appendWhere("sender_user_id IS NOT NULL AND sender_user_id IN ${it.toQueryString()}")
        }
        // A custom-type list that is empty or contains "*" adds no custom type condition.
        params.refinedCustomTypes.takeIf { it.isNotEmpty() && (!it.contains("*")) }?.let {
            appendWhere(" AND ")
            appendWhere("custom_type IS NOT NULL AND custom_type IN ${it.toList().toQueryString()}")
        }
        // NONE keeps only messages with parent_message_id <= 0. ONLY_REPLY_TO_CHANNEL also admits
        // replies flagged is_reply_to_channel. Every other reply type adds no thread condition.
        when (params.replyType) {
            ReplyType.NONE -> {
                appendWhere(" AND ").run {
                    appendWhere("parent_message_id <= 0")
                }
            }

            ReplyType.ONLY_REPLY_TO_CHANNEL -> {
                appendWhere(" AND ").run {
                    appendWhere("(")
                    appendWhere("parent_message_id <= 0")
                    appendWhere(" OR ")
                    appendWhere("is_reply_to_channel = 1")
                    appendWhere(")")
                }
            }
            else -> Unit
        }
        return this
    }

    /**
     * Needs a cursor that includes the serialized_data column, which is why every load requests
     * DbSet.MESSAGE_COLUMNS_SERIALIZE. Returns null when the blob cannot be rebuilt as a
     * BaseMessage.
     */
    override fun cursorToEntity(cursor: Cursor): BaseMessage? {
        val serializedData = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
        // the entity type decides how the serialized data is rebuilt
        val type: KClass<*> = BaseMessage::class
        return when (type) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> BaseChannel.buildFromSerializedData(serializedData)?.also { channel ->
                cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest")).takeIf { it > 0 }?.let { oldestTs ->
                    val latestTs = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                    val prevResultDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                    channel.eitherGroupOrFeed { groupChannel ->
                        groupChannel.messageChunk = MessageChunk(oldestTs, latestTs, prevResultDone)
                    }
                }
            } as? BaseMessage

            // Messages are rebuilt from the blob alone; the other columns of the row only serve as
            // query filters.
            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> BaseMessage.buildFromSerializedData(serializedData) as? BaseMessage

            else -> null
        }
    }

    /**
     * Writes the filter columns next to the serialized blob. Every query and delete above depends
     * on these column values staying in step with the blob.
     */
    override fun toContentValues(content: BaseMessage): ContentValues = ContentValues().also { cv ->
        val type: KClass<*> = BaseMessage::class
        when (type) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                (content as BaseChannel).run {
                    eitherGroupOrFeed { groupChannel ->
                        groupChannel.messageChunk?.let { chunk ->
                            cv.put("synced_range_oldest", chunk.oldestTs)
                            cv.put("synced_range_latest", chunk.latestTs)
                            cv.put("synced_range_prev_done", chunk.prevSyncDone)
                        }
                    }
                    cv.put("serialized_data", this.serialize())
                    cv.put("channel_type", channelType.value)
                }
            }

            UserMessage::class, FileMessage::class, MultipleFilesMessage::class, AdminMessage::class, BaseMessage::class -> {
                cv.put("channel_url", content.channelUrl)
                cv.put("channel_type", content.channelType.value)
                cv.put("message_id", content.messageId)
                cv.put("request_id", content.requestId)
                cv.put("created_at", content.createdAt)
                cv.put("updated_at", content.updatedAt)
                cv.put("sending_status", content.sendingStatus.value)
                cv.put("notification_message_status", content.notificationMessageStatus.value)
                cv.put("custom_type", content.customType)
                // A message without a sender is stored with an empty sender_user_id.
                cv.put("sender_user_id", content.sender?.userId ?: "")
                // Any BaseFileMessage is stored as the FILE type. Messages that are not user, file
                // or admin messages get an empty type and so never match a type filter.
                val messageType = when {
                    content is UserMessage -> MessageTypeFilter.USER.value
                    content is BaseFileMessage -> MessageTypeFilter.FILE.value
                    content is AdminMessage -> MessageTypeFilter.ADMIN.value
                    else -> ""
                }

                cv.put("message_type", messageType)
                // update and updateParentMessageInChildMessages both match replies to their parent
                // through this value, and applyTo treats values <= 0 as non-replies.
                cv.put("parent_message_id", content.parentMessageId)
                cv.put("is_reply_to_channel", content.isReplyToChannel)
                // Messages without a poll, and all non-user messages, store poll_id 0.
                when (content) {
                    is UserMessage -> cv.put("poll_id", content.poll?.id ?: 0L)
                    else -> cv.put("poll_id", 0)
                }

                cv.put("serialized_data", content.serialize())
                // loadAutoResendRegisteredMessages selects rows on this column.
                cv.put("auto_resend_registered", content.isAutoResendRegistered)
            }

            else -> Unit
        }
    }
}
