/*
 * Exposes one SQLite database to React Native through a helper that openDB assigns, which closeDB,
 * deleteDB and both query methods then use. Synchronous calls run on the caller's thread, while
 * executeDBQueryAsync queues work on a single-thread executor, so async batches run one at a time
 * in submission order and settle a promise. Every database method catches Throwable, reports it
 * through handleException, and returns false, an empty map or a rejection instead of throwing.
 */
package com.app.dream11.react

import com.garmeza.react.InstabugCustomTrace
import com.facebook.react.bridge.JavaScriptContextHolder
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.module.annotations.ReactModule
import o.SQLiteDBHelper
import o.TraceRecorder
import o.handleException
import o.toWritableMap
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@ReactModule(name = SQLiteDBModuleImpl.NAME)
class SQLiteDBModuleImpl(context: ReactApplicationContext)
    : ReactContextBaseJavaModule(context), LifecycleEventListener {

    companion object {
        const val NAME = "SQLiteDBModule"
    }

    /**
     * Implemented in native code and given the JavaScript context handle read in installJSIModule.
     */
    private external fun nativeInstall(jsContext: Long)

    /**
     * Only openDB assigns this, so any call made before a successful open throws inside its try,
     * and that call's catch turns the error into its failure result.
     */
    private lateinit var sqLiteDBHelper: SQLiteDBHelper
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * This is blocking so JavaScript gets the Boolean directly; a handle of 0 means no runtime is
     * available, so nothing is installed.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun installJSIModule(): Boolean {
        val contextHolder: JavaScriptContextHolder = reactApplicationContext.getJavaScriptContextHolder()
        if (contextHolder.get() != 0L) {
            nativeInstall(contextHolder.get())
            return true
        }
        return false
    }

    /**
     * These lifecycle events trigger no database work; each one is only reported through
     * handleException with its name.
     */
    override fun onHostResume() {
        handleException(InHouseSQLiteDBException("onHostResume"))
    }

    override fun onHostPause() {
        handleException(InHouseSQLiteDBException("onHostPause"))
    }

    override fun onHostDestroy() {
        handleException(InHouseSQLiteDBException("onHostDestroy"))
    }

    override fun getName(): String {
        return NAME
    }

    /**
     * The trace is stopped in both branches so a failed open does not leave it running; if open
     * throws, any previously assigned helper stays in place.
     */
    fun openDB(dbName: String): Boolean? {
        return try {
            TraceRecorder.start(InstabugCustomTrace.MLElvaRaEventStoreOpenDBNative)
            sqLiteDBHelper = SQLiteDBHelper.open(reactApplicationContext.applicationContext, dbName)
            TraceRecorder.stop(InstabugCustomTrace.MLElvaRaEventStoreOpenDBNative)
            true
        } catch (e: Throwable) {
            TraceRecorder.stop(InstabugCustomTrace.MLElvaRaEventStoreOpenDBNative)
            handleException(InHouseSQLiteDBException("openDB ${e.localizedMessage}"))
            false
        }
    }

    fun closeDB(): Boolean? {
        return try {
            sqLiteDBHelper.close()
            true
        } catch (e: Throwable) {
            handleException(InHouseSQLiteDBException("closeDB ${e.localizedMessage}"))
            false
        }
    }

    /**
     * The delete goes through the current helper, so an open must have succeeded first, even when
     * a different name is deleted.
     */
    fun deleteDB(dbName: String): Boolean? {
        return try {
            sqLiteDBHelper.delete(dbName)
            true
        } catch (e: Throwable) {
            handleException(InHouseSQLiteDBException("deleteDB ${e.localizedMessage}"))
            false
        }
    }

    /**
     * A failure returns an empty map, the same value a batch with no results could produce.
     */
    fun executeDBQuerySync(sqlQueries: ArrayList<String>): HashMap<String, Serializable> {
        try {
            TraceRecorder.start(InstabugCustomTrace.MLElvaRaSqliteQueryNativeSync)
            val queryResults = sqLiteDBHelper.executeQueries(sqlQueries)
            TraceRecorder.stop(InstabugCustomTrace.MLElvaRaSqliteQueryNativeSync)
            return queryResults
        } catch (e: Throwable) {
            TraceRecorder.stop(InstabugCustomTrace.MLElvaRaSqliteQueryNativeSync)
            handleException(InHouseSQLiteDBException("executeDBQuerySync ${e.localizedMessage}"))
            return HashMap()
        }
    }

    @ReactMethod
    fun executeDBQueryAsync(sqlQueries: ReadableArray, callback: Promise) {
        executor.submit(Runnable {
            try {
                // An empty batch is rejected before the helper is used or the trace is started.
                if (sqlQueries.size() == 0) {
                    callback.reject("executeDBQueryAsync", "No queries to execute",
                            InHouseSQLiteDBException("executeDBQueryAsync No queries to execute"))
                    return@Runnable
                }
                val queries: ArrayList<Any> = sqlQueries.toArrayList()
                // Each element is cast to String, and a non-string or null element throws, which
                // the catch block turns into a rejection.
                val sqlQueryStrings: ArrayList<String> = ArrayList<String>(queries.map { it as String });
                // The sync trace name is used here too, so async and sync timings are recorded
                // under one trace.
                TraceRecorder.start(InstabugCustomTrace.MLElvaRaSqliteQueryNativeSync)
                val queryResults = sqLiteDBHelper.executeQueries(sqlQueryStrings)
                TraceRecorder.stop(InstabugCustomTrace.MLElvaRaSqliteQueryNativeSync)
                callback.resolve(queryResults.toWritableMap())
            } catch (e: Throwable) {
                TraceRecorder.stop(InstabugCustomTrace.MLElvaRaSqliteQueryNativeSync)
                handleException(InHouseSQLiteDBException("executeDBQueryAsync ${e.localizedMessage}"))
                callback.reject("executeDBQueryAsync", e.localizedMessage, e);
            }
        })
    }
}
