/*
 * Fetches one user's guid, id, type and team name through Apollo GraphQL, keyed by an optional
 * integer userId. The query object supplies a fixed operation id, a minified document and a name,
 * and passes userId as a variable only when it is defined. Request bodies are built and response
 * bytes are parsed through Apollo's helpers. Parsing goes through responseFieldMapper into
 * Data.invoke for the top-level user object, then User.invoke reads each scalar in RESPONSE_FIELDS
 * order. The marshallers write the same fields back using the same array indices.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.UserType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * userId defaults to Input.absent(), so a query built with no arguments sends no userId variable
 * at all.
 */
data class UserTypeQuery(
    val userId: Input<Int> = Input.absent()
) : Query<UserTypeQuery.Data, UserTypeQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { result ->
            if (userId.defined) {
                result["userId"] = userId.value
            }
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    if (userId.defined) {
                        writer.writeInt("userId", userId.value)
                    }
                }
            }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw and the wrapped type here, so the data passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
        }

    /**
     * SimpleOperationResponseParser reads the data part through responseFieldMapper. An
     * IOException from reading the source reaches the caller.
     */
    @JvmOverloads
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this,
            scalarTypeAdapters)


    /**
     * Wrapping the bytes in a new okio Buffer lets the byte-string form reuse the BufferedSource
     * path.
     */
    @JvmOverloads
    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    @JvmOverloads
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters = ScalarTypeAdapters.DEFAULT): ByteString {
        // The default body uses autoPersistQueries false and withQueryDocument true, so the full
        // query text is sent.
        return OperationRequestBodyComposer.compose(this, false, true,
            scalarTypeAdapters)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
            withQueryDocument, scalarTypeAdapters)

    data class Data(
        val user: User
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(RESPONSE_FIELDS[0], user.marshaller())
                }
            }

        companion object {
            /**
             * The map binds the field's id argument to the userId variable. The false flag marks
             * user as non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("user", "user",
                        mapOf("id" to mapOf("kind" to "Variable", "variableName" to "userId")), false,
                        null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The !! throws NullPointerException when the response carries a null user, which
                // matches the non-nullable field declaration.
                val user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
                    User.invoke(reader)
                }!!

                return Data(user)
            }

            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
                }
        }
    }

    /**
     * The "Opponent" default only applies when a User is built directly; invoke always passes the
     * __typename value it read.
     */
    data class User(
        val __typename: String = "Opponent",
        val userGuid: String?,
        val id: Int,
        val userType: UserType?,
        val teamName: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], userGuid)
                    writer.writeInt(RESPONSE_FIELDS[2], id)
                    // The enum is written as its raw string, or null when userType is null, which
                    // mirrors how invoke reads it.
                    writer.writeString(RESPONSE_FIELDS[3], userType?.rawValue)
                    writer.writeString(RESPONSE_FIELDS[4], teamName)
                }
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("userGuid", "userGuid", null, true, null),
                ResponseField.forInt("id", "id", null, false, null),
                ResponseField.forEnum("userType", "userType", null, true, null),
                ResponseField.forString("teamName", "teamName", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): User {
                // __typename and id are declared non-nullable in RESPONSE_FIELDS, so !! fails on a
                // missing value. userGuid, userType and teamName may be null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val userGuid = reader.readString(RESPONSE_FIELDS[1])
                val id = reader.readInt(RESPONSE_FIELDS[2])!!
                // UserType.safeValueOf is only called when a string is present; a null field stays
                // null.
                val userType = reader.readString(RESPONSE_FIELDS[3])?.let {
                    UserType.safeValueOf(it)
                }
                val teamName = reader.readString(RESPONSE_FIELDS[4])

                return User(__typename, userGuid, id, userType, teamName)
            }

            fun Mapper(): ResponseFieldMapper<User> = object : ResponseFieldMapper<User> {
                    override fun map(responseReader: ResponseReader): User = User.invoke(responseReader)
                }
        }
    }

    companion object {
        /**
         * operationId() returns this fixed identifier, which OperationRequestBodyComposer can send
         * when persisted queries are requested.
         */
        const val OPERATION_ID: String =
                "81069053c00250161cbf40f4cbeedced56190d7332c395ed1d4fa3fe764b454d"

        /**
         * Minifying runs once, when the companion is initialized, so queryDocument() returns the
         * same compact string on every call.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query UserTypeQuery(\$userId: Int) {\n" +
                "  user(id: \$userId) {\n" +
                "    __typename\n" +
                "    userGuid\n" +
                "    id\n" +
                "    userType\n" +
                "    teamName\n" +
                "  }\n" +
                "}"
            )

        val OPERATION_NAME: OperationName = object : OperationName {
                override fun name(): String = "UserTypeQuery"
            }
    }
}
