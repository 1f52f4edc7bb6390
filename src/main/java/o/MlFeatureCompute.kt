package o

import android.database.sqlite.SQLiteDatabase
import com.app.dream11.mledge.RuntimeOutputOptions
import com.facebook.react.bridge.ReadableMap
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's feature compute for its on-device models. The JavaScript gives it, per model, the query that computes each
 * model input's features ({input name: SQL}), and before a run the processors' rows by temp table
 * ({table: [{column: value}]}). Each input's query over those tables is its feature matrix (a row per result row, a
 * feature per result column; an input whose query finds no rows is left out). The temp tables are kept in an
 * in-memory SQLite database and dropped when the run is over.
 */
object MlFeatureCompute {
    private val featureQueries = ConcurrentHashMap<String, Map<String, String>>()
    private val tables = LinkedHashSet<String>()
    private val database: SQLiteDatabase by lazy { SQLiteDatabase.create(null) }

    /** Keeps the model's feature queries. */
    @JvmStatic
    fun setFeatureQueries(featureComputeData: ReadableMap, modelId: String) {
        featureQueries[modelId] = featureComputeData.toHashMap().mapValues { it.value as String }
    }

    /** Puts the processors' rows into their temp tables: false when they can't be put. */
    @JvmStatic
    fun putTempTables(processorInputTempTableMapping: ReadableMap): Boolean = putTempTables(ReactMapConverter.toRouteParams(processorInputTempTableMapping.toHashMap()))

    @JvmStatic
    @Synchronized
    fun putTempTables(processorInputTempTableMapping: HashMap<String, Serializable>): Boolean = try {
        database.beginTransaction()
        try {
            processorInputTempTableMapping.forEach { (table, rows) -> (rows as List<*>).forEach { insert(table, it as Map<*, *>) } }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        true
    } catch (e: Exception) {
        NonFatalReporter.report(e)
        false
    }

    private fun insert(table: String, row: Map<*, *>) {
        val columns = row.keys.map { quote(it.toString()) }
        tables.add(table)
        database.execSQL("CREATE TEMP TABLE IF NOT EXISTS ${quote(table)} (${columns.joinToString()})")
        val values = row.values.map { if (it is Boolean) (if (it) 1 else 0) else it }.toTypedArray()
        database.execSQL("INSERT INTO ${quote(table)} (${columns.joinToString()}) VALUES (${columns.joinToString { "?" }})", values)
    }

    private fun quote(name: String) = "\"" + name.replace("\"", "\"\"") + "\""

    /** The model's feature matrix by input: each input's query over the temp tables. */
    @JvmStatic
    @Synchronized
    fun featureMatrix(modelId: String): LinkedHashMap<String, List<List<Double>>> = LinkedHashMap<String, List<List<Double>>>().apply {
        featureQueries[modelId].orEmpty().forEach { (input, query) ->
            database.rawQuery(query, null).use { cursor ->
                val rows = ArrayList<List<Double>>()
                while (cursor.moveToNext()) rows.add((0 until cursor.columnCount).map { cursor.getDouble(it) })
                if (rows.isNotEmpty()) put(input, rows)
            }
        }
    }

    /** The run is over: its temp tables are dropped. */
    @JvmStatic
    @Synchronized
    fun dropTempTables(modelId: String) {
        tables.forEach { database.execSQL("DROP TABLE IF EXISTS ${quote(it)}") }
        tables.clear()
    }

    /** The model's outputs as the JavaScript's maps of data, dims and type. */
    @JvmStatic
    fun toJsOutputs(outputs: Map<String, RuntimeOutputOptions>): HashMap<String, Serializable> = HashMap<String, Serializable>().apply {
        outputs.forEach { (name, output) ->
            put(name, hashMapOf<String, Serializable>("data" to output.data, "dims" to TensorDims.toJsList(output.dims), "type" to output.type))
        }
    }
}
