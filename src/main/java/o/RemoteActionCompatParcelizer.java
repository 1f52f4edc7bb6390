/*
 * Identity helper: returns the given ITrustedWebActivityCallback.invoke reference unchanged, doing
 * no other work.
 */
package o;

public final class RemoteActionCompatParcelizer {
    public static final ITrustedWebActivityCallback.invoke invoke(ITrustedWebActivityCallback.invoke paramInvoke) {
        return paramInvoke;
    }
}
