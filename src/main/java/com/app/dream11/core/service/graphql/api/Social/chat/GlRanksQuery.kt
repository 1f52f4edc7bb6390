/*
 * Sends one GraphQL query for a channel URL and turns the JSON reply into nested immutable Kotlin
 * data classes. The reply holds a band object with a list of rank entries and a count. The query
 * object supplies its variables, document and id, and passes request-body building and response
 * parsing to Apollo helpers. Parsing runs top-down: Data.invoke reads glBand, which reads each
 * GlRank, which reads its pot info and then the two currency amounts. Each nested class keeps a
 * private RESPONSE_FIELDS array whose index order must match both its invoke reader and its
 * marshaller writer.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.GlRsStatus
import com.app.dream11.core.service.graphql.api.type.RankChange
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The only input is channelUrl, so two queries built with the same URL compare equal as data
 * classes.
 */
data class GlRanksQuery(
  val channelUrl: String,
) : Query<GlRanksQuery.Data, GlRanksQuery.Data, Operation.Variables> {
  /**
   * Marked transient so the anonymous variables object, which captures this query, is skipped if
   * the query is serialized. Both valueMap and marshal read channelUrl from the enclosing
   * instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $channelUrl name declared in QUERY_DOCUMENT and referenced by the
    // glBand field arguments in Data.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>("channelUrl" to
        channelUrl)

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
          // Written as a GraphQL String. The document declares it String!, and the non-null Kotlin
          // type ensures a value is always present.
          writer.writeString("channelUrl", channelUrl)
        }
      }
    }
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Data and wrapped data are the same type here, so the parsed value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Given to the Apollo runtime so that mapping of every response starts at the root Data reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * All four parse overloads end here. SimpleOperationResponseParser reads the JSON and uses
   * responseFieldMapper to build Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can do the work.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false and then true turns off automatic persisted-query mode and includes the full
   * query document in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose the persisted-query and document-inclusion flags instead of the
   * defaults used above.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  companion object {
    // Fixed identifier returned by operationId() and kept alongside QUERY_DOCUMENT.
    const val OPERATION_ID: String =
        "949a2283a108a01dc1641d467cb003d1554237bcd8ecd79e6017babd31997048"

    // Minified once when the companion loads. The ${'$'} escapes stop Kotlin from treating
    // $channelUrl as string interpolation. The selected fields must stay in step with the
    // RESPONSE_FIELDS arrays of the nested classes.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GlRanks(${'$'}channelUrl: String!) {\n  glBand(channelUrl: ${'$'}channelUrl) {\n    __typename\n    glRanks {\n      __typename\n      tourId\n      tourName\n      rank\n      rankChange\n      wlsId\n      incentivisationEnabled\n      rsId\n      rsStatus\n      glPotAmountInfo {\n        __typename\n        currentPot {\n          __typename\n          amount\n          symbol\n        }\n        amountWon {\n          __typename\n          amount\n          symbol\n        }\n      }\n    }\n    glCount\n  }\n}"
        )

    // Anonymous OperationName whose value matches the operation name GlRanks declared in the
    // document.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GlRanks"
    }
  }

  /**
   * Root of the response. glBand is null when the server returns null for that field, because its
   * ResponseField is marked nullable.
   */
  data class Data(
    val glBand: GlBand?,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        // A null glBand is written as a null object rather than skipped.
        it.writeObject(RESPONSE_FIELDS[0], glBand?.marshaller())
      }
    }

    companion object {
      /**
       * The argument map records that glBand takes its channelUrl argument from the operation
       * variable of that name, not from a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("glBand", "glBand",
              mapOf("channelUrl" to
                  mapOf("kind" to "Variable",
                  "variableName" to "channelUrl")),
              true, null))

      /**
       * Reads the single root field and hands the nested object to GlBand.invoke. The lambda's
       * reader shadows the outer one and points at the glBand object.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return reader.run {
          Data(glBand = readObject<GlBand>(RESPONSE_FIELDS[0]) { reader ->
              GlBand.invoke(reader) })
        }
      }

      /**
       * Wraps invoke so code that needs a ResponseFieldMapper can parse just this level; the
       * nested classes offer the same helper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * __typename defaults to the server type name, so instances built by hand can omit it.
   */
  data class GlBand(
    val __typename: String = "GlBandResponse",
    val glRanks: List<GlRank>?,
    val glCount: Int?,
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // A null list is written as null. Each element is written through its own marshaller, in
        // list order.
        it.writeList(RESPONSE_FIELDS[1], glRanks) { value, listItemWriter ->
          value?.forEach { listItem ->
            listItemWriter.writeObject(listItem.marshaller())
            }
        }
        it.writeInt(RESPONSE_FIELDS[2], glCount)
      }
    }

    companion object {
      /**
       * Index 0 is non-nullable, and indexes 1 and 2 are nullable. The reader and writer use these
       * indexes, so reordering the array means updating both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("glRanks", "glRanks", null, true, null),
          ResponseField.forInt("glCount", "glCount", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): GlBand {
        return reader.run {
          // __typename uses !! and throws if it is missing. A null glRanks stays null, but a null
          // element inside a present list throws through map { it!! }. For example, a reply with
          // two rank objects yields a list of two GlRank, while [obj, null] fails the whole parse.
          GlBand(__typename = readString(RESPONSE_FIELDS[0])!!,
              glRanks = readList<GlRank>(RESPONSE_FIELDS[1]) { reader ->
              reader.readObject<GlRank> { reader ->
                  GlRank.invoke(reader)
                  }
              }?.map { it!! },
              glCount = readInt(RESPONSE_FIELDS[2]))
        }
      }

      fun Mapper(): ResponseFieldMapper<GlBand> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One rank entry. tourId, tourName and incentivisationEnabled are non-null in both the field
   * flags and the Kotlin types; the rest may be null.
   */
  data class GlRank(
    val __typename: String = "UserGLRank",
    val tourId: Int,
    val tourName: String,
    val rank: Int?,
    val rankChange: RankChange?,
    val wlsId: Int?,
    val incentivisationEnabled: Boolean,
    val rsId: Int?,
    val rsStatus: GlRsStatus?,
    val glPotAmountInfo: GlPotAmountInfo?,
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeInt(RESPONSE_FIELDS[1], tourId)
        it.writeString(RESPONSE_FIELDS[2], tourName)
        it.writeInt(RESPONSE_FIELDS[3], rank)
        // Enums are sent back as their raw strings, so a null rankChange writes null.
        it.writeString(RESPONSE_FIELDS[4], rankChange?.rawValue)
        it.writeInt(RESPONSE_FIELDS[5], wlsId)
        it.writeBoolean(RESPONSE_FIELDS[6], incentivisationEnabled)
        it.writeInt(RESPONSE_FIELDS[7], rsId)
        it.writeString(RESPONSE_FIELDS[8], rsStatus?.rawValue)
        it.writeObject(RESPONSE_FIELDS[9], glPotAmountInfo?.marshaller())
      }
    }

    companion object {
      /**
       * This order fixes the indexes used by marshaller and invoke, from 0 for typename to 9 for
       * glPotAmountInfo. The two enum fields are declared with forEnum but read and written as
       * strings.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("tourId", "tourId", null, false, null),
          ResponseField.forString("tourName", "tourName", null, false, null),
          ResponseField.forInt("rank", "rank", null, true, null),
          ResponseField.forEnum("rankChange", "rankChange", null, true, null),
          ResponseField.forInt("wlsId", "wlsId", null, true, null),
          ResponseField.forBoolean("incentivisationEnabled", "incentivisationEnabled", null, false,
              null),
          ResponseField.forInt("rsId", "rsId", null, true, null),
          ResponseField.forEnum("rsStatus", "rsStatus", null, true, null),
          ResponseField.forObject("glPotAmountInfo", "glPotAmountInfo", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): GlRank {
        return reader.run {
          // A missing __typename, tourId, tourName or incentivisationEnabled throws through !!,
          // while nullable fields pass null through.
          GlRank(__typename = readString(RESPONSE_FIELDS[0])!!,
              tourId = readInt(RESPONSE_FIELDS[1])!!, tourName = readString(RESPONSE_FIELDS[2])!!,
              rank = readInt(RESPONSE_FIELDS[3]), rankChange = readString(RESPONSE_FIELDS[4])?.let {
              RankChange.safeValueOf(it) }, wlsId = readInt(RESPONSE_FIELDS[5]),
              incentivisationEnabled = readBoolean(RESPONSE_FIELDS[6])!!, rsId =
              readInt(RESPONSE_FIELDS[7]), rsStatus = readString(RESPONSE_FIELDS[8])?.let {
              GlRsStatus.safeValueOf(it) }, glPotAmountInfo =
              readObject<GlPotAmountInfo>(RESPONSE_FIELDS[9]) { reader ->
              GlPotAmountInfo.invoke(reader) })
        }
      }

      fun Mapper(): ResponseFieldMapper<GlRank> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Groups the current pot and the amount won. Either may be null on its own, and each is read by
   * its own class.
   */
  data class GlPotAmountInfo(
    val __typename: String = "GlAmountInfo",
    val currentPot: CurrentPot?,
    val amountWon: AmountWon?,
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeObject(RESPONSE_FIELDS[1], currentPot?.marshaller())
        it.writeObject(RESPONSE_FIELDS[2], amountWon?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("currentPot", "currentPot", null, true, null),
          ResponseField.forObject("amountWon", "amountWon", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): GlPotAmountInfo {
        return reader.run {
          GlPotAmountInfo(__typename = readString(RESPONSE_FIELDS[0])!!,
              currentPot = readObject<CurrentPot>(RESPONSE_FIELDS[1]) { reader ->
              CurrentPot.invoke(reader) }, amountWon =
              readObject<AmountWon>(RESPONSE_FIELDS[2]) { reader ->
              AmountWon.invoke(reader) })
        }
      }

      fun Mapper(): ResponseFieldMapper<GlPotAmountInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Has the same three fields as AmountWon but is a distinct type bound to the currentPot
   * selection, so values of the two types are not interchangeable.
   */
  data class CurrentPot(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeDouble(RESPONSE_FIELDS[1], amount)
        it.writeString(RESPONSE_FIELDS[2], symbol)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): CurrentPot {
        return reader.run {
          // amount and symbol are required, so a null or absent value for either throws through !!
          // and fails the whole response parse.
          CurrentPot(__typename = readString(RESPONSE_FIELDS[0])!!, amount =
              readDouble(RESPONSE_FIELDS[1])!!, symbol = readString(RESPONSE_FIELDS[2])!!)
        }
      }

      fun Mapper(): ResponseFieldMapper<CurrentPot> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Reads the amountWon selection with the same layout as CurrentPot. A change to one class's
   * fields is not carried over to the other.
   */
  data class AmountWon(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String,
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeDouble(RESPONSE_FIELDS[1], amount)
        it.writeString(RESPONSE_FIELDS[2], symbol)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): AmountWon {
        return reader.run {
          // amount is read as a Double, so a JSON value of 150 becomes 150.0. A missing amount or
          // symbol throws, just as in CurrentPot.
          AmountWon(__typename = readString(RESPONSE_FIELDS[0])!!, amount =
              readDouble(RESPONSE_FIELDS[1])!!, symbol = readString(RESPONSE_FIELDS[2])!!)
        }
      }

      fun Mapper(): ResponseFieldMapper<AmountWon> = ResponseFieldMapper { invoke(it) }
    }
  }
}
