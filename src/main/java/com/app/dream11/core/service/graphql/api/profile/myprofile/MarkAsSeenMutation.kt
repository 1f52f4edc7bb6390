/*
 * Defines a GraphQL mutation for the Apollo runtime that sends one awardMarkAsSeen input as the
 * $awards variable and reads back an optional markAwardAsSeen object holding a typename and a
 * nullable success flag. The outer class supplies the document text, operation name and variables,
 * and Apollo composes the request body from them. The JSON reply goes through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data in turn
 * builds MarkAwardAsSeen. The marshaller methods walk the same RESPONSE_FIELDS arrays in the other
 * direction to write the objects back out.
 */
package com.app.dream11.core.service.graphql.api.profile.myprofile

import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AwardMarkAsSeen
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class MarkAsSeenMutation(
  val awards: AwardMarkAsSeen
) : Mutation<MarkAsSeenMutation.Data, MarkAsSeenMutation.Data, Operation.Variables> {

  /**
   * Captures awards from the constructor once per instance, and the annotation marks the backing
   * field transient for Java serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // valueMap exposes the raw input, while marshaller writes it through the input type's own
    // marshaller; both use the key "awards", which must match $awards in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> {
      return LinkedHashMap<String, Any>().apply {
        put("awards", awards)
      }
    }
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("awards", awards.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the parsed and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { reader -> Data(reader) }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copying the bytes into an okio Buffer lets every parse overload end in the BufferedSource
   * version.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body is built without auto-persisting and with the full document text included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  data class Data(
    val markAwardAsSeen: MarkAwardAsSeen?
  ) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], markAwardAsSeen?.marshaller())
      }
    }

    override fun toString(): String {
      return "Data(markAwardAsSeen=$markAwardAsSeen)"
    }

    companion object {
      /**
       * The argument map tells Apollo that markAsSeen takes its value from the awards variable
       * rather than a literal. The true flag marks the field nullable, so a null result yields
       * Data with markAwardAsSeen set to null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "markAwardAsSeen",
          "markAwardAsSeen",
          mapOf(
          "markAsSeen" to ( mapOf(
            "kind" to ( "Variable"),
            "variableName" to ( "awards")
          )
      )), true, null))

      operator fun invoke(reader: ResponseReader): Data {
        // The nested reader given to the lambda is positioned on the markAwardAsSeen object and is
        // passed to MarkAwardAsSeen's invoke.
        val markAwardAsSeen = reader.readObject<MarkAwardAsSeen>(RESPONSE_FIELDS[0]) { reader ->
          MarkAwardAsSeen(reader)
        }
        return Data(
          markAwardAsSeen = markAwardAsSeen
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> =
          ResponseFieldMapper { reader -> Data(reader) }
    }
  }

  /**
   * The default typename only applies to objects built in code; parsed objects take it from the
   * response.
   */
  data class MarkAwardAsSeen(
    val __typename: String = "SeenAwardRes",
    val success: Boolean?
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], success)
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MarkAwardAsSeen) return false

      return this.__typename == other.__typename &&
          this.success == other.success
    }

    override fun hashCode(): Int {
      // Uses the usual 31 multiplier, and a null success contributes 0, so two objects with the
      // same typename and null success hash alike.
      return __typename.hashCode() * 31 + (success?.hashCode() ?: 0)
    }

    override fun toString(): String {
      return "MarkAwardAsSeen(" +
          "__typename=$__typename, " +
          "success=$success)"
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): MarkAwardAsSeen {
        // The typename field is declared non-nullable, so the !! throws if the response lacks it,
        // whereas a missing success just stays null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val success = reader.readBoolean(RESPONSE_FIELDS[1])
        return MarkAwardAsSeen(
          __typename = __typename,
          success = success
        )
      }

      fun Mapper(): ResponseFieldMapper<MarkAwardAsSeen> =
          ResponseFieldMapper { reader -> MarkAwardAsSeen(reader) }
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * The raw string uses ${'$'} to emit a literal dollar sign for the variable, and the minifier
     * compacts the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation MarkAsSeen(${'$'}awards: awardMarkAsSeen!) {
        |  markAwardAsSeen(markAsSeen: ${'$'}awards) {
        |    __typename
        |    success
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The returned name matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MarkAsSeen"
    }
  }
}
