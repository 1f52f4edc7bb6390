/*
 * Describes the fetchWalletList GraphQL query for an Apollo client. It holds five string
 * arguments, exposes them as operation variables, and supplies the query text, id and name.
 * Outgoing requests go through composeRequestBody, which hands this operation to
 * OperationRequestBodyComposer. Incoming bytes go through parse, which hands the source and this
 * operation to SimpleOperationResponseParser, while responseFieldMapper supplies the step that
 * builds Data from a reader. Data holds an optional list of WalletList, each with optional Artwork
 * and Health, and Health holds an optional Icon. Each of these classes pairs a RESPONSE_FIELDS
 * table with a marshaller and an invoke that both address fields by the same array index.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come only from the five constructor strings, because variables is declared
 * in the body, so two queries with equal arguments compare equal.
 */
data class FetchWalletListQuery(val merchantKey: String, val accountKey: String, val customerId: String, val base64Request: String, val checksum: String) : Query<FetchWalletListQuery.Data, FetchWalletListQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    @Transient
    private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
        // Keys must match the $-variables declared in QUERY_DOCUMENT and the variableName entries
        // in Data.RESPONSE_FIELDS. All five are non-null Strings, in line with the String!
        // declarations there.
        override fun valueMap(): Map<String, Any?> = mapOf(
            "merchantKey" to merchantKey,
            "accountKey" to accountKey,
            "customerId" to customerId,
            "base64Request" to base64Request,
            "checksum" to checksum
        )

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            @Throws(IOException::class)
            override fun marshal(writer: InputFieldWriter) {
                // Writes the same five names and values as valueMap, in the same order, so a
                // variable added to or removed from one must also change in the other.
                writer.`$values`("merchantKey", merchantKey)
                writer.`$values`("accountKey", accountKey)
                writer.`$values`("customerId", customerId)
                writer.`$values`("base64Request", base64Request)
                writer.`$values`("checksum", checksum)
            }
        }
    }

    /**
     * Gives the fixed OPERATION_ID constant, which does not depend on the argument values.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Creates a new mapper object on each call, and that mapper only delegates to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    /**
     * Data is both the raw and the wrapped data type in the Query signature, so the value passes
     * through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The other three parse overloads all funnel into this one.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<FetchWalletListQuery.Data> = SimpleOperationResponseParser.`$values`(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the source-based overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<FetchWalletListQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.InstrumentAction_3. For example,
     * parse(byteString) goes to the adapter-taking ByteString form, then to the BufferedSource
     * form.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<FetchWalletListQuery.Data> = parse(source, ScalarTypeAdapters.InstrumentAction_3)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<FetchWalletListQuery.Data> = parse(byteString, ScalarTypeAdapters.InstrumentAction_3)

    /**
     * Both short overloads pass false for autoPersistQueries and true for withQueryDocument, as
     * named in the full overload below, so only that overload can change them.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.Instrument(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.Instrument(this, false, true, ScalarTypeAdapters.InstrumentAction_3)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.Instrument(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * walletList may be null as a whole, and then Data keeps null rather than an empty list.
     */
    data class Data(val walletList: List<WalletList>?) : com.apollographql.apollo.api.Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // The list?. guard means a null walletList produces no item writes from this
                // lambda. Otherwise each WalletList hands its own marshaller to the item writer.
                writer.`$values`(RESPONSE_FIELDS[0], walletList) {
                    list, listItemWriter -> list?.forEach { listItemWriter.values(it.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * The one walletList field carries the call arguments. Each of the five variables maps
             * to a pair of kind Variable and its variableName, and paymentFlow is the literal
             * normal, mirroring the walletList call in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.valueOf("walletList", "walletList", ObservableChar.`$values`(notifyRemainder.valueOf("merchantKey", ObservableChar.`$values`(notifyRemainder.valueOf("kind", "Variable"), notifyRemainder.valueOf("variableName", "merchantKey"))), notifyRemainder.valueOf("accountKey", ObservableChar.`$values`(notifyRemainder.valueOf("kind", "Variable"), notifyRemainder.valueOf("variableName", "accountKey"))), notifyRemainder.valueOf("customerId", ObservableChar.`$values`(notifyRemainder.valueOf("kind", "Variable"), notifyRemainder.valueOf("variableName", "customerId"))), notifyRemainder.valueOf("base64Request", ObservableChar.`$values`(notifyRemainder.valueOf("kind", "Variable"), notifyRemainder.valueOf("variableName", "base64Request"))), notifyRemainder.valueOf("checksum", ObservableChar.`$values`(notifyRemainder.valueOf("kind", "Variable"), notifyRemainder.valueOf("variableName", "checksum"))), notifyRemainder.valueOf("paymentFlow", "normal")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // Every list entry must be present; a null entry fails the read
                val walletList = reader.InstrumentAction(RESPONSE_FIELDS[0]) {
                    // Each item reader is turned into a WalletList by WalletList.invoke, so a
                    // failure inside one wallet ends the read of the whole list.
                    it.`$values` { WalletList.invoke(it) }
                }?.map { it!! }
                return Data(walletList)
            }
        }
    }

    /**
     * Only __typename, name and code are non-null, and every other property may be null. The order
     * of RESPONSE_FIELDS fixes the indices that marshaller and invoke both use.
     */
    data class WalletList(val __typename: String, val name: String, val code: String, val artwork: Artwork?, val isLinkable: Boolean?, val isRechargeable: Boolean?, val errorMessage: String?, val isAvailable: Boolean?, val promotionText: String?, val health: Health?) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Writes indices 0 to 9 in declaration order. Scalars go through Instrument, while
                // artwork and health go through InstrumentAction with their own marshaller, or
                // with null when absent.
                writer.Instrument(RESPONSE_FIELDS[0], __typename)
                writer.Instrument(RESPONSE_FIELDS[1], name)
                writer.Instrument(RESPONSE_FIELDS[2], code)
                writer.InstrumentAction(RESPONSE_FIELDS[3], artwork?.marshaller())
                writer.Instrument(RESPONSE_FIELDS[4], isLinkable)
                writer.Instrument(RESPONSE_FIELDS[5], isRechargeable)
                writer.Instrument(RESPONSE_FIELDS[6], errorMessage)
                writer.Instrument(RESPONSE_FIELDS[7], isAvailable)
                writer.Instrument(RESPONSE_FIELDS[8], promotionText)
                writer.InstrumentAction(RESPONSE_FIELDS[9], health?.marshaller())
            }
        }

        companion object {
            /**
             * The fourth argument is false for exactly the three fields that invoke reads with !!,
             * and true for the seven it accepts as null. Strings, Booleans and nested objects each
             * use their own builder.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("name", "name", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("code", "code", null, false, null),
                ResponseField.values.`ah$a`("artwork", "artwork", null, true, null),
                ResponseField.values.InstrumentAction("isLinkable", "isLinkable", null, true, null),
                ResponseField.values.InstrumentAction("isRechargeable", "isRechargeable", null, true, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("errorMessage", "errorMessage", null, true, null),
                ResponseField.values.InstrumentAction("isAvailable", "isAvailable", null, true, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("promotionText", "promotionText", null, true, null),
                ResponseField.values.`ah$a`("health", "health", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): WalletList {
                // If __typename, name or code comes back null, the !! throws, so one malformed
                // wallet fails the whole response.
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!;
                val name = reader.`$values`(RESPONSE_FIELDS[1])!!;
                val code = reader.`$values`(RESPONSE_FIELDS[2])!!;
                // Nested objects are read with a callback that builds the child from its own
                // reader. No !! follows, so artwork stays nullable.
                val artwork: Artwork? = reader.`$values`(RESPONSE_FIELDS[3]) {
                    Artwork.invoke(it)
                }
                // Booleans use a different reader method than Strings, in step with the separate
                // builder used for them in RESPONSE_FIELDS.
                val isLinkable = reader.InstrumentAction(RESPONSE_FIELDS[4]);
                val isRechargeable = reader.InstrumentAction(RESPONSE_FIELDS[5]);
                val errorMessage = reader.`$values`(RESPONSE_FIELDS[6]);
                val isAvailable = reader.InstrumentAction(RESPONSE_FIELDS[7]);
                val promotionText = reader.`$values`(RESPONSE_FIELDS[8]);
                val health: Health? = reader.`$values`(RESPONSE_FIELDS[9]) {
                    Health.invoke(it)
                }
                return WalletList(__typename, name, code, artwork, isLinkable, isRechargeable, errorMessage, isAvailable, promotionText, health)
            }
        }
    }

    /**
     * Artwork has the same shape as Icon, a required __typename and src, but the two are separate
     * types, so a change to one does not carry over to the other.
     */
    data class Artwork(val __typename: String, val src: String) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.Instrument(RESPONSE_FIELDS[0], __typename)
                writer.Instrument(RESPONSE_FIELDS[1], src)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Artwork {
                // Either field missing throws here, and because WalletList.invoke calls this, the
                // whole wallet read fails.
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!;
                val src = reader.`$values`(RESPONSE_FIELDS[1])!!;
                return Artwork(__typename, src)
            }
        }
    }

    /**
     * message, textColor and backgroundColor are required even though health itself is optional in
     * WalletList. Only disablePayment and icon may be null.
     */
    data class Health(val __typename: String, val message: String, val disablePayment: Boolean?, val icon: Icon?, val textColor: String, val backgroundColor: String) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.Instrument(RESPONSE_FIELDS[0], __typename)
                writer.Instrument(RESPONSE_FIELDS[1], message)
                writer.Instrument(RESPONSE_FIELDS[2], disablePayment)
                // icon is written through its own marshaller, or as null when absent, in the same
                // way as artwork in WalletList.
                writer.InstrumentAction(RESPONSE_FIELDS[3], icon?.marshaller())
                writer.Instrument(RESPONSE_FIELDS[4], textColor)
                writer.Instrument(RESPONSE_FIELDS[5], backgroundColor)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("message", "message", null, false, null),
                ResponseField.values.InstrumentAction("disablePayment", "disablePayment", null, true, null),
                ResponseField.values.`ah$a`("icon", "icon", null, true, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("textColor", "textColor", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("backgroundColor", "backgroundColor", null, false, null)
            )

            /**
             * Values are read in index order 0 to 5, and the index, not the position in this
             * function, ties each value to its field.
             */
            operator fun invoke(reader: ResponseReader): Health {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!;
                val message = reader.`$values`(RESPONSE_FIELDS[1])!!;
                val disablePayment = reader.InstrumentAction(RESPONSE_FIELDS[2]);
                val icon: Icon? = reader.`$values`(RESPONSE_FIELDS[3]) {
                    Icon.invoke(it)
                }
                // A null textColor or backgroundColor throws, failing the read of the health
                // object and, through it, its wallet.
                val textColor = reader.`$values`(RESPONSE_FIELDS[4])!!;
                val backgroundColor = reader.`$values`(RESPONSE_FIELDS[5])!!;
                return Health(__typename, message, disablePayment, icon, textColor, backgroundColor)
            }
        }
    }

    data class Icon(val __typename: String, val src: String) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.Instrument(RESPONSE_FIELDS[0], __typename)
                writer.Instrument(RESPONSE_FIELDS[1], src)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null)
            )

            /**
             * Icon follows the same required-field rule as Artwork: a null __typename or src
             * throws at !!.
             */
            operator fun invoke(reader: ResponseReader): Icon {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!;
                val src = reader.`$values`(RESPONSE_FIELDS[1])!!;
                return Icon(__typename, src)
            }
        }
    }
    
    companion object {
        /**
         * A fixed constant that operationId() returns for every instance, whatever its arguments.
         */
        const val OPERATION_ID: String = "5336c320be7d5c76d836988813ebce1516327f152c72b0f2cef04af0539ad88f"
        
        // Query text is minified once before being sent
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.InstrumentAction("query fetchWalletList(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$base64Request: String!, \$checksum: String!) {\n  walletList(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, base64Request: \$base64Request, checksum: \$checksum, paymentFlow: normal) {\n    __typename\n    name\n    code\n    artwork {\n      __typename\n      src\n    }\n    isLinkable\n    isRechargeable\n    errorMessage\n    isAvailable\n    promotionText\n    health {\n      __typename\n      message\n      disablePayment\n      icon {\n        __typename\n        src\n      }\n      textColor\n      backgroundColor\n    }\n  }\n}")
        
        /**
         * Returned by name() for every instance. The string matches the operation name that
         * follows query in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "fetchWalletList"
        }
    }
}
