/*
 * Calls clear, flip, limit and position through the Buffer type, so they bind to Buffer's own
 * signatures, which exist on Java 8, rather than the covariant subclass overrides added in later
 * Java versions.
 */
package o;

import java.nio.Buffer;

final class Java8Compatibility {
    static void clearBuffer(final Buffer buffer) {
        buffer.clear();
    }

    static void flipBuffer(final Buffer buffer)  {
        buffer.flip();
    }

    static void setLimit(final Buffer buffer, final int limit) {
        buffer.limit(limit);
    }

    static void setPosition(final Buffer buffer, final int position) {
        buffer.position(position);
    }
}
