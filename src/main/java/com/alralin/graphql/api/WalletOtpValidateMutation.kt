/*
 * Defines one GraphQL mutation for the Apollo client, holding its eleven inputs and turning the
 * response into nested Kotlin objects. On the way out, the inputs are exposed both as a
 * name-to-value map and as an input marshaller. Both come from a single cached variables object,
 * which the request body composer reads together with the query document. On the way back, parse
 * hands the bytes to SimpleOperationResponseParser, which reaches Data.invoke through
 * responseFieldMapper and then descends through WalletOtpValidate, PaymentPartnerMeta and its two
 * fragment classes. Each nested class pairs a private RESPONSE_FIELDS array with an invoke reader
 * and a marshaller writer that index it in the same order, so the array order is a contract that
 * both sides depend on.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.AlraLinAccountStatus
import com.alralin.graphql.type.Wallet
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Nine inputs are required and always sent. The two optional ones default to
 * Input.values.Instrument(), and each one's valueOf flag alone decides whether it is sent.
 */
data class WalletOtpValidateMutation(
    val merchantKey: String,
    val accountKey: String,
    val customer: Customer,
    val otp: String,
    val validateToken: String,
    val base64Request: String,
    val checksum: String,
    val deviceId: String,
    val walletName: Wallet,
    val transactionAmount: Input<Double> = Input.values.Instrument(),
    val walletVersionCode: Input<Int> = Input.values.Instrument()
) : Mutation<WalletOtpValidateMutation.Data, WalletOtpValidateMutation.Data, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * This field is declared in the class body rather than the primary constructor, so the data
     * class's equals, hashCode, copy and toString ignore it. Transient also keeps JVM
     * serialization from writing the anonymous object, which captures this instance's properties.
     */
    @Transient
    private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
        // Optional inputs are only included when they were explicitly defined.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // Each key must match a $-variable name declared in QUERY_DOCUMENT. The keys follow
            // constructor order, which differs from the argument order in the query (there
            // deviceId comes before checksum and base64Request), but the map is looked up by key,
            // so the order does not matter.
            this["merchantKey"] = merchantKey
            this["accountKey"] = accountKey
            this["customer"] = customer
            this["otp"] = otp
            this["validateToken"] = validateToken
            this["base64Request"] = base64Request
            this["checksum"] = checksum
            this["deviceId"] = deviceId
            this["walletName"] = walletName
            // When the flag is false the key is left out entirely rather than mapped to null, so
            // the map holds nine entries at least and eleven at most.
            if (transactionAmount.valueOf) {
                this["transactionAmount"] = transactionAmount.values_4
            }
            if (walletVersionCode.valueOf) {
                this["walletVersionCode"] = walletVersionCode.values_4
            }
        }

        // This writes the same fields in the same order as valueMap, but the encoding differs. The
        // customer is written through its own marshaller() and walletName as its rawValue, while
        // valueMap stores both objects as they are.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.`$values`("merchantKey", merchantKey)
                writer.`$values`("accountKey", accountKey)
                writer.InstrumentAction("customer", customer.marshaller())
                writer.`$values`("otp", otp)
                writer.`$values`("validateToken", validateToken)
                writer.`$values`("base64Request", base64Request)
                writer.`$values`("checksum", checksum)
                writer.`$values`("deviceId", deviceId)
                writer.`$values`("walletName", walletName.rawValue)
                if (transactionAmount.valueOf) {
                    // Both optional values are cast to a nullable type before they are written. A
                    // defined Input may therefore still write null for its field.
                    writer.valueOf("transactionAmount", transactionAmount.values_4 as Double?)
                }
                if (walletVersionCode.valueOf) {
                    writer.InstrumentAction("walletVersionCode", walletVersionCode.values_4 as Int?)
                }
            }
        }
    }

    /**
     * The operation id, query document and name all come from companion constants, so every
     * instance shares them whatever its inputs.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data serves as both the raw and the wrapped data type of this Mutation, so the parsed value
     * is returned unchanged, and null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The same variables object is returned on every call. Since the constructor properties are
     * vals, its map and marshaller always reflect this instance's inputs.
     */
    override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

    /**
     * A new mapper is created on each call. It delegates straight to Data.invoke, which is the
     * single entry point for reading the whole response tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    /**
     * This operation is passed to the parser so the parser can reach responseFieldMapper and hence
     * Data.invoke.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.`$values`(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into a fresh okio Buffer, which is then treated as a BufferedSource. As
     * a result, all four parse overloads end up in the overload above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString) as BufferedSource, scalarTypeAdapters)

    /**
     * With no adapters given, parsing falls back to the default ScalarTypeAdapters.InstrumentAction_3.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.InstrumentAction_3)

    /**
     * This applies the same default adapters as the BufferedSource overload, so the two
     * convenience overloads parse alike.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.InstrumentAction_3)

    /**
     * Both short overloads fix autoPersistQueries to false and withQueryDocument to true. Only the
     * three-argument overload lets the caller change those two flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.Instrument(this, false, true,
        scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.Instrument(this, false, true,
        ScalarTypeAdapters.InstrumentAction_3)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.Instrument(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * This is the root of the response. Its single property is non-null, so a response without
     * walletOtpValidate fails in invoke instead of producing a Data object.
     */
    data class Data(
        val walletOtpValidate: WalletOtpValidate
    ) : com.apollographql.apollo.api.Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // The marshaller writes with the same RESPONSE_FIELDS[0] that invoke reads with,
                // which lets a parsed Data be written back in the shape it was read.
                writer.InstrumentAction(RESPONSE_FIELDS[0], walletOtpValidate.marshaller())
            }
        }

        companion object {
            /**
             * Eleven arguments refer to variables by name. The twelfth, version, is the literal
             * V2, matching version: V2 in the query document, so callers cannot change it. The
             * fourth constructor argument is false here, matching the non-null walletOtpValidate
             * property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.`ah$a`("walletOtpValidate", "walletOtpValidate",
                    mapOf(
                        "merchantKey" to mapOf("kind" to "Variable", "variableName" to "merchantKey"),
                        "accountKey" to mapOf("kind" to "Variable", "variableName" to "accountKey"),
                        "customer" to mapOf("kind" to "Variable", "variableName" to "customer"),
                        "otp" to mapOf("kind" to "Variable", "variableName" to "otp"),
                        "validateToken" to mapOf("kind" to "Variable", "variableName" to "validateToken"),
                        "deviceId" to mapOf("kind" to "Variable", "variableName" to "deviceId"),
                        "checksum" to mapOf("kind" to "Variable", "variableName" to "checksum"),
                        "base64Request" to mapOf("kind" to "Variable", "variableName" to "base64Request"),
                        "walletName" to mapOf("kind" to "Variable", "variableName" to "walletName"),
                        "transactionAmount" to mapOf("kind" to "Variable", "variableName" to "transactionAmount"),
                        "walletVersionCode" to mapOf("kind" to "Variable", "variableName" to "walletVersionCode"),
                        "version" to "V2"
                    ), false, null)
            )

            /**
             * The !! throws a NullPointerException if the reader yields null for
             * walletOtpValidate.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                walletOtpValidate = reader.`$values`<WalletOtpValidate>(RESPONSE_FIELDS[0]) { reader ->
                    WalletOtpValidate.invoke(reader)
                }!!
            )
        }
    }

    /**
     * Only __typename is non-null. The other three properties are nullable, which matches the true
     * passed for them as the fourth argument in RESPONSE_FIELDS.
     */
    data class WalletOtpValidate(
        val __typename: String,
        val isLinked: Boolean?,
        val balance: Double?,
        val paymentPartnerMeta: PaymentPartnerMeta?
    ) {
        /**
         * Fields are written in index order 0 to 3. When paymentPartnerMeta is absent, null is
         * passed in place of a nested marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.Instrument(RESPONSE_FIELDS[0], __typename)
                writer.Instrument(RESPONSE_FIELDS[1], isLinked)
                writer.values(RESPONSE_FIELDS[2], balance)
                writer.InstrumentAction(RESPONSE_FIELDS[3], paymentPartnerMeta?.marshaller())
            }
        }

        companion object {
            /**
             * Index positions are shared with invoke and marshaller. Adding or removing an entry
             * means shifting the indexes in both, and also keeping the selection set in
             * QUERY_DOCUMENT in step.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.InstrumentAction("isLinked", "isLinked", null, true, null),
                ResponseField.`$values`("balance", "balance", null, true, null),
                ResponseField.`ah$a`("paymentPartnerMeta", "paymentPartnerMeta", null, true, null)
            )

            /**
             * __typename is forced with !!, so a response missing it throws. The other three
             * fields are simply left null when absent.
             */
            operator fun invoke(reader: ResponseReader): WalletOtpValidate = WalletOtpValidate(
                __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
                isLinked = reader.InstrumentAction(RESPONSE_FIELDS[1]),
                balance = reader.Instrument(RESPONSE_FIELDS[2]),
                paymentPartnerMeta = reader.`$values`<PaymentPartnerMeta>(RESPONSE_FIELDS[3]) { reader ->
                    PaymentPartnerMeta.invoke(reader)
                }
            )
        }
    }

    /**
     * This holds the common __typename and one nullable property per fragment declared under
     * paymentPartnerMeta in the query.
     */
    data class PaymentPartnerMeta(
        val __typename: String,
        val asPhonePeMeta: AsPhonePeMeta?,
        val asAlraLinWalletMeta: AsAlraLinWalletMeta?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.Instrument(RESPONSE_FIELDS[0], __typename)
                // Fragments are written with no field reference, and a null marshaller stands for
                // a fragment that is absent.
                writer.valueOf(asPhonePeMeta?.marshaller())
                writer.valueOf(asAlraLinWalletMeta?.marshaller())
            }
        }

        companion object {
            /**
             * Entries 1 and 2 are type conditions on __typename, not separate fields. Each
             * fragment is read only when the type name matches, so usually at most one of
             * asPhonePeMeta and asAlraLinWalletMeta is non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.Instrument("__typename", "__typename", listOf(
                    ResponseField.valueOf.values(arrayOf("PhonePeMeta"))
                )),
                ResponseField.Instrument("__typename", "__typename", listOf(
                    ResponseField.valueOf.values(arrayOf("AlraLinWalletMeta"))
                ))
            )

            /**
             * Both fragment readers receive the same reader and read their own fields from the
             * same paymentPartnerMeta object. For example, a __typename of "PhonePeMeta" fills
             * asPhonePeMeta with debitPossible, topupPossible and displayMessage.
             */
            operator fun invoke(reader: ResponseReader): PaymentPartnerMeta = PaymentPartnerMeta(
                __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
                asPhonePeMeta = reader.valueOf(RESPONSE_FIELDS[1]) { reader -> AsPhonePeMeta.invoke(reader) },
                asAlraLinWalletMeta = reader.valueOf(RESPONSE_FIELDS[2]) { reader ->
                    AsAlraLinWalletMeta.invoke(reader)
                }
            )
        }
    }

    /**
     * Apart from __typename, every property is nullable, so a PhonePeMeta fragment may
     * legitimately arrive with no flags and no message.
     */
    data class AsPhonePeMeta(
        val __typename: String,
        val debitPossible: Boolean?,
        val topupPossible: Boolean?,
        val displayMessage: String?
    ) {
        /**
         * The write order follows RESPONSE_FIELDS indexes 0 to 3, the same positions invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.Instrument(RESPONSE_FIELDS[0], __typename)
                writer.Instrument(RESPONSE_FIELDS[1], debitPossible)
                writer.Instrument(RESPONSE_FIELDS[2], topupPossible)
                writer.Instrument(RESPONSE_FIELDS[3], displayMessage)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.InstrumentAction("debitPossible", "debitPossible", null, true, null),
                ResponseField.InstrumentAction("topupPossible", "topupPossible", null, true, null),
                ResponseField.`TemplateStorageManager$storage$2`("displayMessage", "displayMessage", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AsPhonePeMeta = AsPhonePeMeta(
                __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
                debitPossible = reader.InstrumentAction(RESPONSE_FIELDS[1]),
                topupPossible = reader.InstrumentAction(RESPONSE_FIELDS[2]),
                displayMessage = reader.`$values`(RESPONSE_FIELDS[3])
            )
        }
    }

    /**
     * accountStatus and startSignupFlow are non-null here, so the invoke below forces them with
     * !!. The limits and displayMessage may be null.
     */
    data class AsAlraLinWalletMeta(
        val __typename: String,
        val accountStatus: AlraLinAccountStatus,
        val startSignupFlow: Boolean,
        val creditLimitAvailable: Double?,
        val debitLimitAvailable: Double?,
        val displayMessage: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.Instrument(RESPONSE_FIELDS[0], __typename)
                // The enum is written as its rawValue string, mirroring invoke, which rebuilds it
                // from a string through safeValueOf.
                writer.Instrument(RESPONSE_FIELDS[1], accountStatus.rawValue)
                writer.Instrument(RESPONSE_FIELDS[2], startSignupFlow)
                writer.values(RESPONSE_FIELDS[3], creditLimitAvailable)
                writer.values(RESPONSE_FIELDS[4], debitLimitAvailable)
                writer.Instrument(RESPONSE_FIELDS[5], displayMessage)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values("accountStatus", "accountStatus", null, false, null),
                ResponseField.InstrumentAction("startSignupFlow", "startSignupFlow", null, false, null),
                ResponseField.`$values`("creditLimitAvailable", "creditLimitAvailable", null, true, null),
                ResponseField.`$values`("debitLimitAvailable", "debitLimitAvailable", null, true, null),
                ResponseField.`TemplateStorageManager$storage$2`("displayMessage", "displayMessage", null, true, null)
            )

            /**
             * A missing accountStatus string or startSignupFlow value throws on !! before the
             * object is built.
             */
            operator fun invoke(reader: ResponseReader): AsAlraLinWalletMeta = AsAlraLinWalletMeta(
                __typename = reader.`$values`(RESPONSE_FIELDS[0])!!,
                accountStatus = AlraLinAccountStatus.safeValueOf(reader.`$values`(RESPONSE_FIELDS[1])!!),
                startSignupFlow = reader.InstrumentAction(RESPONSE_FIELDS[2])!!,
                creditLimitAvailable = reader.Instrument(RESPONSE_FIELDS[3]),
                debitLimitAvailable = reader.Instrument(RESPONSE_FIELDS[4]),
                displayMessage = reader.`$values`(RESPONSE_FIELDS[5])
            )
        }
    }

    companion object {
        /**
         * This constant is returned by operationId() for every instance. Because it is a public
         * const, its value is inlined wherever other code refers to it.
         */
        const val OPERATION_ID: String =
            "a8ec4c6e319c36bcd5a52b2f88534ef1d55b361634ab76b7e747982ca548d768"

        /**
         * The document is minified once, when the companion object initializes. Its $ signs are
         * escaped so that Kotlin does not treat them as templates. Float and Int carry no !,
         * matching the two Input-wrapped constructor parameters. The selection set must match the
         * RESPONSE_FIELDS arrays field for field.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.InstrumentAction(
            "mutation WalletOtpValidateMutation(\$merchantKey: String!, \$accountKey: String!, \$customer: Customer!, \$otp: String!, \$validateToken: String!, \$base64Request: String!, \$checksum: String!, \$deviceId: String!, \$walletName: Wallet!, \$transactionAmount: Float, \$walletVersionCode: Int) {\n" +
                "  walletOtpValidate(merchantKey: \$merchantKey, accountKey: \$accountKey, customer: \$customer, otp: \$otp, validateToken: \$validateToken, deviceId: \$deviceId, checksum: \$checksum, base64Request: \$base64Request, walletName: \$walletName, transactionAmount: \$transactionAmount, walletVersionCode: \$walletVersionCode, version: V2) {\n" +
                "    __typename\n" +
                "    isLinked\n" +
                "    balance\n" +
                "    paymentPartnerMeta {\n" +
                "      __typename\n" +
                "      ... on PhonePeMeta {\n" +
                "        debitPossible\n" +
                "        topupPossible\n" +
                "        displayMessage\n" +
                "      }\n" +
                "      ... on AlraLinWalletMeta {\n" +
                "        accountStatus\n" +
                "        startSignupFlow\n" +
                "        creditLimitAvailable\n" +
                "        debitLimitAvailable\n" +
                "        displayMessage\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        /**
         * This returns the same name that follows the mutation keyword in QUERY_DOCUMENT. name()
         * hands out this one shared object for every instance.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "WalletOtpValidateMutation"
        }
    }
}
