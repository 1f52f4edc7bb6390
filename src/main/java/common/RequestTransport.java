package common;

import com.apollographql.apollo.exception.ApolloNetworkException;

import java.io.Closeable;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

/**
 * Transport that executes requests over the network as suspending calls.
 */
public interface RequestTransport
extends Closeable {
    /** Closing does nothing unless an implementation overrides it. */
    @Override
    default void close() {}

    /**
     * Suspend-style call: it returns either the response or the coroutine suspension marker, and
     * the response is later delivered through the continuation.
     */
    public Object fetch(TransportRequest request, Continuation<? super TransportResponse> continuation) throws ApolloNetworkException, CancellationException;
}
