/*
 * Finds tracked UI elements inside an activity, decides whether they are visible, exports their
 * on-screen positions as JSON and captures screenshots of the window. A lazily created shared
 * instance holds two replaceable strategy objects. The first is a ViewLookup that resolves views
 * through ViewFinder and falls back to ElementRecord entries cached in SessionHolder, keyed by a
 * pair of page id and element id. The second is a ScreenshotTaker. When a lookup fails,
 * RetryHandler may defer it and then call back to run the same lookup again. The static helpers
 * find a visible dialog fragment so that screenshots can target its window.
 */
package o;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewLocator {
    /**
     * Created on the first getInstance call; it is public, so it can also be replaced directly.
     */
    public static ViewLocator instance;
    /**
     * Public and non-final, so callers can substitute their own lookup. Results arrive through
     * callbacks because retries and posted visibility checks finish later.
     */
    public ViewLookup viewLookup = new ViewLookup() {
        @Override
        public void findViewAsync(final Activity activity, final String fragmentId, final String elementId, final ViewportSize viewportSize, final RectCallback rectCallback) {
            final View view = ViewFinder.find(activity, fragmentId, elementId, viewportSize);
            // When no live view exists, a cached record for the current page may stand in for it.
            if (view == null) {
                if (SessionHolder.get().getElements().containsKey(new Pair(SessionHolder.get().getPageId(), elementId))) {
                    ElementRecord elementRecord = SessionHolder.get().getElements().get(new Pair(SessionHolder.get().getPageId(), elementId));
                    // A cached record is used only if it is older than 500 ms and its fragment
                    // matches. For example, a timestamp of 1000 passes at now 1600 (1000 < 1100)
                    // but fails at now 1400 (1000 < 900 is false). Both screen and window bounds
                    // receive the same cached rectangle.
                    if (elementRecord != null && elementRecord.timestamp.longValue() < System.currentTimeMillis() - 500 && ScrollUtils.matchesFragment(fragmentId, elementRecord.fragmentId)) {
                        rectCallback.onResult(new ViewBounds(elementRecord.bounds, elementRecord.bounds));
                        return;
                    }
                }
                // Otherwise, if a retry is allowed, the callback is held back and the whole lookup
                // runs again from the start when RetryHandler finishes, so the caller hears back
                // only from that later run.
                if (RetryHandler.shouldRetry()) {
                    ErrorLogger.trace();
                    RetryHandler.retry(fragmentId, elementId, new RetryHandler.RetryCallback() {
                        @Override
                        public void retryFinished(View view) {
                            findViewAsync(activity, fragmentId, elementId, viewportSize, rectCallback);
                        }
                    });
                    return;
                }
                // No view, no usable cached record and no retry: absence is reported as null.
                rectCallback.onResult(null);
                return;
            }
            // Posting to the view's queue runs the accessibility check on the UI thread after work
            // already queued there.
            view.post(() -> {
                boolean visible = false;
                try {
                    AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
                    view.onInitializeAccessibilityNodeInfo(info);
                    // An exception during the check leaves visible false, so the callback receives
                    // null instead of the failure spreading.
                    visible = info.isVisibleToUser();
                    info.recycle();
                } catch (Exception e) {
                    ErrorLogger.logError(e);
                }
                if (visible) {
                    // A visible view reports both its screen-relative and window-relative
                    // rectangles.
                    rectCallback.onResult(new ViewBounds(ViewRects.getViewRectOnScreen(view), ViewRects.getViewRectInWindow(view)));
                } else {
                    rectCallback.onResult(null);
                }
            });
        }

        @Override
        public View findView(Activity activity, String fragmentId, String elementId, ViewportSize viewportSize) {
            // Synchronous lookup with no cache fallback and no retry.
            return ViewFinder.find(activity, fragmentId, elementId, viewportSize);
        }

        @Override
        public void filterVisibleElements(Activity activity, final List<ElementRequest> list, final ListCallback listCallback) {
            final ArrayList arrayList = new ArrayList();
            // An empty request list gets an empty result at once, before any retry check.
            if (list.size() == 0) {
                listCallback.onResult(arrayList);
                return;
            }
            // Kept requests stay in input order, and each one is tested with its own regions and
            // viewport.
            for (ElementRequest elementRequest : list) {
                if (isElementVisible(activity, elementRequest.fragmentId, elementRequest.elementId, elementRequest.regions, elementRequest.viewport)) {
                    arrayList.add(elementRequest);
                }
            }
            // When a retry is due, the filtered list built above is thrown away and the filter
            // runs again over the full original list after RetryHandler finishes.
            if (RetryHandler.shouldRetry()) {
                ErrorLogger.trace();
                RetryHandler.retry(list, new RetryHandler.RetryCallback() {
                    @Override
                    public void retryFinished(View view) {
                        filterVisibleElements(activity, list, listCallback);
                    }
                });
                return;
            }
            listCallback.onResult(arrayList);
        }

        @Override
        public void exportElements(Activity activity, final ElementsCallback elementsCallback) {
            // ActivityUtils supplies the array to fill. The callback receives it even if an
            // exception stops the loop partway, in which case it holds only the elements added so
            // far.
            ActivityUtils.withJsonArray(activity, array -> {
                try {
                    Map<Pair<String, String>, ElementRecord> elements = SessionHolder.get().getElements();
                    // Only records for the current page id whose bounds are on screen are
                    // exported; records from other pages stay in the map but are skipped.
                    for (Pair pair : elements.keySet()) {
                        ElementRecord elementRecord = elements.get(pair);
                        if (elementRecord != null
                                && ((String) pair.first).equals(SessionHolder.get().getPageId())
                                && ViewRects.isRectOnScreen(activity, elementRecord.bounds, null)) {
                            JSONObject element = new JSONObject();
                            element.put("clientElementId", pair.second);
                            element.put("clientFragmentId", elementRecord.fragmentId);
                            // isWidget is true when the element id appears in the session's widget
                            // id collection.
                            element.put("isWidget", SessionHolder.get().getWidgetIds().contains(pair.second));
                            JSONObject position = new JSONObject();
                            // If the bounds hold fractional values, the (int) casts drop the
                            // fraction, so a left of 12.7 would be exported as 12.
                            position.put("x", (int) elementRecord.bounds.left);
                            position.put("y", (int) elementRecord.bounds.top);
                            position.put("width", (int) elementRecord.bounds.width());
                            position.put("height", (int) elementRecord.bounds.height());
                            element.put("position", position);
                            ErrorLogger.trace();
                            array.put(element);
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(e);
                }
                elementsCallback.onResult(array);
            });
        }

        // Synchronous visibility test used by filterVisibleElements; any failure returns false
        // instead of throwing.
        public boolean isElementVisible(Activity activity, String fragmentId, String elementId, JSONArray regions, ViewportSize viewportSize) {
            View view = ViewFinder.find(activity, fragmentId, elementId, viewportSize);
            if (view == null) {
                if (SessionHolder.get().getElements().containsKey(new Pair(SessionHolder.get().getPageId(), elementId))) {
                    ElementRecord elementRecord = SessionHolder.get().getElements().get(new Pair(SessionHolder.get().getPageId(), elementId));
                    // Same 500 ms age rule and fragment match as findViewAsync, and in addition
                    // the cached bounds must be on screen within the given regions.
                    if (elementRecord.timestamp.longValue() < System.currentTimeMillis() - 500 && ViewRects.isRectOnScreen(activity, elementRecord.bounds, regions) && ScrollUtils.matchesFragment(fragmentId, elementRecord.fragmentId)) {
                        return true;
                    }
                }
                return false;
            }
            try {
                boolean visibleToUser;
                // Without scroll tracking, the accessibility test is skipped and the view counts
                // as visible unless the region or size checks below reject it.
                if (SessionHolder.get().isScrollTracked()) {
                    AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
                    view.onInitializeAccessibilityNodeInfo(info);
                    visibleToUser = info.isVisibleToUser();
                    info.recycle();
                } else {
                    visibleToUser = true;
                }
                ErrorLogger.trace();
                // A null regions array skips the region test. Otherwise a visible view whose
                // current bounds are not on screen within those regions is rejected.
                if (visibleToUser && regions != null && !ViewRects.isRectOnScreen(activity, new ViewBounds(ViewRects.getViewRectOnScreen(view), ViewRects.getViewRectInWindow(view)).offset(0, 0), regions)) {
                    ErrorLogger.trace();
                    return false;
                }
                // A view with zero width or height never counts as visible, whatever the
                // accessibility check said.
                if (view.getWidth() == 0 || view.getHeight() == 0) {
                    return false;
                }
                return visibleToUser;
            } catch (Exception e) {
                ErrorLogger.logError(e);
                return false;
            }
        }
    };
    /**
     * Public and non-final like viewLookup. The bitmap arrives through the callback, possibly
     * later, and is null on failure.
     */
    public ScreenshotTaker screenshotTaker = new ScreenshotTaker() {
        @Override
        public void capture(final Activity activity, final BitmapCallback bitmapCallback) {
            // If a usable native dialog fragment is found, its window is copied instead of the
            // activity's, so the dialog appears in the capture.
            final DialogFragment dialogFragment = ViewLocator.findNativeDialogFragment();
            final View rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content).getRootView();
            // From API 26, PixelCopy reads the window's rendered pixels asynchronously; older
            // versions use the drawing cache below.
            if (Build.VERSION.SDK_INT >= 26) {
                final Bitmap createBitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
                final int[] location = new int[2];
                rootView.getLocationInWindow(location);
                Window window = activity.getWindow();
                if (dialogFragment != null && dialogFragment.getDialog() != null && dialogFragment.getDialog().getWindow() != null && ScrollUtils.isUsable(dialogFragment)) {
                    window = dialogFragment.getDialog().getWindow();
                }
                try {
                    // The source rect is the root view's area in window coordinates. For example,
                    // location (0, 0) with a 1080x2340 root gives Rect(0, 0, 1080, 2340). The
                    // listener runs on the main looper.
                    PixelCopy.request(window, new Rect(location[0], location[1], location[0] + rootView.getWidth(), location[1] + rootView.getHeight()), createBitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                        @Override
                        public void onPixelCopyFinished(int copyResult) {
                            // Any copy result other than SUCCESS delivers null, so the bitmap is
                            // handed out only after a successful copy.
                            if (copyResult == PixelCopy.SUCCESS) {
                                bitmapCallback.onBitmap(createBitmap);
                                return;
                            }
                            bitmapCallback.onBitmap(null);
                        }
                    }, new Handler(Looper.getMainLooper()));
                    return;
                } catch (Exception e) {
                    // If the request throws, null is delivered since the bitmap was never filled.
                    bitmapCallback.onBitmap(null);
                    return;
                }
            }
            // Pre-26 path: the drawing cache is turned on only while it is copied, then turned off
            // again; this path delivers its result synchronously.
            rootView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
            bitmapCallback.onBitmap(bitmap);
        }
    };

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static ViewLocator getInstance() {
        if (instance == null) {
            instance = new ViewLocator();
        }
        return instance;
    }

    public ViewLookup getViewLookup() {
        return this.viewLookup;
    }

    public ScreenshotTaker getScreenshotTaker() {
        return this.screenshotTaker;
    }

    /**
     * Returns the system navigation bar height in density-independent units, or 0 when the
     * platform dimension is not found. For example, 126 px at density 3.0 gives 42.
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            return (int) (resources.getDimensionPixelSize(identifier) / resources.getDisplayMetrics().density);
        }
        return 0;
    }

    /**
     * Depth-first search through child fragments for the first DialogFragment. A fragment that is
     * null, not visible or has no view ends its branch, so a dialog under a hidden parent is never
     * found.
     */
    public static DialogFragment findDialogFragment(Fragment fragment) {
        if (fragment == null || !fragment.isVisible() || fragment.getView() == null) {
            return null;
        }
        if (fragment instanceof DialogFragment) {
            return (DialogFragment) fragment;
        }
        if (fragment.getChildFragmentManager() == null) {
            return null;
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            DialogFragment dialogFragment = findDialogFragment(child);
            if (dialogFragment != null) {
                return dialogFragment;
            }
        }
        return null;
    }

    /**
     * Only NATIVE sessions are searched, and a dialog counts only if its view is a ViewGroup.
     * Errors are logged and return null, as does finding nothing.
     */
    public static DialogFragment findNativeDialogFragment() {
        try {
            if (SessionHolder.get().getSessionType() != null && SessionHolder.get().getSessionType().equals("NATIVE")) {
                for (Fragment fragment : SessionHolder.get().getFragments()) {
                    DialogFragment dialogFragment = findDialogFragment(fragment);
                    if (dialogFragment != null && (dialogFragment.getView() instanceof ViewGroup)) {
                        return dialogFragment;
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        return null;
    }
}
