/*
 * Lifecycle callbacks for a view: attach and detach pass the view, onEvent adds a name and
 * payload.
 */
package o;

import android.view.View;

public interface ViewEventListener {
    void onAttach(View view);
    void onEvent(View view, String name, String payload);
    void onStart();
    void onReady();
    void onFinish();
    void onDetach(View view);
}
