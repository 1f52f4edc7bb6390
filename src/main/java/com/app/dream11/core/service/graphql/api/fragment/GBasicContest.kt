/*
 * Turns a BasicContest selection in a GraphQL response into an immutable GBasicContest tree, and
 * writes such a tree back out. Reading goes through the companion's invoke, which pulls each field
 * from a ResponseReader using the descriptors in RESPONSE_FIELDS and hands the four nested objects
 * to their own readers. Writing goes through marshaller, which walks the same descriptors in the
 * same order. Each nested class repeats this pattern with its own private RESPONSE_FIELDS, so an
 * index means something only inside its own class. The constructor fields, the descriptors and
 * FRAGMENT_DEFINITION must change together, or reading, writing and the query text stop agreeing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A contest as a feed post shows it (GFeedContest spreads it): its id, entry fee, prize, match and tour. Its readers
 * and mappers are the pieces beside it (GBasicContest*); the amounts' fields are the ones the ContestItem fragment
 * selects on Currency, the match's and tour's the id the other documents select.
 */
data class GBasicContest(
  val __typename: String = "BasicContest",
  val id: String,
  val entryFee: EntryFee?,
  val prizeAmount: PrizeAmount?,
  val match: Match?,
  val tour: Tour?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // id is the schema's ID scalar, so it takes the custom-type path. The cast is needed because
    // the array is typed as plain ResponseField, and it holds only while index 1 stays the
    // forCustomType entry.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    // A null entryFee hands writeObject a null marshaller, so the field is written as null; the
    // same holds for the three objects below.
    writer.writeObject(RESPONSE_FIELDS[2], entryFee?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], prizeAmount?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], match?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], tour?.marshaller())
  }

  companion object {
    /**
     * marshaller and invoke address these descriptors by position, so reordering them breaks both.
     * The boolean is whether the field may be null, and it matches which constructor parameters
     * are nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forObject("entryFee", "entryFee", null, true, null),
        ResponseField.forObject("prizeAmount", "prizeAmount", null, true, null),
        ResponseField.forObject("match", "match", null, true, null),
        ResponseField.forObject("tour", "tour", null, true, null)
    )

    /**
     * trimMargin strips each line up to and including its leading "|", leaving plain GraphQL text.
     * Its selections must cover every RESPONSE_FIELDS entry here and in the nested classes.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment GBasicContest on BasicContest {
        |  __typename
        |  id
        |  entryFee {
        |    __typename
        |    amount
        |    symbol
        |  }
        |  prizeAmount {
        |    __typename
        |    amount
        |    symbol
        |  }
        |  match {
        |    __typename
        |    id
        |  }
        |  tour {
        |    __typename
        |    id
        |  }
        |}
        """.trimMargin()

    fun Mapper(): ResponseFieldMapper<GBasicContest> = GBasicContestCompanionMapperInvoke()

    /**
     * Non-null fields are forced with !!, so a response without __typename or id throws a
     * NullPointerException instead of building a half-filled contest. The four objects are
     * nullable and read as null when the response has them null.
     */
    operator fun invoke(reader: ResponseReader): GBasicContest = GBasicContest(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        entryFee = reader.readObject(RESPONSE_FIELDS[2], GBasicContestCompanionInvokeEntryFeeReader),
        prizeAmount = reader.readObject(RESPONSE_FIELDS[3], GBasicContestCompanionInvokePrizeAmountReader),
        match = reader.readObject(RESPONSE_FIELDS[4], GBasicContestCompanionInvokeMatchReader),
        tour = reader.readObject(RESPONSE_FIELDS[5], GBasicContestCompanionInvokeTourReader)
    )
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<EntryFee> = GBasicContestEntryFeeCompanionMapperInvoke()

      /**
       * Both amount and symbol are required: a Currency such as {amount: 49.0} with no symbol
       * throws at the last !! instead of yielding an amount with no symbol.
       */
      operator fun invoke(reader: ResponseReader): EntryFee = EntryFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * PrizeAmount has the same shape as EntryFee but is a separate type, so a change to the Currency
   * selection has to be made in both.
   */
  data class PrizeAmount(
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<PrizeAmount> = GBasicContestPrizeAmountCompanionMapperInvoke()

      operator fun invoke(reader: ResponseReader): PrizeAmount = PrizeAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Match carries only an id, read as a plain Int, unlike the contest's own id, which is a String
   * ID.
   */
  data class Match(
    val __typename: String = "Match",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Match> = GBasicContestMatchCompanionMapperInvoke()

      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!
      )
    }
  }

  data class Tour(
    val __typename: String = "Tour",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Tour> = GBasicContestTourCompanionMapperInvoke()

      operator fun invoke(reader: ResponseReader): Tour = Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!
      )
    }
  }
}
