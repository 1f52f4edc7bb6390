/*
 * Sends one id to the updateUserNetLossShownLevel field and reads back only the returned object's
 * __typename. The variables come from UpdateUserNetLossShownLevelMutationVariables1, built from
 * this instance. SimpleOperationResponseParser parses the response through responseFieldMapper
 * into Data, and then into UpdateUserNetLossShownLevel. The field is declared optional, so a null
 * answer from the server leaves Data.updateUserNetLossShownLevel null instead of failing the
 * parse.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Records the net-loss level last shown to the user. Its variables (UpdateUserNetLossShownLevelMutationVariables1
 * and their marshaller, each with its own string decoder), reader and mappers are the pieces beside it; nothing in
 * the tree names the answer's own fields, so it selects its __typename.
 */
data class UpdateUserNetLossShownLevelMutation(
  val id: String
) : Mutation<UpdateUserNetLossShownLevelMutation.Data, UpdateUserNetLossShownLevelMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = UpdateUserNetLossShownLevelMutationVariables1(this)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns a new UpdateUserNetLossShownLevelMutationResponseFieldMapperInlinedInvoke1 on each
   * call rather than a shared instance.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = UpdateUserNetLossShownLevelMutationResponseFieldMapperInlinedInvoke1()

  /**
   * All four parse overloads funnel here. ByteStrings are first copied into an okio Buffer, and
   * calls without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false, true composes a body with the full document and no persisted-query hash; only the
   * three-argument overload changes those flags.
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

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val updateUserNetLossShownLevel: UpdateUserNetLossShownLevel?
  ) : Operation.Data {
    /**
     * The ?. hands writeObject a null marshaller when the field is null, mirroring optional true
     * in RESPONSE_FIELDS.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateUserNetLossShownLevel?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's id argument to the operation variable id, matching
       * updateUserNetLossShownLevel(id: $id) in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("updateUserNetLossShownLevel", "updateUserNetLossShownLevel", mapOf<String, Any>(
                    "id" to mapOf("kind" to "Variable", "variableName" to "id")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = UpdateUserNetLossShownLevelMutationDataCompanionMapperInlinedInvoke1()

      /**
       * readObject yields null for a null field without calling the reader, so there is no !!
       * here, unlike the nested __typename read.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          updateUserNetLossShownLevel = reader.readObject(RESPONSE_FIELDS[0], UpdateUserNetLossShownLevelMutationDataCompanionInvoke1UpdateUserNetLossShownLevel1)
      )
    }
  }

  /**
   * Holds only __typename because the document selects nothing else on this field.
   */
  data class UpdateUserNetLossShownLevel(
    val __typename: String = "UpdateUserNetLossShownLevel"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<UpdateUserNetLossShownLevel> = UpdateUserNetLossShownLevelMutationUpdateUserNetLossShownLevelCompanionMapperInlinedInvoke1()

      /**
       * The !! throws NullPointerException if the object lacks __typename, which its ResponseField
       * marks non-optional.
       */
      operator fun invoke(reader: ResponseReader): UpdateUserNetLossShownLevel = UpdateUserNetLossShownLevel(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  companion object {
    /**
     * Returned by operationId() and used by the composer for persisted queries, so it is paired
     * with this exact QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String = "7c0874496043ee83ebdf4ed896f09142f8f2e1b4df7ac17324bcbd8272fdcefa"

    /**
     * \$ escapes the dollar in a regular string. minify turns the newline-joined text into one
     * compact line before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation UpdateUserNetLossShownLevel(\$id: String!) {\n" +
        "  updateUserNetLossShownLevel(id: \$id) {\n" +
        "    __typename\n" +
        "  }\n" +
        "}")

    /**
     * Must equal the operation name in QUERY_DOCUMENT, UpdateUserNetLossShownLevel.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateUserNetLossShownLevel"
    }
  }
}
