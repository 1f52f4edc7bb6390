/*
 * Builds one Apollo client at construction and sends every query and mutation through it. The
 * server address is resolved once, so changing the property later does not move an existing
 * client. Date scalars go through DateAdapter in both directions. The typed helpers wrap their
 * arguments in Input values, and the Observable helpers pass the call through observable, which
 * turns Apollo's callback into a single Response or an error.
 */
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
import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery
import com.app.dream11.core.service.graphql.api.OffersQuery
import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery
import com.app.dream11.core.service.graphql.api.TourPillsQuery
import com.app.dream11.core.service.graphql.api.tier.TierDataQuery
import com.app.dream11.core.service.graphql.api.tier.TierInitInfoQuery
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.CompareDate
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.Size
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import io.reactivex.Observable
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
    /**
     * Created eagerly with the service. The default OkHttpClient resolves hosts through the DNS
     * selector set to try IPv4 first, and a caller can pass another client instead.
     */
    val apolloClient: ApolloClient = ApolloClient.builder()
        .serverUrl(backendUrl(context) + "/graphql")
        .okHttpClient(okHttpClient)
        .addCustomTypeAdapter(CustomType.DATE, DateAdapter)
        .build()

    /**
     * Returns a call that has not started yet; the caller enqueues it, directly or through
     * observable.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> query(query: Query<D, T, V>): ApolloCall<T> =
        apolloClient.query(query)

    fun <D : Operation.Data, T, V : Operation.Variables> mutate(mutation: Mutation<D, T, V>): ApolloCall<T> =
        apolloClient.mutate(mutation)

    fun getTierInitInfo(isCbFlowEnabled: Boolean): ApolloCall<TierInitInfoQuery.Data> =
        query(TierInitInfoQuery(isCbFlowEnabled))

    /**
     * Input.optional leaves a null tierId out of the variables entirely, while the fromNullable
     * helpers below send an explicit null.
     */
    fun getTierData(tierId: Int?, isCbFlowEnabled: Boolean): ApolloCall<TierDataQuery.Data> =
        query(TierDataQuery(Input.optional(tierId), isCbFlowEnabled))

    fun getDiscountDetails(discountId: Int): ApolloCall<DiscountDetailsQuery.Data> =
        query(DiscountDetailsQuery(discountId))

    /**
     * Each nullable argument becomes Input.fromNullable, so a null is sent as a null variable
     * rather than omitted.
     */
    fun getMyMatchesCarousel(slug: String, startTime: CompareDate?, showJoinCount: Boolean?):
        Observable<Response<MyMatchesCarouselQuery.Data>> =
        observable(query(MyMatchesCarouselQuery(slug, Input.fromNullable(startTime), Input.fromNullable(showJoinCount))))

    fun getOffers(slug: String, bannerSize: Size?, types: List<FeedBannerType>?, utmParams: BannerUtmParams?):
        Observable<Response<OffersQuery.Data>> =
        observable(query(OffersQuery(slug, Input.fromNullable(bannerSize), Input.fromNullable(types), Input.fromNullable(utmParams))))

    fun getPromotionalMatches(slug: String, tourIds: List<Int>?): Observable<Response<PromotionalMatchesQuery.Data>> =
        observable(query(PromotionalMatchesQuery(slug, Input.fromNullable(tourIds))))

    fun getTourPills(slug: String, tourPillsPersonalizationVariant: String?, isPreSelected: Boolean, wlsId: Int,
                     shouldShowMarqueePlayers: Boolean): Observable<Response<TourPillsQuery.Data>> =
        observable(query(TourPillsQuery(slug, Input.fromNullable(tourPillsPersonalizationVariant),
            Input.fromNullable(isPreSelected), wlsId, Input.fromNullable(shouldShowMarqueePlayers))))

    /** The call's one answer (or its failure) as an Observable; disposing it cancels the call. */
    fun <T> observable(call: ApolloCall<T>): Observable<Response<T>> = Observable.create { emitter ->
        emitter.setCancellable { call.cancel() }
        // enqueue runs the call off the calling thread, and each callback path ends the emitter
        // once.
        call.enqueue(object : ApolloCall.Callback<T>() {
            override fun onResponse(response: Response<T>) {
                // One Response, then completion. A response that carries GraphQL errors still
                // arrives here, not in onFailure.
                emitter.onNext(response)
                emitter.onComplete()
            }

            override fun onFailure(e: ApolloException) {
                // tryOnError drops the error once the subscriber has disposed, instead of passing
                // it to RxJava's global error handler.
                emitter.tryOnError(e)
            }
        })
    }

    /** Date scalars travel as ISO-8601 strings (UTC), as the schema's Date. */
    object DateAdapter : CustomTypeAdapter<Date> {
        /**
         * A fresh formatter is made for each call because SimpleDateFormat keeps mutable state and
         * cannot be shared across threads. UTC makes the literal Z in the pattern hold.
         */
        private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * A string that does not match this exact pattern makes parse throw. For example, a value
         * without the .SSS milliseconds part is rejected.
         */
        override fun decode(value: CustomTypeValue<*>): Date = format().parse(value.value.toString())!!

        /**
         * Encodes with the same pattern and zone, so decoding the result gives back the same
         * instant to the millisecond.
         */
        override fun encode(value: Date): CustomTypeValue<*> = CustomTypeValue.GraphQLString(format().format(value))
    }

    companion object {
        @JvmStatic
        fun backendUrl(context: Context): String =
            System.getProperty("app.backend.url") ?: context.getString(R.string.backend_url)
    }
}
