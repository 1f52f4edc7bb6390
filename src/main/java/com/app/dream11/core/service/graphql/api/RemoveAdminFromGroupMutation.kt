/*
 * Describes a GraphQL mutation that removes a list of users as admins of the group identified by
 * channelUrl. The Apollo client sends the document or its id, serializes channelUrl and users
 * through the variables adapter, and decodes the reply into Data, whose only payload is a success
 * flag.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.RemoveAdminFromGroupMutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.RemoveAdminFromGroupMutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.RemoveAdminFromGroupMutationSelections

data class RemoveAdminFromGroupMutation(val channelUrl: String, val users: List<String>) :
		Mutation<RemoveAdminFromGroupMutation.Data>
{
	override fun document() = OPERATION_DOCUMENT

	override fun name() = OPERATION_NAME

	override fun id() = OPERATION_ID

	/**
	 * Writes channelUrl and users as $channelUrl and $users through the generated variables
	 * adapter.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
			withDefaultValues: Boolean) {
		RemoveAdminFromGroupMutation_VariablesAdapter.serializeVariables(writer, this,
				customScalarAdapters, withDefaultValues)
	}

	/**
	 * obj() wraps the Data adapter so that it reads the JSON object found under "data".
	 */
	override fun adapter(): Adapter<Data> = RemoveAdminFromGroupMutation_ResponseAdapter.Data.obj()

	override fun rootField(): CompiledField = CompiledField.Builder(
			name = "data",
			type = com.app.dream11.core.service.graphql.api.type.Mutation.type
	).selections(RemoveAdminFromGroupMutationSelections.__root).build()

	/**
	 * removeAdminFromGroup is nullable, so callers must tell a null result apart from success =
	 * false.
	 */
	data class Data(val removeAdminFromGroup: RemoveAdminFromGroup?) : Mutation.Data

	data class RemoveAdminFromGroup(
		val success: Boolean,
	)

	companion object {
		/**
		 * Returned by id() as the identifier of this operation.
		 */
		const val OPERATION_ID =
			"7d2396665d1224af9ab6bdbd56c7db15c064a4089d6569afbf3d489eb3c0eb35"

		val OPERATION_DOCUMENT: String =
			"mutation RemoveAdminFromGroupMutation(\$channelUrl: String!, \$users: [ID]!) { removeAdminFromGroup(channelUrl: \$channelUrl, users: \$users) { success } }"

		const val OPERATION_NAME: String = "RemoveAdminFromGroupMutation"
	}
}
