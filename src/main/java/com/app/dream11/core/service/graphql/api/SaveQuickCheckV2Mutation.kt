/*
 * Describes one GraphQL mutation for Apollo: the three optional constructor inputs become request
 * variables, the minified query text and operation name identify the request, and the nested Data
 * and SaveQuickCheckV2 classes turn the response into typed values. A request goes out through
 * composeRequestBody, which sends the query document and the variables built from only the inputs
 * that are defined. A reply comes back through parse, which hands this operation to Apollo's
 * parser; that parser reads the saveQuickCheckV2 object through Data.invoke and then its
 * __typename and success scalars through SaveQuickCheckV2.invoke. Each nested class keeps its own
 * RESPONSE_FIELDS array, and its reading and writing code index into it by position.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every input defaults to Input.absent(), so a caller sets only the ones to send;
 * Input.optional(null) is different, because it counts as defined and sends an explicit null.
 */
data class SaveQuickCheckV2Mutation (
  val stateId: Input<Int> = Input.absent(),
  val dob: Input<String> = Input.absent(),
  val aadhaar: Input<String> = Input.absent()
) : Mutation<SaveQuickCheckV2Mutation.Data, SaveQuickCheckV2Mutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a map of just the defined inputs; with only dob set, the result has a single "dob"
    // entry, and with none set it is empty.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (stateId.defined) {
        result["stateId"] = stateId.value
      }
      if (dob.defined) {
        result["dob"] = dob.value
      }
      if (aadhaar.defined) {
        result["aadhaar"] = aadhaar.value
      }
      return result
    }

    // Writes the same defined inputs as valueMap, with stateId as an integer and the other two as
    // strings; an undefined input is skipped rather than written as null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      if (stateId.defined) {
        it.writeInt("stateId", stateId.value)
      }
      if (dob.defined) {
        it.writeString("dob", dob.value)
      }
      if (aadhaar.defined) {
        it.writeString("aadhaar", aadhaar.value)
      }
    }
  }

  /**
   * Data needs no wrapping because this operation uses the same class for its data and its wrapped
   * data.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and turns automatic persisting off; the three-argument overload lets
   * a caller choose both settings.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this,false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this,false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this,autoPersist,withQueryDocument,scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  data class Data(
    val saveQuickCheckV2: SaveQuickCheckV2
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], saveQuickCheckV2.marshaller())
    }

    companion object {
      /**
       * The arguments map tells Apollo that each argument of saveQuickCheckV2 takes its value from
       * the operation variable of the same name.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
          "saveQuickCheckV2",
          "saveQuickCheckV2",
          mapOf<String, Any>(
            "stateId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "stateId"
            ),
            "dob" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "dob"
            ),
            "aadhaar" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "aadhaar"
            )
          ),
          false,
          null
        )
      )

      /**
       * Reads the non-null saveQuickCheckV2 object with a nested reader; if the response holds
       * null there, the !! throws a NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.readObject<SaveQuickCheckV2>(RESPONSE_FIELDS[0]) { reader2 ->
          SaveQuickCheckV2(reader2)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class SaveQuickCheckV2(
    val __typename: String = "QuickCheckResultV2",
    val success: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeBoolean(RESPONSE_FIELDS[1], success)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("success", "success", null, false, null)
      )

      /**
       * Reads the fields in RESPONSE_FIELDS order; a missing __typename or success throws at the
       * !!, since both fields are declared non-null.
       */
      operator fun invoke(reader: ResponseReader): SaveQuickCheckV2 = SaveQuickCheckV2(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readBoolean(RESPONSE_FIELDS[1])!!
      )

      fun Mapper(): ResponseFieldMapper<SaveQuickCheckV2> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SaveQuickCheckV2"
    }

    /**
     * Minified once when the companion loads; the escaped dollar signs stop Kotlin from treating
     * $stateId and the other variables as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation SaveQuickCheckV2(\$stateId: Int, \$dob: String, \$aadhaar: String) {\n" +
        "  saveQuickCheckV2(stateId: \$stateId, dob: \$dob, aadhaar: \$aadhaar) {\n" +
        "    __typename\n" +
        "    success\n" +
        "  }\n" +
        "}")

    const val OPERATION_ID: String =
        "3738b3c37fe65736865024442172a22455b1da0ea11082b678ba318eddd4c1b5"
  }
}
