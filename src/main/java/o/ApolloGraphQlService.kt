package o

/** The GraphQL service that NetworkModule provides: the GraphQL client and the device. */
class ApolloGraphQlService(private val graphQLClient: GraphQlClient, private val device: AppDevice) : AppGraphQlService
