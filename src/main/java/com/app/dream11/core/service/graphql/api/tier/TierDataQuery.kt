/*
 * Defines a GraphQL query that fetches tiers, each with its list of benefits, optionally narrowed
 * by a tier id. The caller builds it with the two variables. composeRequestBody sends the minified
 * document together with those variables. Every parse overload reaches
 * SimpleOperationResponseParser, which passes a ResponseReader to Data.Mapper, and Data then
 * builds Tier and TierBenefit through their invoke operators. Each nested type keeps a
 * RESPONSE_FIELDS array whose order must match both its invoke reads and its marshaller writes.
 * isCbFlowEnabled decides, through @include, whether two benefit fields are requested at all.
 */
package com.app.dream11.core.service.graphql.api.tier

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * tierId defaults to Input.absent(), so it is left out of the variables entirely instead of being
 * sent as null. isCbFlowEnabled is always sent, because the document declares it Boolean!.
 */
data class TierDataQuery(
  val tierId: Input<Int> = Input.absent(),
  val isCbFlowEnabled: Boolean
) : Query<TierDataQuery.Data, TierDataQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * The bytes are wrapped in an okio Buffer and passed to the BufferedSource overload, so all four
   * parse overloads end in the same parser call.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * DEFAULT adapters are enough because the document uses only built-in scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Persisted queries are off and the document text is included, so the server always receives the
   * full query rather than only OPERATION_ID.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller switch to persisted-query mode, where OPERATION_ID can stand in for the
   * document text.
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // valueMap and marshaller must agree key for key. For example, TierDataQuery(isCbFlowEnabled =
    // true) yields {isCbFlowEnabled=true} with no tierId key, while a defined Input holding null
    // puts tierId as an explicit null.
    override fun valueMap() = mutableMapOf<String, Any?>().apply {
      if (tierId.defined) {
        put("tierId", tierId.value)
      }
      put("isCbFlowEnabled", isCbFlowEnabled)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (tierId.defined) {
        writer.writeInt("tierId", tierId.value)
      }
      writer.writeBoolean("isCbFlowEnabled", isCbFlowEnabled)
    }
  }

  /**
   * tiers is declared non-nullable at field level, but individual list entries may be null.
   */
  data class Data(
    val tiers: List<Tier?>
  ) : Operation.Data {
    /**
     * Null tier entries are written as null objects through it?.marshaller(), which keeps list
     * positions intact.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], tiers) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * The argument map marks tierId as a reference to the operation variable, so the field is
       * resolved with whatever tierId the query was built with.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList(
              "tiers", "tiers", mapOf<String, Any>(
              "tierId" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "tierId"
              )),
          false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! turns a null tiers list from the server into a NullPointerException instead of an
        // empty Data.
        return Data(reader.readList(RESPONSE_FIELDS[0]) { reader ->
          reader.readObject { reader ->
            Tier(reader)
          }
        }!!)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }

  /**
   * The "Tier" default applies only to direct construction; invoke always passes the value read
   * from the response.
   */
  data class Tier(
    val __typename: String = "Tier",
    val name: String,
    val id: Int,
    val rank: Int,
    val tierBenefits: List<TierBenefit>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeInt(RESPONSE_FIELDS[2], id)
      writer.writeInt(RESPONSE_FIELDS[3], rank)
      writer.writeList(RESPONSE_FIELDS[4], tierBenefits) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forInt("rank", "rank", null, false, null),
          ResponseField.forList("tierBenefits", "tierBenefits", null, false, null)
      )

      /**
       * Arguments are positional and follow RESPONSE_FIELDS order. A null inside tierBenefits
       * fails at map { it!! }, so benefit entries may never be null even though tier entries may.
       */
      operator fun invoke(reader: ResponseReader): Tier {
        return Tier(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])!!,
            reader.readInt(RESPONSE_FIELDS[2])!!,
            reader.readInt(RESPONSE_FIELDS[3])!!,
            reader.readList(RESPONSE_FIELDS[4]) { reader ->
              reader.readObject { reader ->
                TierBenefit(reader)
              }
            }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Tier> = ResponseFieldMapper {
        Tier(it)
      }
    }
  }

  /**
   * The "TierBenefits" default applies only to direct construction; parsing passes the server's
   * __typename.
   */
  data class TierBenefit(
    val __typename: String = "TierBenefits",
    val title: String,
    val subTitle: String?,
    val isHighlighted: Boolean,
    val iconUrl: String,
    val bucketBenefitId: Int?,
    val isClaimed: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeString(RESPONSE_FIELDS[2], subTitle)
      writer.writeBoolean(RESPONSE_FIELDS[3], isHighlighted)
      writer.writeString(RESPONSE_FIELDS[4], iconUrl)
      writer.writeInt(RESPONSE_FIELDS[5], bucketBenefitId)
      writer.writeBoolean(RESPONSE_FIELDS[6], isClaimed)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("subTitle", "subTitle", null, true, null),
          ResponseField.forBoolean("isHighlighted", "isHighlighted", null, false, null),
          ResponseField.forString("iconUrl", "iconUrl", null, false, null),
          ResponseField.forInt("bucketBenefitId", "bucketBenefitId", null, true, listOf(
              ResponseField.Condition.booleanCondition("isCbFlowEnabled", false))),
          ResponseField.forBoolean("isClaimed", "isClaimed", null, true, listOf(
              ResponseField.Condition.booleanCondition("isCbFlowEnabled", false)))
      )

      /**
       * Only subTitle, bucketBenefitId and isClaimed are read without !!, matching the three
       * entries declared optional above.
       */
      operator fun invoke(reader: ResponseReader): TierBenefit {
        return TierBenefit(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])!!,
            reader.readString(RESPONSE_FIELDS[2]),
            reader.readBoolean(RESPONSE_FIELDS[3])!!,
            reader.readString(RESPONSE_FIELDS[4])!!,
            reader.readInt(RESPONSE_FIELDS[5]),
            reader.readBoolean(RESPONSE_FIELDS[6])
        )
      }

      fun Mapper(): ResponseFieldMapper<TierBenefit> = ResponseFieldMapper {
        TierBenefit(it)
      }
    }
  }

  companion object {
    /**
     * Identifies this operation when composeRequestBody is called with autoPersistQueries enabled.
     */
    const val OPERATION_ID: String =
        "5365c6f501641b0b9c86917b121c09b0acf983886ac063f03db5e8ada5392da3"

    /**
     * trimMargin strips the leading | margins, and ${'$'} emits a literal dollar sign inside the
     * raw string. minify then collapses the whitespace once, when the companion object is
     * initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query TierData(${'$'}tierId: Int, ${'$'}isCbFlowEnabled: Boolean!) {
        |  tiers(tierId: ${'$'}tierId) {
        |    __typename
        |    name
        |    id
        |    rank
        |    tierBenefits {
        |      __typename
        |      title
        |      subTitle
        |      isHighlighted
        |      iconUrl
        |      bucketBenefitId @include(if: ${'$'}isCbFlowEnabled)
        |      isClaimed @include(if: ${'$'}isCbFlowEnabled)
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name must match the query name in QUERY_DOCUMENT, "TierData", which is what name()
     * reports for the operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TierData"
    }
  }
}
