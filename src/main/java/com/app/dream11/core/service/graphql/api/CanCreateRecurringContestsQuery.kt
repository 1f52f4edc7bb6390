/*
 * Describes one GraphQL query for the Apollo runtime that asks whether recurring contests can be
 * created for a given group. The single groupId variable goes out through serializeVariables,
 * adapter() supplies the parser that turns the JSON response into Data, and rootField() pairs the
 * root Query type with the generated selection set. The id(), document() and name() methods return
 * companion constants, so every instance shares the same operation text and identifiers.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

data class CanCreateRecurringContestsQuery(
    val groupId: String
) : Query<CanCreateRecurringContestsQuery.Data> {
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        scalarTypeAdapters: CustomScalarAdapters,
        withNulls: kotlin.Boolean
    ) {
        // Hands groupId to the generated variables adapter, passing withNulls through unchanged;
        // any IOException from the writer propagates to the caller.
        com.app.dream11.core.service.graphql.api.adapter.CanCreateRecurringContestsQuery_VariablesAdapter.serializeVariables(writer,
                this, scalarTypeAdapters, withNulls)
    }

    override fun adapter(): Adapter<Data> {
        return com.app.dream11.core.service.graphql.api.adapter.CanCreateRecurringContestsQuery_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", com.app.dream11.core.service.graphql.api.type.Query.type).selections(com.app.dream11.core.service.graphql.api.selections.CanCreateRecurringContestsQuerySelections.__root)
                    .build()
    }

    /**
     * Holds only the non-null Boolean that the document selects, so a parsed response always
     * carries a definite true or false.
     */
    data class Data(
        val canCreateRecurringContests: kotlin.Boolean
    ) : Query.Data

    companion object {
        const val OPERATION_ID: kotlin.String =
                "22355c81b5af8fa2d3d92581ffa01c83f0bb8b86e769304c39b1af2fbd960eb5"

        val OPERATION_DOCUMENT: kotlin.String
            get() = "query CanCreateRecurringContests(\$groupId: String!) { canCreateRecurringContests(groupId: \$groupId) }"

        const val OPERATION_NAME: kotlin.String = "CanCreateRecurringContests"
    }
}
