package o

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter

/** Makes the service graph's GraphQL client: Apollo over the network client, at the given endpoint. */
class GraphQlClientFactory {
    fun create(
        networkClient: AppNetworkClient,
        url: String,
        clientKey: String,
        customTypeAdapters: List<CustomScalarAdapter>,
        mockServer: Boolean,
    ): GraphQlClient {
        val builder = ApolloClient.builder().serverUrl(url).okHttpClient(networkClient.okHttpClient())
        customTypeAdapters.forEach {
            @Suppress("UNCHECKED_CAST")
            builder.addCustomTypeAdapter(it.type, it.adapter as CustomTypeAdapter<Any>)
        }
        return GraphQlClient(builder.build(), clientKey, mockServer)
    }
}
