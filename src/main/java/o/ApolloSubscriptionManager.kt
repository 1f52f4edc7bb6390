package o

import android.content.Context
import com.apollographql.apollo.ApolloClient

/** The GraphQL subscriptions' manager: the subscription client, the context and the retry policy. */
class ApolloSubscriptionManager(
    private val subscriptionClient: ApolloClient,
    private val context: Context,
    private val retryPolicy: SubscriptionRetryPolicy,
) : SubscriptionManager
