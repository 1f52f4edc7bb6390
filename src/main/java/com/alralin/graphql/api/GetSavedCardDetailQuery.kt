/*
 * Defines a GraphQL query for one saved card, sent with six string variables and read back into a
 * tree of immutable data classes. On the way out, the variables object gives the six values both
 * as an ordered map and through an InputFieldMarshaller, and composeRequestBody passes the query
 * to OperationRequestBodyComposer. On the way in, parse passes the source to
 * SimpleOperationResponseParser. Each nested class builds itself in a companion invoke that reads
 * its RESPONSE_FIELDS by index and recurses into child classes for object fields. Each marshaller
 * writes the same fields back in that index order, so QUERY_DOCUMENT's selection, the
 * RESPONSE_FIELDS arrays, invoke and marshaller must all change together.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.alralin.graphql.type.CardCategory
import com.alralin.graphql.type.ConsentType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each constructor property is one required String variable of the query. Because this is a data
 * class, equals, hashCode and copy cover only these six values and not the variables object
 * declared in the body.
 */
data class GetSavedCardDetailQuery(
    val merchantKey: String,
    val accountKey: String,
    val customerId: String,
    val token: String,
    val base64Request: String,
    val checksum: String
) : Query<GetSavedCardDetailQuery.Data, GetSavedCardDetailQuery.Data, com.apollographql.apollo.api.Operation.Variables> {

    /**
     * Returns the fixed id from the companion, the same for every instance whatever the variable
     * values are.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the document built once when the companion initialises, so all instances share one
     * string; the variable values travel separately through variables().
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the shared OperationName object, whose name() is the literal
     * "GetSavedCardDetailQuery", matching the operation name declared inside QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Identity mapping: the wrapped and raw data types are both Data, so a null input gives null
     * and anything else is returned as is.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the single variables object created when this query was constructed; it reads the
     * constructor vals, so repeated calls expose the same values.
     */
    override fun variables(): com.apollographql.apollo.api.Operation.Variables = variables

    /**
     * Builds the mapper as a lambda that delegates to Data's companion invoke, which starts the
     * whole nested read: Data reads savedCard, SavedCard reads Expiry, Type and the optional
     * tokenisation objects, and Type reads each Artwork.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { reader -> Data(reader) }
    }

    /**
     * Every other parse overload ends here. The source, this query and the scalar adapters go to
     * SimpleOperationResponseParser.`$values`, and any IOException it raises propagates to the
     * caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.`$values`(
            source,
            this,
            scalarTypeAdapters
        )

    /**
     * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, and forwards to the
     * overload above with the caller's adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.InstrumentAction_3.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.InstrumentAction_3)

    /**
     * Goes through two hops: this call supplies the default adapters, the ByteString overload
     * wraps the bytes in a Buffer, and the BufferedSource overload does the parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.InstrumentAction_3)

    /**
     * Passes false and true in the positions that the three-argument overload names
     * autoPersistQueries and withQueryDocument. The body is therefore composed with persisting off
     * and the query document included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.Instrument(
            this,
            false,
            true,
            scalarTypeAdapters
        )

    /**
     * Same body as the overload above, using ScalarTypeAdapters.InstrumentAction_3 as the scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.Instrument(
            this,
            false,
            true,
            ScalarTypeAdapters.InstrumentAction_3
        )

    /**
     * Only overload that lets the caller choose both flags; the other two fix them at false and
     * true and differ only in where the scalar adapters come from.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.Instrument(
        this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    )

    // Operation variables, exposed both as a map and through a marshaller
    @Transient
    private val variables: com.apollographql.apollo.api.Operation.Variables = object : com.apollographql.apollo.api.Operation.Variables() {
        // Writes all six variables as strings under the same keys, and in the same order, as
        // valueMap. Each key must match a $-variable declared in QUERY_DOCUMENT, because the
        // document refers to the values only by these names.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("merchantKey", this@GetSavedCardDetailQuery.merchantKey)
                writer.writeString("accountKey", this@GetSavedCardDetailQuery.accountKey)
                writer.writeString("customerId", this@GetSavedCardDetailQuery.customerId)
                writer.writeString("token", this@GetSavedCardDetailQuery.token)
                writer.writeString("base64Request", this@GetSavedCardDetailQuery.base64Request)
                writer.writeString("checksum", this@GetSavedCardDetailQuery.checksum)
            }
        }

        // Returns a fresh map on every call, so a caller that changes it does not affect later
        // calls or the marshaller, which reads the constructor properties directly.
        override fun valueMap(): Map<String, Any> {
            // mutableMapOf gives a LinkedHashMap, so iteration follows insertion order:
            // merchantKey, accountKey, customerId, token, base64Request, checksum.
            val result = mutableMapOf<String, Any>()
            result["merchantKey"] = merchantKey
            result["accountKey"] = accountKey
            result["customerId"] = customerId
            result["token"] = token
            result["base64Request"] = base64Request
            result["checksum"] = checksum
            return result
        }
    }

    /**
     * Root of the response tree. Its only field is non-null, so a response whose savedCard is null
     * cannot become a Data and fails in invoke instead.
     */
    data class Data(
        val savedCard: SavedCard
    ) : com.apollographql.apollo.api.Operation.Data {
        /**
         * Returns a new marshaller object on each call; the object holds no state of its own and
         * reads savedCard only when marshal runs.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes the single root field by handing over SavedCard's own marshaller,
                    // which writes the nested objects in turn, so one marshal call here covers the
                    // whole tree.
                    writer.InstrumentAction(RESPONSE_FIELDS[0], savedCard.marshaller())
                }
            }
        }

        companion object {
            /**
             * Besides the field name, this entry carries the arguments savedCard is called with:
             * six entries of kind Variable pointing at the variables of the same names. It also
             * sets version to the literal V2, which QUERY_DOCUMENT likewise writes inline rather
             * than as a variable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`ah$a`("savedCard", "savedCard", mapOf<String, Any>(
                    "merchantKey" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "merchantKey"),
                    "accountKey" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "accountKey"),
                    "customerId" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "customerId"),
                    "token" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "token"),
                    "base64Request" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "base64Request"),
                    "checksum" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "checksum"),
                    "version" to "V2"), false, null)
            )

            /**
             * Reads RESPONSE_FIELDS[0] with a block that builds a SavedCard from the nested
             * reader. The trailing !! turns a null savedCard into a NullPointerException rather
             * than a Data with no card.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    savedCard = reader.`$values`(RESPONSE_FIELDS[0]) { reader ->
                        SavedCard(reader)
                    }!!
                )
            }
        }
    }

    /**
     * Card returned by the query. Non-null properties are required in the response and nullable
     * ones may be missing; each nullable property lines up with a RESPONSE_FIELDS entry whose
     * fourth argument is true.
     */
    data class SavedCard(
        val __typename: String,
        val cardNumber: String,
        val expiry: Expiry,
        val type: Type,
        val issuer: String?,
        val category: CardCategory,
        val nickname: String?,
        val nameOnCard: String?,
        val consentType: ConsentType?,
        val tokenisationMessages: TokenisationMessages?,
        val tokenisationKnowMoreDetails: TokenisationKnowMoreDetails?,
        val tokenisationEnforcedConsentDetails: TokenisationEnforcedConsentDetails?,
        val preSelectConsent: Boolean?
    ) {
        /**
         * Writes the thirteen fields strictly by index, in the order invoke reads them. Nested
         * objects are written through their own marshallers, and the two enum fields through their
         * rawValue.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.Instrument(RESPONSE_FIELDS[0], __typename)
                    writer.Instrument(RESPONSE_FIELDS[1], cardNumber)
                    writer.InstrumentAction(RESPONSE_FIELDS[2], expiry.marshaller())
                    writer.InstrumentAction(RESPONSE_FIELDS[3], type.marshaller())
                    writer.Instrument(RESPONSE_FIELDS[4], issuer)
                    // category is non-null, so its rawValue is written as is; reading it back goes
                    // through CardCategory.safeValueOf on that string.
                    writer.Instrument(RESPONSE_FIELDS[5], category.rawValue)
                    writer.Instrument(RESPONSE_FIELDS[6], nickname)
                    writer.Instrument(RESPONSE_FIELDS[7], nameOnCard)
                    // A null consentType writes null for the field. On reading, a null string
                    // skips safeValueOf and leaves consentType null.
                    writer.Instrument(RESPONSE_FIELDS[8], consentType?.rawValue)
                    // For the three optional objects, a null value passes a null marshaller rather
                    // than skipping the write, so each of indexes 0 to 12 is written on every
                    // call.
                    writer.InstrumentAction(RESPONSE_FIELDS[9], tokenisationMessages?.marshaller())
                    writer.InstrumentAction(RESPONSE_FIELDS[10], tokenisationKnowMoreDetails?.marshaller())
                    writer.InstrumentAction(RESPONSE_FIELDS[11], tokenisationEnforcedConsentDetails?.marshaller())
                    writer.Instrument(RESPONSE_FIELDS[12], preSelectConsent)
                }
            }
        }

        companion object {
            /**
             * The index order here is the contract shared by marshaller and invoke: inserting or
             * moving an entry shifts every later index used in both. The fourth argument is false
             * exactly for the properties declared non-null in SavedCard and true for the nullable
             * ones.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("cardNumber", "cardNumber", null, false, null),
                ResponseField.values.`ah$a`("expiry", "expiry", null, false, null),
                ResponseField.values.`ah$a`("type", "type", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("issuer", "issuer", null, true, null),
                ResponseField.values.values("category", "category", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("nickname", "nickname", null, true, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("nameOnCard", "nameOnCard", null, true, null),
                ResponseField.values.values("consentType", "consentType", null, true, null),
                ResponseField.values.`ah$a`("tokenisationMessages", "tokenisationMessages", null, true, null),
                ResponseField.values.`ah$a`("tokenisationKnowMoreDetails", "tokenisationKnowMoreDetails", null,
                    true, null),
                ResponseField.values.`ah$a`("tokenisationEnforcedConsentDetails",
                    "tokenisationEnforcedConsentDetails", null, true, null),
                ResponseField.values.InstrumentAction("preSelectConsent", "preSelectConsent", null, true, null)
            )

            /**
             * Reads the fields one by one in index order. Required fields end with !!, so the
             * first missing required field throws NullPointerException and no SavedCard is built;
             * optional fields keep null.
             */
            operator fun invoke(reader: ResponseReader): SavedCard {
                // Example: a response with __typename and cardNumber present but expiry null
                // passes these two reads and throws at the expiry read below.
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val cardNumber = reader.`$values`(RESPONSE_FIELDS[1])!!
                val expiry = reader.`$values`(RESPONSE_FIELDS[2]) { reader ->
                    Expiry(reader)
                }!!
                val type = reader.`$values`(RESPONSE_FIELDS[3]) { reader ->
                    Type(reader)
                }!!
                val issuer = reader.`$values`(RESPONSE_FIELDS[4])
                // The !! comes before let, so a null category throws. A present string is passed
                // to CardCategory.safeValueOf, and its result becomes the enum value.
                val category = reader.`$values`(RESPONSE_FIELDS[5])!!.let {
                    CardCategory.safeValueOf(it)
                }
                val nickname = reader.`$values`(RESPONSE_FIELDS[6])
                val nameOnCard = reader.`$values`(RESPONSE_FIELDS[7])
                // Safe call instead of !!: with a null string, let is skipped and consentType
                // stays null without calling safeValueOf.
                val consentType = reader.`$values`(RESPONSE_FIELDS[8])?.let {
                    ConsentType.safeValueOf(it)
                }
                // There is no !! on this read or the next two, so a null result from the reader
                // stays null in the optional tokenisation properties.
                val tokenisationMessages = reader.`$values`(RESPONSE_FIELDS[9]) { reader ->
                    TokenisationMessages(reader)
                }
                val tokenisationKnowMoreDetails = reader.`$values`(RESPONSE_FIELDS[10]) { reader ->
                    TokenisationKnowMoreDetails(reader)
                }
                val tokenisationEnforcedConsentDetails = reader.`$values`(RESPONSE_FIELDS[11]) { reader ->
                    TokenisationEnforcedConsentDetails(reader)
                }
                // preSelectConsent is read with InstrumentAction rather than `$values` and has no
                // !!, so it may be null. Index 12 is the last entry, so this is also the last
                // field read.
                val preSelectConsent = reader.InstrumentAction(RESPONSE_FIELDS[12])

                // Named arguments bind each local to its property, so the read order above and the
                // constructor order can differ without values being swapped.
                return SavedCard(
                    __typename = __typename,
                    cardNumber = cardNumber,
                    expiry = expiry,
                    type = type,
                    issuer = issuer,
                    category = category,
                    nickname = nickname,
                    nameOnCard = nameOnCard,
                    consentType = consentType,
                    tokenisationMessages = tokenisationMessages,
                    tokenisationKnowMoreDetails = tokenisationKnowMoreDetails,
                    tokenisationEnforcedConsentDetails = tokenisationEnforcedConsentDetails,
                    preSelectConsent = preSelectConsent
                )
            }
        }
    }

    /**
     * Expiry of the card, with year and month kept as the strings the response gives, without any
     * parsing into numbers; all four fields are required.
     */
    data class Expiry(
        val __typename: String,
        val year: String,
        val month: String,
        val isExpired: Boolean
    ) {
        /**
         * Writes the four fields in index order; the Boolean isExpired goes through the same
         * writer method name as the three strings.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.Instrument(RESPONSE_FIELDS[0], __typename)
                    writer.Instrument(RESPONSE_FIELDS[1], year)
                    writer.Instrument(RESPONSE_FIELDS[2], month)
                    writer.Instrument(RESPONSE_FIELDS[3], isExpired)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("year", "year", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("month", "month", null, false, null),
                ResponseField.values.InstrumentAction("isExpired", "isExpired", null, false, null)
            )

            /**
             * Every read in this method ends with !!, so any one of the four fields being null
             * throws NullPointerException here.
             */
            operator fun invoke(reader: ResponseReader): Expiry {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val year = reader.`$values`(RESPONSE_FIELDS[1])!!
                val month = reader.`$values`(RESPONSE_FIELDS[2])!!
                // isExpired is read with InstrumentAction, the same reader method used for
                // preSelectConsent, and its !! makes a missing flag fail like a missing string.
                val isExpired = reader.InstrumentAction(RESPONSE_FIELDS[3])!!

                return Expiry(
                    __typename = __typename,
                    year = year,
                    month = month,
                    isExpired = isExpired
                )
            }
        }
    }

    /**
     * Card type with a name and a required list of artwork entries; the list may be empty but not
     * null, and no entry may be null.
     */
    data class Type(
        val __typename: String,
        val name: String,
        val artwork: List<Artwork>
    ) {
        /**
         * Writes name, then the artwork list, whose items are written one at a time through each
         * Artwork's marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.Instrument(RESPONSE_FIELDS[0], __typename)
                    writer.Instrument(RESPONSE_FIELDS[1], name)
                    // The list callback gets the list and an item writer. The safe call on value
                    // means a null list writes no items, and each Artwork is written as an object
                    // through its own marshaller.
                    writer.`$values`(RESPONSE_FIELDS[2], artwork) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
                }
            }
        }

        companion object {
            /**
             * The artwork entry is the only list field in Type, and its nullable argument is false
             * to match the non-null List<Artwork>.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("name", "name", null, false, null),
                ResponseField.values.valueOf("artwork", "artwork", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Type {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val name = reader.`$values`(RESPONSE_FIELDS[1])!!
                // Reads the list with a per-item block that reads each item as an object and
                // builds an Artwork. The first !! rejects a null list, and map { it!! } rejects a
                // null item. Example: [A, null] throws on the second item, while an empty list
                // gives an empty artwork list.
                val artwork = reader.InstrumentAction(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<Artwork> { reader ->
                        Artwork(reader)
                    }
                }!!.map { it!! }

                return Type(
                    __typename = __typename,
                    name = name,
                    artwork = artwork
                )
            }
        }
    }

    /**
     * Image entry under Type. Only __typename and src are required; height, width and the string
     * type may be absent. Artwork1 and Artwork2 have the same shape but are separate types for the
     * other two artwork selections.
     */
    data class Artwork(
        val __typename: String,
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        /**
         * height and width go through writer.valueOf, a different method from the three string
         * fields, and null values are passed straight through.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.Instrument(RESPONSE_FIELDS[0], __typename)
                    writer.Instrument(RESPONSE_FIELDS[1], src)
                    writer.valueOf(RESPONSE_FIELDS[2], height)
                    writer.valueOf(RESPONSE_FIELDS[3], width)
                    writer.Instrument(RESPONSE_FIELDS[4], type)
                }
            }
        }

        companion object {
            /**
             * The height and width entries use a different factory method from the string entries,
             * and the read and write sides use valueOf for them. Changing the type of either
             * number means changing all three places.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null),
                ResponseField.values.Instrument("height", "height", null, true, null),
                ResponseField.values.Instrument("width", "width", null, true, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("type", "type", null, true, null)
            )

            /**
             * Besides __typename, src is the only required field. A null src throws, while a null
             * height, width or type is kept as null.
             */
            operator fun invoke(reader: ResponseReader): Artwork {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val src = reader.`$values`(RESPONSE_FIELDS[1])!!
                // Height is read at index 2 and width at 3, matching the marshaller. Both are
                // Int?, so swapping the two array entries would silently swap the values.
                val height = reader.valueOf(RESPONSE_FIELDS[2])
                val width = reader.valueOf(RESPONSE_FIELDS[3])
                val type = reader.`$values`(RESPONSE_FIELDS[4])

                return Artwork(
                    __typename = __typename,
                    src = src,
                    height = height,
                    width = width,
                    type = type
                )
            }
        }
    }

    /**
     * Text and colour strings for the tokenisation messages. All six fields besides __typename are
     * nullable, so an object carrying only __typename still builds.
     */
    data class TokenisationMessages(
        val __typename: String,
        val consentMessage: String?,
        val consentInfoText: String?,
        val disableMessage: String?,
        val pennyDropInfoText: String?,
        val backgroundColor: String?,
        val textColor: String?
    ) {
        /**
         * Writes the seven string fields in index order; each null value is passed to the writer
         * as null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.Instrument(RESPONSE_FIELDS[0], __typename)
                    writer.Instrument(RESPONSE_FIELDS[1], consentMessage)
                    writer.Instrument(RESPONSE_FIELDS[2], consentInfoText)
                    writer.Instrument(RESPONSE_FIELDS[3], disableMessage)
                    writer.Instrument(RESPONSE_FIELDS[4], pennyDropInfoText)
                    writer.Instrument(RESPONSE_FIELDS[5], backgroundColor)
                    writer.Instrument(RESPONSE_FIELDS[6], textColor)
                }
            }
        }

        companion object {
            /**
             * All entries use the same string factory. Only __typename has nullable set to false,
             * matching the single non-null property.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("consentMessage", "consentMessage", null,
                    true, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("consentInfoText", "consentInfoText", null,
                    true, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("disableMessage", "disableMessage", null,
                    true, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("pennyDropInfoText", "pennyDropInfoText", null,
                    true, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("backgroundColor", "backgroundColor", null,
                    true, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("textColor", "textColor", null, true, null)
            )

            /**
             * Only the __typename read ends with !!; the six message fields keep whatever nullable
             * string the reader returns.
             */
            operator fun invoke(reader: ResponseReader): TokenisationMessages {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val consentMessage = reader.`$values`(RESPONSE_FIELDS[1])
                val consentInfoText = reader.`$values`(RESPONSE_FIELDS[2])
                val disableMessage = reader.`$values`(RESPONSE_FIELDS[3])
                val pennyDropInfoText = reader.`$values`(RESPONSE_FIELDS[4])
                val backgroundColor = reader.`$values`(RESPONSE_FIELDS[5])
                val textColor = reader.`$values`(RESPONSE_FIELDS[6])

                return TokenisationMessages(
                    __typename = __typename,
                    consentMessage = consentMessage,
                    consentInfoText = consentInfoText,
                    disableMessage = disableMessage,
                    pennyDropInfoText = pennyDropInfoText,
                    backgroundColor = backgroundColor,
                    textColor = textColor
                )
            }
        }
    }

    /**
     * Holds a required header, two optional string lists and an optional artwork of type Artwork1.
     */
    data class TokenisationKnowMoreDetails(
        val __typename: String,
        val headerText: String,
        val longMessages: List<String>?,
        val bulletPointers: List<String>?,
        val artwork: Artwork1?
    ) {
        /**
         * Writes each list through a callback that writes its strings in turn; the safe call
         * inside the callback means a null list writes no items.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.Instrument(RESPONSE_FIELDS[0], __typename)
                    writer.Instrument(RESPONSE_FIELDS[1], headerText)
                    writer.`$values`(RESPONSE_FIELDS[2], longMessages) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeString(value) }
                    }
                    writer.`$values`(RESPONSE_FIELDS[3], bulletPointers) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeString(value) }
                    }
                    // A null artwork passes a null marshaller; otherwise Artwork1's marshaller
                    // writes the nested object.
                    writer.InstrumentAction(RESPONSE_FIELDS[4], artwork?.marshaller())
                }
            }
        }

        companion object {
            /**
             * longMessages and bulletPointers use the list factory with nullable true, whereas the
             * list in Type uses it with false.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("headerText", "headerText", null, false, null),
                ResponseField.values.valueOf("longMessages", "longMessages", null, true, null),
                ResponseField.values.valueOf("bulletPointers", "bulletPointers", null, true, null),
                ResponseField.values.`ah$a`("artwork", "artwork", null, true, null)
            )

            /**
             * Unlike Type.artwork, both lists here are optional: ?.map leaves a null list as null,
             * but a null string inside a present list still throws. Example: ["x", "y"] reads as a
             * two-item list, null stays null, and ["x", null] throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): TokenisationKnowMoreDetails {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val headerText = reader.`$values`(RESPONSE_FIELDS[1])!!
                val longMessages = reader.InstrumentAction(RESPONSE_FIELDS[2]) { reader ->
                    reader.readString()
                }?.map { it!! }
                val bulletPointers = reader.InstrumentAction(RESPONSE_FIELDS[3]) { reader ->
                    reader.readString()
                }?.map { it!! }
                // Builds Artwork1 rather than Artwork, so this optional image has its own type
                // even though its fields match Artwork.
                val artwork = reader.`$values`(RESPONSE_FIELDS[4]) { reader ->
                    Artwork1(reader)
                }

                return TokenisationKnowMoreDetails(
                    __typename = __typename,
                    headerText = headerText,
                    longMessages = longMessages,
                    bulletPointers = bulletPointers,
                    artwork = artwork
                )
            }
        }
    }

    /**
     * Same fields and rules as Artwork, used only for the artwork inside
     * TokenisationKnowMoreDetails.
     */
    data class Artwork1(
        val __typename: String,
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        /**
         * Writes indexes 0 to 4 in the order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.Instrument(RESPONSE_FIELDS[0], __typename)
                    writer.Instrument(RESPONSE_FIELDS[1], src)
                    writer.valueOf(RESPONSE_FIELDS[2], height)
                    writer.valueOf(RESPONSE_FIELDS[3], width)
                    writer.Instrument(RESPONSE_FIELDS[4], type)
                }
            }
        }

        companion object {
            /**
             * Must stay index-aligned with this class's marshaller and invoke. It is separate from
             * Artwork's array, so edits to one artwork type do not carry over to the others.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null),
                ResponseField.values.Instrument("height", "height", null, true, null),
                ResponseField.values.Instrument("width", "width", null, true, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("type", "type", null, true, null)
            )

            /**
             * Requires __typename and src; height, width and type are optional.
             */
            operator fun invoke(reader: ResponseReader): Artwork1 {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val src = reader.`$values`(RESPONSE_FIELDS[1])!!
                val height = reader.valueOf(RESPONSE_FIELDS[2])
                val width = reader.valueOf(RESPONSE_FIELDS[3])
                val type = reader.`$values`(RESPONSE_FIELDS[4])

                return Artwork1(
                    __typename = __typename,
                    src = src,
                    height = height,
                    width = width,
                    type = type
                )
            }
        }
    }

    /**
     * Same first five fields as TokenisationKnowMoreDetails, with artwork typed as Artwork2, plus
     * one more optional object, finalAppealDetails.
     */
    data class TokenisationEnforcedConsentDetails(
        val __typename: String,
        val headerText: String,
        val longMessages: List<String>?,
        val bulletPointers: List<String>?,
        val artwork: Artwork2?,
        val finalAppealDetails: FinalAppealDetails?
    ) {
        /**
         * Writes the six fields in index order. The two lists are written item by item, and the
         * two optional objects pass a null marshaller when absent.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.Instrument(RESPONSE_FIELDS[0], __typename)
                    writer.Instrument(RESPONSE_FIELDS[1], headerText)
                    writer.`$values`(RESPONSE_FIELDS[2], longMessages) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeString(value) }
                    }
                    writer.`$values`(RESPONSE_FIELDS[3], bulletPointers) { value, listItemWriter ->
                        value?.forEach { value -> listItemWriter.writeString(value) }
                    }
                    writer.InstrumentAction(RESPONSE_FIELDS[4], artwork?.marshaller())
                    // finalAppealDetails is the last entry, at index 5. A new field appended here
                    // goes at index 6 in the array, the marshaller and invoke together.
                    writer.InstrumentAction(RESPONSE_FIELDS[5], finalAppealDetails?.marshaller())
                }
            }
        }

        companion object {
            /**
             * Two object entries end the array, artwork and finalAppealDetails, both nullable to
             * match the two optional properties.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("headerText", "headerText", null, false, null),
                ResponseField.values.valueOf("longMessages", "longMessages", null, true, null),
                ResponseField.values.valueOf("bulletPointers", "bulletPointers", null, true, null),
                ResponseField.values.`ah$a`("artwork", "artwork", null, true, null),
                ResponseField.values.`ah$a`("finalAppealDetails", "finalAppealDetails", null, true, null)
            )

            /**
             * Same list handling as in TokenisationKnowMoreDetails: absent lists stay null and
             * null items throw. Only __typename and headerText are required.
             */
            operator fun invoke(reader: ResponseReader): TokenisationEnforcedConsentDetails {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val headerText = reader.`$values`(RESPONSE_FIELDS[1])!!
                val longMessages = reader.InstrumentAction(RESPONSE_FIELDS[2]) { reader ->
                    reader.readString()
                }?.map { it!! }
                val bulletPointers = reader.InstrumentAction(RESPONSE_FIELDS[3]) { reader ->
                    reader.readString()
                }?.map { it!! }
                val artwork = reader.`$values`(RESPONSE_FIELDS[4]) { reader ->
                    Artwork2(reader)
                }
                // An absent finalAppealDetails stays null; a present one must carry title and
                // message, or FinalAppealDetails.invoke throws.
                val finalAppealDetails = reader.`$values`(RESPONSE_FIELDS[5]) { reader ->
                    FinalAppealDetails(reader)
                }

                return TokenisationEnforcedConsentDetails(
                    __typename = __typename,
                    headerText = headerText,
                    longMessages = longMessages,
                    bulletPointers = bulletPointers,
                    artwork = artwork,
                    finalAppealDetails = finalAppealDetails
                )
            }
        }
    }

    /**
     * Third copy of the artwork shape, used only under TokenisationEnforcedConsentDetails.
     */
    data class Artwork2(
        val __typename: String,
        val src: String,
        val height: Int?,
        val width: Int?,
        val type: String?
    ) {
        /**
         * Same write order as Artwork and Artwork1: __typename, src, height, width, type.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.Instrument(RESPONSE_FIELDS[0], __typename)
                    writer.Instrument(RESPONSE_FIELDS[1], src)
                    writer.valueOf(RESPONSE_FIELDS[2], height)
                    writer.valueOf(RESPONSE_FIELDS[3], width)
                    writer.Instrument(RESPONSE_FIELDS[4], type)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("src", "src", null, false, null),
                ResponseField.values.Instrument("height", "height", null, true, null),
                ResponseField.values.Instrument("width", "width", null, true, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("type", "type", null, true, null)
            )

            /**
             * A null src throws NullPointerException; the optional fields are passed to the
             * constructor unchanged.
             */
            operator fun invoke(reader: ResponseReader): Artwork2 {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val src = reader.`$values`(RESPONSE_FIELDS[1])!!
                val height = reader.valueOf(RESPONSE_FIELDS[2])
                val width = reader.valueOf(RESPONSE_FIELDS[3])
                val type = reader.`$values`(RESPONSE_FIELDS[4])

                return Artwork2(
                    __typename = __typename,
                    src = src,
                    height = height,
                    width = width,
                    type = type
                )
            }
        }
    }

    /**
     * Title and message pair inside TokenisationEnforcedConsentDetails. Unlike the messages
     * classes, every field here is required.
     */
    data class FinalAppealDetails(
        val __typename: String,
        val title: String,
        val message: String
    ) {
        /**
         * Writes the three strings in index order, none of which can be null by type.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.Instrument(RESPONSE_FIELDS[0], __typename)
                    writer.Instrument(RESPONSE_FIELDS[1], title)
                    writer.Instrument(RESPONSE_FIELDS[2], message)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.values.`TemplateStorageManager$storage$2`("__typename", "__typename", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("title", "title", null, false, null),
                ResponseField.values.`TemplateStorageManager$storage$2`("message", "message", null, false, null)
            )

            /**
             * Each of the three reads ends with !!, so a missing title or message throws
             * NullPointerException, and the enclosing read of TokenisationEnforcedConsentDetails
             * fails with it.
             */
            operator fun invoke(reader: ResponseReader): FinalAppealDetails {
                val __typename = reader.`$values`(RESPONSE_FIELDS[0])!!
                val title = reader.`$values`(RESPONSE_FIELDS[1])!!
                val message = reader.`$values`(RESPONSE_FIELDS[2])!!

                return FinalAppealDetails(
                    __typename = __typename,
                    title = title,
                    message = message
                )
            }
        }
    }

    /**
     * Constants shared by every instance, namely the operation id, the query text and the
     * operation name, each created once when the companion initialises.
     */
    companion object {
        /**
         * Fixed 64-character hexadecimal id. Nothing in this file derives it from QUERY_DOCUMENT,
         * so editing the document leaves this value as it is.
         */
        const val OPERATION_ID = "9c486654e6170f5c1a1d8e0424235c4476064af64af0f967978cc93fdde0649e"

        /**
         * The text is passed once through QueryDocumentMinifier.InstrumentAction, and
         * queryDocument() returns that result rather than this raw text. The selection lists every
         * field in the same order as the RESPONSE_FIELDS arrays, and the savedCard arguments match
         * the entry in Data.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.InstrumentAction("query GetSavedCardDetailQuery(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$token: String!, \$base64Request: String!, \$checksum: String!) {\n" +
            "  savedCard(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, token: \$token, base64Request: \$base64Request, checksum: \$checksum, version: V2) {\n" +
            "    __typename\n" +
            "    cardNumber\n" +
            "    expiry {\n" +
            "      __typename\n" +
            "      year\n" +
            "      month\n" +
            "      isExpired\n" +
            "    }\n" +
            "    type {\n" +
            "      __typename\n" +
            "      name\n" +
            "      artwork {\n" +
            "        __typename\n" +
            "        src\n" +
            "        height\n" +
            "        width\n" +
            "        type\n" +
            "      }\n" +
            "    }\n" +
            "    issuer\n" +
            "    category\n" +
            "    nickname\n" +
            "    nameOnCard\n" +
            "    consentType\n" +
            "    tokenisationMessages {\n" +
            "      __typename\n" +
            "      consentMessage\n" +
            "      consentInfoText\n" +
            "      disableMessage\n" +
            "      pennyDropInfoText\n" +
            "      backgroundColor\n" +
            "      textColor\n" +
            "    }\n" +
            "    tokenisationKnowMoreDetails {\n" +
            "      __typename\n" +
            "      headerText\n" +
            "      longMessages\n" +
            "      bulletPointers\n" +
            "      artwork {\n" +
            "        __typename\n" +
            "        src\n" +
            "        height\n" +
            "        width\n" +
            "        type\n" +
            "      }\n" +
            "    }\n" +
            "    tokenisationEnforcedConsentDetails {\n" +
            "      __typename\n" +
            "      headerText\n" +
            "      longMessages\n" +
            "      bulletPointers\n" +
            "      artwork {\n" +
            "        __typename\n" +
            "        src\n" +
            "        height\n" +
            "        width\n" +
            "        type\n" +
            "      }\n" +
            "      finalAppealDetails {\n" +
            "        __typename\n" +
            "        title\n" +
            "        message\n" +
            "      }\n" +
            "    }\n" +
            "    preSelectConsent\n" +
            "  }\n" +
            "}")

        /**
         * Anonymous singleton whose name() returns a constant, so name() on any query instance
         * returns this same object.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetSavedCardDetailQuery"
            }
        }
    }
}
