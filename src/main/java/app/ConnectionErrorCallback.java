/*
 * Wraps a Connection as a one-argument function that calls Connection.onIoError on it and returns
 * that result; the exception is only cast, not passed on.
 */
package app;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class ConnectionErrorCallback implements Function1 {
    public final Connection connection;

    public ConnectionErrorCallback(Connection connection) {
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        Connection connection = this.connection;
        // Only IOException arguments are accepted
        IOException exception = (IOException) obj;
        return Connection.onIoError(connection);
    }
}
