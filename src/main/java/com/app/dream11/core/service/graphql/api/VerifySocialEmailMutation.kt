/*
 * Defines an Apollo GraphQL mutation that sends a token and a social platform to the server's
 * verifySocialEmail field and reads back a typename, a message and a success flag. The constructor
 * arguments feed the variables object, which exposes them both as a map and through an
 * InputFieldMarshaller. Request bodies are built by OperationRequestBodyComposer from the minified
 * query document. Responses go through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data and its nested VerifySocialEmail from a ResponseReader. Both
 * result classes can be written back through marshallers that share the RESPONSE_FIELDS arrays
 * used for reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.SocialPlatforms
import java.io.IOException
import java.util.LinkedHashMap
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Written out by hand with data-class members: component functions, copy, toString, equals and
 * hashCode, all based only on token and platform.
 */
class VerifySocialEmailMutation(
  private val token: String,
  private val platform: SocialPlatforms
) : Mutation<VerifySocialEmailMutation.Data, VerifySocialEmailMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so the map always lists token before platform.
            val map = LinkedHashMap<String, Any?>()
            map["token"] =
                this@VerifySocialEmailMutation.getToken()
            map["platform"] = this@VerifySocialEmailMutation.getPlatform()
            return map
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("token",
                        this@VerifySocialEmailMutation.getToken())
                    // The platform goes out as its rawValue string, not as the Kotlin enum object,
                    // while valueMap above keeps the enum itself.
                    writer.writeString("platform", this@VerifySocialEmailMutation.getPlatform().rawValue)
                }
            }
        }
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the raw and the wrapped result type, so the parsed data is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  fun getToken(): String = token

  fun getPlatform(): SocialPlatforms = platform

  override fun queryDocument(): String {
        return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
        return variables
  }

  override fun name(): OperationName {
        return OPERATION_NAME
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
  }

  /**
   * Uses the default scalar adapters and then takes the same path as the overload below.
   */
  override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes false and true in the places where the three-flag overload forwards autoPersist
        // and streamSerializeVariables.
        return OperationRequestBodyComposer.compose(this, false,
            true, scalarTypeAdapters)
  }

  override fun composeRequestBody(
    autoPersist: Boolean,
    streamSerializeVariables: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist,
           streamSerializeVariables, scalarTypeAdapters)
  }

  /**
   * Wraps the bytes in an okio Buffer, so every parse overload ends up in the BufferedSource
   * version that takes adapters.
   */
  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> {
        return parse(Buffer().write(byteString),scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  fun component1(): String = token

  fun component2(): SocialPlatforms = platform

  fun copy(token: String = this.token, platform: SocialPlatforms = this.platform): VerifySocialEmailMutation =
      VerifySocialEmailMutation(token, platform)

  override fun toString(): String = "VerifySocialEmailMutation(token=$token, platform=$platform)"

  /**
   * For example, a token hash of 97 gives 97 * 31 = 3007, and the platform's hash is added to
   * that.
   */
  override fun hashCode(): Int = token.hashCode() * 31 + platform.hashCode()

  override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifySocialEmailMutation) return false

        if (token != other.token) return false
        if (platform != other.platform) return false

        return true
  }

  /**
   * Holds the single required verifySocialEmail result; the class has no nullable state.
   */
  class Data(private val verifySocialEmail: VerifySocialEmail) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes the nested object under the same field descriptor used for reading
                    // and hands its contents to VerifySocialEmail's marshaller.
                    writer.writeObject(RESPONSE_FIELDS[0], verifySocialEmail.marshaller())
                }
            }
        }

        fun getVerifySocialEmail(): VerifySocialEmail = verifySocialEmail

        fun component1(): VerifySocialEmail = verifySocialEmail

        fun copy(verifySocialEmail: VerifySocialEmail = this.verifySocialEmail): Data = Data(verifySocialEmail)

        override fun toString(): String = "Data(verifySocialEmail=$verifySocialEmail)"

        override fun hashCode(): Int = verifySocialEmail.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (verifySocialEmail != other.verifySocialEmail) return false

            return true
        }

        companion object {
            /**
             * The field's arguments name the token and platform variables, so the descriptor
             * matches the call in the query document. The false flag marks the field as not
             * optional, which matches the !! in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("verifySocialEmail", "verifySocialEmail",
                    mapOf(
                        "token" to mapOf("kind" to "Variable", "variableName" to "token"),
                        "platform" to mapOf("kind" to "Variable", "variableName" to "platform")),
                    false,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // If the reader returns null for the object, !! throws a NullPointerException
                // instead of building a Data with a missing result.
                return Data(reader.readObject<VerifySocialEmail>(RESPONSE_FIELDS[0],
                    { VerifySocialEmail.invoke(it) }
                )!!)
            }


            /**
             * Wraps invoke so that callers which need a ResponseFieldMapper can use this class.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * The default __typename applies only when code builds the object directly, because invoke
     * always passes the value it read.
     */
    class VerifySocialEmail(
        private val __typename: String = "verifySocialEmailResponse",
        private val message: String,
        private val success: Boolean
    ) {
        fun get__typename(): String = __typename

        fun getMessage(): String = message

        fun getSuccess(): Boolean = success

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes the fields in the same order as their indices in RESPONSE_FIELDS.
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], message)
                    writer.writeBoolean(RESPONSE_FIELDS[2], success)
                }
            }
        }

        fun component1(): String = __typename

        fun component2(): String = message

        fun component3(): Boolean = success

        fun copy(
            __typename: String = this.__typename,
            message: String = this.message,
            success: Boolean = this.success
        ): VerifySocialEmail =
            VerifySocialEmail(__typename, message, success)


        override fun toString(): String =
            "VerifySocialEmail(__typename=$__typename, message=$message, success=$success)"


        /**
         * Standard 31-multiplier combination. With typename hash t and message hash m, a true
         * success gives (31 * t + m) * 31 + 1, and a false one gives (31 * t + m) * 31.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + (if (success) 1 else 0)
            return result
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VerifySocialEmail) return false

            if (__typename != other.__typename) return false
            if (message != other.message) return false
            if (success != other.success) return false

            return true
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("message", "message", null, false, null),
                ResponseField.forBoolean("success", "success", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): VerifySocialEmail {
                // Reads the three fields in index order. A null from any read throws a
                // NullPointerException through !!, since all three are declared non-optional.
                return VerifySocialEmail(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readBoolean(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<VerifySocialEmail> {
                return object : ResponseFieldMapper<VerifySocialEmail> {
                    override fun map(responseReader: ResponseReader): VerifySocialEmail {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = ""

        /**
         * trimMargin strips the leading '|' margins, and ${'$'} puts a literal dollar sign in the
         * text so that $token and $platform stay GraphQL variables and are not treated as Kotlin
         * templates. The minifier then compacts the text once, when the companion object loads.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |mutation verifySocialEmail(${'$'}token: String!, ${'$'}platform: SocialPlatforms!) {
      |  verifySocialEmail(token: ${'$'}token, platform: ${'$'}platform) {
      |    __typename
      |    message
      |    success
      |  }
      |}
    """.trimMargin())

        fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

        /**
         * Returns "verifySocialEmail", the same name that appears after the mutation keyword in
         * the query document.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String {
            return "verifySocialEmail"
        }
    }

        fun getOPERATION_NAME(): OperationName = OPERATION_NAME
    }
}
