package o

import android.content.ContentValues
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads and writes one table of plugger items: saves items, loads a token's items by filter, counts them, and
 * counts those on a page of PAGE_SIZE.
 */
class PluggerItemDao internal constructor(private val helper: SQLiteOpenHelper, private val table: String) {

    suspend fun insert(items: List<PluggerItem>) = withContext(Dispatchers.IO) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            items.forEach {
                db.insert(table, null, ContentValues().apply {
                    put("token", it.token)
                    put("filter", it.filter)
                    put("payload", it.payload)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** The token's items whose filter is one of the filters (all its items when none is given), oldest first. */
    fun load(token: String, filters: ArrayList<String>): List<PluggerItem> {
        val (where, args) = where(token, filters)
        return helper.readableDatabase.query(table, arrayOf("token", "filter", "payload"), where, args, null, null, "id").use {
            buildList { while (it.moveToNext()) add(PluggerItem(it.getString(0), it.getString(1), it.getString(2))) }
        }
    }

    /** How many of the token's items (by filter) stand on the page (0 for the first). */
    suspend fun countOnPage(filters: ArrayList<String>, token: String, page: Int): Int =
        (count(filters, token) - page * PAGE_SIZE).coerceIn(0, PAGE_SIZE)

    /** How many of the token's items have one of the filters. */
    suspend fun count(filters: ArrayList<String>, token: String): Int = withContext(Dispatchers.IO) {
        val (where, args) = where(token, filters)
        helper.readableDatabase.rawQuery("SELECT COUNT(*) FROM $table WHERE $where", args).use { it.moveToFirst(); it.getInt(0) }
    }

    private fun where(token: String, filters: List<String>): Pair<String, Array<String>> =
        if (filters.isEmpty()) "token = ?" to arrayOf(token)
        else "token = ? AND filter IN (${filters.joinToString { "?" }})" to arrayOf(token, *filters.toTypedArray())

    companion object {
        const val PAGE_SIZE = 50
    }
}
