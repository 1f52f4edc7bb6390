package o;

/** A retry policy of the GraphQL subscriptions. */
public interface SubscriptionRetryPolicy {
}
