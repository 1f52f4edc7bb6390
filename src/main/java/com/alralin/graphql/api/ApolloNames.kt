// The payments SDK's generated GraphQL code names the Apollo 2 runtime (apollo-api 2.5.14) by other names: its
// imports alias the real Apollo classes, and these extensions give their members the names the code calls.
@file:Suppress("FunctionName", "ObjectPropertyName", "unused")

package com.alralin.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.ByteString

// ResponseReader
fun ResponseReader.`$values`(field: ResponseField): String? = readString(field)
/**
 * With a block, $values reads a nested object and builds it by passing the object's own reader to
 * block. The one-argument overload above reads a string.
 */
fun <T : Any> ResponseReader.`$values`(field: ResponseField, block: (ResponseReader) -> T): T? =
    readObject(field) { block(it) }
/**
 * On a plain field, InstrumentAction reads a boolean. The overload below takes a block and reads a
 * list instead, handing each item's reader to block.
 */
fun ResponseReader.InstrumentAction(field: ResponseField): Boolean? = readBoolean(field)
fun <T : Any> ResponseReader.InstrumentAction(field: ResponseField, block: (ResponseReader.ListItemReader) -> T): List<T?>? =
    readList(field) { block(it) }
/**
 * valueOf reads an int field. Given a block, it reads a fragment instead and builds it from the
 * fragment's reader.
 */
fun ResponseReader.valueOf(field: ResponseField): Int? = readInt(field)
fun <T : Any> ResponseReader.valueOf(field: ResponseField, block: (ResponseReader) -> T): T? =
    readFragment(field) { block(it) }
/**
 * Instrument reads a double field. values reads a custom scalar through its registered adapter,
 * typed as whatever T the caller expects.
 */
fun ResponseReader.Instrument(field: ResponseField): Double? = readDouble(field)
fun <T : Any> ResponseReader.values(field: ResponseField.CustomTypeField): T? = readCustomType(field)
/**
 * Inside a list, the same names read one item: $values reads an object, InstrumentAction a string
 * and valueOf an int.
 */
fun <T : Any> ResponseReader.ListItemReader.`$values`(block: (ResponseReader) -> T): T = readObject { block(it) }
fun ResponseReader.ListItemReader.InstrumentAction(): String = readString()
fun ResponseReader.ListItemReader.valueOf(): Int = readInt()

// ResponseWriter
fun ResponseWriter.Instrument(field: ResponseField, value: String?) = writeString(field, value)
/**
 * Writer overloads are chosen by value type: Instrument writes a String or a Boolean, valueOf an
 * Int, and values a Double.
 */
fun ResponseWriter.Instrument(field: ResponseField, value: Boolean?) = writeBoolean(field, value)
fun ResponseWriter.valueOf(field: ResponseField, value: Int?) = writeInt(field, value)
fun ResponseWriter.values(field: ResponseField, value: Double?) = writeDouble(field, value)
/**
 * InstrumentAction writes a nested object through its marshaller, or a custom scalar when given a
 * CustomTypeField.
 */
fun ResponseWriter.InstrumentAction(field: ResponseField, marshaller: ResponseFieldMarshaller?) = writeObject(field, marshaller)
fun ResponseWriter.InstrumentAction(field: ResponseField.CustomTypeField, value: Any?) = writeCustom(field, value)
/**
 * block receives the whole list and an item writer, and writes each item itself through the
 * item-writer extensions below.
 */
fun <T> ResponseWriter.`$values`(field: ResponseField, values: List<T>?, block: (List<T>?, ResponseWriter.ListItemWriter) -> Unit) =
    writeList(field, values) { items, writer -> block(items, writer) }
/**
 * values writes a list item as an object, $values as a string and valueOf as an int.
 */
fun ResponseWriter.ListItemWriter.values(marshaller: ResponseFieldMarshaller?) = writeObject(marshaller)
fun ResponseWriter.ListItemWriter.`$values`(value: String?) = writeString(value)
fun ResponseWriter.ListItemWriter.valueOf(value: Int?) = writeInt(value)

// InputFieldWriter
fun InputFieldWriter.`$values`(name: String, value: String?) = writeString(name, value)
/**
 * These write variables keyed by name: $values writes a string, valueOf a double, InstrumentAction
 * an int or a nested input object, and Instrument a boolean or a list.
 */
fun InputFieldWriter.valueOf(name: String, value: Double?) = writeDouble(name, value)
fun InputFieldWriter.InstrumentAction(name: String, value: Int?) = writeInt(name, value)
fun InputFieldWriter.InstrumentAction(name: String, marshaller: InputFieldMarshaller?) = writeObject(name, marshaller)
fun InputFieldWriter.Instrument(name: String, value: Boolean?) = writeBoolean(name, value)
fun InputFieldWriter.Instrument(name: String, listWriter: InputFieldWriter.ListWriter?) = writeList(name, listWriter)
/**
 * values writes a custom scalar, converting the value with the adapter registered for type.
 */
fun InputFieldWriter.values(name: String, type: ScalarType, value: Any?) = writeCustom(name, type, value)

// Input
val <V> Input<V>.values_4: V? get() = value
/**
 * valueOf is true once the input is set, even when it is set to null. values_4 gives null both for
 * a null value and for an absent input, so check valueOf to tell them apart.
 */
val <V> Input<V>.valueOf: Boolean get() = defined

// Statics
/** Input's factories. */
val Input.Companion.values: InputFactory get() = InputFactory

/**
 * Reached as Input.values, so a call reads Input.values.Instrument().
 */
object InputFactory {
    /**
     * Gives an absent input, which a variables map leaves out. VscEnrolAndPayMutation writes
     * saveCard only when it is defined.
     */
    fun <V> Instrument(): Input<V> = Input.absent()
}

/**
 * The default adapters, with no custom scalar mappings added.
 */
val ScalarTypeAdapters.Companion.InstrumentAction_3: ScalarTypeAdapters get() = ScalarTypeAdapters.DEFAULT
/**
 * Called on the composer's companion, and passes all four arguments unchanged to the static
 * compose.
 */
fun OperationRequestBodyComposer.Instrument(operation: Operation<*, *, *>, autoPersistQueries: Boolean,
    withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(operation, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
/**
 * Parses a response body against the operation's field mappers, using the given adapters for
 * custom scalars.
 */
fun <D : Operation.Data, W> SimpleOperationResponseParser.`$values`(source: BufferedSource, operation: Operation<D, W, *>,
    scalarTypeAdapters: ScalarTypeAdapters): Response<W> = SimpleOperationResponseParser.parse(source, operation, scalarTypeAdapters)
/**
 * Strips the document's spacing so the request sends a compact query. Each minify alias below does
 * the same.
 */
fun QueryDocumentMinifier.InstrumentAction(document: String): String = QueryDocumentMinifier.minify(document)

/** ResponseField's factories. */
val ResponseField.Companion.values: ResponseFieldFactory get() = ResponseFieldFactory

/**
 * Reached as ResponseField.values. Each factory passes its five arguments to one ResponseField
 * builder, so the factory's name decides the field's type.
 */
object ResponseFieldFactory {
    /**
     * Builds a string field. With optional set to true, the field may be null in a response.
     */
    fun `TemplateStorageManager$storage$2`(responseName: String, fieldName: String, arguments: Map<String, Any?>?,
        optional: Boolean, conditions: List<ResponseField.Condition>?) =
        ResponseField.forString(responseName, fieldName, arguments, optional, conditions)
    /**
     * Instrument builds an int field and InstrumentAction a boolean field.
     */
    fun Instrument(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean,
        conditions: List<ResponseField.Condition>?) = ResponseField.forInt(responseName, fieldName, arguments, optional, conditions)
    fun InstrumentAction(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean,
        conditions: List<ResponseField.Condition>?) = ResponseField.forBoolean(responseName, fieldName, arguments, optional, conditions)
    /**
     * ah$a builds an object field, valueOf a list field, values an enum field and $values a double
     * field.
     */
    fun `ah$a`(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean,
        conditions: List<ResponseField.Condition>?) = ResponseField.forObject(responseName, fieldName, arguments, optional, conditions)
    fun valueOf(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean,
        conditions: List<ResponseField.Condition>?) = ResponseField.forList(responseName, fieldName, arguments, optional, conditions)
    fun values(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean,
        conditions: List<ResponseField.Condition>?) = ResponseField.forEnum(responseName, fieldName, arguments, optional, conditions)
    fun `$values`(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean,
        conditions: List<ResponseField.Condition>?) = ResponseField.forDouble(responseName, fieldName, arguments, optional, conditions)
}

// ResponseField's factories called on ResponseField itself
fun ResponseField.Companion.`TemplateStorageManager$storage$2`(responseName: String, fieldName: String,
    arguments: Map<String, Any?>?, optional: Boolean, conditions: List<ResponseField.Condition>?) =
    ResponseFieldFactory.`TemplateStorageManager$storage$2`(responseName, fieldName, arguments, optional, conditions)
/**
 * The same string and list builders, called directly on ResponseField's companion instead of
 * through ResponseField.values.
 */
fun ResponseField.Companion.valueOf(responseName: String, fieldName: String, arguments: Map<String, Any?>?,
    optional: Boolean, conditions: List<ResponseField.Condition>?) =
    ResponseFieldFactory.valueOf(responseName, fieldName, arguments, optional, conditions)

/** Builds a field's arguments: mapOf of its pairs. */
object ObservableChar {
    // mapOf keeps the pairs' order and, for a repeated name, the last value: $values("a" to 1, "a"
    // to 2) gives {a=2}.
    fun `$values`(vararg pairs: Pair<String, Any?>): Map<String, Any?> = mapOf(*pairs)
}

/** A field argument's name and value. */
object notifyRemainder {
    /**
     * Pairs an argument's name with its value, for use with ObservableChar.$values.
     */
    fun valueOf(name: String, value: Any?): Pair<String, Any?> = name to value
}

/**
 * Plainly named readers: one reads a list item as a string, the other a double field.
 */
fun ResponseReader.ListItemReader.readValue(): String = readString()
fun ResponseReader.readNumber(field: ResponseField): Double? = readDouble(field)

/** Minifies an operation's document. */
object DocumentFormatter {
    // DocumentFormatter, QueryDocumentBuilder, DocumentNormalizer, QueryText and QueryDocuments
    // each minify the document on every call and keep no result.
    fun format(document: String): String = QueryDocumentMinifier.minify(document)
}

/** The same document minifier under the other names the operations call it by. */
object QueryDocumentBuilder {
    fun build(document: String): String = QueryDocumentMinifier.minify(document)
}

object DocumentNormalizer {
    fun format(document: String): String = QueryDocumentMinifier.minify(document)
}

object QueryText {
    fun format(document: String): String = QueryDocumentMinifier.minify(document)
}

/** The request body composer under the other names the operations call it by. */
object ApolloRequestBodies {
    /**
     * ApolloRequestBodies.compose and buildRequestBody pass their flags straight through.
     * VscEnrolAndPayMutation's flagless overloads choose false and true.
     */
    fun compose(operation: Operation<*, *, *>, autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(operation, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
}

fun buildRequestBody(operation: Operation<*, *, *>, autoPersistQueries: Boolean, withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(operation, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

/**
 * parseResponse and normalizeQuery are top-level forms of parse and minify.
 */
fun <D : Operation.Data, W> parseResponse(source: BufferedSource, operation: Operation<D, W, *>,
    scalarTypeAdapters: ScalarTypeAdapters): Response<W> = SimpleOperationResponseParser.parse(source, operation, scalarTypeAdapters)
fun normalizeQuery(document: String): String = QueryDocumentMinifier.minify(document)

/**
 * A second name for the default adapters.
 */
val ScalarTypeAdapters.Companion.defaultInstance: ScalarTypeAdapters get() = ScalarTypeAdapters.DEFAULT
/**
 * A member-style compose on the composer's companion. autoPersist is passed on as
 * autoPersistQueries.
 */
fun OperationRequestBodyComposer.compose(operation: Operation<*, *, *>, autoPersist: Boolean, withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(operation, autoPersist, withQueryDocument, scalarTypeAdapters)
fun QueryText.normalize(document: String): String = QueryDocumentMinifier.minify(document)

/**
 * Companion forms of the object, boolean and double builders, matching ResponseFieldFactory's
 * ah$a, InstrumentAction and $values.
 */
fun ResponseField.Companion.`ah$a`(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean,
    conditions: List<ResponseField.Condition>?) = ResponseField.forObject(responseName, fieldName, arguments, optional, conditions)
fun ResponseField.Companion.InstrumentAction(responseName: String, fieldName: String, arguments: Map<String, Any?>?,
    optional: Boolean, conditions: List<ResponseField.Condition>?) =
    ResponseField.forBoolean(responseName, fieldName, arguments, optional, conditions)
fun ResponseField.Companion.`$values`(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean,
    conditions: List<ResponseField.Condition>?) = ResponseField.forDouble(responseName, fieldName, arguments, optional, conditions)
/**
 * A fragment field takes no arguments and is built as not optional. conditions name the types the
 * fragment applies to.
 */
fun ResponseField.Companion.Instrument(responseName: String, fieldName: String, conditions: List<ResponseField.Condition>) =
    ResponseField.forFragment(responseName, fieldName, conditions)

/** The type conditions of a fragment field. */
val ResponseField.Companion.valueOf: ConditionFactory get() = ConditionFactory

/**
 * Reached as ResponseField.valueOf. values turns type names into a type condition for a fragment
 * field.
 */
object ConditionFactory {
    fun values(types: Array<String>): ResponseField.Condition = ResponseField.Condition.typeCondition(types)
}

/**
 * Writes a fragment's fields into the current object through the fragment's marshaller.
 */
fun ResponseWriter.valueOf(marshaller: ResponseFieldMarshaller?) = writeFragment(marshaller)
/**
 * values on the companion builds an enum field.
 */
fun ResponseField.Companion.values(responseName: String, fieldName: String, arguments: Map<String, Any?>?, optional: Boolean,
    conditions: List<ResponseField.Condition>?) = ResponseField.forEnum(responseName, fieldName, arguments, optional, conditions)
/**
 * Writes one string into an input list.
 */
fun InputFieldWriter.ListItemWriter.valueOf(value: String?) = writeString(value)
object QueryDocuments {
    fun of(document: String): String = QueryDocumentMinifier.minify(document)
}
