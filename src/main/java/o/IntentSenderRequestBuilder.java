/*
 * Watches activities until a first frame is drawn. attach puts a draw listener on each new
 * activity's decor view. The first onDraw posts a runnable that notifies DrawTracker, sets removed
 * so that later attach calls do nothing, unregisters that listener and empties the tracked set.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

final class IntentSenderRequestBuilder implements ActivityListener {
    /**
     * Backed by a WeakHashMap, so keys are held weakly; add returns false for an activity already
     * present, so each activity gets one listener.
     */
    final Set<Activity> activities;
    /**
     * Volatile, so the write made in the posted runnable is visible to later attach calls on any
     * thread.
     */
    volatile boolean removed;

    IntentSenderRequestBuilder() {
        Set<Activity> newSetFromMap = Collections.newSetFromMap(new WeakHashMap());
        this.activities = newSetFromMap;
    }

    static void removeDrawListener(View view, ViewTreeObserver.OnDrawListener listener)
    {
        view.getViewTreeObserver().removeOnDrawListener(listener);
    }

    @Override // o.ActivityListener
    public void attach(Activity activity) {
        if (this.removed) {
            return;
        }
        if (this.activities.add(activity)) {
            View view = activity.getWindow().getDecorView();
            view.getViewTreeObserver().addOnDrawListener(new DecorViewDrawListener(view, this));
        }
    }

    // On the first draw of a tracked decor view, reports it once and stops tracking.
    static final class DecorViewDrawListener implements ViewTreeObserver.OnDrawListener {
        final View decorView;
        final IntentSenderRequestBuilder owner;

        DecorViewDrawListener(View decorView, IntentSenderRequestBuilder owner) {
            this.owner = owner;
            this.decorView = decorView;
        }

        @Override // android.view.ViewTreeObserver.OnDrawListener
        public void onDraw() {
            // Captured so that the runnable removes this exact listener instance from the decor
            // view's observer.
            final ViewTreeObserver.OnDrawListener listener = this;
            ActivityResultContractsPickVisualMediaVisualMediaType.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    DrawTracker.getInstance().onFirstDraw();
                    owner.removed = true;
                    IntentSenderRequestBuilder.removeDrawListener(decorView, listener);
                    owner.activities.clear();
                }
            });
        }
    }
}
