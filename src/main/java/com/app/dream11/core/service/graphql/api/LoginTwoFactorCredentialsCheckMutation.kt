/*
 * Defines a GraphQL mutation for the Apollo client that sends an email, an optional password and
 * two boolean flags, and maps the reply into nested data classes. To send it, composeRequestBody
 * serializes the variables object through its InputFieldMarshaller and includes the minified
 * QUERY_DOCUMENT. To read the reply, every parse overload funnels into
 * SimpleOperationResponseParser, which uses responseFieldMapper. That mapper builds Data, which
 * reads LoginTwoFactorCheckCredentials, which in turn reads OtpResponse, each through its
 * companion invoke. Each class's marshaller walks the same RESPONSE_FIELDS in the same index order
 * to write the object back out.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField

import java.io.IOException

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The password parameter defaults to Input.absent(), so callers may leave it out entirely. The
 * other three parameters have no default and must always be given.
 */
data class LoginTwoFactorCredentialsCheckMutation(val email: String, val password: Input<String> = Input.absent(), val sendOTP: Boolean, val skipPasswordValidation: Boolean) : Mutation<LoginTwoFactorCredentialsCheckMutation.Data, LoginTwoFactorCredentialsCheckMutation.Data, Operation.Variables>{


	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	/**
	 * Data(responseReader) here resolves to the companion operator invoke, not to the constructor,
	 * because no constructor of Data takes a ResponseReader.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return object: ResponseFieldMapper<Data>{
			override fun map(responseReader: ResponseReader): Data {
				return Data(responseReader)
			}
		}
	}

	/**
	 * The raw data type and the wrapped type are both Data, so the value passes through unchanged,
	 * including null.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}

	/**
	 * Every other parse overload ends up here. The parser reads the response stream and hands its
	 * data part to responseFieldMapper. An IOException from reading the source propagates to the
	 * caller.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Parses the given [byteString] with the given [scalarTypeAdapters].
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(Buffer().write(byteString), scalarTypeAdapters)

	/**
	 * Same as the two-argument stream parse, but with the default scalar adapters, since this
	 * operation declares no custom scalars in its fields.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

	/**
	 * Parses the given [byteString] with the default scalarTypeAdapters.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Returns a [ByteString] representation of this request body.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

	/**
	 * Passing autoPersistQueries false and withQueryDocument true puts the full query text in the
	 * body instead of relying on a stored hash.
	 */
	override fun composeRequestBody() = OperationRequestBodyComposer.compose(this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose persisted-query mode, where OPERATION_ID can identify the query in
     * place of its text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

    override fun operationId(): String {
        return OPERATION_ID
    }

	@Transient
	private val variables: Operation.Variables = object: Operation.Variables() {
		override fun valueMap(): Map<String, Any?> {
			// The password key is added only when the Input is defined. For example, with
			// Input.absent() the map holds three keys (email, sendOTP and skipPasswordValidation).
			// With a defined Input whose value is null, the key is present with a null value.
			val result = mutableMapOf<String, Any?>()
			result["email"] = email
			if (password.defined) {
				result["password"] = password.value
			}
			result["sendOTP"] = sendOTP
			result["skipPasswordValidation"] = skipPasswordValidation
			return result
		}

		override fun marshaller(): InputFieldMarshaller {
			return object: InputFieldMarshaller {
				/**
				 * This follows the same password rule as valueMap, so the JSON variables and the
				 * value map always list the same keys.
				 */
				override fun marshal(writer: InputFieldWriter) {
					writer.writeString("email", email)
					if (password.defined) {
						writer.writeString("password", password.value)
					}
					writer.writeBoolean("sendOTP", sendOTP)
					writer.writeBoolean("skipPasswordValidation", skipPasswordValidation)
				}
			}
		}
	}

	/**
	 * Root of the reply. Its single field is non-nullable, so a reply without
	 * loginTwoFactorCheckCredentials cannot be turned into Data.
	 */
	data class Data(val loginTwoFactorCheckCredentials: LoginTwoFactorCheckCredentials) : Operation.Data{
		companion object {
			/**
			 * There is one object field whose four arguments each refer by name to a variable of
			 * the same name. The false flag marks the field as non-optional.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("loginTwoFactorCheckCredentials", "loginTwoFactorCheckCredentials", mapOf<String, Any>("email" to mapOf<String, Any>("kind" to "Variable", "variableName" to "email"), "password" to mapOf<String, Any>("kind" to "Variable", "variableName" to "password"), "sendOTP" to mapOf<String, Any>("kind" to "Variable", "variableName" to "sendOTP"), "skipPasswordValidation" to mapOf<String, Any>("kind" to "Variable", "variableName" to "skipPasswordValidation")), false, null))
			/**
			 * Each call returns a new anonymous mapper that simply delegates to invoke.
			 */
			fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data {
                    return invoke(responseReader)
                }
            }
			}

			operator fun invoke(reader: ResponseReader): Data {
				// The !! throws NullPointerException when the reader yields null for this required
				// object, instead of building a Data with a missing field.
				return Data(loginTwoFactorCheckCredentials = reader.readObject<LoginTwoFactorCheckCredentials>(RESPONSE_FIELDS[0]) {
					LoginTwoFactorCheckCredentials.Mapper().map(it)
				}!!)
			}
		}

		/**
		 * Mirrors invoke by writing the one field through the nested object's own marshaller.
		 */
		override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(RESPONSE_FIELDS[0], loginTwoFactorCheckCredentials.marshaller())
                }
            }
		}
    }

	/**
	 * Every field except __typename is nullable, matching the optional flag set to true on entries
	 * 1 to 4 of RESPONSE_FIELDS.
	 */
	data class LoginTwoFactorCheckCredentials(val __typename: String = "LoginTwoFactorCheckCredentialsData", val isMobileVerified: Boolean?, val maskedMobileNumber: String?, val userIdentifier: String?, val otpResponse: OtpResponse?) {
		companion object {
			/**
			 * invoke and marshaller both address these entries by index (0 __typename through 4
			 * otpResponse). Reordering this array means updating both of them.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forBoolean("isMobileVerified", "isMobileVerified", null, true, null), ResponseField.forString("maskedMobileNumber", "maskedMobileNumber", null, true, null), ResponseField.forString("userIdentifier", "userIdentifier", null, true, null), ResponseField.forObject("otpResponse", "otpResponse", null, true, null))
			fun Mapper(): ResponseFieldMapper<LoginTwoFactorCheckCredentials> {
                return object : ResponseFieldMapper<LoginTwoFactorCheckCredentials> {
                override fun map(responseReader: ResponseReader): LoginTwoFactorCheckCredentials {
                    return invoke(responseReader)
                }
            }
			}

			operator fun invoke(reader: ResponseReader): LoginTwoFactorCheckCredentials {
				// Only __typename is forced non-null. The other fields, including otpResponse,
				// keep whatever null the reader yields.
				return LoginTwoFactorCheckCredentials(__typename = reader.readString(RESPONSE_FIELDS[0])!!, isMobileVerified = reader.readBoolean(RESPONSE_FIELDS[1]), maskedMobileNumber = reader.readString(RESPONSE_FIELDS[2]), userIdentifier = reader.readString(RESPONSE_FIELDS[3]), otpResponse = reader.readObject<OtpResponse>(RESPONSE_FIELDS[4]) {
					OtpResponse.Mapper().map(it)
				})
			}
		}

		fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeBoolean(RESPONSE_FIELDS[1], isMobileVerified)
                    writer.writeString(RESPONSE_FIELDS[2], maskedMobileNumber)
                    writer.writeString(RESPONSE_FIELDS[3], userIdentifier)
                    // The safe call passes a null marshaller when there is no OTP response, so the
                    // field is written as null.
                    writer.writeObject(RESPONSE_FIELDS[4], otpResponse?.marshaller())
                }
            }
		}
    }

	/**
	 * userIdentifier and the four Int counters are required. message and successful are nullable.
	 */
	data class OtpResponse(val __typename: String = "OtpResponse", val userIdentifier: String, val remainingResendCount: Int, val retryAfter: Int, val message: String?, val successful: Boolean?, val otpAttemptCount: Int, val resendButtonActive: Int) {
		companion object {
			/**
			 * Indices 0 to 7 follow the order of the query's selection set. invoke and marshaller
			 * both depend on this order.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("userIdentifier", "userIdentifier", null, false, null), ResponseField.forInt("remainingResendCount", "remainingResendCount", null, false, null), ResponseField.forInt("retryAfter", "retryAfter", null, false, null), ResponseField.forString("message", "message", null, true, null), ResponseField.forBoolean("successful", "successful", null, true, null), ResponseField.forInt("otpAttemptCount", "otpAttemptCount", null, false, null), ResponseField.forInt("resendButtonActive", "resendButtonActive", null, false, null))
			fun Mapper(): ResponseFieldMapper<OtpResponse> {
                return object : ResponseFieldMapper<OtpResponse> {
                override fun map(responseReader: ResponseReader): OtpResponse {
                    return invoke(responseReader)
                }
            }
			}

			operator fun invoke(reader: ResponseReader): OtpResponse {
				// Each required field (indices 0, 1, 2, 3, 6 and 7) is unwrapped with !!, so a
				// null there throws. message and successful pass null straight through. The toInt
				// call converts the reader's integer result to the Int stored in the class.
				return OtpResponse(__typename = reader.readString(RESPONSE_FIELDS[0])!!, userIdentifier = reader.readString(RESPONSE_FIELDS[1])!!, remainingResendCount = reader.readInt(RESPONSE_FIELDS[2])!!.toInt(), retryAfter = reader.readInt(RESPONSE_FIELDS[3])!!.toInt(), message = reader.readString(RESPONSE_FIELDS[4]), successful = reader.readBoolean(RESPONSE_FIELDS[5]), otpAttemptCount = reader.readInt(RESPONSE_FIELDS[6])!!.toInt(), resendButtonActive = reader.readInt(RESPONSE_FIELDS[7])!!.toInt())
			}
		}

		/**
		 * Writes the fields in the same index order that invoke reads them.
		 */
		fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], userIdentifier)
                    writer.writeInt(RESPONSE_FIELDS[2], remainingResendCount)
                    writer.writeInt(RESPONSE_FIELDS[3], retryAfter)
                    writer.writeString(RESPONSE_FIELDS[4], message)
                    writer.writeBoolean(RESPONSE_FIELDS[5], successful)
                    writer.writeInt(RESPONSE_FIELDS[6], otpAttemptCount)
                    writer.writeInt(RESPONSE_FIELDS[7], resendButtonActive)
                }
            }
		}
    }

	companion object {
		/**
		 * A fixed identifier string that operationId() returns for this operation.
		 */
		const val OPERATION_ID = "529176fe2074142e1390f16cd61db1bfb4262e5af1f6469e0e0fd2da13b9d420"
		/**
		 * The ${'$'} form inserts a literal dollar sign, because a bare $email would be a Kotlin
		 * string template. The password variable is declared as a nullable String, which lets the
		 * marshaller omit it. The text is trimmed of indentation and then minified once, when the
		 * companion object is initialized.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
			mutation LoginTwoFactorCredentialsCheck(${'$'}email: String!, ${'$'}password: String, ${'$'}sendOTP: Boolean!, ${'$'}skipPasswordValidation: Boolean!) {
			  loginTwoFactorCheckCredentials(email: ${'$'}email, password: ${'$'}password, sendOTP: ${'$'}sendOTP, skipPasswordValidation:${'$'}skipPasswordValidation) {
			    __typename
			    isMobileVerified
			    maskedMobileNumber
			    userIdentifier
			    otpResponse {
			      __typename
			      userIdentifier
			      remainingResendCount
			      retryAfter
			      message
			      successful
			      otpAttemptCount
			      resendButtonActive
			    }
			  }
			}
			""".trimIndent())

        /**
         * Returned by name(). It matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "LoginTwoFactorCredentialsCheck"
            }
        }
    }
}
