package core;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

/** The content view that WebContentDialog shows: a web view; none for an activity that is going away. */
public final class ContentViewFactory {
    private ContentViewFactory() {
    }

    public static View createView(Activity activity, DialogConfig config, ContentEvents.Listener listener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return new WebView(activity);
    }
}
