/*
 * Describes one GraphQL query for the Apollo client: an instance holds the query variables, passes
 * them to a variables adapter for serialization, and parses the reply with a response adapter into
 * the nested data classes below. The page holds listings, each either a section with its own inner
 * listings or a deposit option directly. The id, document text and name all come from the
 * companion object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.DepositListingOptionQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.DepositListingOptionQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.fragment.DepositOption
import com.app.dream11.core.service.graphql.api.fragment.DepositSubSection
import com.app.dream11.core.service.graphql.api.selections.DepositListingOptionQuerySelections
import com.app.dream11.core.service.graphql.api.type.DepositListingType
import java.io.IOException

/**
 * page and amount default to Optional.Absent so they can be left out instead of sent as null;
 * version has no default, matching the required String! in the document.
 */
data class DepositListingOptionQuery(
    val page: Optional<DepositListingType?> = Optional.Absent,
    val version: String,
    val amount: Optional<Double?> = Optional.Absent
) : Query<DepositListingOptionQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // withDefaultValues is passed on unchanged, so the adapter decides whether variables
        // holding defaults get written.
        DepositListingOptionQuery_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    override fun adapter(): Adapter<Data> =
        DepositListingOptionQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named data and typed as the schema Query type; its selections must match
     * the field layout in OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.app.dream11.core.service.graphql.api.type.Query.type
    )
        .selections(
            DepositListingOptionQuerySelections.__root
        )
        .build()

    data class Data(
        val depositListingPage: DepositListingPage?
    ) : Query.Data

    data class DepositListingPage(
        val isSearchable: Boolean,
        val pageAlertText: String?,
        val listings: List<Listing>
    )

    /**
     * __typename tells which shape a listing has: onDepositSection is filled for a DepositSection,
     * depositOption when the item matches the DepositOption fragment.
     */
    data class Listing(
        val __typename: String,
        val onDepositSection: OnDepositSection?,
        val depositOption: DepositOption?
    )

    data class OnDepositSection(
        val displayName: String,
        val iconURL: String?,
        val listings: List<Listing1>?
    )

    /**
     * Inner listing of a section; an entry may match the DepositOption fragment or the
     * DepositSubSection fragment.
     */
    data class Listing1(
        val __typename: String,
        val depositOption: DepositOption?,
        val depositSubSection: DepositSubSection?
    )

    companion object {
        /**
         * Returned by id(); Apollo uses this value to identify the operation, for example with
         * persisted queries.
         */
        const val OPERATION_ID: String =
            "d4b884c8feb3e977994b799c46960eeeb7b33f4cff8d24bd847fd329ab49b1ca"

        /**
         * Holds the query plus both fragment definitions; any field added here also needs matching
         * properties in the data classes and response adapter.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query DepositListingOptionQuery(\$page: DepositListingType, \$version: String!, " +
                        "\$amount: Float) { depositListingPage(section: \$page, apiVersion: \$version," +
                        " amount: \$amount) { isSearchable pageAlertText listings { __typename ... " +
                        "on DepositSection { displayName iconURL listings { __typename ...DepositOp" +
                        "tion ...DepositSubSection } } ...DepositOption } } }  fragment DepositOption" +
                        " on DepositOption { itemType iconURL displayName id status statusText min" +
                        "AmountAlertText minDepositAmount successRate paymentOffer { offerTag offerT" +
                        "ext " +
                        "offerId } aggregator { id type meta { base64Request checksum } } optionT" +
                        "ype channel isLinkable bankCode meta { cardToken } }  fragment DepositSubSe" +
                        "ction on DepositSubSection { itemType displayName iconURL type }"

        const val OPERATION_NAME: String = "DepositListingOptionQuery"
    }
}
