/*
 * Reads, in one request with no variables, the user's winning balance and the withdrawal section.
 * The query holds no state, so variables() returns Operation.EMPTY_VARIABLES and any two instances
 * build the same request. Parsing starts at Data.invoke, which reads me and withdrawal
 * independently. Each nested companion invoke then reads its RESPONSE_FIELDS by index, and each
 * wrapper around CurrencyData reads its fragment from the same reader. The marshallers write the
 * tree back in the same field order, so the readers, the writers, RESPONSE_FIELDS and
 * QUERY_DOCUMENT have to change together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.app.dream11.core.service.graphql.api.fragment.CurrencyData
import com.app.dream11.core.service.graphql.api.type.VerificationOption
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
 * The user's winning balance and what a withdrawal may be: the limits of the withdrawal config (each an amount in the
 * CurrencyData fragment) and the withdrawal options (the verifications still to add, each option's bank or UPI detail
 * and icons). Its readers, list writers and mappers are the pieces beside it; where nothing in the tree names a type's
 * fields (the options, the bank and UPI details), it selects that type's __typename.
 */
class WithdrawalQuery : Query<WithdrawalQuery.Data, WithdrawalQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The document declares no variables, so the shared empty set is returned and no variable values
   * go into the body.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds Data through its companion invoke on the root reader. Data has no Mapper() function.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The other three overloads end here. ByteString input is written into a Buffer first, and
   * missing adapters become ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * false and true mean no automatic persisted query and the full document in the body.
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
   * Identity: the parsed Data is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * me and withdrawal are both optional and are read separately, so one can be null while the
   * other is filled.
   */
  data class Data(
    val me: Me?,
    val withdrawal: Withdrawal?
  ) : Operation.Data {
    /**
     * Writes me and then withdrawal, the same order as RESPONSE_FIELDS and the document.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], withdrawal?.marshaller())
    }

    companion object {
      /**
       * Neither root field takes arguments, so both argument maps are null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, true, null),
          ResponseField.forObject("withdrawal", "withdrawal", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
          me = reader.readObject(RESPONSE_FIELDS[0], WithdrawalQueryDataMeReader),
          withdrawal = reader.readObject(RESPONSE_FIELDS[1], DataWithdrawalReader)
      )
    }
  }

  /**
   * Holds only the account. A null account from the server reads as null.
   */
  data class Me(
    val __typename: String = "User",
    val account: Account?
  ) {
    /**
     * A null account passes null to writeObject.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], account?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("account", "account", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Me> = WithdrawalQueryMeMapper()

      /**
       * Account is read through an inline lambda over Account.invoke rather than a named reader.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          account = reader.readObject<Account>(RESPONSE_FIELDS[1]) { Account.invoke(it) }
      )
    }
  }

  /**
   * winningBalance is optional here, even though its own amount and symbol are required.
   */
  data class Account(
    val __typename: String = "Account",
    val winningBalance: WinningBalance?
  ) {
    /**
     * Writes __typename, then the balance object or null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], winningBalance?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("winningBalance", "winningBalance", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Account = Account(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          winningBalance = reader.readObject(RESPONSE_FIELDS[1], AccountWinningBalanceReader)
      )
    }
  }

  /**
   * Read as plain amount and symbol fields, not through CurrencyData, matching the selection under
   * winningBalance in the document.
   */
  data class WinningBalance(
    val __typename: String = "Currency",
    val amount: Double,
    val symbol: String
  ) {
    /**
     * Order is __typename, amount, symbol, the same order as RESPONSE_FIELDS.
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

      fun Mapper(): ResponseFieldMapper<WinningBalance> = WinningBalanceMapper()

      /**
       * !! on both values: a null amount or symbol fails with a NullPointerException, e.g.
       * {"amount": 120.5, "symbol": null} aborts this read.
       */
      operator fun invoke(reader: ResponseReader): WinningBalance = WinningBalance(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          amount = reader.readDouble(RESPONSE_FIELDS[1])!!,
          symbol = reader.readString(RESPONSE_FIELDS[2])!!
      )
    }
  }

  /**
   * Two independent optional parts: the amounts in withdrawalConfig and the method list in
   * withdrawalOptions.
   */
  data class Withdrawal(
    val __typename: String = "Withdrawal",
    val withdrawalConfig: WithdrawalConfig?,
    val withdrawalOptions: WithdrawalOptions?
  ) {
    /**
     * Writes the two children in field order, passing null for any that are missing.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], withdrawalConfig?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], withdrawalOptions?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("withdrawalConfig", "withdrawalConfig", null, true, null),
          ResponseField.forObject("withdrawalOptions", "withdrawalOptions", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Withdrawal> = WithdrawalMapper()

      /**
       * Each child is read by its own named reader. A null child stays null.
       */
      operator fun invoke(reader: ResponseReader): Withdrawal = Withdrawal(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          withdrawalConfig = reader.readObject(RESPONSE_FIELDS[1], WithdrawalConfigReader),
          withdrawalOptions = reader.readObject(RESPONSE_FIELDS[2], WithdrawalOptionsReader)
      )
    }
  }

  /**
   * Two overall Currency amounts and a list of Option entries, each with its own amounts. Every
   * part is optional.
   */
  data class WithdrawalConfig(
    val __typename: String = "WithdrawalConfig",
    val minWithdrawalAmount: MinWithdrawalAmount?,
    val maxWithdrawalAmount: MaxWithdrawalAmount?,
    val options: List<Option>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], minWithdrawalAmount?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], maxWithdrawalAmount?.marshaller())
      // WithdrawalConfigMarshallerWriter writes each Option of the list, and a null list is passed
      // through as null.
      writer.writeList(RESPONSE_FIELDS[3], options, WithdrawalConfigMarshallerWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("minWithdrawalAmount", "minWithdrawalAmount", null, true, null),
          ResponseField.forObject("maxWithdrawalAmount", "maxWithdrawalAmount", null, true, null),
          ResponseField.forList("options", "options", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<WithdrawalConfig> = WithdrawalConfigMapper()

      /**
       * options uses ?.map { it!! }: a missing list stays null, but a null element throws, e.g.
       * [option, null] fails the whole read.
       */
      operator fun invoke(reader: ResponseReader): WithdrawalConfig = WithdrawalConfig(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          minWithdrawalAmount = reader.readObject(RESPONSE_FIELDS[1], WithdrawalConfigMinWithdrawalAmountReader),
          maxWithdrawalAmount = reader.readObject(RESPONSE_FIELDS[2], WithdrawalConfigMaxWithdrawalAmountReader),
          options = reader.readList(RESPONSE_FIELDS[3], WithdrawalConfigOptionsReader)?.map { it!! }
      )
    }
  }

  /**
   * This Currency amount is kept only as a CurrencyData fragment. The object's own __typename is
   * read first.
   */
  data class MinWithdrawalAmount(
    val __typename: String = "Currency",
    val fragments: Fragments
  ) {
    /**
     * The fragment marshaller writes into the same writer after __typename, mirroring the read
     * order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val currencyData: CurrencyData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(currencyData.marshaller())
      }

      companion object {
        /**
         * The type condition is Currency: readFragment returns null for any other __typename, and
         * invoke's !! then throws.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("Currency"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = MinWithdrawalAmountFragmentsMapper()

        /**
         * Reads from this object's reader, so the CurrencyData fields come from the same JSON
         * object as __typename.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            currencyData = reader.readFragment(RESPONSE_FIELDS[0], MinWithdrawalAmountFragmentsCurrencyDataReader)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<MinWithdrawalAmount> = MinWithdrawalAmountMapper()

      /**
       * __typename first, then Fragments.invoke reads CurrencyData from the same reader.
       */
      operator fun invoke(reader: ResponseReader): MinWithdrawalAmount = MinWithdrawalAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * Same reading rules as MinWithdrawalAmount: __typename, then a required CurrencyData fragment
   * under a Currency type condition.
   */
  data class MaxWithdrawalAmount(
    val __typename: String = "Currency",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val currencyData: CurrencyData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(currencyData.marshaller())
      }

      companion object {
        /**
         * Fragment read only for __typename Currency. Anything else makes readFragment return
         * null, and the !! below then throws.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("Currency"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = MaxWithdrawalAmountFragmentsMapper()

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            currencyData = reader.readFragment(RESPONSE_FIELDS[0], MaxWithdrawalAmountFragmentsCurrencyDataReader)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<MaxWithdrawalAmount> = MaxWithdrawalAmountMapper()

      /**
       * Reads __typename, then the fragment, from one reader.
       */
      operator fun invoke(reader: ResponseReader): MaxWithdrawalAmount = MaxWithdrawalAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * One entry of withdrawalConfig.options, with three optional Currency amounts, each wrapping
   * CurrencyData. It is named Option while the withdrawalOptions element is Option1, because both
   * are nested in this one class and Kotlin allows only one nested class per name.
   */
  data class Option(
    val __typename: String = "WithdrawalConfigOption",
    val minAmount: MinAmount?,
    val maxAmount: MaxAmount?,
    val maxIWAmount: MaxIWAmount?
  ) {
    /**
     * Writes the three amounts in field order, passing null for each missing one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], minAmount?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], maxAmount?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], maxIWAmount?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("minAmount", "minAmount", null, true, null),
          ResponseField.forObject("maxAmount", "maxAmount", null, true, null),
          ResponseField.forObject("maxIWAmount", "maxIWAmount", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Option> = OptionMapper()

      /**
       * Each amount is read by its own reader, and a null amount stays null.
       */
      operator fun invoke(reader: ResponseReader): Option = Option(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          minAmount = reader.readObject(RESPONSE_FIELDS[1], OptionMinAmountReader),
          maxAmount = reader.readObject(RESPONSE_FIELDS[2], OptionMaxAmountReader),
          maxIWAmount = reader.readObject(RESPONSE_FIELDS[3], OptionMaxIWAmountReader)
      )
    }
  }

  /**
   * Wraps CurrencyData the same way as the overall limits: the fragment is required once the
   * object itself is present.
   */
  data class MinAmount(
    val __typename: String = "Currency",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val currencyData: CurrencyData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(currencyData.marshaller())
      }

      companion object {
        /**
         * Currency type condition. A different __typename gives a null fragment, which the !!
         * turns into a NullPointerException.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("Currency"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = MinAmountFragmentsMapper()

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            currencyData = reader.readFragment(RESPONSE_FIELDS[0], MinAmountFragmentsCurrencyDataReader)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<MinAmount> = MinAmountMapper()

      operator fun invoke(reader: ResponseReader): MinAmount = MinAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * Same shape as MinAmount: __typename plus a required CurrencyData fragment.
   */
  data class MaxAmount(
    val __typename: String = "Currency",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val currencyData: CurrencyData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(currencyData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("Currency"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = MaxAmountFragmentsMapper()

        /**
         * Reads CurrencyData from this object's reader. !! fails if the type condition does not
         * match.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            currencyData = reader.readFragment(RESPONSE_FIELDS[0], MaxAmountFragmentsCurrencyDataReader)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<MaxAmount> = MaxAmountMapper()

      operator fun invoke(reader: ResponseReader): MaxAmount = MaxAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * Same shape as MinAmount and MaxAmount: __typename plus a required CurrencyData fragment.
   */
  data class MaxIWAmount(
    val __typename: String = "Currency",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val currencyData: CurrencyData
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(currencyData.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("Currency"))))
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = MaxIWAmountFragmentsMapper()

        /**
         * Reads CurrencyData from the same reader as __typename. !! throws when the __typename is
         * not Currency.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            currencyData = reader.readFragment(RESPONSE_FIELDS[0], MaxIWAmountFragmentsCurrencyDataReader)!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<MaxIWAmount> = MaxIWAmountMapper()

      operator fun invoke(reader: ResponseReader): MaxIWAmount = MaxIWAmount(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
      )
    }
  }

  /**
   * addVerificationOptions holds VerificationOption values from the type package, read by
   * WithdrawalOptionsAddVerificationOptionsReader. options holds Option1 entries, in server order.
   */
  data class WithdrawalOptions(
    val __typename: String = "WithdrawalOptions",
    val addVerificationOptions: List<VerificationOption>?,
    val options: List<Option1>?
  ) {
    /**
     * Each list has its own element writer. Null lists are passed through as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], addVerificationOptions, WithdrawalOptionsMarshallerWriter)
      writer.writeList(RESPONSE_FIELDS[2], options, WithdrawalOptionsOption1MarshallerWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("addVerificationOptions", "addVerificationOptions", null, true, null),
          ResponseField.forList("options", "options", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<WithdrawalOptions> = WithdrawalOptionsMapper()

      /**
       * Both lists use ?.map { it!! }: a null list passes through, while a null element throws.
       */
      operator fun invoke(reader: ResponseReader): WithdrawalOptions = WithdrawalOptions(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          addVerificationOptions = reader.readList(RESPONSE_FIELDS[1], WithdrawalOptionsAddVerificationOptionsReader)?.map { it!! },
          options = reader.readList(RESPONSE_FIELDS[2], WithdrawalOptionsOption1ListReader)?.map { it!! }
      )
    }
  }

  /**
   * One withdrawal method: an optional detail and a list of Artwork icons, in server order.
   */
  data class Option1(
    val __typename: String = "WithdrawalOption",
    val detail: Detail?,
    val iconUrl: List<IconUrl>?
  ) {
    /**
     * Writes detail, then the icon list through Option1IconUrlListWriter.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], detail?.marshaller())
      writer.writeList(RESPONSE_FIELDS[2], iconUrl, Option1IconUrlListWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("detail", "detail", null, true, null),
          ResponseField.forList("iconUrl", "iconUrl", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Option1> = Option1Mapper()

      /**
       * iconUrl: a null list stays null, and a null icon entry throws.
       */
      operator fun invoke(reader: ResponseReader): Option1 = Option1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          detail = reader.readObject(RESPONSE_FIELDS[1], Option1DetailReader),
          iconUrl = reader.readList(RESPONSE_FIELDS[2], Option1IconUrlReader)?.map { it!! }
      )
    }
  }

  /**
   * At most one of asBankDetail and asUpiDetail is set, chosen by the object's __typename, because
   * their type conditions name different types. For a __typename that is neither, both are null
   * and the read still succeeds.
   */
  data class Detail(
    val __typename: String = "WithdrawalOptionDetail",
    val asBankDetail: AsBankDetail?,
    val asUpiDetail: AsUpiDetail?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Both inline parts go through writeFragment, and the one that was not matched is passed as
      // null.
      writer.writeFragment(asBankDetail?.marshaller())
      writer.writeFragment(asUpiDetail?.marshaller())
    }

    companion object {
      /**
       * Indexes 1 and 2 are inline fragments keyed on __typename, with type conditions BankDetail
       * and UpiDetail, matching the ... on BankDetail and ... on UpiDetail blocks of the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("BankDetail")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("UpiDetail"))))
      )

      fun Mapper(): ResponseFieldMapper<Detail> = DetailMapper()

      /**
       * No !! on the fragment reads, unlike the CurrencyData wrappers, because at most one of the
       * two can match.
       */
      operator fun invoke(reader: ResponseReader): Detail = Detail(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          asBankDetail = reader.readFragment(RESPONSE_FIELDS[1], DetailAsBankDetailReader),
          asUpiDetail = reader.readFragment(RESPONSE_FIELDS[2], DetailAsUpiDetailReader)
      )
    }
  }

  /**
   * Carries only __typename. When it is non-null it marks the detail as a BankDetail, since it is
   * read only under that type condition.
   */
  data class AsBankDetail(
    val __typename: String = "BankDetail"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsBankDetail> = AsBankDetailMapper()

      operator fun invoke(reader: ResponseReader): AsBankDetail = AsBankDetail(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  /**
   * Carries only __typename. When it is non-null it marks the detail as a UpiDetail.
   */
  data class AsUpiDetail(
    val __typename: String = "UpiDetail"
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsUpiDetail> = AsUpiDetailMapper()

      operator fun invoke(reader: ResponseReader): AsUpiDetail = AsUpiDetail(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!
      )
    }
  }

  /**
   * One icon of type Artwork. src is optional, so an icon without a source reads as null.
   */
  data class IconUrl(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<IconUrl> = IconUrlMapper()

      /**
       * __typename is required and src is not, so only a missing __typename fails the read.
       */
      operator fun invoke(reader: ResponseReader): IconUrl = IconUrl(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is a fixed constant and is not computed from QUERY_DOCUMENT at
     * runtime.
     */
    const val OPERATION_ID: String = "44dbc088f7b01a742a800175a435cce73b74964515ffb580760f75fbc8da4b91"

    /**
     * Only CurrencyData is appended, the one named fragment the body spreads. The five
     * ...CurrencyData spreads (the two overall limits and the three per-option amounts) share that
     * single definition.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query Withdrawal {\n" +
        "  me {\n" +
        "    __typename\n" +
        "    account {\n" +
        "      __typename\n" +
        "      winningBalance {\n" +
        "        __typename\n" +
        "        amount\n" +
        "        symbol\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "  withdrawal {\n" +
        "    __typename\n" +
        "    withdrawalConfig {\n" +
        "      __typename\n" +
        "      minWithdrawalAmount {\n" +
        "        __typename\n" +
        "        ...CurrencyData\n" +
        "      }\n" +
        "      maxWithdrawalAmount {\n" +
        "        __typename\n" +
        "        ...CurrencyData\n" +
        "      }\n" +
        "      options {\n" +
        "        __typename\n" +
        "        minAmount {\n" +
        "          __typename\n" +
        "          ...CurrencyData\n" +
        "        }\n" +
        "        maxAmount {\n" +
        "          __typename\n" +
        "          ...CurrencyData\n" +
        "        }\n" +
        "        maxIWAmount {\n" +
        "          __typename\n" +
        "          ...CurrencyData\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    withdrawalOptions {\n" +
        "      __typename\n" +
        "      addVerificationOptions\n" +
        "      options {\n" +
        "        __typename\n" +
        "        detail {\n" +
        "          __typename\n" +
        "          ... on BankDetail {\n" +
        "            __typename\n" +
        "          }\n" +
        "          ... on UpiDetail {\n" +
        "            __typename\n" +
        "          }\n" +
        "        }\n" +
        "        iconUrl {\n" +
        "          __typename\n" +
        "          src\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}" +
        "\n" + CurrencyData.FRAGMENT_DEFINITION)

    /**
     * Matches the operation name Withdrawal declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Withdrawal"
    }
  }
}
