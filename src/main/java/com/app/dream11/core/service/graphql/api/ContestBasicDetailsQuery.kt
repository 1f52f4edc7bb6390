/*
 * Builds and parses one GraphQL query that fetches a single contest, chosen by site, tour, match
 * and contest id, along with its id and entry fee. The four constructor values become the query's
 * variables. The request body is composed from this object and the minified QUERY_DOCUMENT. A
 * response is parsed back through SimpleOperationResponseParser into the nested Data, Contest and
 * EntryFee classes. In each nested class, marshaller and invoke index the same RESPONSE_FIELDS
 * array, so that array, the field order in the query text and the constructor arguments must
 * change together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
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
 * A contest of a match with its entry fee. Its variables' marshaller, readers and mappers are the pieces beside it
 * (ContestBasicDetails*); the contest field's arguments are the ones DynamicContestChatCardQuery gives it, and the
 * entry fee's fields the ones the ContestItem fragment selects on Currency.
 */
data class ContestBasicDetailsQuery(
  val site: String,
  val tourId: Int,
  val matchId: Int,
  val contestId: String
) : Query<ContestBasicDetailsQuery.Data, ContestBasicDetailsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each call builds a fresh LinkedHashMap, so the keys always come out as site, tourId,
    // matchId, contestId. All four are always present because none is optional.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>().apply {
      put("site", site)
      put("tourId", tourId)
      put("matchId", matchId)
      put("contestId", contestId)
    }

    // Writing the variables is passed to ContestBasicDetailsVariablesMarshaller, given the outer
    // query instance rather than this map.
    override fun marshaller(): InputFieldMarshaller = ContestBasicDetailsVariablesMarshaller(this@ContestBasicDetailsQuery)
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ContestBasicDetailsResponseMapper()

  /**
   * The stream overload is the one that does the work, and it passes this operation and the given
   * adapters to SimpleOperationResponseParser.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are wrapped in a new okio Buffer, so byte input and stream input share one parsing
   * path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT, so a custom adapter for the ID
   * scalar applies only when passed explicitly.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional false and true are autoPersistQueries and withQueryDocument, as the
   * three-argument overload names them: the full query text is sent and automatic persisted
   * queries are off.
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

  /**
   * Data is returned unchanged, which is why the first two type parameters of Query are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val contest: Contest?
  ) : Operation.Data {
    /**
     * A null contest still writes the field, with a null value.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], contest?.marshaller())
    }

    companion object {
      /**
       * Each argument maps to a variable reference rather than a value. For example, the id
       * argument reads the contestId variable. The trailing true marks the field nullable,
       * matching Data.contest.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("contest", "contest", mapOf<String, Any>(
                    "site" to mapOf("kind" to "Variable", "variableName" to "site"),
                    "matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"),
                    "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"),
                    "id" to mapOf("kind" to "Variable", "variableName" to "contestId")), true, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ContestBasicDetailsDataMapper()

      /**
       * A null contest in the response leaves Data.contest null, and any other value goes through
       * ContestBasicDetailsDataContestReader.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          contest = reader.readObject(RESPONSE_FIELDS[0], ContestBasicDetailsDataContestReader)
      )
    }
  }

  data class Contest(
    val __typename: String = "Contest",
    val id: String,
    val entryFee: EntryFee?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id goes through writeCustom because it is typed as the ID custom scalar.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeObject(RESPONSE_FIELDS[2], entryFee?.marshaller())
    }

    companion object {
      /**
       * marshaller and invoke share these indices: 0 is __typename, 1 is id, 2 is entryFee. Only
       * entryFee is nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forObject("entryFee", "entryFee", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Contest> = ContestBasicDetailsMapper()

      /**
       * The !! on __typename and id makes a response missing either of them throw
       * NullPointerException while parsing, instead of building a Contest without an id.
       */
      operator fun invoke(reader: ResponseReader): Contest = Contest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          entryFee = reader.readObject(RESPONSE_FIELDS[2], ContestBasicDetailsEntryFeeReader)
      )
    }
  }

  data class EntryFee(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
      writer.writeString(RESPONSE_FIELDS[2], symbol)
    }

    companion object {
      /**
       * All three fields are non-nullable, and the order 0 __typename, 1 amount, 2 symbol is
       * shared with marshaller and invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<EntryFee> = ContestBasicDetailsEntryFeeMapper()

      /**
       * readDouble turns a JSON number into a Double, so an amount of 49 is read as 49.0. A
       * missing field throws through !!.
       */
      operator fun invoke(reader: ResponseReader): EntryFee = EntryFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "f40061eaeaa115fa4748858432ab3f67373411ee66e916dd4f10abcb62d729ea"

    /**
     * The text is minified once, when the companion loads. Arguments bind by name, so the order of
     * variables in the signature need not match the argument order inside contest.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query ContestBasicDetails(\$site: String!, \$tourId: Int!, \$matchId: Int!, \$contestId: ID!) {\n" +
        "  contest(site: \$site, matchId: \$matchId, tourId: \$tourId, id: \$contestId) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    entryFee {\n" +
        "      __typename\n" +
        "      amount\n" +
        "      symbol\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * This name matches the one declared inside QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ContestBasicDetails"
    }
  }
}
