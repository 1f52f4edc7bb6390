package o;

import javax.inject.Inject;

/** The subscriptions' retry policy: exponential back-off with jitter. */
public class ExponentialWithJitterBackoffPolicy implements SubscriptionRetryPolicy {
    @Inject
    public ExponentialWithJitterBackoffPolicy() {
    }
}
