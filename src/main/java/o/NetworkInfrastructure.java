package o;

/** The app's network infrastructure: it makes the network client's builder and the GraphQL client's provider. */
public interface NetworkInfrastructure {
    AppNetworkClientBuilder clientBuilder();

    GraphQlClientFactory graphQlClientFactory();
}
