/*
 * Six boolean queries on a shared bounds state, none with a default implementation.
 */
package o;

public interface SharedBoundsState {
    boolean isDefaultMode();

    boolean asBinder();

    boolean onMessageChannelReady();

    boolean onUnminimized();

    boolean onWarmupCompleted();

    boolean isEnabled();
}
