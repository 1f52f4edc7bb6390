/*
 * Describes a GraphQL query that fetches profile details for a list of user IDs, for use with an
 * Apollo client. The client takes the document, name and id from the companion constants, writes
 * userIds through the variables adapter, and parses the reply with the response adapter into Data.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.ReactionUserDetailsQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.ReactionUserDetailsQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.ReactionUserDetailsQuerySelections

data class ReactionUserDetailsQuery(val userIds: List<String>) :
		Query<ReactionUserDetailsQuery.Data>
{
	override fun document() = OPERATION_DOCUMENT

	override fun name() = OPERATION_NAME

	override fun id() = OPERATION_ID

	/**
	 * Writes userIds as the $userIds variable by handing off to the generated variables adapter,
	 * and passes withDefaultValues through unchanged.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
			withDefaultValues: Boolean) {
		ReactionUserDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
				customScalarAdapters, withDefaultValues)
	}

	override fun adapter(): Adapter<Data> = ReactionUserDetailsQuery_ResponseAdapter.Data.obj()

	override fun rootField(): CompiledField = CompiledField.Builder(
			name = "data",
			type = com.app.dream11.core.service.graphql.api.type.Query.type
	).selections(ReactionUserDetailsQuerySelections.__root).build()

	/**
	 * Both the list and its entries may be null, so callers must handle a missing list as well as
	 * null items such as [null, detail].
	 */
	data class Data(val reactionUserDetails: List<ReactionUserDetail?>?) : Query.Data

	/**
	 * id and teamName are always non-null, while the other three fields may be absent for a given
	 * user.
	 */
	data class ReactionUserDetail(
		val id: String,
		val teamName: String,
		val profilePicUrl: String?,
		val userFullName: String?,
		val userGuid: String?,
	)

	companion object {
		const val OPERATION_ID =
			"b30e097f42b52fa458fdcbd44cf404ca17ce4ddbd0e7b31ad8caed990319c259"

		/**
		 * The variable name $userIds and the selected fields must match what the generated
		 * adapters and selections read and write.
		 */
		val OPERATION_DOCUMENT: String =
			"query ReactionUserDetailsQuery(\$userIds: [ID!]!) { reactionUserDetails(userIds: \$userIds) { id teamName profilePicUrl userFullName userGuid } }"

		const val OPERATION_NAME: String = "ReactionUserDetailsQuery"
	}
}
