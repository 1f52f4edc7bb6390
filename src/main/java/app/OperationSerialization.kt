/*
 * Serializes an operation's variables into a plain map and parses response JSON into the
 * operation's data type. variables writes through MapJsonOutput inside a single object, so the
 * root is a map from variable names to values. falseVariableNames filters that map. parseData
 * builds a separate adapters value carrying the ignored fields, deferred fragment IDs and errors
 * before reading.
 */
package app

import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException

object OperationSerialization {

    /** Names of the variables whose serialized value is `false`. */
    @JvmStatic
    @Throws(IOException::class)
    fun <D : GraphQlOperation.Data> falseVariableNames(
        operation: GraphQlOperation<D>,
        scalarAdapters: ScalarAdapters
    ): Set<String> {
        // Default values are included, so a variable left at a false default counts too. Only
        // values equal to Boolean false match, not null or 0.
        val valueMap: Map<String, Any?> = variables(operation, scalarAdapters, true).valueMap
        return valueMap.filter { it.value == false }.keys
    }

    @JvmStatic
    @Throws(IOException::class)
    fun <D : GraphQlOperation.Data> variables(
        operation: GraphQlOperation<D>,
        scalarAdapters: ScalarAdapters,
        withDefaultValues: Boolean
    ): GraphQlOperation.Variables {
        val writer = MapJsonOutput()
        // The beginObject and endObject pair wraps the variables so that root() is a map, which
        // the cast below relies on.
        writer.beginObject()
        operation.serializeVariables(writer, scalarAdapters, withDefaultValues)
        writer.endObject()
        @Suppress("UNCHECKED_CAST")
        return GraphQlOperation.Variables(writer.root() as Map<String, Any?>)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun <D : GraphQlOperation.Data> parseData(
        operation: GraphQlOperation<D>,
        reader: JsonReader,
        scalarAdapters: ScalarAdapters,
        ignoredFields: Set<String>?,
        deferredFragmentIds: Set<DeferredFragmentId>?,
        errors: List<GraphQlError>?
    ): D {
        // These per-response settings go onto a builder from newBuilder and are built into a new
        // adapters value that is used only for this parse.
        val adapters = scalarAdapters.newBuilder()
            .ignoredFields(ignoredFields)
            .deferredFragmentIds(deferredFragmentIds)
            .errors(errors)
            .build()
        @Suppress("UNCHECKED_CAST")
        return ObjectAdapters.create(operation.adapter()).fromJson(reader, adapters) as D
    }
}
