/*
 * Defines a GraphQL mutation that sends one verification id to the bankUnlink field and reads back
 * a type name and an optional message. The outer class gives the Apollo client the minified query
 * text, the variables and the operation name. composeRequestBody packs these into a request body.
 * The parse overloads pass the server bytes through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data reads the bankUnlink object and hands the nested reader
 * to BankUnlink, and each companion's RESPONSE_FIELDS array fixes the order in which fields are
 * read and written.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.ByteString

data class UnlinkBankAccountMutation(
  val verificationId: String
) : Mutation<UnlinkBankAccountMutation.Data, UnlinkBankAccountMutation.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke<Data> { Data(it) }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["verificationId"] = verificationId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("verificationId", verificationId)
        }
      }
    }
  }

  override fun wrapData(data: Data?): Data? = data

  override fun operationId(): String = OPERATION_ID

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that the BufferedSource overload does the actual parsing.
   * The two overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false for autoPersistQueries and true for withQueryDocument means the body carries the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val bankUnlink: BankUnlink
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeObject(RESPONSE_FIELDS[0], bankUnlink.marshaller())
    }

    companion object {
      /**
       * The argument map tells Apollo that the bankUnlink argument comes from the operation
       * variable verificationId rather than a literal. The false flag marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("bankUnlink", "bankUnlink", mapOf<String, Any?>(
              "verificationId" to mapOf<String, Any?>(
                  "kind" to "Variable",
                  "variableName" to "verificationId"
              )
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! turns a missing bankUnlink object into a NullPointerException, in line with the
        // non-null flag declared above.
        val bankUnlink = reader.readObject<BankUnlink>(RESPONSE_FIELDS[0]) { reader ->
          BankUnlink(reader = reader)
        }!!
        return Data(bankUnlink = bankUnlink)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { invoke(reader = it) }
    }
  }

  /**
   * The __typename default of "bankUnlinkResult" only applies when the object is built in code.
   * invoke always takes the value the server sent.
   */
  data class BankUnlink(
    val `__typename`: String = "bankUnlinkResult",
    val msg: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeString(RESPONSE_FIELDS[1], msg)
    }

    companion object {
      /**
       * Index 0 is required and index 1 is nullable. marshaller and invoke address fields by these
       * indexes, so reordering the array would swap which value lands in which field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("msg", "msg", null, true, null)
      )

      /**
       * A null __typename throws here, while a null msg is kept as null.
       */
      operator fun invoke(reader: ResponseReader): BankUnlink = BankUnlink(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          msg = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<BankUnlink> = ResponseFieldMapper.invoke<BankUnlink> { invoke(reader
          = it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The escaped dollar signs keep $verificationId as literal GraphQL text instead of Kotlin
     * string templates. The minifier then strips the newlines and indentation before the document
     * is used.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UnlinkBankAccount(\$verificationId:String!) {\n" +
        "  bankUnlink(verificationId:\$verificationId) {\n" +
        "    __typename\n" +
        "    msg\n" +
        "  }\n" +
        "}")

    /**
     * name() returns the fixed operation name shared by every instance.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UnlinkBankAccount"
    }
  }
}
