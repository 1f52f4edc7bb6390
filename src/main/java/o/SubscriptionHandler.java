/*
 * Operations on subscription callbacks: subscribing under a coroutine Job with a retry-from-error
 * flag, refreshing or updating a reference, and removing a callback through a registry handler.
 */
package o;

import kotlinx.coroutines.Job;

public interface SubscriptionHandler {
    SubscriptionCallback getCallback(SubscriptionCallback subscriptionCallback);
    SubscriptionRef refresh(SubscriptionRef subscriptionRef);
    SubscriptionHandle subscribe(SubscriptionCallback subscriptionCallback, Job job, boolean retryFromError);
    boolean remove(SubscriptionCallback subscriptionCallback, CallbackRegistry.Handler handler);
    SubscriptionRef update(SubscriptionCallback newCallback, CallbackSet unwatchedCallbacks);
}
