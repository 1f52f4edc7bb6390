/*
 * Describes a GraphQL mutation that reports a publisher for abuse, carrying the entity type,
 * publisher ID and reason ID as required variables. The Apollo client sends the document or its
 * id, writes the three values through the variables adapter, and decodes the reply into Data,
 * which holds an optional message.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.ReportAbuseReasonMutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.ReportAbuseReasonMutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.ReportAbuseReasonMutationSelections
import com.app.dream11.core.service.graphql.api.type.EntityType

/**
 * All three arguments are non-null, matching the EntityType!, Int! and Int! variables declared in
 * the document.
 */
data class ReportAbuseReasonMutation(
	val entityType: EntityType,
	val publisherId: Int,
	val reasonId: Int
) : Mutation<ReportAbuseReasonMutation.Data> {
	override fun document() = OPERATION_DOCUMENT

	override fun name() = OPERATION_NAME

	override fun id() = OPERATION_ID

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean
	) {
		ReportAbuseReasonMutation_VariablesAdapter.serializeVariables(
			writer,
			this,
			customScalarAdapters,
			withDefaultValues
		)
	}

	override fun adapter(): Adapter<Data> = ReportAbuseReasonMutation_ResponseAdapter.Data.obj()

	/**
	 * Builds the root "data" field on the Mutation type with the generated selections, which
	 * describes the reply shape to Apollo.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder(
		name = "data",
		type = com.app.dream11.core.service.graphql.api.type.Mutation.type
	).selections(ReportAbuseReasonMutationSelections.__root).build()

	/**
	 * reportUser is non-null here, while the message inside it may be null.
	 */
	data class Data(val reportUser: ReportUser) : Mutation.Data

	data class ReportUser(val message: String?)

	companion object {
		const val OPERATION_ID =
			"8a589a9adabe6347bd9c42f52ab801ff13db5d37b8d9be9afaea7794650a2c1e"

		val OPERATION_DOCUMENT: String =
			"mutation ReportAbuseReason(\$entityType: EntityType!, \$publisherId: Int!, \$reasonId: Int!) { reportUser(entityType: \$entityType, publisherId: \$publisherId, reasonId: \$reasonId) { message } }"

		/**
		 * The operation name is ReportAbuseReason, which matches the document rather than the
		 * class name ReportAbuseReasonMutation.
		 */
		const val OPERATION_NAME: String = "ReportAbuseReason"
	}
}
