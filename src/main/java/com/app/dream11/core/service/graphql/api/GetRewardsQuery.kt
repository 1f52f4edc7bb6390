/*
 * Builds a GraphQL query for offers of one promotion status, plus the claimable offers when a flag
 * asks for them, and maps the JSON response to typed objects and back. The query gives Apollo its
 * document, name, id and variables. parse sends the response through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data's companion
 * invoke reads the two lists, and each item is built by DefaultOffer or ClaimableOffer. Each item
 * reads __typename and then lets its Fragments read the GOffer fragment. The marshallers walk the
 * same tree in the same field order to write it back.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.app.dream11.core.service.graphql.api.fragment.GOffer
import com.app.dream11.core.service.graphql.api.type.PromotionStatus
import java.io.IOException
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The user's offers of a promotion status (the GOffer fragment), and, when asked for, the offers they can claim. Its
 * variables (`GetRewardsQuery$variables$1` and their marshaller), list readers and writers and mappers are the pieces
 * beside it, under the names of the lambdas the generated class compiled to.
 */
data class GetRewardsQuery(
  val promotionStatus: PromotionStatus,
  val shouldFetchClaimable: Input<Boolean> = Input.absent()
) : Query<GetRewardsQuery.Data, GetRewardsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = `GetRewardsQuery$variables$1`(this)

  /**
   * The minified document, with the GOffer fragment definition already appended in the companion.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mapper the response parser calls to turn the response reader into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = `GetRewardsQuery$responseFieldMapper$$inlined$invoke$1`()

  /**
   * Every other parse overload ends here; the given adapters decode custom scalars, and any
   * IOException from reading the source propagates.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the BufferedSource overload does the work.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags false, true mean no automatic persisted query and the full document in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes both flags through, so a caller can turn on automatic persisted queries or leave the
   * document out of the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Identifies this exact document to the server for persisted queries, so it has to stay in step
   * with QUERY_DOCUMENT.
   */
  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val defaultOffers: List<DefaultOffer>?,
    val claimableOffers: List<ClaimableOffer>?
  ) : Operation.Data {
    /**
     * Writes the fields in RESPONSE_FIELDS order, each list through its own item writer.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], defaultOffers, GetRewardsQueryDataMarshaller11)
      writer.writeList(RESPONSE_FIELDS[1], claimableOffers, GetRewardsQueryDataMarshaller12)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("defaultOffers", "defaultOffers", mapOf<String, Any>(
                    "status" to mapOf("kind" to "Variable", "variableName" to "promotionStatus")), true, null),
          ResponseField.forList("claimableOffers", "claimableOffers", null, true, listOf(
                    ResponseField.Condition.booleanCondition("shouldFetchClaimable", false)))
      )

      fun Mapper(): ResponseFieldMapper<Data> = `GetRewardsQuery$Data$Companion$Mapper$$inlined$invoke$1`()

      /**
       * A missing or null list reads as null, but the map's !! throws on any null item: a list
       * like [{...}, null] fails the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          defaultOffers = reader.readList(RESPONSE_FIELDS[0], GetRewardsQueryDataCompanionInvoke1DefaultOffers1)?.map { it!! },
          claimableOffers = reader.readList(RESPONSE_FIELDS[1], GetRewardsQueryDataCompanionInvoke1ClaimableOffers1)?.map { it!! }
      )
    }
  }

  /**
   * One item of defaultOffers; its GOffer fields are read from the same JSON object as its
   * __typename.
   */
  data class DefaultOffer(
    val __typename: String = "Offer",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the fragment's fields into one object, mirroring invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gOffer: GOffer
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(gOffer.marshaller())
      }

      companion object {
        /**
         * The type condition on Offer means readFragment returns null for an object whose
         * __typename is another type, and the !! in invoke then throws.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("Offer"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = `GetRewardsQuery$DefaultOffer$Fragments$Companion$Mapper$$inlined$invoke$1`()

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            gOffer = reader.readFragment(RESPONSE_FIELDS[0], GetRewardsQueryDefaultOfferFragmentsCompanionInvoke1GOffer1)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<DefaultOffer> = `GetRewardsQuery$DefaultOffer$Companion$Mapper$$inlined$invoke$1`()

      /**
       * __typename is required (!! throws on null); Fragments.invoke reads the same reader, so
       * both come from one object.
       */
      operator fun invoke(reader: ResponseReader): DefaultOffer = DefaultOffer(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * Same shape as DefaultOffer, for items of claimableOffers, which are present only when
   * shouldFetchClaimable was true.
   */
  data class ClaimableOffer(
    val __typename: String = "Offer",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gOffer: GOffer
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(gOffer.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("Offer"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = `GetRewardsQuery$ClaimableOffer$Fragments$Companion$Mapper$$inlined$invoke$1`()

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            gOffer = reader.readFragment(RESPONSE_FIELDS[0], GetRewardsQueryClaimableOfferFragmentsCompanionInvoke1GOffer1)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<ClaimableOffer> = `GetRewardsQuery$ClaimableOffer$Companion$Mapper$$inlined$invoke$1`()

      operator fun invoke(reader: ResponseReader): ClaimableOffer = ClaimableOffer(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "4c940ea90c24fcdc55111d48da2dc87970f89d3a2cb3466dddb22ecca8bce369"

    /**
     * The document declares shouldFetchClaimable with default false, so the server treats an
     * unsent value as false. The GOffer definition goes after a newline because both fields spread
     * ...GOffer. minify then collapses the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetRewards(\$promotionStatus: PromotionStatus!, \$shouldFetchClaimable: Boolean = false) {\n" +
        "  defaultOffers(status: \$promotionStatus) {\n" +
        "    __typename\n" +
        "    ...GOffer\n" +
        "  }\n" +
        "  claimableOffers @include(if: \$shouldFetchClaimable) {\n" +
        "    __typename\n" +
        "    ...GOffer\n" +
        "  }\n" +
        "}" +
        "\n" + GOffer.FRAGMENT_DEFINITION)

    /**
     * Must match the operation name GetRewards in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetRewards"
    }
  }
}
