/*
 * Builds the GraphQL mutation that creates a multi-winner private contest, and turns the server's
 * reply into typed objects. The constructor values go out two ways: as a map from valueMap, and
 * through an InputFieldMarshaller. OperationRequestBodyComposer uses these, with the minified
 * QUERY_DOCUMENT, to write the request body. On the way back, every parse overload ends at
 * SimpleOperationResponseParser. That parser calls responseFieldMapper, which starts Data.invoke,
 * which then reads CreateMultiWinnerPrivateContest and then Contest, each through its own
 * RESPONSE_FIELDS array. Each marshaller writes those same fields back by array position, so the
 * array order and the index used in each method must agree.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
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
import com.app.dream11.core.service.graphql.api.type.Behaviour
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Creates a private contest (the choose-prize-breakup page, or the create-contest page when its contest has one
 * breakup): the match and tour, the size, entry fee, prize pool, winners and breakup template, the name. Written in
 * the Apollo 2.5.14 style from its variables, readers and mappers in the tree
 * (CreateMultiWinnerPrivateContestVariablesMarshaller, DataCreateMultiWinnerPrivateContestReader,
 * CreateMultiWinnerPrivateContestContestReader ...), which stay out.
 */
class CreateMultiWinnerPrivateContestMutation(
  val matchId: Int,
  val tourId: Int,
  val site: String,
  val size: Int,
  val isMultipleEntry: Boolean,
  val entryFee: Double,
  val winningAmount: Double,
  val noOfWinners: Int,
  val templateId: Int,
  val name: Input<String> = Input.absent(),
  val isNewPrivateContest: Input<Boolean> = Input.absent(),
  val behaviour: Input<Behaviour> = Input.absent()
) : Mutation<CreateMultiWinnerPrivateContestMutation.Data, CreateMultiWinnerPrivateContestMutation.Data, Operation.Variables> {
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    // linkedMapOf keeps insertion order, so the nine required keys come first in declared order,
    // followed by any optional keys in the order they are checked below.
    override fun valueMap(): Map<String, Any?> = linkedMapOf<String, Any?>(
        "matchId" to matchId,
        "tourId" to tourId,
        "site" to site,
        "size" to size,
        "isMultipleEntry" to isMultipleEntry,
        "entryFee" to entryFee,
        "winningAmount" to winningAmount,
        "noOfWinners" to noOfWinners,
        "templateId" to templateId
    ).apply {
      // An absent Input adds no key at all. An Input that is defined but holds null still adds the
      // key with a null value, which the server sees differently from a missing key.
      if (name.defined) put("name", name.value)
      if (isNewPrivateContest.defined) put("isNewPrivateContest", isNewPrivateContest.value)
      // The enum is sent as its rawValue string, not as the enum object, so the map holds the same
      // value the marshaller writes.
      if (behaviour.defined) put("behaviour", behaviour.value?.rawValue)
    }

    // Writes the same keys as valueMap, using writers typed to match the query document. For
    // example, entryFee and winningAmount are Doubles written with writeDouble for the Float!
    // variables, and the Ints go to Int!.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("matchId", matchId)
      writer.writeInt("tourId", tourId)
      writer.writeString("site", site)
      writer.writeInt("size", size)
      writer.writeBoolean("isMultipleEntry", isMultipleEntry)
      writer.writeDouble("entryFee", entryFee)
      writer.writeDouble("winningAmount", winningAmount)
      writer.writeInt("noOfWinners", noOfWinners)
      writer.writeInt("templateId", templateId)
      if (name.defined) writer.writeString("name", name.value)
      if (isNewPrivateContest.defined) writer.writeBoolean("isNewPrivateContest", isNewPrivateContest.value)
      if (behaviour.defined) writer.writeString("behaviour", behaviour.value?.rawValue)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped result type, so the data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The entry point of the reading chain: the parser hands each root reader to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The ByteString overloads wrap the bytes in an okio Buffer, and the overloads without adapters
   * pass ScalarTypeAdapters.DEFAULT. All of them end up in this one call.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default body carries the full query text, with automatic persisted queries turned off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, for example sending a persisted-query hash without the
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

  data class Data(
    val createMultiWinnerPrivateContest: CreateMultiWinnerPrivateContest?
  ) : Operation.Data {
    // Writes the root object, or null when the mutation returned nothing.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], createMultiWinnerPrivateContest?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the query document: each of the twelve arguments is bound to the
       * variable of the same name. The true flag marks the field nullable, so a null reply gives a
       * Data whose only property is null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createMultiWinnerPrivateContest", "createMultiWinnerPrivateContest", mapOf("matchId" to mapOf("kind" to "Variable", "variableName" to "matchId"), "tourId" to mapOf("kind" to "Variable", "variableName" to "tourId"), "site" to mapOf("kind" to "Variable", "variableName" to "site"), "size" to mapOf("kind" to "Variable", "variableName" to "size"), "isMultipleEntry" to mapOf("kind" to "Variable", "variableName" to "isMultipleEntry"), "entryFee" to mapOf("kind" to "Variable", "variableName" to "entryFee"), "winningAmount" to mapOf("kind" to "Variable", "variableName" to "winningAmount"), "noOfWinners" to mapOf("kind" to "Variable", "variableName" to "noOfWinners"), "templateId" to mapOf("kind" to "Variable", "variableName" to "templateId"), "name" to mapOf("kind" to "Variable", "variableName" to "name"), "isNewPrivateContest" to mapOf("kind" to "Variable", "variableName" to "isNewPrivateContest"), "behaviour" to mapOf("kind" to "Variable", "variableName" to "behaviour")), true, null)
      )

      /**
       * readObject returns null for a null field, and otherwise calls the nested invoke with a
       * reader positioned on that object.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          createMultiWinnerPrivateContest = reader.readObject<CreateMultiWinnerPrivateContest>(RESPONSE_FIELDS[0]) { CreateMultiWinnerPrivateContest.invoke(it) }
      )
    }
  }

  data class CreateMultiWinnerPrivateContest(
    val __typename: String = "CreateMultiWinnerPrivateContestResponse",
    val contest: Contest?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], contest?.marshaller())
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is contest. The marshaller and invoke below rely on this
       * order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("contest", "contest", null, true, null)
      )

      /**
       * __typename is declared non-null, so the !! throws a NullPointerException if the reply
       * lacks it. contest may be null, and then no Contest is built.
       */
      operator fun invoke(reader: ResponseReader): CreateMultiWinnerPrivateContest = CreateMultiWinnerPrivateContest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          contest = reader.readObject<Contest>(RESPONSE_FIELDS[1]) { Contest.invoke(it) }
      )
    }
  }

  data class Contest(
    val __typename: String = "Contest",
    val id: String,
    val inviteCode: String?,
    val contestName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], inviteCode)
      writer.writeString(RESPONSE_FIELDS[3], contestName)
    }

    companion object {
      /**
       * __typename and id are non-null fields, while inviteCode and contestName may come back
       * null. The positions 0 to 3 match the marshaller and invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("id", "id", null, false, null),
          ResponseField.forString("inviteCode", "inviteCode", null, true, null),
          ResponseField.forString("contestName", "contestName", null, true, null)
      )

      /**
       * A missing __typename or id throws at the !! instead of producing a Contest, whereas null
       * invite codes or names are kept as null.
       */
      operator fun invoke(reader: ResponseReader): Contest = Contest(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1])!!,
          inviteCode = reader.readString(RESPONSE_FIELDS[2]),
          contestName = reader.readString(RESPONSE_FIELDS[3])
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = ""

    /**
     * In the raw string, ${'$'} yields a literal dollar sign, so $matchId is not read as a Kotlin
     * template. trimMargin removes the leading "|" markers, and minify then collapses the
     * whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation CreateMultiWinnerPrivateContest(${'$'}matchId: Int!, ${'$'}tourId: Int!, ${'$'}site: String!, ${'$'}size: Int!, ${'$'}isMultipleEntry: Boolean!, ${'$'}entryFee: Float!, ${'$'}winningAmount: Float!, ${'$'}noOfWinners: Int!, ${'$'}templateId: Int!, ${'$'}name: String, ${'$'}isNewPrivateContest: Boolean, ${'$'}behaviour: Behaviour) {
        |  createMultiWinnerPrivateContest(matchId: ${'$'}matchId, tourId: ${'$'}tourId, site: ${'$'}site, size: ${'$'}size, isMultipleEntry: ${'$'}isMultipleEntry, entryFee: ${'$'}entryFee, winningAmount: ${'$'}winningAmount, noOfWinners: ${'$'}noOfWinners, templateId: ${'$'}templateId, name: ${'$'}name, isNewPrivateContest: ${'$'}isNewPrivateContest, behaviour: ${'$'}behaviour) {
        |    __typename
        |    contest {
        |      __typename
        |      id
        |      inviteCode
        |      contestName
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Gives the operation the same name as the mutation in QUERY_DOCUMENT, and name() returns this
     * object.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateMultiWinnerPrivateContest"
    }
  }
}
