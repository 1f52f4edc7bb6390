/*
 * Defines a GraphQL mutation that sends a one-time code and a user identifier, and reads back an
 * optional access token, refresh token and message. The constructor properties feed the variables
 * object, which request-body composition sends together with QUERY_DOCUMENT or OPERATION_ID.
 * Response bytes go through SimpleOperationResponseParser, which calls responseFieldMapper. That
 * mapper builds Data, which in turn reads the nested LoginTwoFactorVerifyOTP through the reader.
 * The marshallers go the other way, writing the same fields by the same RESPONSE_FIELDS indexes,
 * so the reading and writing orders must stay aligned.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

data class LoginTwoFactorVerifyOTPMutation(
val otp: String, val userId: String) :
        Mutation
    <LoginTwoFactorVerifyOTPMutation.Data, LoginTwoFactorVerifyOTPMutation.Data,
        Operation.Variables>
{

    // The variables object is a private property rather than a constructor parameter, so it is
    // left out of the data class's equals, hashCode and copy. @Transient also keeps it out of Java
    // serialization of the mutation.
    @Transient
    private val variables: Operation.Variables =
            object : Operation.Variables() {
                // The keys must match the $otp and $userId names declared in QUERY_DOCUMENT. Each
                // call builds a new mutable map from the current property values.
                override fun valueMap(): Map<String, Any> {
                    val result = mutableMapOf<String, Any>()
                    result["otp"] = otp
                    result["userId"] = userId
                    return result
                }

                // This writes the same two values, under the same names, as valueMap. Both values
                // are non-null Kotlin Strings, which matches the String! types in the query.
                override fun marshaller(): InputFieldMarshaller {
                    return InputFieldMarshaller { writer ->
                        writer.writeString("" +
                                "otp" +
                                "", otp)
                        writer.writeString("" +
                                "userId" +
                                "", userId)
                    }
                }
            }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    // Each call returns a fresh mapper that hands the root reader to Data.invoke. The parse
    // overloads depend on this mapper to turn the response JSON into Data.
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(reader: ResponseReader): Data {
                return Data(reader)
            }
        }
    }

    // This overload does the parsing; the other three delegate to it. Passing this lets the parser
    // reach responseFieldMapper and the operation's variables.
    override fun parse(
            source: okio.BufferedSource,
            scalarTypeAdapters:
            ScalarTypeAdapters
    ): Response<Data> =
            com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    // Copies the ByteString into a new Buffer so that the BufferedSource overload can read it.
    override fun parse(
            byteString: okio.ByteString,
            scalarTypeAdapters:
            ScalarTypeAdapters
    ): Response<Data> = parse(okio.Buffer().write(byteString) as okio.BufferedSource, scalarTypeAdapters)

    override fun parse(source: okio.BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: okio.ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    // The body includes the full query text and no persisted-query hash, so the server receives
    // the whole mutation every time.
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): okio.ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    override fun composeRequestBody(): okio.ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    // This variant lets the caller choose. When autoPersistQueries is true, the request can
    // identify the mutation by operationId(). When withQueryDocument is false, the query text is
    // left out of the body.
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): okio.ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = autoPersistQueries,
                    withQueryDocument = withQueryDocument,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    override fun operationId(): String = OPERATION_ID

    // Data is used for both type parameters of Mutation, so no conversion is needed here.
    override fun wrapData(data: Data?): Data? = data

    // __typename defaults to the server type name. The other three fields are nullable because
    // RESPONSE_FIELDS marks them optional.
    data class LoginTwoFactorVerifyOTP(
            val __typename: String = "LoginTwoFactorVerifyOTPResponseData",
            val accessToken: String?,
            val refreshToken: String?,
            val message: String?
    ) {
        /**
         * Writes the fields in index order 0 to 3. This matches the order in which invoke reads
         * them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(com.app.dream11.core.service.graphql.api.LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP.RESPONSE_FIELDS[0],
                        __typename)
                writer.writeString(com.app.dream11.core.service.graphql.api.LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP.RESPONSE_FIELDS[1],
                        accessToken)
                writer.writeString(com.app.dream11.core.service.graphql.api.LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP.RESPONSE_FIELDS[2],
                        refreshToken)
                writer.writeString(com.app.dream11.core.service.graphql.api.LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP.RESPONSE_FIELDS[3],
                        message)
            }
        }

        companion object {
            /**
             * The forString arguments are response name, field name, arguments, optional flag and
             * conditions. Only __typename is declared non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
                    null, false, null),
                    ResponseField.forString("accessToken", "accessToken", null, true, null),
                    ResponseField.forString("refreshToken", "refreshToken", null, true, null),
                    ResponseField.forString("message", "message", null, true, null))

            /**
             * A missing __typename makes the !! throw a NullPointerException. A missing token or
             * message simply becomes null.
             */
            operator fun invoke(reader: ResponseReader): LoginTwoFactorVerifyOTP {
                return com.app.dream11.core.service.graphql.api.LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        accessToken = reader.readString(RESPONSE_FIELDS[1]),
                        refreshToken = reader.readString(RESPONSE_FIELDS[2]),
                        message = reader.readString(RESPONSE_FIELDS[3])
                )
            }

            /**
             * Wraps invoke so that callers needing a ResponseFieldMapper can reuse the same
             * reading logic.
             */
            fun Mapper(): ResponseFieldMapper<com.app.dream11.core.service.graphql.api.LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP> {
                return ResponseFieldMapper {
                    com.app.dream11.core.service.graphql.api.LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP(reader = it)
                }
            }
        }
    }

    // Root of the response. It holds the single non-null loginTwoFactorVerifyOTP object.
    data class Data(
            val loginTwoFactorVerifyOTP: com.app.dream11.core.service.graphql.api.LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], loginTwoFactorVerifyOTP.marshaller())
            }
        }

        companion object {
            /**
             * The argument map ties the server argument "userIdentifier" to the operation variable
             * "userId". The names differ here in the same way they do in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("loginTwoFactorVerifyOTP",
                    "loginTwoFactorVerifyOTP", mapOf<String, Any>("otp" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "otp"
            ), "userIdentifier" to mapOf<String, Any>(
                    "kind" to "Variable",
                    "variableName" to "userId"
            )), false, null)
                    )

            /**
             * readObject passes a nested reader to the LoginTwoFactorVerifyOTP factory. If the
             * object is absent or null, the !! throws.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return com.app.dream11.core.service.graphql.api.LoginTwoFactorVerifyOTPMutation.Data(loginTwoFactorVerifyOTP =
                reader.readObject<com.app.dream11.core.service.graphql.api.LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP>(RESPONSE_FIELDS[0])
                { reader -> com.app.dream11.core.service.graphql.api.LoginTwoFactorVerifyOTPMutation.LoginTwoFactorVerifyOTP(reader = reader) }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { Data(reader = it) }
            }
        }
    }

    companion object {
        /**
         * A fixed identifier returned by operationId(). It is used when the request relies on it
         * instead of the query text.
         */
        const val OPERATION_ID: String =
                "af666927844308b516a117c76c2137080e6a81d60b770e1a7a90519663b9d207"

        /**
         * Minified once, when the companion object is initialised. Every request then reuses the
         * same string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation LoginTwoFactorVerifyOTPMutation(\$otp: String!, \$userId: String!) {\n" +
                        "  loginTwoFactorVerifyOTP(otp: \$otp, userIdentifier: \$userId) {\n" +
                        "    __typename\n" +
                        "    accessToken\n" +
                        "    refreshToken\n" +
                        "    message\n" +
                        "  }\n" +
                        "}"
        )

        /**
         * This name must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "LoginTwoFactorVerifyOTPMutation"
        }
    }
}
