/*
 * Sends one string variable to the saveUserTeamPreference mutation and maps the reply back into
 * Data. The variables object carries selectedPreference both as a map and through a marshaller
 * that writes it as a GraphQL string. composeRequestBody hands the operation to
 * OperationRequestBodyComposer to build the request. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which reads through responseFieldMapper into Data and then
 * SaveUserTeamPreference. Readers and marshallers index their RESPONSE_FIELDS by position, so each
 * array's order must match the fields that the query document selects.
 */
package com.app.dream11.core.service.graphql.api.userpreferences

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/** Saves the user's preferred teams: the selected squads' ids, joined with commas (SaveUserTeamPrefRequest). */
class SaveUserTeamPreferenceMutation(
  val selectedPreference: String
) : Mutation<SaveUserTeamPreferenceMutation.Data, SaveUserTeamPreferenceMutation.Data, Operation.Variables> {
  /**
   * Built once per instance from the constructor value and marked transient, so it is left out if
   * the mutation is serialized. Both the map and the marshaller must use the key
   * "selectedPreference", the same name the document declares as $selectedPreference.
   */
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // linkedMapOf keeps insertion order, so variables are listed in declaration order; here that
    // is the single entry.
    override fun valueMap(): Map<String, Any?> = linkedMapOf("selectedPreference" to selectedPreference)

    // The value is a non-null Kotlin String, which matches the String! type of the declared
    // variable.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("selectedPreference", selectedPreference)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is its own wrapped type, so the input is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Each response is mapped by Data.invoke, which reads the one top-level field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The other parse overloads all arrive here, with this mutation supplying the field mapper and
   * the document.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default adapters, which cover the built-in String scalar used by this operation.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default request has automatic persisted queries off and includes the full query document,
   * so the server receives the mutation text itself.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same request as above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query mode and whether the document text is sent.
   */
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * saveUserTeamPreference is null when the server returns null for the field, which its
   * ResponseField marks as nullable.
   */
  data class Data(
    val saveUserTeamPreference: SaveUserTeamPreference?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Writes the nested object under RESPONSE_FIELDS[0], or null when it is absent.
      it.writeObject(RESPONSE_FIELDS[0], saveUserTeamPreference?.marshaller())
    }

    companion object {
      /**
       * The arguments map records that the field takes selectedPreference from the variable of
       * that name rather than from a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("saveUserTeamPreference", "saveUserTeamPreference", mapOf(
              "selectedPreference" to mapOf("kind" to "Variable", "variableName" to "selectedPreference")), true, null)
      )

      /**
       * readObject yields null for a null field, in which case the nested reader is not called and
       * saveUserTeamPreference stays null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          saveUserTeamPreference = reader.readObject<SaveUserTeamPreference>(RESPONSE_FIELDS[0]) {
            SaveUserTeamPreference.invoke(it)
          }
      )
    }
  }

  /** What was saved. */
  data class SaveUserTeamPreference(
    val selectedPreference: String?
  ) {
    /**
     * Writes selectedPreference back as a string, null included.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], selectedPreference)
    }

    companion object {
      /**
       * Declared nullable, so a missing echo is read as null rather than failing.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("selectedPreference", "selectedPreference", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SaveUserTeamPreference = SaveUserTeamPreference(
          selectedPreference = reader.readString(RESPONSE_FIELDS[0])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "saveuserteampreference-8e2a4f71"

    /**
     * trimMargin strips everything up to each bar, and the ${'$'} escapes produce the literal
     * dollar signs of GraphQL variables. The result is minified once, when the companion object
     * initializes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation SaveUserTeamPreference(${'$'}selectedPreference: String!) {
        |  saveUserTeamPreference(selectedPreference: ${'$'}selectedPreference) { selectedPreference }
        |}
        """.trimMargin()
    )

    /**
     * Must match the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SaveUserTeamPreference"
    }
  }
}
