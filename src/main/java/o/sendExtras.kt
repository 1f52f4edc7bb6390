package o

/** The GraphQL service that NetworkModule provides: the GraphQL client and the device. */
class sendExtras(private val graphQLClient: margin, private val device: removeOnActiveChangeListener) : AppGraphQlService
