/*
 * Gives subclasses table operations over a SQLCipher database: deletes, inserts, upserts and
 * updates go through the writer connection, and queries go through the reader. Subclasses map
 * entities to and from rows with toContentValues and cursorToEntity and name their table. The
 * helpers here take the table as an argument instead of calling getTableName. The companion holds
 * SQL fragments and a quoted-list builder for IN clauses.
 */
package com.sendbird.android.internal.caching.db

import android.content.ContentValues
import android.database.Cursor
import net.zetetic.database.sqlcipher.SQLiteDatabase

internal abstract class SqlcipherContentProvider<T>(val writer: SQLiteDatabase, val reader: SQLiteDatabase) {
    abstract fun toContentValues(v: T): ContentValues
    abstract fun cursorToEntity(cursor: Cursor): T
    abstract fun getTableName(): String

    fun delete(table: String, whereClause: String?, whereArgs: Array<String>?): Int =
        writer.delete(table, whereClause, whereArgs)

    /**
     * Returns -1 when the insert fails, whereas insertOrThrow throws instead.
     */
    fun insert(table: String, values: ContentValues?): Long =
        writer.insert(table, null, values)

    fun insertOrThrow(table: String, values: ContentValues?): Long {
        return writer.insertOrThrow(table, null, values)
    }

    /**
     * With CONFLICT_REPLACE, a row that clashes on a unique key is deleted and the new row is
     * inserted; the new row ID is returned.
     */
    fun upsert(table: String, values: ContentValues): Long =
        writer.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)

    /**
     * With CONFLICT_IGNORE, a constraint clash skips that row instead of failing; the result is
     * the number of rows changed.
     */
    fun update(table: String, values: ContentValues, whereClause: String?, whereArgs: Array<String>?): Int =
        writer.updateWithOnConflict(table, values, whereClause, whereArgs, SQLiteDatabase.CONFLICT_IGNORE)

    fun query(
        table: String,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor = reader.query(table, projection, selection, selectionArgs, null, null, sortOrder)

    fun query(
        table: String,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
        limit: String?
    ): Cursor {
        return reader.query(table, projection, selection, selectionArgs, null, null, sortOrder, limit)
    }

    fun query(
        table: String,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        groupBy: String?,
        having: String?,
        sortOrder: String?,
        limit: String?
    ): Cursor {
        return reader.query(table, projection, selection, selectionArgs, groupBy, having, sortOrder, limit)
    }

    companion object {
        const val _AND_ = " AND "
        const val _OR_ = " OR "
        const val _IN_ = " IN "

        const val ASC = "ASC"
        const val DESC = "DESC"

        // Builds a quoted SQL list such as ("a","b"); embedded quotes are doubled.
        @JvmStatic
        fun toQueryString(list: List<*>): String =
            list.joinToString(",", "(", ")") { "\"${it.toString().replace("\"", "\"\"")}\"" }
    }
}
