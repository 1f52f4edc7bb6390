package com.app.dream11.core.service.graphql

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.app.dream11.R
import com.app.dream11.core.service.D11CorePlaneOkHttpDNSSelector
import com.app.dream11.core.service.graphql.api.DiscountDetailsQuery
import com.app.dream11.core.service.graphql.api.tier.TierDataQuery
import com.app.dream11.core.service.graphql.api.tier.TierInitInfoQuery
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.Input
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.OkHttpClient

/**
 * The app's GraphQL client: the Apollo 2 operations go through it to the backend named by the setting
 * (the system property app.backend.url, else the backend_url string), at its /graphql endpoint.
 */
class GraphQlService(
    context: Context,
    okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .dns(D11CorePlaneOkHttpDNSSelector(D11CorePlaneOkHttpDNSSelector.IPvMode.IPV4_FIRST)).build()
) {
    val apolloClient: ApolloClient = ApolloClient.builder()
        .serverUrl(backendUrl(context) + "/graphql")
        .okHttpClient(okHttpClient)
        .addCustomTypeAdapter(CustomType.DATE, DateAdapter)
        .build()

    fun <D : Operation.Data, T, V : Operation.Variables> query(query: Query<D, T, V>): ApolloCall<T> =
        apolloClient.query(query)

    fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>): ApolloCall<T> =
        apolloClient.mutate(mutation)

    fun getTierInitInfo(isCbFlowEnabled: Boolean): ApolloCall<TierInitInfoQuery.Data> =
        query(TierInitInfoQuery(isCbFlowEnabled))

    fun getTierData(tierId: Int?, isCbFlowEnabled: Boolean): ApolloCall<TierDataQuery.Data> =
        query(TierDataQuery(Input.optional(tierId), isCbFlowEnabled))

    fun getDiscountDetails(discountId: Int): ApolloCall<DiscountDetailsQuery.Data> =
        query(DiscountDetailsQuery(discountId))

    /** Date scalars travel as ISO-8601 strings (UTC), as the schema's Date. */
    object DateAdapter : CustomTypeAdapter<Date> {
        private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        override fun decode(value: CustomTypeValue<*>): Date = format().parse(value.value.toString())!!

        override fun encode(value: Date): CustomTypeValue<*> = CustomTypeValue.GraphQLString(format().format(value))
    }

    companion object {
        @JvmStatic
        fun backendUrl(context: Context): String =
            System.getProperty("app.backend.url") ?: context.getString(R.string.backend_url)
    }
}
