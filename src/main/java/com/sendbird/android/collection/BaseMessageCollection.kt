package com.sendbird.android.collection

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.message.BaseMessage
import o.TsRange
import kotlin.math.max
import kotlin.math.min

/**
 * Reads only the first and last elements, so the input must be sorted by createdAt in either
 * direction. Empty gives Long.MAX_VALUE; [300, 200, 100] gives 100.
 */
internal fun getOldestTsIfSorted(messages: Collection<BaseMessage>): Long {
    Logger.dev("getOldestTs(). size: ${messages.size}")
    if (messages.isEmpty()) {
        return Long.MAX_VALUE
    }

    messages.let { Pair(it.first(), it.last()) }.run {
        Logger.dev("getOldest(). firstMessage: [${first.messageId}/${first.createdAt}], lastMessage: [${second.messageId}/${second.createdAt}]")
        return min(first.createdAt, second.createdAt)
    }
}

/**
 * Same first/last rule. Empty gives 0, so an empty range runs from Long.MAX_VALUE down to 0 and
 * contains no timestamp.
 */
internal fun getLatestTsIfSorted(messages: Collection<BaseMessage>): Long {
    Logger.dev("getLatestTs(). size: ${messages.size}")
    if (messages.isEmpty()) {
        return 0L
    }

    messages.let { Pair(it.first(), it.last()) }.run {
        Logger.dev("getLatestTs(). firstMessage: [${first.messageId}/${first.createdAt}], lastMessage: [${second.messageId}/${second.createdAt}]")
        return max(first.createdAt, second.createdAt)
    }
}

private fun tsRangeIfSorted(messages: Collection<BaseMessage>) =
    TsRange(getOldestTsIfSorted(messages), getLatestTsIfSorted(messages))

// More messages are needed only when a full page was loaded and endTs lies outside its time range.
internal fun shouldFillMore(
    messages: List<BaseMessage>,
    requestedLimit: Int = 100,
    endTs: Long
): Boolean {
    Logger.dev(
        "BaseMessageCollection::shouldFillMore(). list size=${messages.size}, requestLimit: $requestedLimit, endTs=$endTs"
    )
    if (messages.size < requestedLimit) {
        return false
    }

    // With a full page of 100 spanning 1000..2000, endTs 1500 returns false here; endTs 2500 falls
    // through to true.
    tsRangeIfSorted(messages).run {
        if (endTs <= latest && oldest <= endTs) return false
    }

    return true
}
