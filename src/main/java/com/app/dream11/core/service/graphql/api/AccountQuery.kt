/*
 * Declares an Apollo GraphQL query that fetches the me object's account balances, expiring amounts
 * and bonus percentage, plus canWithdrawInstantly and verified when the shouldShowIW variable
 * allows them. AccountQuery gives Apollo the operation id, minified query text and variables;
 * composeRequestBody turns these into a request body, and parse hands the response bytes to
 * SimpleOperationResponseParser, which reads them starting from Data.Mapper. Reading runs
 * top-down: Data builds Me, Me builds Account and Bonus, and Account builds six balance objects
 * and two expiration lists. Each nested class pairs a RESPONSE_FIELDS array with an invoke reader
 * and a marshaller writer, and both refer to fields by index in that same array, so reordering an
 * array needs matching index changes.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Condition
import com.app.dream11.core.service.graphql.api.type.VerificationStatus
import java.io.IOException
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Holds the one optional variable. Input.absent() is the default, so a plain AccountQuery() sends
 * no shouldShowIW and the server applies the default of true declared in QUERY_DOCUMENT. As a data
 * class, two queries with equal Input values compare equal; the variables field below is not a
 * constructor property, so it takes no part in equals.
 */
data class AccountQuery(
  val shouldShowIW: Input<Boolean> = Input.absent()
) : Query<AccountQuery.Data, AccountQuery.Data, Operation.Variables> {
  /**
   * Returns OPERATION_ID from the companion, so every instance reports the same id whatever its
   * variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The data type and the wrapped type are the same class here, so parsed data is passed back
   * unchanged, null included.
   */
  override fun wrapData(data: AccountQuery.Data?): AccountQuery.Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Gives Apollo a new mapper on each call, and reading begins at the root Data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<AccountQuery.Data> =
      Data.Mapper()

  /**
   * Every parse overload ends here: this query is passed to SimpleOperationResponseParser so the
   * parser can reach its mapper and variables while reading.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the ByteString into a new okio Buffer so it can be read as a BufferedSource, then
   * reuses the source-based overload.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT; the fields read here are String, Boolean, Double and an enum
   * read as a string, with no custom scalars.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, as the three-argument
   * overload names them, so the full query text is included in the body.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Exposes both flags that the two shorter overloads fix at false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Only a defined Input adds an entry. AccountQuery() gives an empty map,
    // AccountQuery(Input.fromNullable(false)) gives {shouldShowIW=false}, and a defined Input
    // holding null gives an entry whose value is null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (this@AccountQuery.shouldShowIW.defined) {
        result["shouldShowIW"] = this@AccountQuery.shouldShowIW.value
      }
      return result
    }

    // Mirrors valueMap for the request JSON: the key is written only when defined, so an absent
    // Input leaves the variable out and the server-side default applies.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@AccountQuery.shouldShowIW.defined) {
        writer.writeBoolean("shouldShowIW", this@AccountQuery.shouldShowIW.value)
      }
    }
  }

  /**
   * Root of the response. me is required, so parsing fails rather than producing Data without it.
   */
  public data class Data(
    public val me: Me
  ) : Operation.Data {
    /**
     * Writes me through Me's own marshaller as a nested object under the response name me.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.me.marshaller())
      }

    public companion object {
      /**
       * A single descriptor: response and field name both me, no arguments, not optional, no
       * conditions; marshaller and invoke both use it as index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, false, null)
      )

      /**
       * Reads me with Me's invoke; the !! throws NullPointerException whenever readObject returns
       * null.
       */
      public operator fun invoke(reader: ResponseReader): Data = Data(
            me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
              Me(reader)
            }!!
          )

      /**
       * Wraps invoke so Apollo can build Data from a ResponseReader.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  /**
   * canWithdrawInstantly and verified are the only nullable properties, matching the two fields
   * marked optional and conditional in RESPONSE_FIELDS; account and bonus are required.
   */
  public data class Me(
    public val __typename: String = "User",
    public val account: Account,
    public val canWithdrawInstantly: Boolean?,
    public val verified: VerificationStatus?,
    public val bonus: Bonus
  ) {
    /**
     * Writes the five fields in RESPONSE_FIELDS index order; the two conditional ones may be
     * written as null.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@Me.account.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[2], this@Me.canWithdrawInstantly)
        // verified goes back out as its enum rawValue string, or null when unset, matching how
        // invoke reads it as a string.
        writer.writeString(RESPONSE_FIELDS[3], this@Me.verified?.rawValue)
        writer.writeObject(RESPONSE_FIELDS[4], this@Me.bonus.marshaller())
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("account", "account", null, false, null),
          ResponseField.forBoolean("canWithdrawInstantly", "canWithdrawInstantly", null, true,
          listOf(Condition.booleanCondition("shouldShowIW", false))				   ),
          ResponseField.forEnum("verified", "verified", null, true, listOf(Condition.booleanCondition("shouldShowIW", false))),
          ResponseField.forObject("bonus", "bonus", null, false, null)
)

      /**
       * Reads in array order. __typename, account and bonus pass through !! and throw on null,
       * canWithdrawInstantly stays null when the field is skipped, and verified is read as a
       * string, with only a non-null string handed to VerificationStatus.safeValueOf.
       */
      public operator fun invoke(reader: ResponseReader): Me = Me(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            account = reader.readObject<Account>(RESPONSE_FIELDS[1]) { reader ->
              Account(reader)
            }!!,
            canWithdrawInstantly = reader.readBoolean(RESPONSE_FIELDS[2]),
            verified = reader.readString(RESPONSE_FIELDS[3])?.let{VerificationStatus.safeValueOf(it)},
            bonus = reader.readObject<Bonus>(RESPONSE_FIELDS[4]) { reader ->
              Bonus(reader)
            }!!
          )

      public fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke { Me(it) }
    }
  }

  /**
   * Six balance properties each have their own class even though all share the Currency shape, so
   * one balance cannot be passed where another type is expected. The two lists come from
   * cashBonusExpiration and depositExpirations.
   */
  public data class Account(
    public val __typename: String = "Account",
    public val totalBalance: TotalBalance,
    public val depositedBalance: DepositedBalance,
    public val winningBalance: WinningBalance,
    public val cashBonus: CashBonus,
    public val blockedCashBonus: BlockedCashBonus,
    public val blockedWinnings: BlockedWinnings,
    public val cashBonusExpiration: List<CashBonusExpiration>,
    public val depositExpirations: List<DepositExpiration>
  ) {
    /**
     * Objects are written through each child's marshaller: indices 1 to 6 are the balances, 7 and
     * 8 the lists.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Account.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@Account.totalBalance.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], this@Account.depositedBalance.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], this@Account.winningBalance.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], this@Account.cashBonus.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], this@Account.blockedCashBonus.marshaller())
        writer.writeObject(RESPONSE_FIELDS[6], this@Account.blockedWinnings.marshaller())
        // Each list item is written as a nested object through its own marshaller; the ?. skips
        // the loop if the writer passes a null list, and an empty list simply writes no items.
        writer.writeList(RESPONSE_FIELDS[7], this@Account.cashBonusExpiration) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
        // Same pattern as the list above, with DepositExpiration items.
        writer.writeList(RESPONSE_FIELDS[8], this@Account.depositExpirations) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
      }

    public companion object {
      /**
       * All nine fields are required and unconditional; the two lists use forList so the reader
       * handles them as arrays.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("totalBalance", "totalBalance", null, false, null),
          ResponseField.forObject("depositedBalance", "depositedBalance", null, false, null),
          ResponseField.forObject("winningBalance", "winningBalance", null, false, null),
          ResponseField.forObject("cashBonus", "cashBonus", null, false, null),
          ResponseField.forObject("blockedCashBonus", "blockedCashBonus", null, false, null),
          ResponseField.forObject("blockedWinnings", "blockedWinnings", null, false, null),
          ResponseField.forList("cashBonusExpiration", "cashBonusExpiration", null, false, null),
          ResponseField.forList("depositExpirations", "depositExpirations", null, false, null)
)

      /**
       * Each object read ends in !!, so a null balance throws. For the lists, the inner !! rejects
       * a null element as it is read, the outer !! rejects a null list, and map { it!! } turns
       * List<T?> into List<T>; an empty array gives an empty list.
       */
      public operator fun invoke(reader: ResponseReader): Account = Account(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            totalBalance = reader.readObject<TotalBalance>(RESPONSE_FIELDS[1]) { reader ->
              TotalBalance(reader)
            }!!,
            depositedBalance = reader.readObject<DepositedBalance>(RESPONSE_FIELDS[2]) { reader ->
              DepositedBalance(reader)
            }!!,
            winningBalance = reader.readObject<WinningBalance>(RESPONSE_FIELDS[3]) { reader ->
              WinningBalance(reader)
            }!!,
            cashBonus = reader.readObject<CashBonus>(RESPONSE_FIELDS[4]) { reader ->
              CashBonus(reader)
            }!!,
            blockedCashBonus = reader.readObject<BlockedCashBonus>(RESPONSE_FIELDS[5]) { reader ->
              BlockedCashBonus(reader)
            }!!,
            blockedWinnings = reader.readObject<BlockedWinnings>(RESPONSE_FIELDS[6]) { reader ->
              BlockedWinnings(reader)
            }!!,
            cashBonusExpiration = reader.readList<CashBonusExpiration>(RESPONSE_FIELDS[7]) { reader ->
              reader.readObject<CashBonusExpiration> { reader ->
                CashBonusExpiration(reader)
              }!!
            }!!.map { it!! },
            depositExpirations = reader.readList<DepositExpiration>(RESPONSE_FIELDS[8]) { reader ->
              reader.readObject<DepositExpiration> { reader ->
                DepositExpiration(reader)
              }!!
            }!!.map { it!! }
          )

      public fun Mapper(): ResponseFieldMapper<Account> = ResponseFieldMapper.invoke { Account(it) }
    }
  }

  /**
   * Currency-shaped total with a required Double amount and String symbol. The __typename default
   * only matters when an instance is built by hand, because invoke reads __typename from the
   * response.
   */
  public data class TotalBalance(
    public val __typename: String = "Currency",
    public val amount: Double,
    public val symbol: String
  ) {
    /**
     * Writes __typename, amount and symbol at indices 0, 1 and 2, the order invoke reads them.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@TotalBalance.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@TotalBalance.amount)
        writer.writeString(RESPONSE_FIELDS[2], this@TotalBalance.symbol)
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)

)

      /**
       * A null amount or symbol makes the !! throw NullPointerException; readDouble keeps
       * fractions, so 125.5 stays 125.5.
       */
      public operator fun invoke(reader: ResponseReader): TotalBalance = TotalBalance(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
            symbol = reader.readString(RESPONSE_FIELDS[2])!!
          )

      public fun Mapper(): ResponseFieldMapper<TotalBalance> = ResponseFieldMapper.invoke { TotalBalance(it) }
    }
  }

  /**
   * Same three required fields as TotalBalance, read from depositedBalance.
   */
  public data class DepositedBalance(
    public val __typename: String = "Currency",
    public val amount: Double,
    public val symbol: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@DepositedBalance.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@DepositedBalance.amount)
        writer.writeString(RESPONSE_FIELDS[2], this@DepositedBalance.symbol)
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)

)

      public operator fun invoke(reader: ResponseReader): DepositedBalance = DepositedBalance(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
            symbol = reader.readString(RESPONSE_FIELDS[2])!!
          )

      public fun Mapper(): ResponseFieldMapper<DepositedBalance> = ResponseFieldMapper.invoke { DepositedBalance(it) }
    }
  }

  /**
   * Same structure again, read from winningBalance.
   */
  public data class WinningBalance(
    public val __typename: String = "Currency",
    public val amount: Double,
    public val symbol: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@WinningBalance.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@WinningBalance.amount)
        writer.writeString(RESPONSE_FIELDS[2], this@WinningBalance.symbol)
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)

)

      public operator fun invoke(reader: ResponseReader): WinningBalance = WinningBalance(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
            symbol = reader.readString(RESPONSE_FIELDS[2])!!
          )

      public fun Mapper(): ResponseFieldMapper<WinningBalance> = ResponseFieldMapper.invoke { WinningBalance(it) }
    }
  }

  /**
   * Same structure, read from cashBonus.
   */
  public data class CashBonus(
    public val __typename: String = "Currency",
    public val amount: Double,
    public val symbol: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CashBonus.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@CashBonus.amount)
        writer.writeString(RESPONSE_FIELDS[2], this@CashBonus.symbol)
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)

)

      public operator fun invoke(reader: ResponseReader): CashBonus = CashBonus(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
            symbol = reader.readString(RESPONSE_FIELDS[2])!!
          )

      public fun Mapper(): ResponseFieldMapper<CashBonus> = ResponseFieldMapper.invoke { CashBonus(it) }
    }
  }

  /**
   * Same structure, read from blockedCashBonus.
   */
  public data class BlockedCashBonus(
    public val __typename: String = "Currency",
    public val amount: Double,
    public val symbol: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@BlockedCashBonus.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@BlockedCashBonus.amount)
        writer.writeString(RESPONSE_FIELDS[2], this@BlockedCashBonus.symbol)
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)

)

      public operator fun invoke(reader: ResponseReader): BlockedCashBonus = BlockedCashBonus(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
            symbol = reader.readString(RESPONSE_FIELDS[2])!!
          )

      public fun Mapper(): ResponseFieldMapper<BlockedCashBonus> = ResponseFieldMapper.invoke { BlockedCashBonus(it) }
    }
  }

  /**
   * Same structure, read from blockedWinnings, the last of the six balance classes.
   */
  public data class BlockedWinnings(
    public val __typename: String = "Currency",
    public val amount: Double,
    public val symbol: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@BlockedWinnings.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@BlockedWinnings.amount)
        writer.writeString(RESPONSE_FIELDS[2], this@BlockedWinnings.symbol)
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forString("symbol", "symbol", null, false, null)

)

      public operator fun invoke(reader: ResponseReader): BlockedWinnings = BlockedWinnings(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
            symbol = reader.readString(RESPONSE_FIELDS[2])!!
          )

      public fun Mapper(): ResponseFieldMapper<BlockedWinnings> = ResponseFieldMapper.invoke { BlockedWinnings(it) }
    }
  }

  /**
   * One element of cashBonusExpiration; it holds only a nested amount object and no symbol, as
   * selected in QUERY_DOCUMENT.
   */
  public data class CashBonusExpiration(
    public val __typename: String = "BalanceExpiration",
    public val amount: Amount
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CashBonusExpiration.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@CashBonusExpiration.amount.marshaller())
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("amount", "amount", null, false, null)
)

      /**
       * Both fields are required; a null amount object throws through !!.
       */
      public operator fun invoke(reader: ResponseReader): CashBonusExpiration = CashBonusExpiration(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            amount = reader.readObject<Amount>(RESPONSE_FIELDS[1]) { reader ->
              Amount(reader)
            }!!
          )

      public fun Mapper(): ResponseFieldMapper<CashBonusExpiration> =
          ResponseFieldMapper.invoke { CashBonusExpiration(it) }
    }
  }

  /**
   * Used only inside CashBonusExpiration: __typename and a required Double, without the symbol
   * that the balance classes carry.
   */
  public data class Amount(
    public val __typename: String = "Currency",
    public val amount: Double
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Amount.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@Amount.amount)
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null)

)

      public operator fun invoke(reader: ResponseReader): Amount = Amount(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            amount = reader.readDouble(RESPONSE_FIELDS[1])!!
          )

      public fun Mapper(): ResponseFieldMapper<Amount> = ResponseFieldMapper.invoke { Amount(it) }
    }
  }

  /**
   * One element of depositExpirations; its amount uses Amount1 rather than Amount, so the two
   * expiration types stay separate even though the nested shapes match.
   */
  public data class DepositExpiration(
    public val __typename: String = "BalanceExpiration",
    public val amount: Amount1
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@DepositExpiration.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@DepositExpiration.amount.marshaller())
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("amount", "amount", null, false, null)
)

      public operator fun invoke(reader: ResponseReader): DepositExpiration = DepositExpiration(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            amount = reader.readObject<Amount1>(RESPONSE_FIELDS[1]) { reader ->
              Amount1(reader)
            }!!
          )

      public fun Mapper(): ResponseFieldMapper<DepositExpiration> =
          ResponseFieldMapper.invoke { DepositExpiration(it) }
    }
  }

  /**
   * Same fields as Amount; reached only from DepositExpiration.
   */
  public data class Amount1(
    public val __typename: String = "Currency",
    public val amount: Double
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Amount1.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@Amount1.amount)
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("amount", "amount", null, false, null)

)

      public operator fun invoke(reader: ResponseReader): Amount1 = Amount1(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            amount = reader.readDouble(RESPONSE_FIELDS[1])!!
          )

      public fun Mapper(): ResponseFieldMapper<Amount1> = ResponseFieldMapper.invoke { Amount1(it) }
    }
  }

  /**
   * maxBonusPercentage is a required Double; nothing here limits its range, so any number in the
   * response is kept as is.
   */
  public data class Bonus(
    public val __typename: String = "Bonus",
    public val maxBonusPercentage: Double
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Bonus.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@Bonus.maxBonusPercentage)
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("maxBonusPercentage", "maxBonusPercentage", null, false, null)

)

      /**
       * A null maxBonusPercentage throws through !!.
       */
      public operator fun invoke(reader: ResponseReader): Bonus = Bonus(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            maxBonusPercentage = reader.readDouble(RESPONSE_FIELDS[1])!!
          )

      public fun Mapper(): ResponseFieldMapper<Bonus> = ResponseFieldMapper.invoke { Bonus(it) }
    }
  }

  /**
   * Shared by every instance: the id, query text and name returned by the override methods at the
   * top of the class.
   */
  public companion object {
    /**
     * Returned unchanged by operationId() for every instance.
     */
    public const val OPERATION_ID: String = "a746223e9d72e03fbc0260b06e017b85003f2c820adecd12ae6462a2333b7d54"

    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """query Account(${'$'}shouldShowIW: Boolean = true) {
  me {
    __typename
    account {
      __typename
      totalBalance {
        __typename
        amount
        symbol
      }
      depositedBalance {
        __typename
        amount
        symbol
      }
      winningBalance {
        __typename
        amount
        symbol
      }
      cashBonus {
        __typename
        amount
        symbol
      }
      blockedCashBonus {
        __typename
        amount
        symbol
      }
      blockedWinnings {
        __typename
        amount
        symbol
      }
      cashBonusExpiration {
        __typename
        amount {
          __typename
          amount
        }
      }
      depositExpirations {
        __typename
        amount {
          __typename
          amount
        }
      }
    }
    canWithdrawInstantly @include(if:${'$'}shouldShowIW)
    verified @include(if:${'$'}shouldShowIW)
    bonus {
      __typename
      maxBonusPercentage
    }
  }
}"""
    )

    /**
     * Anonymous OperationName whose name() returns Account, the operation name declared in
     * QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Account"
    }
  }
}
