/*
 * Gives one entry point to key-value storage, typed item storage and network requests, all reached
 * through fields that are filled by injection. Key-value calls go to the injected database's
 * keyValueStore(), item calls go to the dao() of the store picked by PluggerItemType, and query
 * hands the request to the network repository. Injection must finish before any method runs,
 * because reading an unset lateinit field throws.
 */
package com.dream.sports.pluggermodule.base

import android.content.Context
import com.google.gson.Gson
import o.PluginNetworkConfig
import javax.inject.Inject
import o.PluginNetworkRepository
import o.PluggerRequest
import o.PluggerResult
import o.PluggerItemType
import o.PluggerItem
import o.PluggerDatabaseInjector

class CoreClient {

    @Inject
    lateinit var databaseInjector: PluggerDatabaseInjector

    @Inject
    lateinit var networkClient: PluginNetworkRepository

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var configProvider: PluginNetworkConfig
    fun setString(mapKey: String, mapValues: String) {
        // When keyValueStore() returns null, the write is skipped with no error.
        databaseInjector.keyValueStore()?.putString(mapKey, mapValues)
    }

    fun getString(mapKey: String): String {
        // A null store, or a null value from it, comes back as an empty string.
        return databaseInjector.keyValueStore()?.getString(mapKey).orEmpty()
    }

    fun getLong(mapKey: String): Long {
        // A null store or a null value gives 0.
        return databaseInjector.keyValueStore()?.getLong(mapKey) ?: 0L
    }

    fun setLong(mapKey: String, l: Long) {
        databaseInjector.keyValueStore()?.putLong(mapKey, l)
    }

    fun remove(mapKey: String) {
        databaseInjector.keyValueStore()?.remove(mapKey)
    }

    suspend fun query(
        request: PluggerRequest,
    ): PluggerResult<out Any> {
        return networkClient.execute(request)
    }


    suspend fun saveItems(type: PluggerItemType, items: List<PluggerItem>) {
        databaseInjector.itemStore(type).dao().insert(items)
    }

    fun loadItems(
        type: PluggerItemType,
        token: String,
        filters: ArrayList<String>,
    ): Any {
        // An empty result is swapped for a new empty ArrayList.
        return databaseInjector.itemStore(type).dao().load(token,filters)
            .ifEmpty { arrayListOf() }
    }

    suspend fun loadPage(
        type: PluggerItemType,
        filters: ArrayList<String>,
        n: String,
        page: Int,
    ): Int {
        return databaseInjector.itemStore(type).dao().countOnPage(filters, n, page)
    }

    suspend fun loadCount(
        type: PluggerItemType,
        filters: ArrayList<String>,
        n: String,
    ): Int {
        return databaseInjector.itemStore(type).dao().count(filters, n)
    }
}
