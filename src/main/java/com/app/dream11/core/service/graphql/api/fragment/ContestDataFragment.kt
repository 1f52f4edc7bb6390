/*
 * Maps a contest's join details between the GraphQL reply and Kotlin objects, in both directions.
 * The companion invoke reads the sixteen top-level fields by index from RESPONSE_FIELDS. It hands
 * each nested object to a ContestDataFragment*Reader object and teamIds to
 * ContestDataFragmentTeamIdsReader, and marshaller writes the same fields back in the same order.
 * Each nested class repeats the pattern: a private RESPONSE_FIELDS, an invoke and a marshaller
 * that work by index, and a Mapper() returning its ContestDataFragment*Mapper. FRAGMENT_DEFINITION
 * holds the selection these arrays describe, so the text, the arrays, the readers and the writers
 * must change together.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A contest as a join shows it: its entry fee, prize, match and tour, the user's team ids, and how the entry fee comes
 * out of the user's balances (what is deducted from the deposit, winnings and cash bonus, what remains) with the
 * promotions that apply. Its readers, list readers and writers and mappers are the pieces beside it
 * (ContestDataFragment*). Nothing in the tree spreads it or names the type it is on or its scalar fields: it is on
 * Contest as the other contest fragments are, the entry fee's, prize's, match's and tour's fields are the ones
 * ContestItem selects, the balances and amounts select an amount and its symbol as the other documents select
 * amounts, and the message and the cash bonus deducted (an object holding an amount in WalletValidationQuery, which its
 * pieces here don't name) select their __typename.
 */
data class ContestDataFragment(
  val __typename: String = "Contest",
  val entryFee: EntryFee?,
  val prizeAmount: PrizeAmount?,
  val match: Match?,
  val tour: Tour?,
  val teamIds: List<Int>?,
  val msg: Msg?,
  val balance: Balance?,
  val userWalletBalance: UserWalletBalance?,
  val validBalance: ValidBalance?,
  val blockedCashBonusBalance: BlockedCashBonusBalance?,
  val depositDeducted: DepositDeducted?,
  val winningDeducted: WinningDeducted?,
  val cashBonusDeducted: CashBonusDeducted?,
  val remainingAmt: RemainingAmt?,
  val promotions: Promotions?
) : GraphqlFragment {
  /**
   * Writes all sixteen fields in RESPONSE_FIELDS order. A null nested object is written as null
   * through ?.marshaller().
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // Nested objects are written in the order FRAGMENT_DEFINITION selects them, from entryFee
    // through promotions.
    writer.writeObject(RESPONSE_FIELDS[1], entryFee?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], prizeAmount?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[3], match?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], tour?.marshaller())
    // teamIds is the only scalar list here, so it goes through ContestDataFragmentMarshaller as a
    // list writer instead of a nested marshaller.
    writer.writeList(RESPONSE_FIELDS[5], teamIds, ContestDataFragmentMarshaller)
    writer.writeObject(RESPONSE_FIELDS[6], msg?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[7], balance?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[8], userWalletBalance?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[9], validBalance?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[10], blockedCashBonusBalance?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[11], depositDeducted?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[12], winningDeducted?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[13], cashBonusDeducted?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[14], remainingAmt?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[15], promotions?.marshaller())
  }

  /**
   * EntryFee shares its shape with PrizeAmount, Balance and the other amount classes, but each is
   * its own type. A data-class equals between an EntryFee and a PrizeAmount holding the same 49.0
   * and symbol is therefore false.
   */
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
       * amount is declared with forDouble, so readDouble hands it back as a Double, for example
       * 49.0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)
      )

      /**
       * Mapper() gives a ContestDataFragmentEntryFeeMapper for code that needs a
       * ResponseFieldMapper, while invoke reads the three fields directly.
       */
      fun Mapper(): ResponseFieldMapper<EntryFee> = ContestDataFragmentEntryFeeMapper()

      /**
       * All three fields are required. A null amount or symbol throws NullPointerException through
       * !!, so reading fails rather than returning a half-read fee.
       */
      operator fun invoke(reader: ResponseReader): EntryFee = EntryFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * The contest's prize as an amount and a symbol, read and written exactly like EntryFee.
   */
  data class PrizeAmount(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    /**
     * Writes __typename, amount and symbol at indices 0, 1 and 2, the same indices invoke reads.
     */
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

      /**
       * Mapper() returns ContestDataFragmentPrizeAmountMapper, while the top-level invoke reads
       * prizeAmount through ContestDataFragmentPrizeAmountReader instead.
       */
      fun Mapper(): ResponseFieldMapper<PrizeAmount> = ContestDataFragmentPrizeAmountMapper()

      operator fun invoke(reader: ResponseReader): PrizeAmount = PrizeAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  data class Match(
    val __typename: String = "MatchReqNodesForContest",
    val id: Int,
    val status: MatchStatus?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // status goes out as its rawValue, the same string form that invoke reads back through
      // MatchStatus.safeValueOf.
      writer.writeString(RESPONSE_FIELDS[2], status?.rawValue)
    }

    companion object {
      /**
       * status is declared with forEnum and is optional, so it may be absent; id uses forInt and
       * is required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forEnum("status", "status", null, true, null)
      )

      /**
       * Mapper() returns ContestDataFragmentMatchMapper, while invoke below does the status
       * conversion itself.
       */
      fun Mapper(): ResponseFieldMapper<Match> = ContestDataFragmentMatchMapper()

      /**
       * Reads status as a string rather than as an enum. A null status stays null without calling
       * safeValueOf, and a non-null string is converted by MatchStatus.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Match = Match(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          status = reader.readString(RESPONSE_FIELDS[2])?.let { MatchStatus.safeValueOf(it) }
      )
    }
  }

  /**
   * A tour reference with a required id and a nullable name. invoke reads name without !! because
   * its field is optional, while a null id throws.
   */
  data class Tour(
    val __typename: String = "TourReqNodesForContest",
    val id: Int,
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("name", "name", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Tour> = ContestDataFragmentTourMapper()

      operator fun invoke(reader: ResponseReader): Tour = Tour(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          name = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Holds only __typename because the fragment selects nothing else on msg. Its only information
   * is whether the reply had a msg object and of which type.
   */
  data class Msg(
    val __typename: String = "Msg"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Msg> = ContestDataFragmentMsgMapper()

      /**
       * A present msg object must still carry a __typename, or !! throws.
       */
      operator fun invoke(reader: ResponseReader): Msg = Msg(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  /**
   * The balances and deductions from Balance to RemainingAmt share one shape: a required Double
   * amount and String symbol, each with its own Mapper and reader. Changing what one of them
   * selects means editing its class, its RESPONSE_FIELDS and FRAGMENT_DEFINITION together.
   */
  data class Balance(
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

      fun Mapper(): ResponseFieldMapper<Balance> = ContestDataFragmentBalanceMapper()

      /**
       * For a reply amount of 120.5, readDouble gives 120.5. A null amount throws before the
       * object is built.
       */
      operator fun invoke(reader: ResponseReader): Balance = Balance(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Its own Currency object, kept apart from balance and validBalance, which have the same fields
   * but are separate selections in FRAGMENT_DEFINITION.
   */
  data class UserWalletBalance(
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

      fun Mapper(): ResponseFieldMapper<UserWalletBalance> = ContestDataFragmentUserWalletBalanceMapper()

      /**
       * Read the same way as Balance, but the two stay separate types even when their values are
       * equal.
       */
      operator fun invoke(reader: ResponseReader): UserWalletBalance = UserWalletBalance(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  data class ValidBalance(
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

      fun Mapper(): ResponseFieldMapper<ValidBalance> = ContestDataFragmentValidBalanceMapper()

      /**
       * As with the other amounts, a null amount or symbol throws through !!, while a missing
       * validBalance object leaves the fragment's field null.
       */
      operator fun invoke(reader: ResponseReader): ValidBalance = ValidBalance(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Held as an amount and a symbol; this is a different object from cashBonusDeducted, which
   * carries no amount.
   */
  data class BlockedCashBonusBalance(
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

      fun Mapper(): ResponseFieldMapper<BlockedCashBonusBalance> = ContestDataFragmentBlockedCashBonusBalanceMapper()

      /**
       * Throws only when the object is present but its amount or symbol is null.
       */
      operator fun invoke(reader: ResponseReader): BlockedCashBonusBalance = BlockedCashBonusBalance(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * The deduction values are carried as read. Nothing in this fragment sums them or compares them
   * with entryFee or the balances.
   */
  data class DepositDeducted(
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

      fun Mapper(): ResponseFieldMapper<DepositDeducted> = ContestDataFragmentDepositDeductedMapper()

      operator fun invoke(reader: ResponseReader): DepositDeducted = DepositDeducted(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  data class WinningDeducted(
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

      fun Mapper(): ResponseFieldMapper<WinningDeducted> = ContestDataFragmentWinningDeductedMapper()

      /**
       * Same required-field rule as the other amounts: both fields must be non-null for invoke to
       * return.
       */
      operator fun invoke(reader: ResponseReader): WinningDeducted = WinningDeducted(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Only __typename is selected on cashBonusDeducted, so this class records the object's presence
   * and type name but no amount.
   */
  data class CashBonusDeducted(
    val __typename: String = "CashBonusDeducted"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    /**
     * A single-entry array: __typename at index 0 is all that is read and written.
     */
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CashBonusDeducted> = ContestDataFragmentCashBonusDeductedMapper()

      operator fun invoke(reader: ResponseReader): CashBonusDeducted = CashBonusDeducted(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  /**
   * Read and written like the other Currency objects.
   */
  data class RemainingAmt(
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

      fun Mapper(): ResponseFieldMapper<RemainingAmt> = ContestDataFragmentRemainingAmtMapper()

      operator fun invoke(reader: ResponseReader): RemainingAmt = RemainingAmt(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  data class Promotions(
    val __typename: String = "Promotions",
    val allPromotions: List<AllPromotion>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The list goes through ContestDataFragmentPromotionsMarshaller as its list writer, and a
      // null allPromotions is passed to it as null.
      writer.writeList(RESPONSE_FIELDS[1], allPromotions, ContestDataFragmentPromotionsMarshaller)
    }

    companion object {
      /**
       * allPromotions is declared with forList and is optional, matching the nullable property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("allPromotions", "allPromotions", null, true, null)
      )

      /**
       * Mapper() returns ContestDataFragmentPromotionsMapper, while invoke reads the list through
       * ContestDataFragmentPromotionsAllPromotionsReader instead.
       */
      fun Mapper(): ResponseFieldMapper<Promotions> = ContestDataFragmentPromotionsMapper()

      /**
       * The list as a whole is optional, but its elements are not. A null list stays null, map {
       * it!! } throws on any null element, and an empty list stays empty.
       */
      operator fun invoke(reader: ResponseReader): Promotions = Promotions(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          allPromotions = reader.readList(RESPONSE_FIELDS[1], ContestDataFragmentPromotionsAllPromotionsReader)?.map { it!! }
      )
    }
  }

  /**
   * A promotion with an optional amount and an optional effectiveEntryFee; either one may be null
   * independently.
   */
  data class AllPromotion(
    val __typename: String = "Promotion",
    val amount: Amount?,
    val effectiveEntryFee: EffectiveEntryFee?
  ) {
    /**
     * Null nested objects are written as null through ?.marshaller().
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], amount?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], effectiveEntryFee?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("amount", "amount", null, true, null),
          ResponseField.forObject("effectiveEntryFee", "effectiveEntryFee", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<AllPromotion> = ContestDataFragmentAllPromotionMapper()

      /**
       * Both nested objects are read through their own reader objects and may each be null, unlike
       * the required fields inside them.
       */
      operator fun invoke(reader: ResponseReader): AllPromotion = AllPromotion(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readObject(RESPONSE_FIELDS[1], ContestDataFragmentAllPromotionAmountReader),
          effectiveEntryFee = reader.readObject(RESPONSE_FIELDS[2], ContestDataFragmentAllPromotionEffectiveEntryFeeReader)
      )
    }
  }

  /**
   * The promotion's amount, a separate type from the fragment's EntryFee even when the values
   * match.
   */
  data class Amount(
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

      fun Mapper(): ResponseFieldMapper<Amount> = ContestDataFragmentAmountMapper()

      /**
       * Inside a present promotion amount both fields are required, and !! throws on null.
       */
      operator fun invoke(reader: ResponseReader): Amount = Amount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Carried as read: no code here derives it from entryFee and the promotion's amount. With a fee
   * of 49.0 and an amount of 10.0, this holds whatever value the reply sends.
   */
  data class EffectiveEntryFee(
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

      fun Mapper(): ResponseFieldMapper<EffectiveEntryFee> = ContestDataFragmentEffectiveEntryFeeMapper()

      /**
       * Required like the other amounts, so a present effectiveEntryFee without an amount or
       * symbol throws.
       */
      operator fun invoke(reader: ResponseReader): EffectiveEntryFee = EffectiveEntryFee(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  companion object {
    /**
     * The selection text for the fragment, kept unminified here. Every field and nesting in it
     * must match the RESPONSE_FIELDS arrays and classes above, because invoke reads exactly these
     * names by index.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment ContestDataFragment on Contest {
        |  __typename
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
        |    status
        |  }
        |  tour {
        |    __typename
        |    id
        |    name
        |  }
        |  teamIds
        |  msg {
        |    __typename
        |  }
        |  balance {
        |    __typename
        |    amount
        |    symbol
        |  }
        |  userWalletBalance {
        |    __typename
        |    amount
        |    symbol
        |  }
        |  validBalance {
        |    __typename
        |    amount
        |    symbol
        |  }
        |  blockedCashBonusBalance {
        |    __typename
        |    amount
        |    symbol
        |  }
        |  depositDeducted {
        |    __typename
        |    amount
        |    symbol
        |  }
        |  winningDeducted {
        |    __typename
        |    amount
        |    symbol
        |  }
        |  cashBonusDeducted {
        |    __typename
        |  }
        |  remainingAmt {
        |    __typename
        |    amount
        |    symbol
        |  }
        |  promotions {
        |    __typename
        |    allPromotions {
        |      __typename
        |      amount {
        |        __typename
        |        amount
        |        symbol
        |      }
        |      effectiveEntryFee {
        |        __typename
        |        amount
        |        symbol
        |      }
        |    }
        |  }
        |}
        """.trimMargin()

    /**
     * Every top-level field except __typename is declared optional (true), which is why all
     * fifteen other properties are nullable. The index of each entry is the one invoke and
     * marshaller use.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("entryFee", "entryFee", null, true, null),
        ResponseField.forObject("prizeAmount", "prizeAmount", null, true, null),
        ResponseField.forObject("match", "match", null, true, null),
        ResponseField.forObject("tour", "tour", null, true, null),
        ResponseField.forList("teamIds", "teamIds", null, true, null),
        ResponseField.forObject("msg", "msg", null, true, null),
        ResponseField.forObject("balance", "balance", null, true, null),
        ResponseField.forObject("userWalletBalance", "userWalletBalance", null, true, null),
        ResponseField.forObject("validBalance", "validBalance", null, true, null),
        ResponseField.forObject("blockedCashBonusBalance", "blockedCashBonusBalance", null, true, null),
        ResponseField.forObject("depositDeducted", "depositDeducted", null, true, null),
        ResponseField.forObject("winningDeducted", "winningDeducted", null, true, null),
        ResponseField.forObject("cashBonusDeducted", "cashBonusDeducted", null, true, null),
        ResponseField.forObject("remainingAmt", "remainingAmt", null, true, null),
        ResponseField.forObject("promotions", "promotions", null, true, null)
    )

    /**
     * Returns a ContestDataFragmentMapper for callers that take a ResponseFieldMapper. The invoke
     * below reads the fragment directly from a ResponseReader.
     */
    fun Mapper(): ResponseFieldMapper<ContestDataFragment> = ContestDataFragmentMapper()

    /**
     * Reads fields in array order, and only __typename uses !!, so every nested object may come
     * back null. For teamIds, a reply of [101, 102] becomes listOf(101, 102) and a null list stays
     * null. A list such as [101, null] throws through map { it!! }.
     */
    operator fun invoke(reader: ResponseReader): ContestDataFragment = ContestDataFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        entryFee = reader.readObject(RESPONSE_FIELDS[1], ContestDataFragmentEntryFeeReader),
        prizeAmount = reader.readObject(RESPONSE_FIELDS[2], ContestDataFragmentPrizeAmountReader),
        match = reader.readObject(RESPONSE_FIELDS[3], ContestDataFragmentMatchReader),
        tour = reader.readObject(RESPONSE_FIELDS[4], ContestDataFragmentTourReader),
        teamIds = reader.readList(RESPONSE_FIELDS[5], ContestDataFragmentTeamIdsReader)?.map { it!! },
        msg = reader.readObject(RESPONSE_FIELDS[6], ContestDataFragmentMsgReader),
        balance = reader.readObject(RESPONSE_FIELDS[7], ContestDataFragmentBalanceReader),
        userWalletBalance = reader.readObject(RESPONSE_FIELDS[8], ContestDataFragmentUserWalletBalanceReader),
        validBalance = reader.readObject(RESPONSE_FIELDS[9], ContestDataFragmentValidBalanceReader),
        blockedCashBonusBalance = reader.readObject(RESPONSE_FIELDS[10], ContestDataFragmentBlockedCashBonusBalanceReader),
        depositDeducted = reader.readObject(RESPONSE_FIELDS[11], ContestDataFragmentDepositDeductedReader),
        winningDeducted = reader.readObject(RESPONSE_FIELDS[12], ContestDataFragmentWinningDeductedReader),
        cashBonusDeducted = reader.readObject(RESPONSE_FIELDS[13], ContestDataFragmentCashBonusDeductedReader),
        remainingAmt = reader.readObject(RESPONSE_FIELDS[14], ContestDataFragmentRemainingAmtReader),
        promotions = reader.readObject(RESPONSE_FIELDS[15], ContestDataFragmentPromotionsReader)
    )
  }
}
