/*
 * Defines a GraphQL query that fetches one channel's group leaderboard band (rank, tour, status
 * and pot amounts), given the channel URL. A query instance holds only channelUrl; its variables
 * object serializes that value, and composeRequestBody sends it together with the full
 * QUERY_DOCUMENT text. On the way back, parse hands the raw bytes to
 * SimpleOperationResponseParser, which calls responseFieldMapper, so Data.invoke reads the top
 * object and each nested type's invoke reads its own level. Each nested type keeps a private
 * RESPONSE_FIELDS array, and its invoke and marshaller both index into it, so reading and writing
 * always follow the same field order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.GlRsStatus
import com.app.dream11.core.service.graphql.api.type.RankChange
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only channelUrl is a constructor property, so data class equality, hashCode and copy depend on
 * it alone. Two queries for the same URL compare equal.
 */
data class ChannelCardDataQuery(
  val channelUrl: String,
) : Query<ChannelCardDataQuery.Data, ChannelCardDataQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $channelUrl declaration in QUERY_DOCUMENT, because the field
    // arguments in Data.RESPONSE_FIELDS refer to the variable by that name.
    override fun valueMap(): Map<String, Any> = mapOf(
        "channelUrl" to channelUrl
    )
    // Writes the same single variable into the request's variables object, using the same name as
    // valueMap.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer->
        writer.writeString("channelUrl", channelUrl)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Every field in this query is a built-in scalar or enum, so the default adapters are enough.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source = source, operation = this, scalarTypeAdapters =
          scalarTypeAdapters)

  /**
   * Wraps the bytes in a new Buffer, so byte input goes through the same BufferedSource path as
   * stream input.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and never tries persisted-query hashing. Use the three-argument
   * overload to change either choice.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries =
          false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries =
      autoPersistQueries, withQueryDocument = withQueryDocument, scalarTypeAdapters =
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped data type here, so wrapping returns its argument
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data
  
  /**
   * Root of the response. glBandForChannel is null when the server returns null for the field.
   */
  data class Data(
    val glBandForChannel: GlBandForChannel?,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
        writer.writeObject(RESPONSE_FIELDS[0], glBandForChannel?.marshaller())
    }
    companion object {
      /**
       * The argument map marks channelUrl as a Variable reference, so the value is resolved from
       * this operation's variables instead of being fixed in the field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("glBandForChannel", "glBandForChannel", mapOf(
              "channelUrl" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "channelUrl"
              )
          ), true, null)
      )

      /**
       * Reads the single top-level object and hands its nested reader to GlBandForChannel.invoke.
       * A null field yields Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          glBandForChannel = reader.readObject<GlBandForChannel>(RESPONSE_FIELDS[0]) {
              reader->
              GlBandForChannel(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader->
          invoke(reader)
      }
    }
  }

  /**
   * Every field except __typename is nullable, matching the nullable flags in RESPONSE_FIELDS
   * below.
   */
  data class GlBandForChannel(
    val __typename: String = "GroupLeaderBoard",
    val rank: Int?,
    val rankChange: RankChange?,
    val tourName: String?,
    val tourId: Int?,
    val rsId: Int?,
    val incentivisationEnabled: Boolean?,
    val rsStatus: GlRsStatus?,
    val glPotAmountInfo: GlPotAmountInfo?,
  ) {
    /**
     * Enums are written back through rawValue, so the string form the server sent is what gets
     * re-serialized.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], rank)
        writer.writeString(RESPONSE_FIELDS[2], rankChange?.rawValue)
        writer.writeString(RESPONSE_FIELDS[3], tourName)
        writer.writeInt(RESPONSE_FIELDS[4], tourId)
        writer.writeInt(RESPONSE_FIELDS[5], rsId)
        writer.writeBoolean(RESPONSE_FIELDS[6], incentivisationEnabled)
        writer.writeString(RESPONSE_FIELDS[7], rsStatus?.rawValue)
        writer.writeObject(RESPONSE_FIELDS[8], glPotAmountInfo?.marshaller())
    }
    companion object {
      /**
       * Positions here are shared by invoke and marshaller. Adding or reordering an entry means
       * updating both index lists together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("rank", "rank", null, true, null),
          ResponseField.forEnum("rankChange", "rankChange", null, true, null),
          ResponseField.forString("tourName", "tourName", null, true, null),
          ResponseField.forInt("tourId", "tourId", null, true, null),
          ResponseField.forInt("rsId", "rsId", null, true, null),
          ResponseField.forBoolean("incentivisationEnabled", "incentivisationEnabled", null, true,
              null),
          ResponseField.forEnum("rsStatus", "rsStatus", null, true, null),
          ResponseField.forObject("glPotAmountInfo", "glPotAmountInfo", null, true, null)
      )

      /**
       * __typename is declared non-null, so the !! makes a response missing it throw instead of
       * building a partial object.
       */
      operator fun invoke(reader: ResponseReader): GlBandForChannel = GlBandForChannel(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          rank = reader.readInt(RESPONSE_FIELDS[1]),
          rankChange = reader.readString(RESPONSE_FIELDS[2])?.let { rankChangeValue ->
              RankChange.safeValueOf(rankChangeValue)
          },
          tourName = reader.readString(RESPONSE_FIELDS[3]),
          tourId = reader.readInt(RESPONSE_FIELDS[4]),
          rsId = reader.readInt(RESPONSE_FIELDS[5]),
          incentivisationEnabled = reader.readBoolean(RESPONSE_FIELDS[6]),
          rsStatus = reader.readString(RESPONSE_FIELDS[7])?.let { rsStatusValue ->
              GlRsStatus.safeValueOf(rsStatusValue)
          },
          glPotAmountInfo = reader.readObject<GlPotAmountInfo>(RESPONSE_FIELDS[8]) {
              reader->
              GlPotAmountInfo(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<GlBandForChannel> = ResponseFieldMapper { reader->
          invoke(reader)
      }
    }
  }

  /**
   * Groups the two money amounts. Either may be null independently, for example currentPot present
   * while amountWon is null.
   */
  data class GlPotAmountInfo(
    val __typename: String = "GlAmountInfo",
    val currentPot: CurrentPot?,
    val amountWon: AmountWon?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], currentPot?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], amountWon?.marshaller())
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("currentPot", "currentPot", null, true, null),
          ResponseField.forObject("amountWon", "amountWon", null, true, null)
      )

      /**
       * Each nested object is parsed by its own type's invoke through the nested reader that
       * readObject passes in.
       */
      operator fun invoke(reader: ResponseReader): GlPotAmountInfo = GlPotAmountInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          currentPot = reader.readObject<CurrentPot>(RESPONSE_FIELDS[1]) {
              reader->
              CurrentPot(reader)
          },
          amountWon = reader.readObject<AmountWon>(RESPONSE_FIELDS[2]) {
              reader->
              AmountWon(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<GlPotAmountInfo> = ResponseFieldMapper { reader->
          invoke(reader)
      }
    }
  }

  /**
   * amount and symbol are non-null here, unlike the fields above, so a Currency object must carry
   * both values.
   */
  data class CurrentPot(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
        writer.writeString(RESPONSE_FIELDS[2], symbol)
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * With !! on every read, an object such as {"amount": null, "symbol": "x"} throws a
       * NullPointerException. The whole parse fails rather than yielding a null amount.
       */
      operator fun invoke(reader: ResponseReader): CurrentPot = CurrentPot(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<CurrentPot> = ResponseFieldMapper { reader->
          invoke(reader)
      }
    }
  }

  /**
   * Same shape and rules as CurrentPot, but kept as its own type because it is a separate
   * selection in the query.
   */
  data class AmountWon(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeDouble(RESPONSE_FIELDS[1], amount)
        writer.writeString(RESPONSE_FIELDS[2], symbol)
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * Same strict reads as CurrentPot.invoke: any missing field throws.
       */
      operator fun invoke(reader: ResponseReader): AmountWon = AmountWon(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<AmountWon> = ResponseFieldMapper { reader->
          invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is a fixed constant and is not computed from QUERY_DOCUMENT
     * here, so editing the document leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "23d0467a9e76d08ee9ad8ca6f67127830e1f4b4f2600f0b993233ab05ef44ab8"

    /**
     * Minified once when the companion object initializes. trimMargin strips the leading "|"
     * margins, and ${'$'} emits a literal dollar sign inside the Kotlin raw string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query ChannelCardDataQuery(${'$'}channelUrl: String!) {
      |  glBandForChannel(channelUrl: ${'$'}channelUrl) {
      |    __typename
      |    rank
      |    rankChange
      |    tourName
      |    tourId
      |    rsId
      |    incentivisationEnabled
      |    rsStatus
      |    glPotAmountInfo {
      |      __typename
      |      currentPot {
      |        __typename
      |        amount
      |        symbol
      |      }
      |      amountWon {
      |        __typename
      |        amount
      |        symbol
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ChannelCardDataQuery"
    }
  }
}
