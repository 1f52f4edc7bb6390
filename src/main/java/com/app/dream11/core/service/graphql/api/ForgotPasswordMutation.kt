package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import java.io.IOException
import o.ByteSource
import o.FieldMapper
import o.FieldMarshaller
import o.FieldReader
import o.FieldWriter
import o.GraphqlOperation
import o.InputMarshaller
import o.InputWriter
import o.MemoryBuffer
import o.OperationName
import o.OperationResponse
import o.OptionalInput
import o.QueryMinifier
import o.RequestBodyComposer
import o.ResponseParser
import o.TypeAdapters
import okio.ByteString

data class ForgotPasswordMutation(
    val email: String,
    val site: String,
    val appInfo: OptionalInput<AppInfoRequest> = OptionalInput.absent()
) : Mutation<ForgotPasswordMutation.Data, ForgotPasswordMutation.Data, GraphqlOperation.Variables> {

    private val variables: GraphqlOperation.Variables = object : GraphqlOperation.Variables {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["email"] = email
            result["site"] = site
            if (appInfo.defined) {
                result["appInfo"] = appInfo.value
            }
            return result
        }

        override fun marshaller(): InputMarshaller = object : InputMarshaller {
            override fun marshal(writer: InputWriter) {
                writer.writeString("email", email)
                writer.writeString("site", site)
                if (appInfo.defined) {
                    writer.writeObject("appInfo", if (appInfo.value != null) appInfo.value!!.marshaller() else null)
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): GraphqlOperation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): FieldMapper<Data> = object : FieldMapper<Data> {
        override fun map(responseReader: FieldReader): Data {
            return Data.invoke(responseReader)
        }
    }

    @Throws(IOException::class)
    override fun parse(source: ByteSource, scalarTypeAdapters: TypeAdapters): OperationResponse<Data> {
        return ResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: TypeAdapters): OperationResponse<Data> {
        return parse(MemoryBuffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: ByteSource): OperationResponse<Data> {
        return parse(source, TypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): OperationResponse<Data> {
        return parse(byteString, TypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: TypeAdapters): ByteString {
        return RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return RequestBodyComposer.compose(this, false, true, TypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: TypeAdapters
    ): ByteString {
        return RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Data returned by the mutation.
     */
    data class Data(
        val forgotPassword: ForgotPassword
    ) : GraphqlOperation.Data {
        override fun marshaller(): FieldMarshaller = object : FieldMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeObject(RESPONSE_FIELDS[0], forgotPassword.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.`HaptikSDK$a`(
                    "forgotPassword",
                    "forgotPassword",
                    mapOf(
                        "email" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "email"
                        ),
                        "site" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "site"
                        ),
                        "appInfo" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "appInfo"
                        )
                    ),
                    false,
                    null
                )
            )

            fun invoke(reader: FieldReader): Data {
                return Data(
                    forgotPassword = reader.readObject(RESPONSE_FIELDS[0]) {
                        ForgotPassword.invoke(it)
                    }!!
                )
            }

            fun Mapper(): FieldMapper<Data> {
                return object : FieldMapper<Data> {
                    override fun map(responseReader: FieldReader): Data {
                        return Data.invoke(responseReader)
                    }
                }
            }
        }
    }

    data class ForgotPassword(
        val __typename: String = "ForgotPasswordResponse",
        val msg: String
    ) {
        fun marshaller(): FieldMarshaller = object : FieldMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], msg)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.`HaptikSDK$b`("__typename", "__typename", null, false, null),
                ResponseField.`HaptikSDK$b`("msg", "msg", null, false, null)
            )

            fun invoke(reader: FieldReader): ForgotPassword {
                return ForgotPassword(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    msg = reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): FieldMapper<ForgotPassword> {
                return object : FieldMapper<ForgotPassword> {
                    override fun map(responseReader: FieldReader): ForgotPassword {
                        return ForgotPassword.invoke(responseReader)
                    }
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = ""

        val QUERY_DOCUMENT: String = QueryMinifier.minify(
            "mutation forgotPassword(\$email: String!, \$site: String!, \$appInfo: AppInfoRequest) {\n" +
                    "  forgotPassword(email: \$email, site: \$site, appInfo:\$appInfo) {\n" +
                    "    __typename\n" +
                    "    msg\n" +
                    "  }\n" +
                    "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "forgotPassword"
            }
        }
    }
}
