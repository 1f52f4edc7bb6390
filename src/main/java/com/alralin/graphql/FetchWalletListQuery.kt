/*
 * Describes one GraphQL query for an Apollo client that fetches a customer's wallet list. The five
 * constructor values become the query variables, which serializeVariables writes through the
 * generated variables adapter. adapter() supplies the reader that turns a response into Data, a
 * nullable list of WalletList entries with nested Artwork, Health and Icon. id(), document() and
 * name() return companion constants, so all instances share one operation and differ only in their
 * variable values.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Query
import com.alralin.graphql.adapter.FetchWalletListQuery_ResponseAdapter
import com.alralin.graphql.adapter.FetchWalletListQuery_VariablesAdapter
import com.alralin.graphql.selections.FetchWalletListQuerySelections
import java.io.IOException
import o.InstrumentAction
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

/**
 * Fetches the wallet list.
 *
 * @param customerId the identifier of the customer
 * @param base64Request base 64 string of request data
 */
data class FetchWalletListQuery(
  val merchantKey: String,
  val accountKey: String,
  val customerId: String,
  val base64Request: String,
  val checksum: String
) : Query<FetchWalletListQuery.Data> {
	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	/**
	 * Writes nothing itself: passes this instance, the scalar adapters and the default-value flag
	 * unchanged to the variables adapter.
	 */
	@Throws(IOException::class)
	override fun serializeVariables(
		writer: fromQueueItem,
		customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
		withDefaultValues: Boolean
	) = FetchWalletListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
			withDefaultValues)

	override fun adapter(): setSessionActivity<Data> =
			FetchWalletListQuery_ResponseAdapter.Data.InstrumentAction()

	/**
	 * The root field is named "data", is typed as the schema's Query type and takes its
	 * sub-selections from FetchWalletListQuerySelections.__root.
	 */
	override fun rootField(): onRewind = onRewind.getEntries("data",
			com.alralin.graphql.type.Query.type).InstrumentAction(FetchWalletListQuerySelections.__root).Instrument()

	companion object {
		const val OPERATION_ID: String =
				"31237684f81cbf5c720821f9c7501e55d5386d6705932272f5e68e22ea4adf45"

		// paymentFlow is fixed to normal in the text instead of coming from a variable, so callers
		// cannot change it.
		val OPERATION_DOCUMENT: String
			get() = "query fetchWalletList(\$merchantKey: String!, \$accountKey: String!, \$customerId: String!, \$base64Request: String!, \$checksum: String!) { walletList(merchantKey: \$merchantKey, accountKey: \$accountKey, customerId: \$customerId, base64Request: \$base64Request, checksum: \$checksum, paymentFlow: normal) { name code artwork { src } isLinkable isRechargeable errorMessage isAvailable promotionText health { message disablePayment icon { src } textColor backgroundColor } } }"

		const val OPERATION_NAME: String = "fetchWalletList"
	}

	/**
	 * walletList may be null, which callers must tell apart from an empty list.
	 */
	data class Data(
		val walletList: List<WalletList>?
	) : Query.Instrument

	data class WalletList(
		val name: String,
		val code: String,
		val artwork: Artwork?,
		val isLinkable: Boolean?,
		val isRechargeable: Boolean?,
		val errorMessage: String?,
		val isAvailable: Boolean?,
		val promotionText: String?,
		val health: Health?
	)

	data class Artwork(
		val src: String
	)

	/**
	 * message, textColor and backgroundColor are non-null, while disablePayment and icon may be
	 * null.
	 */
	data class Health(
		val message: String,
		val disablePayment: Boolean?,
		val icon: Icon?,
		val textColor: String,
		val backgroundColor: String
	)

	data class Icon(
		val src: String
	)
}
