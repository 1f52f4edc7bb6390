/*
 * Defines a GraphQL query with no variables that fetches the current user's profile properties and
 * turns the response into typed Kotlin objects. Parsing hands the source to
 * SimpleOperationResponseParser, which uses responseFieldMapper. Data.invoke reads "me" through
 * Me.invoke, which reads "userProperties" through UserProperties.invoke, so the nesting of the
 * readers mirrors the nesting of the query text. Each nested class keeps a RESPONSE_FIELDS array
 * whose indexes must line up with both its invoke reader and its marshaller, which writes the same
 * values back in the same order. The ByteString overloads and the default-adapter overloads all
 * end in the BufferedSource overload that takes adapters.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The constructor takes no arguments and the query has no variables, so every instance composes
 * the same request.
 */
class UserPropertiesQuery() : Query<UserPropertiesQuery.Data, UserPropertiesQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Sent as the query's identifier when requests rely on persisted queries; it is tied to
         * QUERY_DOCUMENT, so editing the query text without updating it leaves the two out of
         * step.
         */
        const val OPERATION_ID: String = "0d4887c6c588bd23f5a85b8cae2a298980e9e7e28138bc2c7546a9f43747885c"

        /**
         * Minified once, when the companion is first initialised; the field list here must be kept
         * in step with the RESPONSE_FIELDS arrays and the invoke readers below, since each reader
         * looks fields up by these response names.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query UserPropertiesQuery {\n  me {\n    __typename\n    userProperties {\n      __typename\n      allowSmsNotification\n      commEmailId\n      country\n      currentAccountBalance\n      currentCashBonusBalance\n      currentDepositBalance\n      currentWinningsBalance\n      dateOfBirth\n      firstName\n      email\n      familyId\n      fpvScore\n      isCommEmailVerified\n      isMobileVerified\n      phone\n      refId\n      regFromWlsId\n      registrationSource\n      state\n      teamName\n      userId\n      userSegment\n      utmFullString\n    }\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UserPropertiesQuery"
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * With no variables, the shared empty instance is returned rather than a new object.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    /**
     * This is the entry point the parser uses to build Data from the root reader; it delegates to
     * the same Data.invoke that Data.Mapper uses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { responseReader -> Data.invoke(responseReader) }

    /**
     * The data type and the wrapped type are the same class, so the value passes through
     * unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults are autoPersistQueries false and withQueryDocument true, so the body carries the
     * full query text rather than depending on OPERATION_ID alone.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    /**
     * Both flags pass straight to OperationRequestBodyComposer; for example, calling with true and
     * false asks for a body that identifies the query by OPERATION_ID without including the
     * document text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the response. The field me is non-nullable, so a response without a usable me fails
     * while being read instead of producing a Data object.
     */
    data class Data(val me: Me) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            // Index 0 is the only entry in RESPONSE_FIELDS and must stay the "me" field.
            it.writeObject(RESPONSE_FIELDS[0], me.marshaller())
        }
        companion object {

            /**
             * The false argument marks me as non-optional, which matches the !! used when reading
             * it.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("me", "me", null, false, null))

            /**
             * Builds the same mapping as responseFieldMapper on the query, for callers that need a
             * mapper for Data on its own.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

            /**
             * If readObject yields null for me, the !! throws a NullPointerException, so no Data
             * is ever built with a missing me.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { responseReader ->
                        Me.invoke(responseReader)
                    }!!
                )
            }
        }
    }

    /**
     * Flat record of the profile fields. Every property except __typename is nullable, so
     * consumers must handle null for each one; for example, a response with no dateOfBirth gives
     * dateOfBirth == null. The __typename default only applies when an instance is built by hand.
     */
    data class UserProperties(

        val __typename: String = "UserProperties",

        val allowSmsNotification: Int?,

        val commEmailId: String?,

        val country: String?,

        val currentAccountBalance: Double?,

        val currentCashBonusBalance: Double?,

        val currentDepositBalance: Double?,

        val currentWinningsBalance: Double?,

        val dateOfBirth: String?,

        val firstName: String?,

        val email: String?,

        val familyId: Int?,

        val fpvScore: Double?,

        val isCommEmailVerified: Int?,

        val isMobileVerified: Int?,

        val phone: String?,

        val refId: Int?,

        val regFromWlsId: Int?,

        val registrationSource: String?,

        val state: String?,

        val teamName: String?,

        val userId: Int?,

        val userSegment: Int?,

        val utmFullString: String?
    ) {

        /**
         * Writes each value under the ResponseField at the same index the reader uses, with the
         * write method matching the declared type. For example, index 4 is a forDouble field for
         * currentAccountBalance and is written with writeDouble. A shifted index would store a
         * value under another field's name.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], allowSmsNotification)
            it.writeString(RESPONSE_FIELDS[2], commEmailId)
            it.writeString(RESPONSE_FIELDS[3], country)
            it.writeDouble(RESPONSE_FIELDS[4], currentAccountBalance)
            it.writeDouble(RESPONSE_FIELDS[5], currentCashBonusBalance)
            it.writeDouble(RESPONSE_FIELDS[6], currentDepositBalance)
            it.writeDouble(RESPONSE_FIELDS[7], currentWinningsBalance)
            it.writeString(RESPONSE_FIELDS[8], dateOfBirth)
            it.writeString(RESPONSE_FIELDS[9], firstName)
            it.writeString(RESPONSE_FIELDS[10], email)
            it.writeInt(RESPONSE_FIELDS[11], familyId)
            it.writeDouble(RESPONSE_FIELDS[12], fpvScore)
            it.writeInt(RESPONSE_FIELDS[13], isCommEmailVerified)
            it.writeInt(RESPONSE_FIELDS[14], isMobileVerified)
            it.writeString(RESPONSE_FIELDS[15], phone)
            it.writeInt(RESPONSE_FIELDS[16], refId)
            it.writeInt(RESPONSE_FIELDS[17], regFromWlsId)
            it.writeString(RESPONSE_FIELDS[18], registrationSource)
            it.writeString(RESPONSE_FIELDS[19], state)
            it.writeString(RESPONSE_FIELDS[20], teamName)
            it.writeInt(RESPONSE_FIELDS[21], userId)
            it.writeInt(RESPONSE_FIELDS[22], userSegment)
            it.writeString(RESPONSE_FIELDS[23], utmFullString)
        }
        companion object {

            /**
             * The order of this array defines the indexes used by both invoke and marshaller.
             * Inserting a field in the middle means shifting every later index in both places.
             * Only __typename is marked non-optional, with false in the fourth argument.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("allowSmsNotification", "allowSmsNotification", null, true, null),
                ResponseField.forString("commEmailId", "commEmailId", null, true, null),
                ResponseField.forString("country", "country", null, true, null),
                ResponseField.forDouble("currentAccountBalance", "currentAccountBalance", null, true, null),
                ResponseField.forDouble("currentCashBonusBalance", "currentCashBonusBalance", null, true, null),
                ResponseField.forDouble("currentDepositBalance", "currentDepositBalance", null, true, null),
                ResponseField.forDouble("currentWinningsBalance", "currentWinningsBalance", null, true, null),
                ResponseField.forString("dateOfBirth", "dateOfBirth", null, true, null),
                ResponseField.forString("firstName", "firstName", null, true, null),
                ResponseField.forString("email", "email", null, true, null),
                ResponseField.forInt("familyId", "familyId", null, true, null),
                ResponseField.forDouble("fpvScore", "fpvScore", null, true, null),
                ResponseField.forInt("isCommEmailVerified", "isCommEmailVerified", null, true, null),
                ResponseField.forInt("isMobileVerified", "isMobileVerified", null, true, null),
                ResponseField.forString("phone", "phone", null, true, null),
                ResponseField.forInt("refId", "refId", null, true, null),
                ResponseField.forInt("regFromWlsId", "regFromWlsId", null, true, null),
                ResponseField.forString("registrationSource", "registrationSource", null, true, null),
                ResponseField.forString("state", "state", null, true, null),
                ResponseField.forString("teamName", "teamName", null, true, null),
                ResponseField.forInt("userId", "userId", null, true, null),
                ResponseField.forInt("userSegment", "userSegment", null, true, null),
                ResponseField.forString("utmFullString", "utmFullString", null, true, null)
            )

            /**
             * Lets callers map a reader positioned on a userProperties object directly, without
             * going through Me.
             */
            fun Mapper(): ResponseFieldMapper<UserProperties> = ResponseFieldMapper { responseReader -> UserProperties.invoke(responseReader) }

            /**
             * Reads each field by its index. Only __typename uses !!, so a missing __typename
             * throws, while any other missing field simply becomes null in the result.
             */
            operator fun invoke(reader: ResponseReader): UserProperties {
                return UserProperties(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    allowSmsNotification = reader.readInt(RESPONSE_FIELDS[1]),
                    commEmailId = reader.readString(RESPONSE_FIELDS[2]),
                    country = reader.readString(RESPONSE_FIELDS[3]),
                    currentAccountBalance = reader.readDouble(RESPONSE_FIELDS[4]),
                    currentCashBonusBalance = reader.readDouble(RESPONSE_FIELDS[5]),
                    currentDepositBalance = reader.readDouble(RESPONSE_FIELDS[6]),
                    currentWinningsBalance = reader.readDouble(RESPONSE_FIELDS[7]),
                    dateOfBirth = reader.readString(RESPONSE_FIELDS[8]),
                    firstName = reader.readString(RESPONSE_FIELDS[9]),
                    email = reader.readString(RESPONSE_FIELDS[10]),
                    familyId = reader.readInt(RESPONSE_FIELDS[11]),
                    fpvScore = reader.readDouble(RESPONSE_FIELDS[12]),
                    isCommEmailVerified = reader.readInt(RESPONSE_FIELDS[13]),
                    isMobileVerified = reader.readInt(RESPONSE_FIELDS[14]),
                    phone = reader.readString(RESPONSE_FIELDS[15]),
                    refId = reader.readInt(RESPONSE_FIELDS[16]),
                    regFromWlsId = reader.readInt(RESPONSE_FIELDS[17]),
                    registrationSource = reader.readString(RESPONSE_FIELDS[18]),
                    state = reader.readString(RESPONSE_FIELDS[19]),
                    teamName = reader.readString(RESPONSE_FIELDS[20]),
                    userId = reader.readInt(RESPONSE_FIELDS[21]),
                    userSegment = reader.readInt(RESPONSE_FIELDS[22]),
                    utmFullString = reader.readString(RESPONSE_FIELDS[23])
                )
            }
        }
    }

    /**
     * Wrapper for the current user. userProperties is nullable, so a user without properties still
     * parses into a Me instance.
     */
    data class Me(

        val __typename: String = "User",

        val userProperties: UserProperties?
    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The safe call passes a null marshaller when userProperties is null, so the field is
            // written as null instead of throwing.
            it.writeObject(RESPONSE_FIELDS[1], userProperties?.marshaller())
        }
        companion object {

            /**
             * Index 0 is the required __typename and index 1 is the optional userProperties
             * object. Both invoke and marshaller rely on this order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("userProperties", "userProperties", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { responseReader -> Me.invoke(responseReader) }

            /**
             * Reads __typename strictly, with !!, and userProperties leniently. readObject runs
             * the nested UserProperties reader for the object and yields null when the object is
             * absent.
             */
            operator fun invoke(reader: ResponseReader): Me {
                return Me(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    userProperties = reader.readObject<UserProperties>(RESPONSE_FIELDS[1]) { responseReader ->
                        UserProperties.invoke(responseReader)
                    }
                )
            }
        }
    }
}
