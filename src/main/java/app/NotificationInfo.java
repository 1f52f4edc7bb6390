/*
 * Holds two immutable flags for a notification, whether it came from CleverTap and whether it
 * should be rendered, and prints both in its toString.
 */
package app;

public final class NotificationInfo {
    public final boolean fromCleverTap;
    public final boolean shouldRender;

    public NotificationInfo(final boolean fromCleverTap, final boolean shouldRender) {
        this.fromCleverTap = fromCleverTap;
        this.shouldRender = shouldRender;
    }

    @Override
    public String toString() {
        return "NotificationInfo{" +
                "fromCleverTap=" + fromCleverTap +
                ", shouldRender=" + shouldRender +
                '}';
    }
}
