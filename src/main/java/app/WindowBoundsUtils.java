/*
 * Gives callers the screen bounds as a Rect through one static entry point. Each version-specific
 * WindowManager call sits in its own nested class, so the entry point only dispatches on SDK
 * level.
 */
package app;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

public class WindowBoundsUtils {
	// Uses the current window metrics on API 30+, the display's real size before that.
	public static Rect getScreenBounds(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			return WindowMetricsBounds.getCurrentBounds(windowManager);
		} else {
			return LegacyBounds.getRealSizeBounds(windowManager);
		}
	}

	static class WindowMetricsBounds {
		static Rect getCurrentBounds(WindowManager windowManager) {
			// getCurrentWindowMetrics exists only from API 30, and it is reached only through the
			// guarded branch above.
			return windowManager.getCurrentWindowMetrics().getBounds();
		}
	}

	static class LegacyBounds {
		static Rect getRealSizeBounds(WindowManager windowManager) {
			Display display = windowManager.getDefaultDisplay();
			Point point = new Point();
			display.getRealSize(point);
			// A new Rect starts at zero, so left and top stay 0 and only right and bottom take the
			// real size, e.g. 1080 by 2400 gives (0, 0, 1080, 2400).
			Rect bounds = new Rect();
			bounds.right = point.x;
			bounds.bottom = point.y;
			return bounds;
		}
	}
}
