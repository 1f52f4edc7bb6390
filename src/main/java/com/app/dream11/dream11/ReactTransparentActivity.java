/*
 * A variant of the React home activity that reports no white background. It applies a fixed pair
 * of transition animations when it opens and when it finishes, and it ignores back presses
 * arriving within one second of the last handled one. Its companion builds the launch intent from
 * a route request, in a new task.
 */
package com.app.dream11.dream11;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import o.KotlinChecks;
import o.RouteRequest;
import o.RouteExtras;

public final class ReactTransparentActivity extends ReactHomeActivity {
    public static final Companion Companion = new Companion((byte) 0);
    private final int backPressIntervalMs = 1000;
    private long lastBackPressedTime;

    public boolean hasWhiteBackground() {
        return false;
    }

    public void onCreate(Bundle bundle) {
        applyFadeTransition();
        // Null is passed up, so saved instance state is not restored into the base activity.
        super.onCreate(null);
    }

    public final void applyFadeTransition() {
        // Two fixed animation resource ids, one for the entering activity and one for the exiting
        // activity.
        overridePendingTransition(17432576, 17432577);
    }

    public void onPause() {
        // Applied only while finishing, so the same transition pair also plays when the activity
        // closes.
        if (isFinishing()) {
            applyFadeTransition();
        }
        super.onPause();
    }

    // Back presses within the interval of the last handled one are ignored
    public void onBackPressed() {
        // lastBackPressedTime starts at 0, so the first press passes. After a press handled at
        // 5000 ms, one at 5800 is ignored and one at 6001 is handled.
        if (((long) this.backPressIntervalMs) + this.lastBackPressedTime < System.currentTimeMillis()) {
            this.lastBackPressedTime = System.currentTimeMillis();
            super.onBackPressed();
        }
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public static Intent createIntent(Context context, RouteRequest currentcontent) {
            KotlinChecks.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ReactTransparentActivity.class);
            // The route's fields become intent extras, and NEW_TASK lets the intent start from a
            // context that is not an activity.
            intent.putExtras(RouteExtras.toExtras(currentcontent));
            Intent addFlags = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            KotlinChecks.checkNotNullExpressionValue(addFlags, "Intent(context, ReactTra…t.FLAG_ACTIVITY_NEW_TASK)");
            return addFlags;
        }
    }
}
