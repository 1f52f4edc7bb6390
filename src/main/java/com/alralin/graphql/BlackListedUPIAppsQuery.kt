/*
 * Describes one GraphQL query that takes five string arguments and returns a list of blacklisted
 * UPI app names. The companion holds the id, text and name that id(), document() and name()
 * return. serializeVariables passes this instance's fields to the generated variables adapter,
 * while adapter() and rootField() supply what is used to read the response into Data.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Query
import com.alralin.graphql.adapter.BlackListedUPIAppsQuery_ResponseAdapter
import com.alralin.graphql.adapter.BlackListedUPIAppsQuery_VariablesAdapter
import com.alralin.graphql.selections.BlackListedUPIAppsQuerySelections
import java.io.IOException

import o.MediaSessionCompat1
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

data class BlackListedUPIAppsQuery(
	val merchantKey: String,
	val accountKey: String,
	val customerId: String,
	val checksum: String,
	val base64Request: String
) : Query<BlackListedUPIAppsQuery.Data> {
	/**
	 * The list is nullable, so callers must handle null as well as an empty list.
	 */
	@Suppress("ClassName")
	data class Data(
		val blackListedUPIApps: List<String>?
	) : Query.Instrument

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	/**
	 * Passes this whole instance to the variables adapter, which writes all five fields.
	 */
	@Throws(IOException::class)
	override fun serializeVariables(
		writer: fromQueueItem,
		customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
		withDefaultValues: Boolean
	) = BlackListedUPIAppsQuery_VariablesAdapter.serializeVariables(writer, this,
			customScalarAdapters, withDefaultValues)

	override fun adapter(): setSessionActivity<Data> = MediaSessionCompat1.InstrumentAction(BlackListedUPIAppsQuery_ResponseAdapter.Data,false,1)

	override fun rootField(): onRewind =
			onRewind.getEntries("data", com.alralin.graphql.type.Query.type)
					.InstrumentAction(BlackListedUPIAppsQuerySelections.__root)
					.Instrument()

	companion object {
		const val OPERATION_ID: String =
				"17c70f8d213593b12b2e4cec0a917df2624542f02fd9d6d2b61c617dd4dcd5e5"

		// Each ${'$'} produces a literal dollar sign for a GraphQL variable; version is fixed to
		// V2 in the text rather than sent as a variable.
		val OPERATION_DOCUMENT: String
			get() = "query blackListedUPIApps(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customerId: String!, ${'$'}checksum: String!, ${'$'}base64Request: String!) { blackListedUPIApps(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customerId: ${'$'}customerId, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, version: V2) }"

		const val OPERATION_NAME: String = "blackListedUPIApps"
	}
}
