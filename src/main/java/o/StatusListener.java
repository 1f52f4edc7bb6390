/*
 * Declares three callbacks: a change report carrying four values, a start and a stop.
 */
package o;

public interface StatusListener {
    void onChanged(boolean changedState, double graphicInfo, boolean checkCategory, String displayId);

    void onStarted();

    void onStopped();
}
