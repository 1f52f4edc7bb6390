/*
 * MeQuery sends a GraphQL query with no variables that selects the me object and its nested state
 * and firebaseKey objects, then turns the JSON reply into Kotlin data classes. Callers build the
 * request with a composeRequestBody overload, which carries the minified QUERY_DOCUMENT, and hand
 * the reply to a parse overload. Every parse overload ends in SimpleOperationResponseParser, which
 * calls responseFieldMapper and so Data.invoke, which in turn calls Me, State and FirebaseKey.
 * Each of these classes reads its fields through ResponseReader and writes them back through
 * marshaller, both by position in its own RESPONSE_FIELDS array. Those arrays, the reads and the
 * writes must therefore stay in the same order as the selections in QUERY_DOCUMENT.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.VerificationStatus

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Implements Apollo's Query with Data as both the parsed and the wrapped result type and with no
 * variables; the class holds no fields of its own.
 */
class MeQuery : Query<MeQuery.Data, MeQuery.Data, Operation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The query text declares no variables, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Parsing enters here: the parser passes a reader for the top-level data object, and
     * Data.invoke does the field reads.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

    /**
     * Every other parse overload ends here; SimpleOperationResponseParser reads the JSON reply,
     * maps its data part through responseFieldMapper and returns it inside a Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into an okio Buffer, which is itself a BufferedSource, so the source-based
     * overload above can parse them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT and then
     * follow the same path.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Builds a body that includes the full query text and leaves automatic persisted queries off;
     * the caller only chooses the scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
      return OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Gives the same body as the overload above, but uses the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

    /**
     * The caller can turn on automatic persisted queries or leave out the query text. In that case
     * the server has only the id from operationId to tell which query is meant.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )

    /**
     * Fixed id of this operation, which the request composer can send when persisted queries are
     * in use; it is returned unchanged on every call.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Data is already the type that callers receive, so wrapping returns the same value, and null
     * stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        const val OPERATION_ID: String =
          "56af398733970abc69ef536471ab62fa8db175ec7eca38e2169e381b7980af76"

        /**
         * The selection text is joined from pieces and passed through QueryDocumentMinifier.minify
         * once, when the companion is initialized. Each object asks for __typename, and the
         * selections under me, state and firebaseKey appear in the same order as their
         * RESPONSE_FIELDS entries.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query MeQuery {\n"+"  me {\n"+"    __typename\n"+"    id\n"+"    emailId\n"+"    teamName\n"+"    showOnboarding\n"+"    verified\n"+"    name\n"+"    isMobileVerified\n"+"    userSegment\n"+"    mobileNumber\n"+"    referralCode\n"+"    firstNameV1\n"+"    utmRef\n"+"    utmSource\n"+"    state {\n"+"      __typename\n"+"      id\n"+"      name\n"+"    }\n"+"    firebaseKey {\n"+"      __typename\n"+"      firebaseProjectName\n"+"      firebaseProjectApiKey\n"+"      firebaseProjectDbUrl\n"+"    }\n"+"  }\n"+"}")

        /**
         * Name returned by name(); it is the same name that follows the query keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
          override fun name(): String = "MeQuery"
        }
    }

    /**
     * Root of a parsed reply. Because me is non-null, a reply whose me is null or missing cannot
     * become a Data.
     */
    data class Data(val me: Me) : Operation.Data {
      /**
       * Writes me back under the same response field it was read from and leaves its contents to
       * Me.marshaller.
       */
      override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
              writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
            }
          }

        companion object {
            operator fun invoke(reader: ResponseReader): Data {
                // The lambda gets a reader for the nested me object. The !! throws a
                // NullPointerException when me comes back null, which matches optional = false in
                // RESPONSE_FIELDS.
                val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader -> Me(reader) }!!
                return Data(
                    me = me
                  )
            }

            /**
             * Returns a mapper that only delegates to invoke, for callers that need a
             * ResponseFieldMapper object rather than a function.
             */
            fun Mapper() = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data {
                  return Data.invoke(responseReader)
                }
            }

            /**
             * Single entry at index 0, used both by invoke and by marshaller.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject(
                responseName = "me",
                fieldName = "me",
                arguments = null,
                optional = false,
                conditions = null
              )
            )
        }
    }

    /**
     * Holds every selection under me. Non-null properties are the ones that invoke forces with !!,
     * and nullable ones may be absent from the reply. The "User" default for __typename applies
     * only when Me is built directly, because invoke always passes the value read from the reply.
     */
    data class Me(
      val __typename: String = "User",
      val id: Int,
      val emailId: String?,
      val teamName: String?,
      val showOnboarding: Boolean,
      val verified: VerificationStatus,
      val name: String?,
      val isMobileVerified: Boolean?,
      val userSegment: Int?,
      val mobileNumber: String?,
      val referralCode: String?,
      val firstNameV1: String?,
      val utmRef: String?,
      val utmSource: String?,
      val state: State?,
      val firebaseKey: FirebaseKey?
    ) {
        /**
         * Writes each property at the same index that invoke reads it from; nullable values are
         * passed as they are, so a null is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeInt(RESPONSE_FIELDS[1], id)
              writer.writeString(RESPONSE_FIELDS[2], emailId)
              writer.writeString(RESPONSE_FIELDS[3], teamName)
              writer.writeBoolean(RESPONSE_FIELDS[4], showOnboarding)
              // The enum goes back out as its rawValue string, the same form that invoke reads
              // before passing it to safeValueOf.
              writer.writeString(RESPONSE_FIELDS[5], verified.rawValue)
              writer.writeString(RESPONSE_FIELDS[6], name)
              writer.writeBoolean(RESPONSE_FIELDS[7], isMobileVerified)
              writer.writeInt(RESPONSE_FIELDS[8], userSegment)
              writer.writeString(RESPONSE_FIELDS[9], mobileNumber)
              writer.writeString(RESPONSE_FIELDS[10], referralCode)
              writer.writeString(RESPONSE_FIELDS[11], firstNameV1)
              writer.writeString(RESPONSE_FIELDS[12], utmRef)
              writer.writeString(RESPONSE_FIELDS[13], utmSource)
              // Safe calls pass a null marshaller when state or firebaseKey is absent, so nothing
              // nested is marshalled for them.
              writer.writeObject(RESPONSE_FIELDS[14], state?.marshaller())
              writer.writeObject(RESPONSE_FIELDS[15], firebaseKey?.marshaller())
            }
          }

        companion object {
            /**
             * Reads all sixteen fields in RESPONSE_FIELDS order. Four of them, __typename, id,
             * showOnboarding and verified, use !!, so if any of them is null the parse ends with a
             * NullPointerException. The other twelve, state and firebaseKey included, simply stay
             * null.
             */
            operator fun invoke(reader: ResponseReader): Me {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val id = reader.readInt(RESPONSE_FIELDS[1])!!
              val emailId = reader.readString(RESPONSE_FIELDS[2])
              val teamName = reader.readString(RESPONSE_FIELDS[3])
              val showOnboarding = reader.readBoolean(RESPONSE_FIELDS[4])!!
              // The enum is read as a plain string, forced non-null, and then converted by
              // VerificationStatus.safeValueOf.
              val verified = VerificationStatus.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!)
              val name = reader.readString(RESPONSE_FIELDS[6])
              val isMobileVerified = reader.readBoolean(RESPONSE_FIELDS[7])
              val userSegment = reader.readInt(RESPONSE_FIELDS[8])
              val mobileNumber = reader.readString(RESPONSE_FIELDS[9])
              val referralCode = reader.readString(RESPONSE_FIELDS[10])
              val firstNameV1 = reader.readString(RESPONSE_FIELDS[11])
              val utmRef = reader.readString(RESPONSE_FIELDS[12])
              val utmSource = reader.readString(RESPONSE_FIELDS[13])
              // The nested reader given to each lambda covers only that object; a null state or
              // firebaseKey in the reply leaves the property null.
              val state = reader.readObject<State>(RESPONSE_FIELDS[14]) { reader -> State(reader) }
              val firebaseKey = reader.readObject<FirebaseKey>(RESPONSE_FIELDS[15]) { reader -> FirebaseKey(reader) }
              return Me(
                __typename = __typename,
                id = id,
                emailId = emailId,
                teamName = teamName,
                showOnboarding = showOnboarding,
                verified = verified,
                name = name,
                isMobileVerified = isMobileVerified,
                userSegment = userSegment,
                mobileNumber = mobileNumber,
                referralCode = referralCode,
                firstNameV1 = firstNameV1,
                utmRef = utmRef,
                utmSource = utmSource,
                state = state,
                firebaseKey = firebaseKey
              )
            }

            /**
             * Delegating mapper, the same as Data.Mapper but for Me.
             */
            fun Mapper() = object : ResponseFieldMapper<Me> {
                override fun map(responseReader: ResponseReader): Me {
                  return Me.invoke(responseReader)
                }
            }

            /**
             * Sixteen entries. Each index is fixed by its place here and used directly in invoke
             * and marshaller, so inserting a field shifts every later index in both. The optional
             * flags match the nullability of the Me properties. verified is declared with forEnum
             * but is read and written as a string.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = null,
                optional = false,
                conditions = null
              ),
              ResponseField.forInt(
                responseName = "id",
                fieldName = "id",
                arguments = null,
                optional = false,
                conditions = null
              ),
              ResponseField.forString(
                responseName = "emailId",
                fieldName = "emailId",
                arguments = null,
                optional = true,
                conditions = null
              ),
              ResponseField.forString(
                responseName = "teamName",
                fieldName = "teamName",
                arguments = null,
                optional = true,
                conditions = null
              ),
              ResponseField.forBoolean(
                responseName = "showOnboarding",
                fieldName = "showOnboarding",
                arguments = null,
                optional = false,
                conditions = null
              ),
              ResponseField.forEnum(
                responseName = "verified",
                fieldName = "verified",
                arguments = null,
                optional = false,
                conditions = null
              ),
              ResponseField.forString(
                responseName = "name",
                fieldName = "name",
                arguments = null,
                optional = true,
                conditions = null
              ),
              ResponseField.forBoolean(
                responseName = "isMobileVerified",
                fieldName = "isMobileVerified",
                arguments = null,
                optional = true,
                conditions = null
              ),
              ResponseField.forInt(
                responseName = "userSegment",
                fieldName = "userSegment",
                arguments = null,
                optional = true,
                conditions = null
              ),
              ResponseField.forString(
                responseName = "mobileNumber",
                fieldName = "mobileNumber",
                arguments = null,
                optional = true,
                conditions = null
              ),
              ResponseField.forString(
                responseName = "referralCode",
                fieldName = "referralCode",
                arguments = null,
                optional = true,
                conditions = null
              ),
              ResponseField.forString(
                responseName = "firstNameV1",
                fieldName = "firstNameV1",
                arguments = null,
                optional = true,
                conditions = null
              ),
              ResponseField.forString(
                responseName = "utmRef",
                fieldName = "utmRef",
                arguments = null,
                optional = true,
                conditions = null
              ),
              ResponseField.forString(
                responseName = "utmSource",
                fieldName = "utmSource",
                arguments = null,
                optional = true,
                conditions = null
              ),
              ResponseField.forObject(
                responseName = "state",
                fieldName = "state",
                arguments = null,
                optional = true,
                conditions = null
              ),
              ResponseField.forObject(
                responseName = "firebaseKey",
                fieldName = "firebaseKey",
                arguments = null,
                optional = true,
                conditions = null
              )
            )
        }
    }

    /**
     * Optional nested object of Me; when it is present, all three of its fields are required.
     */
    data class State(
      val __typename: String = "State",
      val id: Int,
      val name: String
    ) {
        /**
         * Writes the three fields at indexes 0 to 2 in the same order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeInt(RESPONSE_FIELDS[1], id)
              writer.writeString(RESPONSE_FIELDS[2], name)
            }
          }

        companion object {
            /**
             * Every read here uses !!, so a state object without __typename, id or name fails the
             * whole parse, even though state itself is optional in Me.
             */
            operator fun invoke(reader: ResponseReader): State {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val id = reader.readInt(RESPONSE_FIELDS[1])!!
              val name = reader.readString(RESPONSE_FIELDS[2])!!
              return State(
                __typename = __typename,
                id = id,
                name = name
              )
            }

            /**
             * Delegating mapper for State, the same as the other Mapper functions.
             */
            fun Mapper() = object : ResponseFieldMapper<State> {
                override fun map(responseReader: ResponseReader): State {
                  return State.invoke(responseReader)
                }
            }

            /**
             * Three entries, all with optional = false, at the indexes used by invoke and
             * marshaller.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = null,
                optional = false,
                conditions = null
              ),
              ResponseField.forInt(
                responseName = "id",
                fieldName = "id",
                arguments = null,
                optional = false,
                conditions = null
              ),
              ResponseField.forString(
                responseName = "name",
                fieldName = "name",
                arguments = null,
                optional = false,
                conditions = null
              )
            )
        }
    }

    /**
     * Optional nested object of Me whose only required field is __typename; each of the other
     * three values may be null on its own.
     */
    data class FirebaseKey(
      val __typename: String = "FirebaseData",
      val firebaseProjectName: String?,
      val firebaseProjectApiKey: String?,
      val firebaseProjectDbUrl: String?
    ) {
        /**
         * Writes the four fields at indexes 0 to 3, in the same order that invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], firebaseProjectName)
              writer.writeString(RESPONSE_FIELDS[2], firebaseProjectApiKey)
              writer.writeString(RESPONSE_FIELDS[3], firebaseProjectDbUrl)
            }
          }

        companion object {
            /**
             * Only __typename is forced with !!, so a FirebaseKey whose other three fields are all
             * null is still a valid result.
             */
            operator fun invoke(reader: ResponseReader): FirebaseKey {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val firebaseProjectName = reader.readString(RESPONSE_FIELDS[1])
              val firebaseProjectApiKey = reader.readString(RESPONSE_FIELDS[2])
              val firebaseProjectDbUrl = reader.readString(RESPONSE_FIELDS[3])
              return FirebaseKey(
                __typename = __typename,
                firebaseProjectName = firebaseProjectName,
                firebaseProjectApiKey = firebaseProjectApiKey,
                firebaseProjectDbUrl = firebaseProjectDbUrl
              )
            }

            /**
             * Delegating mapper for FirebaseKey, the same as the other Mapper functions.
             */
            fun Mapper() = object : ResponseFieldMapper<FirebaseKey> {
                override fun map(responseReader: ResponseReader): FirebaseKey {
                  return FirebaseKey.invoke(responseReader)
                }
            }

            /**
             * Indexes 0 to 3; only the __typename entry has optional = false, which matches the
             * single !! in invoke.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = null,
                optional = false,
                conditions = null
              ),
              ResponseField.forString(
                responseName = "firebaseProjectName",
                fieldName = "firebaseProjectName",
                arguments = null,
                optional = true,
                conditions = null
              ),
              ResponseField.forString(
                responseName = "firebaseProjectApiKey",
                fieldName = "firebaseProjectApiKey",
                arguments = null,
                optional = true,
                conditions = null
              ),
              ResponseField.forString(
                responseName = "firebaseProjectDbUrl",
                fieldName = "firebaseProjectDbUrl",
                arguments = null,
                optional = true,
                conditions = null
              )
            )
        }
    }
}
