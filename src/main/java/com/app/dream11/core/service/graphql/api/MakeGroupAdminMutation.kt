/*
 * Defines a GraphQL mutation that marks a list of users as admins of a group identified by a
 * channel URL. The Apollo runtime uses the companion constants for the operation id, text and
 * name. serializeVariables hands channelUrl and users to the variables adapter. The reply is
 * parsed through adapter() into Data, whose nested AddAdminInGroup carries a single success flag;
 * rootField() describes that selection under the root Mutation type.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.MakeGroupAdminMutation_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.MakeGroupAdminMutation_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.MakeGroupAdminMutationSelections
import java.io.IOException

/**
 * users follows the document's [ID]! type, where the list itself is required but each element may
 * be null, hence List<String?> rather than List<String>.
 */
data class MakeGroupAdminMutation(val channelUrl: String, val users: List<String?>) :
        Mutation<MakeGroupAdminMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        MakeGroupAdminMutation_VariablesAdapter.serializeVariables(
                writer, this,
                customScalarAdapters, withDefaultValues
        )
    }

    override fun adapter(): Adapter<Data> = MakeGroupAdminMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            "data",
            com.app.dream11.core.service.graphql.api.type.Mutation.type
    ).selections(
            MakeGroupAdminMutationSelections.__root
    ).build()

    /**
     * addAdminInGroup is nullable, so a null here means the server returned no payload, while
     * success inside it is always a non-null Boolean.
     */
    data class Data(val addAdminInGroup: AddAdminInGroup?) : Mutation.Data

    data class AddAdminInGroup(val success: Boolean)

    companion object {
        const val OPERATION_ID: String =
                "bc9460faf202e64209acfada64d60e82f6aa7492f701cfd0ecdad4d56e22b423"

        /**
         * \$channelUrl and \$users are escaped so Kotlin leaves them in the text as GraphQL
         * variable references.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation MakeGroupAdminMutation(\$channelUrl: String!, \$users: [ID]!) { addAdminInGroup(channelUrl: \$channelUrl, users: \$users) { success } }"

        const val OPERATION_NAME: String = "MakeGroupAdminMutation"
    }
}
