/*
 * Builds a GraphQL mutation that records a vote for one option of a poll and reads back a nullable
 * boolean result. The pollId and optionId properties feed the variables object, which
 * OperationRequestBodyComposer serialises with QUERY_DOCUMENT into the request body. Replies go
 * through SimpleOperationResponseParser, which calls responseFieldMapper to build Data from the
 * single vote field. The companion holds the query text and operation name, plus a
 * character-decoding helper that shares XorString's counters under its lock.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import o.XorString
import okio.ByteString

/**
 * Being a data class, equality and hashCode use only pollId and optionId, not the variables field.
 */
data class RegisterVoteMutation(
  public val pollId: String,
  public val optionId: Int
) : Mutation<RegisterVoteMutation.Data, RegisterVoteMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mapOf<String, Any?>(
        "pollId" to this@RegisterVoteMutation.pollId,
        "optionId" to this@RegisterVoteMutation.optionId
      )

    // The keys must match the $-names in QUERY_DOCUMENT, and the writer types must match their
    // declared types, String! and Int!.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeString("pollId", this@RegisterVoteMutation.pollId)
          writer.writeInt("optionId", this@RegisterVoteMutation.optionId)
        }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the response and the wrapped type, so the parsed value passes through unchanged,
   * null included.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data>
      {
      override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

  /**
   * The other three parse overloads funnel here. A ByteString is first copied into a Buffer, and
   * missing adapters default to ScalarTypeAdapters.DEFAULT.
   */
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text with automatic persisted queries off; the three-argument overload
   * lets callers set both flags.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    public val `vote`: Boolean?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeBoolean(RESPONSE_FIELDS[0], vote)
        }

    companion object {
      /**
       * A null vote in the reply yields Data(vote = null), since the field is nullable.
       */
      operator fun invoke(reader: ResponseReader): RegisterVoteMutation.Data {
        return Data(vote = reader.readBoolean(RESPONSE_FIELDS[0]))
      }

      public fun Mapper(): ResponseFieldMapper<RegisterVoteMutation.Data> =
          object: ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }

      /**
       * The server argument selectedOption is bound to the variable $optionId, and pollId to
       * $pollId. The true flag marks vote as optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forBoolean(
          "vote",
          "vote",
          mapOf<String, Any>(
              "pollId" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "pollId"
                    ), 
              "selectedOption" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "optionId"
                    )
              ),
          true,
          null
      ))
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    // Shift subtracted from every decoded character
    private var keyShift : Int = 0

    /**
     * Companion initializers run in declaration order, so keyShift is already 124 before
     * QUERY_DOCUMENT and OPERATION_NAME are built.
     */
    init {
        initKey()
    }


    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation registerVoteMutation(\$pollId:String!, \$optionId:Int!) {\n" + "  vote(pollId: \$pollId, selectedOption:\$optionId)\n" + "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "registerVoteMutation"
    }

      private  fun initKey() {
          keyShift = 124
      }

      // Decodes an obfuscated string: shifts each char, rotates the result and optionally reverses it
      private fun decode(chars: CharArray, shift: Int, reverse: Boolean, rotation: Int, length: Int): String {
          // The loop index, current char and offset live in XorString and are shared. The whole
          // decode holds XorString.lock so that concurrent calls cannot overwrite each other's
          // counters.
          return synchronized(XorString.lock) {
              var result = CharArray(length)
              XorString.index = 0
              while (XorString.index < length) {
                  XorString.current = chars[XorString.index]
                  // Each output char is the input code plus shift minus keyShift. For example,
                  // code 200 with shift 10 and keyShift 124 gives 86.
                  result[XorString.index] = (XorString.current.toInt() + shift).toChar()
                  result[XorString.index] = (result[XorString.index].toInt() - keyShift).toChar()
                  XorString.index++
              }

              // Rotates left by rotation places: with length 5 and rotation 2, [a,b,c,d,e] becomes
              // [c,d,e,a,b]. A rotation larger than length makes arraycopy throw
              // IndexOutOfBoundsException.
              if (rotation > 0) {
                  XorString.offset = rotation
                  val copy = CharArray(length)
                  System.arraycopy(result, 0, copy, 0, length)
                  System.arraycopy(copy, 0, result, length - XorString.offset, XorString.offset)
                  System.arraycopy(copy, XorString.offset, result, 0, length - XorString.offset)
              }
              // Reversal runs after rotation, so [c,d,e,a,b] ends as [b,a,e,d,c].
              if (reverse) {
                  val reversed = CharArray(length)
                  XorString.index = 0
                  while (XorString.index < length) {
                      reversed[XorString.index] = result[length - XorString.index - 1]
                      XorString.index++
                  }
                  result = reversed
              }
              String(result)
          }
      }
    }
  }
