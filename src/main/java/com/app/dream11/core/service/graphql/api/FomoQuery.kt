/*
 * Builds a GraphQL query that asks the server for one fomo object by round and league, and turns
 * the response into typed Kotlin objects. FomoQuery holds the two variables, hands them out
 * through variables() for the request body, and supplies the minified document and operation name.
 * Parsing goes through SimpleOperationResponseParser, which calls responseFieldMapper to build
 * Data; Data reads Fomo, and Fomo reads its list of PaidContestUserImageURL. Each nested type
 * keeps a RESPONSE_FIELDS array whose index order is shared by its reader and its marshaller, so
 * the two must be changed together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class FomoQuery(
  val roundId: Int,
  val leagueId: String
) : Query<FomoQuery.Data, FomoQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, keyed by the same names that the query document declares as
    // $roundId and $leagueId.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["roundId"] = roundId
      result["leagueId"] = leagueId
      return result
    }

    // leagueId is written as the custom ID scalar, not as a plain string, to match its ID! type in
    // the document; roundId is written as an Int.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("roundId", this@FomoQuery.roundId)
      writer.writeCustom("leagueId", CustomType.ID, this@FomoQuery.leagueId)
    }
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * The operation data and the wrapped data are the same type, so wrapping returns its input
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each response is mapped through Data.invoke, which starts the nested read down to Fomo and its
   * images.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { Data(it) }

  /**
   * The parser reads the JSON and builds Data through responseFieldMapper; a read failure surfaces
   * as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the source-based overload can parse them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters for callers that registered none.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full query
   * text instead of depending on a persisted query.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose the persisted-query mode and whether the document text is included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * fomo is nullable because its response field is declared optional, so a null fomo in the
   * response still yields a Data.
   */
  data class Data(val fomo: Fomo?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], fomo?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the fomo field's roundId and leagueId arguments to the operation
       * variables of the same names; the true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("fomo", "fomo", mapOf(
              "roundId" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "roundId"
              ),
              "leagueId" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "leagueId"
              )), true, null)
      )

      /**
       * readObject returns null when fomo is null, and otherwise hands a nested reader to Fomo's
       * invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          fomo = reader.readObject<Fomo>(RESPONSE_FIELDS[0]) { reader ->
          Fomo(reader)
        }
        )
      }

      /**
       * Wraps invoke so that code expecting a ResponseFieldMapper can build Data.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Fomo(
    val __typename: String = "FOMO",
    val roundId: Int,
    val tourId: Int,
    val gameName: String,
    val paidContestUserId: Int,
    val paidContestLeagueId: String,
    val paidContestUserTeamName: String,
    val paidContestUserTeamId: Int,
    val paidContestUserPoints: Double,
    val paidContestUserRank: Int,
    val paidContestUserAmountWon: Double,
    val paidContestUserImageURL: List<PaidContestUserImageURL?>?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS index order; index 5 has to be cast to CustomTypeField
     * because writeCustom needs the scalar type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], roundId)
      it.writeInt(RESPONSE_FIELDS[2], tourId)
      it.writeString(RESPONSE_FIELDS[3], gameName)
      it.writeInt(RESPONSE_FIELDS[4], paidContestUserId)
      it.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, paidContestLeagueId)
      it.writeString(RESPONSE_FIELDS[6], paidContestUserTeamName)
      it.writeInt(RESPONSE_FIELDS[7], paidContestUserTeamId)
      it.writeDouble(RESPONSE_FIELDS[8], paidContestUserPoints)
      it.writeInt(RESPONSE_FIELDS[9], paidContestUserRank)
      it.writeDouble(RESPONSE_FIELDS[10], paidContestUserAmountWon)
      // A null list is written as null, and a null item inside the list is written as a null
      // object through it?.marshaller().
      it.writeList(RESPONSE_FIELDS[11], paidContestUserImageURL) { value: List<PaidContestUserImageURL?>?,
                                                                 listItemWriter: ResponseWriter.ListItemWriter ->
          value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * Only index 11, the image list, is optional; every other field is required, and index 5
       * uses the ID custom scalar.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("roundId", "roundId", null, false, null),
          ResponseField.forInt("tourId", "tourId", null, false, null),
          ResponseField.forString("gameName", "gameName", null, false, null),
          ResponseField.forInt("paidContestUserId", "paidContestUserId", null, false, null),
          ResponseField.forCustomType("paidContestLeagueId", "paidContestLeagueId", null, false,
              CustomType.ID, null),
          ResponseField.forString("paidContestUserTeamName", "paidContestUserTeamName", null,
              false, null),
          ResponseField.forInt("paidContestUserTeamId", "paidContestUserTeamId", null, false, null),
          ResponseField.forDouble("paidContestUserPoints", "paidContestUserPoints", null, false,
              null),
          ResponseField.forInt("paidContestUserRank", "paidContestUserRank", null, false, null),
          ResponseField.forDouble("paidContestUserAmountWon", "paidContestUserAmountWon", null,
              false, null),
          ResponseField.forList("paidContestUserImageURL", "paidContestUserImageURL", null, true,
              null)
      )

      /**
       * Each !! throws NullPointerException when the server sends null for a required field, so a
       * single missing value fails the whole Fomo read.
       */
      operator fun invoke(reader: ResponseReader): Fomo {
        return Fomo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          roundId = reader.readInt(RESPONSE_FIELDS[1])!!,
          tourId = reader.readInt(RESPONSE_FIELDS[2])!!,
          gameName = reader.readString(RESPONSE_FIELDS[3])!!,
          paidContestUserId = reader.readInt(RESPONSE_FIELDS[4])!!,
          paidContestLeagueId = reader.readCustomType<String>(
              RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!,
          paidContestUserTeamName = reader.readString(RESPONSE_FIELDS[6])!!,
          paidContestUserTeamId = reader.readInt(RESPONSE_FIELDS[7])!!,
          paidContestUserPoints = reader.readDouble(RESPONSE_FIELDS[8])!!,
          paidContestUserRank = reader.readInt(RESPONSE_FIELDS[9])!!,
          paidContestUserAmountWon = reader.readDouble(RESPONSE_FIELDS[10])!!,
          paidContestUserImageURL = reader.readList<PaidContestUserImageURL>(RESPONSE_FIELDS[11]) {
              // For each list item the reader gives a nested object reader, and
              // PaidContestUserImageURL is built from it.
              reader1 ->
            reader1.readObject<PaidContestUserImageURL> {
              PaidContestUserImageURL(it)
            }
          }
        )
      }

      /**
       * Lets callers that take a ResponseFieldMapper build Fomo from a reader directly.
       */
      fun Mapper(): ResponseFieldMapper<Fomo> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One image entry: a type name, which defaults to "Artwork", and a required src string.
   */
  data class PaidContestUserImageURL(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
      )

      /**
       * Both fields are required; a null in either throws through !!.
       */
      operator fun invoke(reader: ResponseReader): PaidContestUserImageURL {
        return PaidContestUserImageURL(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      /**
       * Gives a ResponseFieldMapper view of invoke for one image entry.
       */
      fun Mapper(): ResponseFieldMapper<PaidContestUserImageURL> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        ""

    /**
     * Minified once when the class loads; ${'$'} inserts a literal dollar sign, so the query text
     * contains $roundId and $leagueId, not Kotlin template values.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query Fomo(${'$'}roundId: Int!, ${'$'}leagueId: ID!) {\n" +
        "  fomo(roundId: ${'$'}roundId, leagueId: ${'$'}leagueId) {\n" +
        "    __typename\n" +
        "    roundId\n" +
        "    tourId\n" +
        "    gameName\n" +
        "    paidContestUserId\n" +
        "    paidContestLeagueId\n" +
        "    paidContestUserTeamName\n" +
        "    paidContestUserTeamId\n" +
        "    paidContestUserPoints\n" +
        "    paidContestUserRank\n" +
        "    paidContestUserAmountWon\n" +
        "    paidContestUserImageURL {\n" +
        "      __typename\n" +
        "      src\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    /**
     * The name "Fomo" matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Fomo"
    }
  }
}
