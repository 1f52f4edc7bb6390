/*
 * Holds the GraphQL query upiCollectAvailability as an Apollo Query, with the five constructor
 * values serving as its variables and the nested Data, UpiCollectAvailability, Health and Icon
 * classes following the selection set of the query document level by level. composeRequestBody()
 * passes this object to OperationRequestBodyComposer.Instrument to build the outgoing body.
 * parse() passes response bytes and this object to SimpleOperationResponseParser, and
 * responseFieldMapper() builds Data from a ResponseReader through the nested companion invoke()
 * functions. Each level's marshaller() writes the same RESPONSE_FIELDS array in the same index
 * order, so the document, field arrays, constructors, readers and writers must be changed
 * together.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.api.ObservableChar
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.alralin.graphql.api.notifyRemainder
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every constructor value maps to a non-null ($name: Type!) variable in QUERY_DOCUMENT, so none of
 * them is nullable here, and because they are vals the variables stay fixed for the life of the
 * instance.
 */
data class UpiCollectAvailabilityQuery(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val base64Request: String,
    val checksum: String
) : Query<UpiCollectAvailabilityQuery.Data, UpiCollectAvailabilityQuery.Data, com.apollographql.apollo.api.Operation.Variables>
{
    @Transient
    private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables()
    {
        // A new map is built on each call from the current properties, and customer goes in as the
        // Customer object itself. For example, merchantKey "m1" gives the entry "merchantKey" to
        // "m1", and the other four keys follow the same pattern.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
            with(this@UpiCollectAvailabilityQuery) {
                it["merchantKey"] = merchantKey
                it["accountKey"] = accountKey
                it["customer"] = customer
                it["base64Request"] = base64Request
                it["checksum"] = checksum
            }
        }

        // Writes the variables in the same order as the query's declaration, passing the four
        // strings as plain values.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            with(this@UpiCollectAvailabilityQuery) {
                writer.`$values`("merchantKey", merchantKey)
                writer.`$values`("accountKey", accountKey)
                // Unlike the other variables, customer is written through its own marshaller()
                // rather than as a plain value.
                writer.InstrumentAction("customer", customer.marshaller())
                writer.`$values`("base64Request", base64Request)
                writer.`$values`("checksum", checksum)
            }
        }
    }
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Parsing starts here: the mapper receives the reader for the whole response and hands it to
     * Data.invoke, which descends through the nested companions.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            Data.invoke(responseReader)
        }
    }

    /**
     * The other three parse overloads all end here. The response parser receives this query so it
     * can reach its mapper and variables.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
            = SimpleOperationResponseParser.`$values`(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload does the work. For
     * example, parse(bytes) goes to parse(bytes, InstrumentAction_3), then to this method, and
     * then to SimpleOperationResponseParser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
            = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.InstrumentAction_3, the same default
     * used by composeRequestBody().
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.InstrumentAction_3)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.InstrumentAction_3)

    /**
     * Passes false and true for the same two flags that the three-argument overload takes from its
     * caller, in the same positions: autoPersistQueries and withQueryDocument.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
            = OperationRequestBodyComposer.Instrument(this, false, true, scalarTypeAdapters)

    /**
     * Gives the same result as composeRequestBody(ScalarTypeAdapters.InstrumentAction_3).
     */
    override fun composeRequestBody(): ByteString
            = OperationRequestBodyComposer.Instrument(this, false,
        true, ScalarTypeAdapters.InstrumentAction_3)

    /**
     * This is the only overload that lets the caller choose autoPersistQueries and
     * withQueryDocument; the other two fix them at false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString
            = OperationRequestBodyComposer.Instrument(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the fixed OPERATION_ID constant from the companion, whatever the variables are.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Data serves as both the parsed and the wrapped type, so the value passes through unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the response, with one nullable field matching the top-level upiCollectAvailability
     * selection; the field descriptor below passes true where the property is nullable.
     */
    data class Data(val upiCollectAvailability: UpiCollectAvailability?) : com.apollographql.apollo.api.Operation.Data
    {
        // When upiCollectAvailability is null, null is passed in place of a nested marshaller.
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.InstrumentAction(RESPONSE_FIELDS[0],
                    upiCollectAvailability?.marshaller())
            }

        companion object
        {
            // The argument structure repeats the query document's bindings: each of the five
            // argument names is paired with kind "Variable" and a variableName equal to itself, so
            // renaming a variable in QUERY_DOCUMENT means changing it here as well.
            private val RESPONSE_FIELDS =
                arrayOf(
                    ResponseField.values.`ah$a`("upiCollectAvailability", "upiCollectAvailability",
                        ObservableChar.`$values`(
                            notifyRemainder.valueOf("merchantKey",
                                ObservableChar.`$values`(
                                    notifyRemainder.valueOf("kind", "Variable"),
                                    notifyRemainder.valueOf("variableName", "merchantKey")
                                )
                            ),
                            notifyRemainder.valueOf("accountKey",
                                ObservableChar.`$values`(
                                    notifyRemainder.valueOf("kind", "Variable"),
                                    notifyRemainder.valueOf("variableName", "accountKey")
                                )
                            ),
                            notifyRemainder.valueOf("customer",
                                ObservableChar.`$values`(
                                    notifyRemainder.valueOf("kind", "Variable"),
                                    notifyRemainder.valueOf("variableName", "customer")
                                )
                            ),
                            notifyRemainder.valueOf("base64Request",
                                ObservableChar.`$values`(
                                    notifyRemainder.valueOf("kind", "Variable"),
                                    notifyRemainder.valueOf("variableName", "base64Request")
                                )
                            ),
                            notifyRemainder.valueOf("checksum",
                                ObservableChar.`$values`(
                                    notifyRemainder.valueOf("kind", "Variable"),
                                    notifyRemainder.valueOf("variableName", "checksum")
                                )
                            )
                        )
                        , true
                        , null)
                )
            // Reads index 0 and builds UpiCollectAvailability from the nested reader that the
            // lambda receives.
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    upiCollectAvailability = reader.`$values`(RESPONSE_FIELDS[0])
                    { reader ->
                        UpiCollectAvailability.invoke(reader)
                    }
                )
            }
        }
    }

    /**
     * Corresponds to the upiCollectAvailability selection, with __typename, a required flag and an
     * optional health object.
     */
    data class UpiCollectAvailability(
        val __typename: String,
        val isDisabled: Boolean,
        val health: Health?
    ) {
        /**
         * The index order 0, 1, 2 must match RESPONSE_FIELDS and the property each index carries.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.Instrument(RESPONSE_FIELDS[0], __typename)
                writer.Instrument(RESPONSE_FIELDS[1], isDisabled)
                writer.InstrumentAction(RESPONSE_FIELDS[2],
                    health?.marshaller())
            }
        companion object {
            /**
             * The boolean in each descriptor follows the property's nullability: false for
             * __typename and isDisabled and true for health, which matches the !! calls in
             * invoke().
             */
            private val RESPONSE_FIELDS =
                arrayOf(
                    ResponseField.values.`TemplateStorageManager$storage$2`(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.values.InstrumentAction(
                        "isDisabled",
                        "isDisabled",
                        null,
                        false,
                        null
                    ),
                    ResponseField.values.`ah$a`(
                        "health",
                        "health",
                        null,
                        true,
                        null
                    )
                )
            /**
             * The !! makes a null __typename or isDisabled throw NullPointerException, so a
             * response that lacks either one cannot produce this object, while a null health is
             * allowed.
             */
            operator fun invoke(reader: ResponseReader): UpiCollectAvailability {
                return UpiCollectAvailability(
                    __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
                    isDisabled = reader.InstrumentAction(RESPONSE_FIELDS[1])!!,
                    health = reader.`$values`(RESPONSE_FIELDS[2])
                    { reader ->
                        Health.invoke(reader)
                    }

                )
            }
        }
    }
    /**
     * Corresponds to the health selection: only disablePayment and icon are nullable, and the
     * three display strings are required.
     */
    data class Health(
        val __typename: String,
        val disablePayment: Boolean?,
        val message: String,
        val textColor: String,
        val backgroundColor: String,
        val icon: Icon?
    ) {
        /**
         * Writes all six fields in index order, passing null for icon when it is absent.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.Instrument(RESPONSE_FIELDS[0], __typename)
                writer.Instrument(RESPONSE_FIELDS[1], disablePayment)
                writer.Instrument(RESPONSE_FIELDS[2], message)
                writer.Instrument(RESPONSE_FIELDS[3], textColor)
                writer.Instrument(RESPONSE_FIELDS[4], backgroundColor)
                writer.InstrumentAction(RESPONSE_FIELDS[5],
                    icon?.marshaller())
            }
        companion object {
            /**
             * disablePayment and icon are marked true here and are the only fields that invoke()
             * reads without !!.
             */
            private val RESPONSE_FIELDS =
                arrayOf(
                    ResponseField.values.`TemplateStorageManager$storage$2`(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.values.InstrumentAction(
                        "disablePayment",
                        "disablePayment",
                        null,
                        true,
                        null
                    ),
                    ResponseField.values.`TemplateStorageManager$storage$2`(
                        "message",
                        "message",
                        null,
                        false,
                        null
                    ),
                    ResponseField.values.`TemplateStorageManager$storage$2`(
                        "textColor",
                        "textColor",
                        null,
                        false,
                        null
                    ),
                    ResponseField.values.`TemplateStorageManager$storage$2`(
                        "backgroundColor",
                        "backgroundColor",
                        null,
                        false,
                        null
                    ),
                    ResponseField.values.`ah$a`(
                        "icon",
                        "icon",
                        null,
                        true,
                        null
                    )
                )
            /**
             * If message, textColor, backgroundColor or __typename is null, the matching !! throws
             * NullPointerException. A null disablePayment is stored as null and does not become
             * false.
             */
            operator fun invoke(reader: ResponseReader): Health {
                return Health(
                    __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
                    disablePayment = reader.InstrumentAction(RESPONSE_FIELDS[1]),
                    message = reader.`$values`(RESPONSE_FIELDS[2])!!,
                    textColor = reader.`$values`(RESPONSE_FIELDS[3])!!,
                    backgroundColor = reader.`$values`(RESPONSE_FIELDS[4])!!,
                    icon = reader.`$values`(RESPONSE_FIELDS[5])
                    { reader ->
                        Icon.invoke(reader)
                    }

                )
            }
        }
    }

    /**
     * Corresponds to the innermost icon selection, where both fields are required.
     */
    data class Icon(
        val __typename: String,
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.Instrument(RESPONSE_FIELDS[0], __typename)
                writer.Instrument(RESPONSE_FIELDS[1], src)
            }
        companion object {
            /**
             * Index 0 is __typename and index 1 is src; both the reader and the writer rely on
             * this order.
             */
            private val RESPONSE_FIELDS =
                arrayOf(
                    ResponseField.values.`TemplateStorageManager$storage$2`(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null
                    ),
                    ResponseField.values.`TemplateStorageManager$storage$2`(
                        "src",
                        "src",
                        null,
                        false,
                        null
                    )
                )
            /**
             * A missing src or __typename makes !! throw NullPointerException. Because Health
             * reads icon through this method, the failure also stops the enclosing Health and Data
             * from being built.
             */
            operator fun invoke(reader: ResponseReader): Icon {
                return Icon(
                    __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
                    src = reader.`$values`(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }
    /**
     * Written out explicitly, it prints all five variables in full, including base64Request and
     * checksum.
     */
    override fun toString(): String =
        "UpiCollectAvailabilityQuery(merchantKey=$merchantKey, accountKey=$accountKey, customer=$customer, base64Request=$base64Request, checksum=$checksum)"

    companion object
    {
        // Fixed value that operationId() returns for every instance; it is sent as part of
        // whatever body composeRequestBody produces.
        const val OPERATION_ID = "f5b008a436e2aec7a1772290ea9f3bf5cd76c1b29fbcecfd74568a7cc869b5b1"

        // The readable form is kept with margin pipes; trimMargin strips them, and the result goes
        // through QueryDocumentMinifier.InstrumentAction before it is stored. ${'$'} inserts a
        // literal dollar sign so Kotlin leaves the variable markers alone.
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.InstrumentAction(
                """
        |query upiCollectAvailability(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}base64Request: String!, ${'$'}checksum: String!) {
        |  upiCollectAvailability(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, base64Request: ${'$'}base64Request, checksum: ${'$'}checksum) {
        |    __typename
        |    isDisabled
        |    health {
        |      __typename
        |      disablePayment
        |      message
        |      textColor
        |      backgroundColor
        |      icon {
        |        __typename
        |        src
        |      }
        |    }
        |  }
        |}
    """.trimMargin()
            )

        // The name returned here matches the operation name declared on the query line of
        // QUERY_DOCUMENT.
        private val OPERATION_NAME: OperationName = object : OperationName
        {
            override fun name(): String = "upiCollectAvailability"
        }
    }
}
