package o;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

/** The loading view that LoadingDialog shows for a request: a spinner; none for an activity that is going away. */
public final class LoadingViewFactory {
    private LoadingViewFactory() {
    }

    public static View createView(Activity activity, LoadingConfig config, AdEvents.Listener listener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        ProgressBar spinner = new ProgressBar(activity);
        spinner.setIndeterminate(true);
        return spinner;
    }
}
