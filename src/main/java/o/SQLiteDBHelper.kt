package o

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.io.Serializable

/**
 * A database on the device that the JavaScript runs its SQL on, by name. A batch of statements runs in one
 * transaction; each statement's rows come back under its index in the batch ("0", "1" ...), a statement that
 * returns no rows gives an empty list.
 */
class SQLiteDBHelper private constructor(private val context: Context, private val database: SQLiteDatabase) {

    fun executeQueries(queries: List<String>): HashMap<String, Serializable> {
        val results = HashMap<String, Serializable>()
        database.beginTransaction()
        try {
            queries.forEachIndexed { index, sql ->
                database.rawQuery(sql, null).use { cursor -> results[index.toString()] = rows(cursor) }
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        return results
    }

    private fun rows(cursor: Cursor): ArrayList<HashMap<String, Serializable?>> {
        val rows = ArrayList<HashMap<String, Serializable?>>()
        while (cursor.moveToNext()) {
            val row = HashMap<String, Serializable?>()
            for (i in 0 until cursor.columnCount) {
                row[cursor.getColumnName(i)] = when (cursor.getType(i)) {
                    Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
                    Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(i)
                    Cursor.FIELD_TYPE_STRING -> cursor.getString(i)
                    Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(i)
                    else -> null
                }
            }
            rows += row
        }
        return rows
    }

    fun close() {
        database.close()
    }

    fun delete(dbName: String) {
        if (database.isOpen) database.close()
        context.deleteDatabase(dbName)
    }

    companion object {
        @JvmStatic
        fun open(context: Context, dbName: String): SQLiteDBHelper =
            SQLiteDBHelper(context, context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null))
    }
}
