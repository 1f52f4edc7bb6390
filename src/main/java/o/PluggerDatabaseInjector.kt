package o

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The plugger's database injector: its key-value store, and the SQLite database ("plugger.db") that keeps its
 * items, one table per item kind.
 */
class PluggerDatabaseInjector(private val context: Context) {
    private val store by lazy { PluggerKeyValueStore(context.getSharedPreferences("plugger_store", Context.MODE_PRIVATE)) }
    private val helper by lazy { Helper(context) }

    fun keyValueStore(): PluggerKeyValueStore? = store

    fun itemStore(type: PluggerItemType): PluggerItemStore = PluggerItemStore(helper, type)

    private class Helper(context: Context) : SQLiteOpenHelper(context, "plugger.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            PluggerItemType.entries.forEach {
                db.execSQL("CREATE TABLE ${it.name} (id INTEGER PRIMARY KEY AUTOINCREMENT, token TEXT, filter TEXT, payload TEXT)")
            }
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }
}

/** One item kind's table. */
class PluggerItemStore internal constructor(private val helper: SQLiteOpenHelper, private val type: PluggerItemType) {
    fun dao(): PluggerItemDao = PluggerItemDao(helper, type.name)
}
