/*
 * Defines one GraphQL query that sends five string variables to the otpReadConfig field, with the
 * version argument fixed at V2, and maps the reply into Data, which holds one OtpReadConfig, which
 * holds an optional list of PaymentPage. On the way out, the variables object supplies the values
 * under the same names the query document declares, and composeRequestBody packs the document, id
 * and variables into a request body. On the way in, the parse overloads all end in one parse call,
 * and responseFieldMapper hands the reader to Data.invoke, which goes down into
 * OtpReadConfig.invoke and then PaymentPage.invoke. Each nested type keeps a RESPONSE_FIELDS array
 * whose indices are shared by its marshaller and its invoke, so both must change together.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import com.alralin.graphql.api.ObservableChar
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.alralin.graphql.api.notifyRemainder
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only these five values are inputs, and as a data class only they take part in equals, hashCode
 * and copy. The variables object below is left out of all three. Both type parameters for the raw
 * and wrapped data are Data, since wrapData passes data through unchanged.
 */
data class GetOTPReadConfigQuery(
    val customerId: String,
    val checksum: String,
    val accountKey: String,
    val merchantKey: String,
    val base64Request: String
) : Query<GetOTPReadConfigQuery.Data, GetOTPReadConfigQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    @Transient
    private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
        // The keys here must match the $-names declared in QUERY_DOCUMENT exactly. The server
        // resolves $customerId and the others against this map, so a renamed key leaves that
        // variable unbound.
        override fun valueMap(): Map<String, Any?> {
            return mapOf<String, kotlin.Any?>(
                    "customerId" to this@GetOTPReadConfigQuery.customerId,
                    "checksum" to this@GetOTPReadConfigQuery.checksum,
                    "accountKey" to this@GetOTPReadConfigQuery.accountKey,
                    "merchantKey" to this@GetOTPReadConfigQuery.merchantKey,
                    "base64Request" to this@GetOTPReadConfigQuery.base64Request)
        }

        // Writes the same five name and value pairs as valueMap, in the same order, so the map and
        // the writer give the server identical variables.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.`$values`("customerId", this@GetOTPReadConfigQuery.customerId)
                writer.`$values`("checksum", this@GetOTPReadConfigQuery.checksum)
                writer.`$values`("accountKey", this@GetOTPReadConfigQuery.accountKey)
                writer.`$values`("merchantKey", this@GetOTPReadConfigQuery.merchantKey)
                writer.`$values`("base64Request", this@GetOTPReadConfigQuery.base64Request)
            }
        }
    }

    /**
     * Returns the shared companion object, so every instance reports the same name whatever its
     * variable values.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * This is the entry point for reading a reply: the lambda ignores the query's own variables
     * and builds everything from the reader through Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader ->
            GetOTPReadConfigQuery.Data.invoke(responseReader)
        }
    }

    /**
     * The minified text is built once in the companion and shared by every instance.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The overloads below pass autoPersistQueries as false and withQueryDocument as true, in that order.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.Instrument(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.Instrument(this, false, true, scalarTypeAdapters)

    /**
     * Uses the default adapters held in ScalarTypeAdapters.InstrumentAction_3, as the argumentless parse
     * overloads do.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.Instrument(this, false, true, ScalarTypeAdapters.InstrumentAction_3)

    /**
     * All four parse overloads end here, where the source and this operation go to the parser. An
     * IOException from reading the source is not caught and reaches the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.`$values`(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that byte input goes through the same
     * BufferedSource path as stream input.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Without adapters given, it falls back to ScalarTypeAdapters.InstrumentAction_3, the same
     * default the argumentless composeRequestBody uses.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.InstrumentAction_3)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.InstrumentAction_3)

    /**
     * Returns a constant, so the id is the same for every instance and does not depend on the
     * variable values.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the same object on every call rather than building a new one.
     */
    override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

    /**
     * There is no wrapping, so a null Data comes back as null and a non-null Data comes back as
     * the same object.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Top-level reply holding exactly one non-null otpReadConfig object.
     */
    data class Data(
        val otpReadConfig: OtpReadConfig
    ) : com.apollographql.apollo.api.Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Writes the nested object under the only descriptor and leaves its fields to
                // OtpReadConfig's own marshaller.
                writer.InstrumentAction(RESPONSE_FIELDS[0],
                        otpReadConfig.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map points each field argument at a query variable by kind Variable
             * and variableName, and adds the literal version V2. Its order follows the argument
             * order in QUERY_DOCUMENT (customerId, checksum, base64Request, accountKey,
             * merchantKey), not the constructor order. The fourth argument, false, matches the
             * non-nullable otpReadConfig property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.values.`ah$a`("otpReadConfig",
                            "otpReadConfig", ObservableChar.`$values`(
                            notifyRemainder.valueOf("customerId",
                                    ObservableChar.`$values`(
                                            notifyRemainder.valueOf("kind", "Variable"),
                                            notifyRemainder.valueOf("variableName",
                                                    "customerId")
                                    )
                            ),
                            notifyRemainder.valueOf("checksum",
                                    ObservableChar.`$values`(
                                            notifyRemainder.valueOf("kind", "Variable"),
                                            notifyRemainder.valueOf("variableName",
                                                    "checksum")
                                    )
                            ),
                            notifyRemainder.valueOf("base64Request",
                                    ObservableChar.`$values`(
                                            notifyRemainder.valueOf("kind", "Variable"),
                                            notifyRemainder.valueOf("variableName",
                                                    "base64Request")
                                    )
                            ),
                            notifyRemainder.valueOf("accountKey",
                                    ObservableChar.`$values`(
                                            notifyRemainder.valueOf("kind", "Variable"),
                                            notifyRemainder.valueOf("variableName",
                                                    "accountKey")
                                    )
                            ),
                            notifyRemainder.valueOf("merchantKey",
                                    ObservableChar.`$values`(
                                            notifyRemainder.valueOf("kind", "Variable"),
                                            notifyRemainder.valueOf("variableName",
                                                    "merchantKey")
                                    )
                            ),
                            notifyRemainder.valueOf("version", "V2")
                    ), false, null
            )
            )

            /**
             * Reads descriptor 0 as a nested object. Because of the trailing !!, a null
             * otpReadConfig in the reply throws NullPointerException instead of producing a Data.
             */
            operator fun invoke(reader: ResponseReader): GetOTPReadConfigQuery.Data {
                return GetOTPReadConfigQuery.Data(
                        otpReadConfig = reader.`$values`(RESPONSE_FIELDS[0]) { reader ->
                            GetOTPReadConfigQuery.OtpReadConfig.invoke(reader)
                        }!!
                )
            }
        }
    }

    /**
     * Settings object: two booleans, one whole-second count and an optional list of pages, which
     * is the only nullable property.
     */
    data class OtpReadConfig(
        val __typename: String,
        val autoReadOTP: Boolean,
        val autoSubmitOTP: Boolean,
        val otpSubmitTimeInSeconds: Int,
        val paymentPages: List<PaymentPage>?
    ) {
        /**
         * Writes indices 0 to 4 in order, and each index names the same field that invoke reads at
         * that index.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.Instrument(RESPONSE_FIELDS[0],
                        __typename)
                writer.Instrument(RESPONSE_FIELDS[1], autoReadOTP)
                writer.Instrument(RESPONSE_FIELDS[2], autoSubmitOTP)
                writer.valueOf(RESPONSE_FIELDS[3], otpSubmitTimeInSeconds)
                // A null list writes no items through the lambda, because of list?.forEach, and an
                // empty list also writes none. Each page is written through its own marshaller.
                writer.`$values`(RESPONSE_FIELDS[4],
                        paymentPages
                ) { list: List<GetOTPReadConfigQuery.PaymentPage>?, listItemWriter: com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter ->
                    list?.forEach { item ->
                        listItemWriter.values(item.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Index order is typename, autoReadOTP, autoSubmitOTP, otpSubmitTimeInSeconds,
             * paymentPages. Only paymentPages has true as the fourth argument, which matches it
             * being the only nullable property here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.values.`TemplateStorageManager$storage$2`("__typename",
                            "__typename", null,
                            false, null
                    ),
                    ResponseField.values.InstrumentAction("autoReadOTP",
                            "autoReadOTP", null, false, null),
                    ResponseField.values.InstrumentAction("autoSubmitOTP",
                            "autoSubmitOTP", null, false, null),
                    ResponseField.values.Instrument("otpSubmitTimeInSeconds",
                            "otpSubmitTimeInSeconds",
                            null, false, null
                    ),
                    ResponseField.values.valueOf("paymentPages",
                            "paymentPages", null,
                            true, null
                    )
            )

            /**
             * Each of the four scalar fields ends in !!, so a null in the reply throws
             * NullPointerException. For paymentPages, a missing list stays null, and a list such
             * as [page, null] fails at it!! on its second item. A list with no items gives an
             * empty list.
             */
            operator fun invoke(reader: ResponseReader): GetOTPReadConfigQuery.OtpReadConfig {
                return GetOTPReadConfigQuery.OtpReadConfig(
                        __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
                        autoReadOTP = reader.InstrumentAction(RESPONSE_FIELDS[1])!!,
                        autoSubmitOTP = reader.InstrumentAction(RESPONSE_FIELDS[2])!!,
                        otpSubmitTimeInSeconds = reader.valueOf(
                                RESPONSE_FIELDS[3]
                        )!!,
                        paymentPages = reader.InstrumentAction(RESPONSE_FIELDS[4]) { reader ->
                            reader.`$values` { reader ->
                                GetOTPReadConfigQuery.PaymentPage.invoke(reader)
                            }
                        }?.map { it!! }
                )
            }
        }
    }

    /**
     * One page rule: text patterns and element names, two booleans and two integers. issuer is the
     * only property that may be null.
     */
    data class PaymentPage(
        val __typename: String,
        val issuer: String?,
        val urlRegex: String,
        val otpInput: String,
        val submitButton: String,
        val resendLink: String,
        val senderRegex: String,
        val messageBodyRegex: String,
        val otpRegex: String,
        val showResendButton: Boolean,
        val timer: Int,
        val disableURLScan: Boolean,
        val resendLimit: Int
    ) {
        /**
         * The writes run from index 0 to 12 and use one writer method per type. Instrument is used
         * for the strings at 0–8 and the booleans at 9 and 11, and valueOf for the integers timer
         * at 10 and resendLimit at 12.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.Instrument(RESPONSE_FIELDS[0],
                        __typename)
                writer.Instrument(RESPONSE_FIELDS[1], issuer)
                writer.Instrument(RESPONSE_FIELDS[2], urlRegex)
                writer.Instrument(RESPONSE_FIELDS[3], otpInput)
                writer.Instrument(RESPONSE_FIELDS[4], submitButton)
                writer.Instrument(RESPONSE_FIELDS[5], resendLink)
                writer.Instrument(RESPONSE_FIELDS[6], senderRegex)
                writer.Instrument(RESPONSE_FIELDS[7], messageBodyRegex)
                writer.Instrument(RESPONSE_FIELDS[8], otpRegex)
                writer.Instrument(RESPONSE_FIELDS[9], showResendButton)
                writer.valueOf(RESPONSE_FIELDS[10], timer)
                writer.Instrument(RESPONSE_FIELDS[11], disableURLScan)
                writer.valueOf(RESPONSE_FIELDS[12], resendLimit)
            }
        }

        companion object {
            /**
             * Thirteen descriptors, indexed 0 to 12 as listed. Only issuer has true as the fourth
             * argument, which matches its String? type. Reordering this array without changing
             * both marshaller and invoke would pair values with the wrong fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.values.`TemplateStorageManager$storage$2`("__typename",
                            "__typename", null,
                            false, null
                    ),
                    ResponseField.values.`TemplateStorageManager$storage$2`("issuer",
                            "issuer", null, true,
                            null
                    ),
                    ResponseField.values.`TemplateStorageManager$storage$2`("urlRegex",
                            "urlRegex", null, false,
                            null
                    ),
                    ResponseField.values.`TemplateStorageManager$storage$2`("otpInput",
                            "otpInput", null, false,
                            null
                    ),
                    ResponseField.values.`TemplateStorageManager$storage$2`("submitButton",
                            "submitButton", null,
                            false, null
                    ),
                    ResponseField.values.`TemplateStorageManager$storage$2`("resendLink",
                            "resendLink", null, false,
                            null
                    ),
                    ResponseField.values.`TemplateStorageManager$storage$2`("senderRegex",
                            "senderRegex", null,
                            false, null
                    ),
                    ResponseField.values.`TemplateStorageManager$storage$2`("messageBodyRegex",
                            "messageBodyRegex",
                            null, false, null
                    ),
                    ResponseField.values.`TemplateStorageManager$storage$2`("otpRegex",
                            "otpRegex", null, false,
                            null
                    ),
                    ResponseField.values.InstrumentAction("showResendButton",
                            "showResendButton",
                            null, false, null
                    ),
                    ResponseField.values.Instrument("timer",
                            "timer", null, false, null),
                    ResponseField.values.InstrumentAction("disableURLScan",
                            "disableURLScan",
                            null, false, null
                    ),
                    ResponseField.values.Instrument("resendLimit",
                            "resendLimit", null,
                            false, null
                    )
            )

            /**
             * issuer is the only read without !!, so a missing issuer becomes null. A null in any
             * of the other twelve fields throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): GetOTPReadConfigQuery.PaymentPage {
                return GetOTPReadConfigQuery.PaymentPage(
                        __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
                        issuer = reader.`$values`(RESPONSE_FIELDS[1]),
                        urlRegex = reader.`$values`(RESPONSE_FIELDS[2])!!,
                        otpInput = reader.`$values`(RESPONSE_FIELDS[3])!!,
                        submitButton = reader.`$values`(RESPONSE_FIELDS[4])!!,
                        resendLink = reader.`$values`(RESPONSE_FIELDS[5])!!,
                        senderRegex = reader.`$values`(RESPONSE_FIELDS[6])!!,
                        messageBodyRegex = reader.`$values`(RESPONSE_FIELDS[7])!!,
                        otpRegex = reader.`$values`(RESPONSE_FIELDS[8])!!,
                        showResendButton = reader.InstrumentAction(RESPONSE_FIELDS[9])!!,
                        timer = reader.valueOf(RESPONSE_FIELDS[10])!!,
                        disableURLScan = reader.InstrumentAction(RESPONSE_FIELDS[11])!!,
                        resendLimit = reader.valueOf(RESPONSE_FIELDS[12])!!
                )
            }
        }
    }

    companion object {
        /**
         * A fixed constant that operationId returns for every instance.
         */
        const val OPERATION_ID: String =
            "1be964c8b0850df70c6133816fb94ad8d1169631a08ef98827fc2350e4550d73"
        /**
         * Minified once when the companion is set up. It declares all five variables as String!,
         * and its selection sets list exactly the fields held in the three RESPONSE_FIELDS arrays,
         * so adding a field means changing this text, the array, the marshaller and invoke
         * together.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.InstrumentAction(
                "query getOTPReadConfig(\$customerId: String!, \$checksum: String!, \$accountKey: String!, \$merchantKey: String!, \$base64Request: String!) {\n  otpReadConfig(customerId: \$customerId, checksum: \$checksum, base64Request: \$base64Request, accountKey: \$accountKey, merchantKey: \$merchantKey, version: V2) {\n    __typename\n    autoReadOTP\n    autoSubmitOTP\n    otpSubmitTimeInSeconds\n    paymentPages {\n      __typename\n      issuer\n      urlRegex\n      otpInput\n      submitButton\n      resendLink\n      senderRegex\n      messageBodyRegex\n      otpRegex\n      showResendButton\n      timer\n      disableURLScan\n      resendLimit\n    }\n  }\n}"
        )
        /**
         * The returned name getOTPReadConfig is the same as the operation name written in
         * QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getOTPReadConfig"
            }
        }
    }
}
