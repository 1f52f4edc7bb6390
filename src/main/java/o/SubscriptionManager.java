package o;

/** The GraphQL subscriptions' manager of the service graph (NetworkModule). */
public interface SubscriptionManager {
}
