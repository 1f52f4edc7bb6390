/*
 * Callback that receives an ApolloException through its single onError method.
 */
package o;

import com.apollographql.apollo.exception.ApolloException;

public interface ErrorCallback
{
    void onError(final ApolloException exception);
}
