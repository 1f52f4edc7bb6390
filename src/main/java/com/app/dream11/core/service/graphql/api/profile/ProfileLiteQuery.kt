/*
 * Defines a GraphQL query with no variables that fetches the current user's type name, short
 * referral code and onboarding flag, and converts between that response and Kotlin objects.
 * Outgoing requests are built by OperationRequestBodyComposer from this operation and its query
 * document. Incoming bytes go through SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data, and Data in turn builds Me. Each marshaller writes the same
 * fields back in the order its reader reads them.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

public class ProfileLiteQuery : Query<ProfileLiteQuery.Data, ProfileLiteQuery.Data, Operation.Variables> {
  public override fun operationId(): String = OPERATION_ID

  /**
   * Returns the parsed data unchanged, because the query's data and wrapped-data types are the
   * same.
   */
  public override fun wrapData(`data`: ProfileLiteQuery.Data?) = data

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds Data from a reader positioned at the root of the response, through the Data companion's
   * invoke.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Every other parse overload ends here: ByteStrings are copied into a Buffer first, and calls
   * without adapters use ScalarTypeAdapters.DEFAULT.
   */
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and turns automatic persisted queries off; only the scalar
   * adapters vary.
   */
  public override fun composeRequestBody(state: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = state
  )

  /**
   * Same body as the overload above, but with the default scalar adapters.
   */
  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller choose both persisted-query flags, for example sending only the query hash.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    state: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = state
  )

  /**
   * Data from the response after executing this GraphQL operation
   */
  public data class Data(
    public val me: Me
  ) : Operation.Data {
    // Mirrors invoke by nesting Me's own marshaller under the single root field.
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(responseName = "", fieldName = "", arguments = null, optional =
          false, conditions = null)
        )

      /**
       * The double-bang makes parsing throw NullPointerException when the reader returns null for
       * the root object, so Data never holds a missing user.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
            Me(reader)
          }!!

        return Data(me)
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }

  public data class Me(
    public val __typename: String = "User",
    public val shortRefCode: String?,
    public val showOnboarding: Boolean
  ) {
    /**
     * Writes fields by the same indices that invoke reads, so shortRefCode may be written as null
     * while the other two may not.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], shortRefCode)
      writer.writeBoolean(RESPONSE_FIELDS[2], showOnboarding)
    }

    public companion object {
      /**
       * Indices 0 to 2 are shared by invoke and marshaller, so reordering this array means
       * changing both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments
          = null, optional = false, conditions = null),
          ResponseField.forString(responseName = "shortRefCode", fieldName = "shortRefCode",
          arguments = null, optional = true, conditions = null),
          ResponseField.forBoolean(responseName = "showOnboarding", fieldName = "showOnboarding",
          arguments = null, optional = false, conditions = null)
        )

      /**
       * Only shortRefCode may be absent; a null type name or onboarding flag throws
       * NullPointerException instead of building Me.
       */
      public operator fun invoke(reader: ResponseReader): Me {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val shortRefCode = reader.readString(RESPONSE_FIELDS[1])
        val showOnboarding = reader.readBoolean(RESPONSE_FIELDS[2])!!
        return Me(__typename, shortRefCode, showOnboarding)
      }

      public fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper {
        Me(it)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String = """"""

    /**
     * trimMargin strips everything up to each pipe, then the minifier compacts the whitespace;
     * this runs once, when the companion object is initialised.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ProfileLiteQuery {
      |  me {
      |    __typename
      |    shortRefCode
      |    showOnboarding
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns the same name as the query declared in the document.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "ProfileLiteQuery"
    }
  }
}
