/*
 * Defines a GraphQL query for the Apollo runtime that sends five string arguments and reads back a
 * net banking configuration holding a nullable list of per-page settings. The query object gives
 * Apollo its document text, variables, operation name and id. Requests are composed through
 * OperationRequestBodyComposer and replies are parsed through SimpleOperationResponseParser.
 * Parsing runs top-down: responseFieldMapper builds Data, Data reads one NetBankingConfig, and
 * that reader builds each NetBankingPaymentPage. Each nested class keeps a private RESPONSE_FIELDS
 * array that its reader and its marshaller both index by position, so the array order, both
 * methods and the query's selection set must be kept in step.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The five constructor values are the only query variables and all are non-null Strings, so every
 * variable write below has a value. Because the variables object is declared in the body rather
 * than the constructor, equals, hashCode and copy look only at these five values, and a copy
 * builds its own variables object over the new values.
 */
data class GetNetBankingConfigQuery(
    val customerId: String,
    val checksum: String,
    val accountKey: String,
    val merchantKey: String,
    val base64Request: String
) : Query<GetNetBankingConfigQuery.Data, GetNetBankingConfigQuery.Data, Operation.Variables> {
    companion object {
        /**
         * Returned as-is by operationId(). Nothing here derives it from QUERY_DOCUMENT, so editing
         * the query text leaves this value unchanged.
         */
        const val OPERATION_ID: String =
            "83168be6fe0fd9be383ce1ffb6babbbfec4559ba5151d35790e73f7a6f0036ed"

        /**
         * Each ${'$'} yields a literal dollar sign; a bare "$customerId" inside a Kotlin string
         * would be interpolated instead. The version argument is written inline as V2 rather than
         * passed as a variable, which matches the "version" to "V2" entry in Data.RESPONSE_FIELDS.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query getNetBankingConfig(${'$'}customerId: String!, ${'$'}checksum: String!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!, ${'$'}base64Request: String!) {\n"
          + "  netBankingConfig(customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey, version: V2) {\n"
          + "    __typename\n"
          + "    loginAssist\n"
          + "    autoReadOTP\n"
          + "    autoSubmitOTP\n"
          + "    otpSubmitTimeInSeconds\n"
          + "    netBankingPaymentPages {\n"
          + "      __typename\n"
          + "      bankName\n"
          + "      otpUrlRegex\n"
          + "      otpInputField\n"
          + "      otpSubmitButton\n"
          + "      otpResendLink\n"
          + "      otpSenderRegex\n"
          + "      messageBodyRegex\n"
          + "      otpRegex\n"
          + "      showResendButton\n"
          + "      timer\n"
          + "      disableURLScan\n"
          + "      resendLimit\n"
          + "      loginButton\n"
          + "      customerIdInputField\n"
          + "      passwordInputField\n"
          + "      loginPageUrlRegex\n"
          + "      checkpointPageUrlRegex\n"
          + "    }\n"
          + "  }\n"
          + "}"
        )

        /**
         * A single shared instance returned by name(); its string matches the operation name
         * declared at the head of QUERY_DOCUMENT.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getNetBankingConfig"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on each call. The keys must match the variable names declared in
        // QUERY_DOCUMENT, or the server would see those variables as missing.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["customerId"] = customerId
            result["checksum"] = checksum
            result["accountKey"] = accountKey
            result["merchantKey"] = merchantKey
            result["base64Request"] = base64Request
            return result
        }

        // Writes the same five values under the same keys as valueMap(); the two methods must
        // change together.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("customerId", customerId)
            writer.writeString("checksum", checksum)
            writer.writeString("accountKey", accountKey)
            writer.writeString("merchantKey", merchantKey)
            writer.writeString("base64Request", base64Request)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is used both as the parsed type and as the wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Entry point for parsing. Data(it) resolves to the companion's invoke(ResponseReader) rather
     * than the constructor, because the argument is a reader.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { Data(it) }

    /**
     * The other three parse overloads all end here, so this is the only place the parser is
     * called.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString is copied into an okio Buffer so that it can be read as a BufferedSource by
     * the overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The query selects only String, Boolean and Int fields, so the default adapters cover every
     * value read here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries false and withQueryDocument true, the full QUERY_DOCUMENT text goes
     * into every request body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same as the overload above, but using the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Passes both flags straight to the composer, so the caller alone decides whether the document
     * text is included.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Root of a parsed response; it holds the single required netBankingConfig object.
     */
    data class Data(
        val netBankingConfig: NetBankingConfig
    ) : Operation.Data {
        // Writes the object back under the same field definition that invoke reads, with the
        // nested marshaller supplying its contents.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], netBankingConfig.marshaller())
        }

        companion object {
            /**
             * The argument map mirrors the call in QUERY_DOCUMENT: each variable-backed argument
             * is recorded as kind Variable with its variable name, and version is stored as the
             * literal "V2". The false marks the field as non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "netBankingConfig",
                    "netBankingConfig",
                    mapOf<String, Any?>(
                        "customerId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "customerId"
                        ),
                        "checksum" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "checksum"),
                        "base64Request" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "base64Request"
                        ),
                        "accountKey" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "accountKey"),
                        "merchantKey" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "merchantKey"),
                        "version" to "V2"
                    ),
                    false,
                    null
                )
            )

            /**
             * The !! throws a NullPointerException when netBankingConfig is null or absent, so
             * such a reply fails the whole parse instead of yielding an empty Data.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val netBankingConfig =
                    reader.readObject<NetBankingConfig>(RESPONSE_FIELDS[0]) { reader2 ->
                        NetBankingConfig(reader2)
                    }!!
                return Data(netBankingConfig)
            }
        }
    }

    /**
     * Every field except netBankingPaymentPages is required, which matches the optional flags in
     * RESPONSE_FIELDS below.
     */
    data class NetBankingConfig(
        val __typename: String,
        val loginAssist: Boolean,
        val autoReadOTP: Boolean,
        val autoSubmitOTP: Boolean,
        val otpSubmitTimeInSeconds: Int,
        val netBankingPaymentPages: List<NetBankingPaymentPage>?
    ) {
        /**
         * Writes the fields in the same index order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(NetBankingConfig.RESPONSE_FIELDS[0], __typename)
            writer.writeBoolean(NetBankingConfig.RESPONSE_FIELDS[1], loginAssist)
            writer.writeBoolean(NetBankingConfig.RESPONSE_FIELDS[2], autoReadOTP)
            writer.writeBoolean(NetBankingConfig.RESPONSE_FIELDS[3], autoSubmitOTP)
            writer.writeInt(NetBankingConfig.RESPONSE_FIELDS[4], otpSubmitTimeInSeconds)
            // The null check means a null list is never iterated; each non-null page is written
            // through its own marshaller.
            writer.writeList(NetBankingConfig.RESPONSE_FIELDS[5], netBankingPaymentPages) { value, listItemWriter ->
                if (value != null) {
                    for (item in value) {
                        listItemWriter.writeObject(item.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Index order 0 to 5 is shared by invoke and marshaller. Only the list at index 5 is
             * marked optional (true).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("loginAssist", "loginAssist", null, false, null),
                ResponseField.forBoolean("autoReadOTP", "autoReadOTP", null, false, null),
                ResponseField.forBoolean("autoSubmitOTP", "autoSubmitOTP", null, false, null),
                ResponseField.forInt("otpSubmitTimeInSeconds", "otpSubmitTimeInSeconds", null, false, null),
                ResponseField.forList("netBankingPaymentPages", "netBankingPaymentPages", null, true, null)
            )

            /**
             * Each !! read throws if its field is null or missing, for example when
             * otpSubmitTimeInSeconds comes back as null.
             */
            operator fun invoke(reader: ResponseReader): NetBankingConfig {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val loginAssist = reader.readBoolean(RESPONSE_FIELDS[1])!!
                val autoReadOTP = reader.readBoolean(RESPONSE_FIELDS[2])!!
                val autoSubmitOTP = reader.readBoolean(RESPONSE_FIELDS[3])!!
                val otpSubmitTimeInSeconds = reader.readInt(RESPONSE_FIELDS[4])!!
                // A null list stays null through ?.map, but a null element fails it: a reply list
                // of [page, null] throws on the second element and the whole response fails to
                // parse.
                val netBankingPaymentPages =
                    reader.readList<NetBankingPaymentPage>(RESPONSE_FIELDS[5]) { reader2 ->
                        reader2.readObject<NetBankingPaymentPage> { reader3 -> NetBankingPaymentPage(reader3) }
                    }?.map { it!! }
                return NetBankingConfig(
                    __typename,
                    loginAssist,
                    autoReadOTP,
                    autoSubmitOTP,
                    otpSubmitTimeInSeconds,
                    netBankingPaymentPages
                )
            }
        }
    }

    /**
     * One settings entry for a page. Only __typename, showResendButton and disableURLScan are
     * non-null; the other fifteen may be null.
     */
    data class NetBankingPaymentPage(
        val __typename: String,
        val bankName: String?,
        val otpUrlRegex: String?,
        val otpInputField: String?,
        val otpSubmitButton: String?,
        val otpResendLink: String?,
        val otpSenderRegex: String?,
        val messageBodyRegex: String?,
        val otpRegex: String?,
        val showResendButton: Boolean,
        val timer: Int?,
        val disableURLScan: Boolean,
        val resendLimit: Int?,
        val loginButton: String?,
        val customerIdInputField: String?,
        val passwordInputField: String?,
        val loginPageUrlRegex: String?,
        val checkpointPageUrlRegex: String?
    ) {
        /**
         * Writes all eighteen fields in index order. Nullable values are passed through as they
         * are, so a null field is written as null rather than skipped.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(NetBankingPaymentPage.RESPONSE_FIELDS[0], __typename)
            writer.writeString(NetBankingPaymentPage.RESPONSE_FIELDS[1], bankName)
            writer.writeString(NetBankingPaymentPage.RESPONSE_FIELDS[2], otpUrlRegex)
            writer.writeString(NetBankingPaymentPage.RESPONSE_FIELDS[3], otpInputField)
            writer.writeString(NetBankingPaymentPage.RESPONSE_FIELDS[4], otpSubmitButton)
            writer.writeString(NetBankingPaymentPage.RESPONSE_FIELDS[5], otpResendLink)
            writer.writeString(NetBankingPaymentPage.RESPONSE_FIELDS[6], otpSenderRegex)
            writer.writeString(NetBankingPaymentPage.RESPONSE_FIELDS[7], messageBodyRegex)
            writer.writeString(NetBankingPaymentPage.RESPONSE_FIELDS[8], otpRegex)
            writer.writeBoolean(NetBankingPaymentPage.RESPONSE_FIELDS[9], showResendButton)
            // writeInt accepts a nullable Int, so a null timer is passed through unchanged; the
            // same holds for resendLimit below.
            writer.writeInt(NetBankingPaymentPage.RESPONSE_FIELDS[10], timer)
            writer.writeBoolean(NetBankingPaymentPage.RESPONSE_FIELDS[11], disableURLScan)
            writer.writeInt(NetBankingPaymentPage.RESPONSE_FIELDS[12], resendLimit)
            writer.writeString(NetBankingPaymentPage.RESPONSE_FIELDS[13], loginButton)
            writer.writeString(NetBankingPaymentPage.RESPONSE_FIELDS[14], customerIdInputField)
            writer.writeString(NetBankingPaymentPage.RESPONSE_FIELDS[15], passwordInputField)
            writer.writeString(NetBankingPaymentPage.RESPONSE_FIELDS[16], loginPageUrlRegex)
            writer.writeString(NetBankingPaymentPage.RESPONSE_FIELDS[17], checkpointPageUrlRegex)
        }

        companion object {
            /**
             * The optional flags (true) match Kotlin nullability field by field: false appears
             * only at indices 0, 9 and 11, the three non-null properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("bankName", "bankName", null, true, null),
                ResponseField.forString("otpUrlRegex", "otpUrlRegex", null, true, null),
                ResponseField.forString("otpInputField", "otpInputField", null, true, null),
                ResponseField.forString("otpSubmitButton", "otpSubmitButton", null, true, null),
                ResponseField.forString("otpResendLink", "otpResendLink", null, true, null),
                ResponseField.forString("otpSenderRegex", "otpSenderRegex", null, true, null),
                ResponseField.forString("messageBodyRegex", "messageBodyRegex", null, true, null),
                ResponseField.forString("otpRegex", "otpRegex", null, true, null),
                ResponseField.forBoolean("showResendButton", "showResendButton", null, false, null),
                ResponseField.forInt("timer", "timer", null, true, null),
                ResponseField.forBoolean("disableURLScan", "disableURLScan", null, false, null),
                ResponseField.forInt("resendLimit", "resendLimit", null, true, null),
                ResponseField.forString("loginButton", "loginButton", null, true, null),
                ResponseField.forString("customerIdInputField", "customerIdInputField", null, true, null),
                ResponseField.forString("passwordInputField", "passwordInputField", null, true, null),
                ResponseField.forString("loginPageUrlRegex", "loginPageUrlRegex", null, true, null),
                ResponseField.forString("checkpointPageUrlRegex", "checkpointPageUrlRegex", null, true, null)
            )

            /**
             * Reads fields in array order. Only indices 0, 9 and 11 are forced with !!, so any
             * other field may be null or absent without failing the parse.
             */
            operator fun invoke(reader: ResponseReader): NetBankingPaymentPage {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val bankName = reader.readString(RESPONSE_FIELDS[1])
                val otpUrlRegex = reader.readString(RESPONSE_FIELDS[2])
                val otpInputField = reader.readString(RESPONSE_FIELDS[3])
                val otpSubmitButton = reader.readString(RESPONSE_FIELDS[4])
                val otpResendLink = reader.readString(RESPONSE_FIELDS[5])
                val otpSenderRegex = reader.readString(RESPONSE_FIELDS[6])
                val messageBodyRegex = reader.readString(RESPONSE_FIELDS[7])
                val otpRegex = reader.readString(RESPONSE_FIELDS[8])
                // A null or missing showResendButton throws here, and because the page list maps
                // each element with !!, that failure ends the whole response parse.
                val showResendButton = reader.readBoolean(RESPONSE_FIELDS[9])!!
                val timer = reader.readInt(RESPONSE_FIELDS[10])
                val disableURLScan = reader.readBoolean(RESPONSE_FIELDS[11])!!
                val resendLimit = reader.readInt(RESPONSE_FIELDS[12])
                val loginButton = reader.readString(RESPONSE_FIELDS[13])
                val customerIdInputField = reader.readString(RESPONSE_FIELDS[14])
                val passwordInputField = reader.readString(RESPONSE_FIELDS[15])
                val loginPageUrlRegex = reader.readString(RESPONSE_FIELDS[16])
                val checkpointPageUrlRegex = reader.readString(RESPONSE_FIELDS[17])
                return NetBankingPaymentPage(
                    __typename,
                    bankName,
                    otpUrlRegex,
                    otpInputField,
                    otpSubmitButton,
                    otpResendLink,
                    otpSenderRegex,
                    messageBodyRegex,
                    otpRegex,
                    showResendButton,
                    timer,
                    disableURLScan,
                    resendLimit,
                    loginButton,
                    customerIdInputField,
                    passwordInputField,
                    loginPageUrlRegex,
                    checkpointPageUrlRegex
                )
            }
        }
    }
}
