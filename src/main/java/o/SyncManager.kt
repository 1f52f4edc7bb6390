/*
 * Mirrors server data into the remote store. sync fetches only the server's update time when a
 * time is already stored, and does a full fetch when none is stored or the two times differ. A
 * full fetch commits both stores, replaces remote with items keyed by key(), saves the response as
 * a Record and stores the server time last. flush later rebuilds remote from that saved Record.
 */
package o

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Keeps [remote] in step with the server. [meta] holds the server's last update time,
 * [records] holds the last full response.
 */
class SyncManager(
    private val local: LocalStore,
    private val remote: LocalStore,
    private val meta: LocalStore,
    private val records: RecordDao<Record>,
    private val fetcher: Fetcher,
    private val scope: CoroutineScope,
) : Syncable {
    /**
     * Holds the server update time in milliseconds; null means no full sync has completed.
     */
    private val timestamp = TimestampStore(meta)

    /** Restores [remote] from the last stored record, if any. */
    override fun flush() {
        // flush returns at once and the restore runs later in scope, so remote may not be restored
        // yet when the call returns.
        scope.launch {
            val record = records.latest()
            if (record != null) {
                val parsed = Json.decodeFromString(RecordList.serializer(), record.payload)

                // When two items share a key, the last one wins, because associateBy overwrites
                // earlier entries.
                val snapshot = parsed.items.associateBy { it.key() }

                remote.replace(snapshot)
            }
        }
    }

    suspend fun sync() {
        try {
            if (timestamp.read() == null) syncFromServer()
            else syncTimeOnly()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }

    private suspend fun syncFromServer() {
        try {
            val response = fetcher.fetch(mode = "full")
            if (response !is FetchResult.Success) return
            // A missing or non-numeric updated-at header ends the sync before any store is
            // touched.
            val serverTime = parseUpdatedAt(response.headers) ?: return

            local.commit()
            remote.commit()

            remote.replace(response.body.items.associateBy { it.key() })

            records.save(
                Record(
                    profileId = "default",
                    etag = serverTime.toString(),
                    syncedAt = System.currentTimeMillis(),
                    payload = Json.encodeToString(RecordList.serializer(), response.body),
                ),
            )

            // The time is saved last, so if any earlier step throws, the stored time stays
            // unchanged and the next sync compares against the old value.
            timestamp.save(serverTime)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }

    private suspend fun syncTimeOnly() {
        val response = fetcher.fetch(mode = "time-only")
        if (response !is FetchResult.Success) return
        val serverTime = parseUpdatedAt(response.headers) ?: return
        // A full fetch follows only when the server time differs from the stored one.
        if (timestamp.read() == serverTime) return
        syncFromServer()
    }

    override fun onChanged(before: Map<String, Any?>, after: Map<String, Any?>) {
        // Every change just commits local; the before and after maps are not read.
        local.commit()
    }

    /** Returns the item stored under [key] in remote. */
    override fun get(key: String): RecordItem? = remote.get(key) as RecordItem?

    companion object {
        // Takes the first updated-at value as whole seconds and converts it to milliseconds, so
        // "90" gives 90000. A missing or unparsable value gives null.
        private fun parseUpdatedAt(headers: Map<String, List<String>>): Long? =
            headers["updated-at"]?.firstOrNull()?.toLongOrNull()?.let { TimeUnit.SECONDS.toMillis(it) }
    }
}
