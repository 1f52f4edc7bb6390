package o

import com.apollographql.apollo.ApolloClient

/** The service graph's GraphQL client: Apollo, the client's key and whether it talks to a mock server. */
class GraphQlClient(val apolloClient: ApolloClient, val clientKey: String, val mockServer: Boolean)
