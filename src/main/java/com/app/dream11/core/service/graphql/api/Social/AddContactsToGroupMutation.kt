/*
 * Defines a GraphQL mutation that sends a channel URL and a list of integer user IDs (entries may
 * be null), then reads back a typed result holding a type name and a message. A caller builds an
 * instance and the Apollo runtime writes its variables through the variables marshaller and
 * composes the request body. The server's JSON is then parsed into Data through
 * responseFieldMapper, which hands the nested object to AddContactsGroup.invoke. The companion
 * holds the query text and operation name shared by every instance. It also holds four key
 * characters, set by its init block, and a character-pair cipher routine that reads them under a
 * shared lock.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import o.CipherState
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.ByteString

data class AddContactsToGroupMutation(
    val channelUrl: String,
    val userIds: List<Int?>
) : Mutation<AddContactsToGroupMutation.Data, AddContactsToGroupMutation.Data, Operation.Variables> {
  /**
   * Marked transient so it is left out of Java serialization. The object reads channelUrl and
   * userIds from the enclosing instance on each call, so valueMap and marshaller always agree with
   * the constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. Its two keys match the variable names declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().also { result ->
      result["channelUrl"] = this@AddContactsToGroupMutation.channelUrl
      result["userIds"] = this@AddContactsToGroupMutation.userIds
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("channelUrl", this@AddContactsToGroupMutation.channelUrl)
        // Every element, including null entries, goes to writeInt in list order. An empty userIds
        // list yields an empty list value.
        writer.writeList("userIds") { listItemWriter ->
          this@AddContactsToGroupMutation.userIds.forEach { listItemWriter.writeInt(it) }
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and delegates to the BufferedSource overload, so every parse
   * path ends in SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, as in the three-argument
   * overload, so the full query text is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * addContactsGroup is nullable because its ResponseField is built with the optional flag set to
   * true.
   */
  data class Data(
    val addContactsGroup: AddContactsGroup?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], addContactsGroup?.marshaller())
      }
    }

    companion object {
      /**
       * Each argument is bound to the request variable of the same name, so the server takes the
       * values that valueMap and the marshaller supply.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("addContactsGroup", "addContactsGroup", mapOf("channelUrl" to mapOf("kind" to "Variable", "variableName" to "channelUrl"), "userIds" to mapOf("kind" to "Variable", "variableName" to "userIds")), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject can give null for a null field, which leaves addContactsGroup null. Otherwise
        // the nested reader builds the object.
        return Data(reader.readObject<AddContactsGroup>(RESPONSE_FIELDS[0]) { reader ->
          AddContactsGroup.invoke(reader) })
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
    }
  }

  data class AddContactsGroup(
    val __typename: String = "AddContactsToGroupResult",
    val message: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], message)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AddContactsGroup {
        // The !! operators throw if either string is absent, which matches both fields being
        // declared non-optional.
        return AddContactsGroup(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)
      }

      fun Mapper(): ResponseFieldMapper<AddContactsGroup> = ResponseFieldMapper { AddContactsGroup.invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The keys start as zero characters. The init block below overwrites them when the companion
     * is first initialized, before decrypt can read them.
     */
    private var key0: Char = '\u0000'

    private var key1: Char = '\u0000'

    private var key2: Char = '\u0000'

    private var key3: Char = '\u0000'

    init {
      initCipherKeys()
    }

    private fun initCipherKeys() {
      key3 = '\u8a58'
      key0 = '\ud7e2'
      key1 = '\u151e'
      key2 = '\u86b2'
    }

    // Decodes character pairs with a 16-round TEA-style cipher and keeps the first `length` characters.
    private fun decrypt(data: CharArray, length: Int): String {
      // The lock is needed because CipherState.index is shared state used as the loop cursor, and
      // concurrent calls would corrupt each other's position.
      synchronized(CipherState.lock) {
        val result = CharArray(data.size)
        CipherState.index = 0
        val block = CharArray(2)
        // Reads two characters per step, so data.size must be even or data[index + 1] overflows
        // the array. length must not exceed data.size.
        while (CipherState.index < data.size) {
          block[0] = data[CipherState.index]
          block[1] = data[CipherState.index + 1]
          // sum drops by 40503 on each of the 16 rounds, so after the first round it is 58224 -
          // 40503 = 17721. Each round adjusts block[1] from block[0] with key0 and key1, then
          // block[0] from block[1] with key2 and key3. toChar keeps only the low 16 bits.
          var sum = 58224
          for (round in 0 until 16) {
            block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + key0.code) xor ((block[0].code ushr 5) + key1.code))).toChar()
            block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + key2.code) xor ((block[1].code ushr 5) + key3.code))).toChar()
            sum -= 40503
          }
          result[CipherState.index] = block[0]
          result[CipherState.index + 1] = block[1]
          CipherState.index += 2
        }
        // Characters past length are dropped, which trims any padding in the final pair.
        return String(result, 0, length)
      }
    }

    /**
     * ${'$'} emits a literal dollar sign, so Kotlin does not interpolate the GraphQL variables.
     * trimMargin strips the leading pipes before the text is minified once at companion
     * initialization.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation AddContactsToGroupMutation(${'$'}channelUrl: String!, ${'$'}userIds: [Int]!) {
        |  addContactsGroup(channelUrl: ${'$'}channelUrl, userIds: ${'$'}userIds) {
        |    __typename
        |    message
        |  }
        |}
        """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AddContactsToGroupMutation"
    }
  }
}
