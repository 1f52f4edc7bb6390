/*
 * Captures the screen position and timing of the latest touch inside app view hierarchies and
 * keeps it as a shared TouchState that getState returns. attach registers a listener with
 * ViewTreeMonitor; each added ViewGroup is narrowed toward the activity content view and passed to
 * processGroup. ActivityRules decides per activity whether an invisible full-size RelativeLayout
 * overlay is inserted, or whether touch callbacks are installed on every view in the tree. Either
 * path forwards touches to handleTouchEvent, which stores a TouchState from a background thread. A
 * layout-change listener re-runs processGroup so views added later are covered, and detach undoes
 * the overlays and the registration.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewTouchTracker {

    /**
     * Key used to decode the obfuscated log strings of this class.
     */
    private static long cipherKey = -1991614651872506965L;

    /**
     * Last touch state captured by the tracker.
     * All access to field MUST be synchronized on this instance.
     */
    private TouchState mState;

    /**
     * WeakHashMap with decoy {@link RelativeLayout} as keys to keep references of
     * views created programmatically and added to the view hierarchy
     * All access to field MUST be synchronized on this instance.
     */
    private Map<RelativeLayout, Object> mAttachedLayouts;

    /**
     * Listener registered with the view tree monitor
     * All access to field MUST be synchronized on this instance.
     */
    private ViewTreeListener mTouchListener;

    /**
     * Singleton instance field
     * All access to field MUST be synchronized on the class.
     */
    private static ViewTouchTracker sInstance;

    /**
     * The state starts with -1 coordinates and times, so callers can tell that no touch has been
     * captured yet.
     */
    private ViewTouchTracker() {
        mAttachedLayouts = new WeakHashMap<>();
        mState = new TouchState(-1, -1, -1L, -1L);
    }

    /**
     * Lazily creates the single instance under the class lock, so concurrent first calls share one
     * tracker.
     */
    public static ViewTouchTracker getInstance() {
        synchronized (ViewTouchTracker.class) {
            if (sInstance == null) {
                sInstance = new ViewTouchTracker();
            }

            return sInstance;
        }
    }

    /**
     * If you wish to stop receiving data from the listener, this may be called at
     * any point to detach all decoy views and remove the touch listener.
     */
    public final void detach() {
        synchronized (this) {
            if (mTouchListener != null) {
                // Each overlay is taken out of whatever ViewGroup holds it; overlays that were
                // never added, or whose parent is not a ViewGroup, are just dropped from the map.
                for (RelativeLayout layout : mAttachedLayouts.keySet()) {
                    final ViewParent parent = layout.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(layout);
                    }
                }
                mAttachedLayouts.clear();
                ViewTreeMonitor.getInstance().removeListener(mTouchListener);
                mTouchListener = null;
            }
        }
    }

    /**
     * Registers a listener that processes the views reported by the view tree monitor.
     */
    public final void attach() {
        synchronized (this) {
            // A second attach while a listener is registered does nothing, so the monitor never
            // receives two listeners from this tracker.
            if (mTouchListener == null) {
                mTouchListener = new ViewTreeListener() {
                    @Override
                    public final void onViewRemoved(View result) {
                    }

                    @Override
                    public final void onViewAdded(View result) {
                        // Once tracking is stopped, detach and stop analyzing
                        if (SdkStatus.getInstance().isStopped()) {
                            // A stopped SDK tears everything down the next time a view is added,
                            // instead of analyzing that view.
                            detach();
                        } else {
                            if (result instanceof ViewGroup) {
                                ViewGroup root = (ViewGroup) result;
                                // narrow the root down using the activity's content view
                                if (root.getContext() instanceof Activity) {
                                    final ViewGroup contentView = (ViewGroup) ((Activity) root.getContext()).findViewById(android.R.id.content);
                                    // Only done when the context is an Activity; otherwise the
                                    // added view itself is processed as the root.
                                    root = findCommonAncestor(root, contentView);
                                }
                                processGroup(root, createLayoutListener(root));
                            }
                        }
                    }
                };
                ViewTreeMonitor.getInstance().addListener(mTouchListener);
            }
        }
    }

    /**
     * Return the state as captured by the tracker.
     */
    public final TouchState getState() {
        synchronized (this) {
            return mState;
        }
    }

    /**
     * Set the state of the touch event as captured by the tracker.
     */
    final void setState(TouchState mState) {
        synchronized (this) {
            this.mState = mState;
        }
    }

    /**
     * Walks up from the content view toward root and returns the view two levels below root on
     * that path, or the content view when it sits within two levels of root. For content→A→B→root
     * the loop moves common/temp to content/A, then A/B, sees that B's parent is root and returns
     * A. A null content view returns root unchanged.
     */
    private static ViewGroup findCommonAncestor(ViewGroup root, ViewGroup contentView) {
        if (contentView == null) {
            return root;
        }
        ViewGroup common = contentView;
        ViewGroup temp = contentView;
        while (temp != null) {
            final ViewParent parent = temp.getParent();
            if (parent == root) {
                if (common != temp) {
                    return common;
                }
                break;
            }

            if (parent instanceof ViewGroup) {
                common = temp;
                temp = (ViewGroup) parent;
            } else {
                break;
            }
        }
        // Reached when the content view is a direct child of root, or when the walk hits a parent
        // that is not a ViewGroup before reaching root; then the topmost ViewGroup ancestor of the
        // content view is returned.
        return temp;
    }

    /**
     * The same listener instance is handed to processGroup, which re-registers it on the root, so
     * every layout pass of the root re-checks the tree for new views.
     */
    private View.OnLayoutChangeListener createLayoutListener(final ViewGroup finalRoot) {
        return new View.OnLayoutChangeListener() {
            /**
             * Key used to decode the obfuscated log strings of this listener.
             */
            private static long xorKey = 4055067002018937706L;

            @Override
            public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Failures during re-processing are reported and swallowed so they do not escape
                // the layout pass.
                if (!SdkStatus.getInstance().isStopped()) {
                    try {
                        processGroup(finalRoot, this);
                    } catch (Throwable th) {
                        ErrorReporter.report(decodeXor("",
                                TextUtils.lastIndexOf("", '0', 0, 0) + 30894).intern(),
                                decodeXor("",
                                18539 - View.getDefaultSize(0, 0)).intern(), th, false);
                    }
                }
            }

            // Each character is XORed with its position times step and with xorKey, then cut to 16
            // bits; the shared XorCipher fields hold the loop state, so the whole loop runs under
            // XorCipher.lock.
            private static String decodeXor(String encoded, int step) {
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                String result;
                synchronized (XorCipher.lock) {
                    XorCipher.step = step;
                    char[] decoded = new char[chars.length];
                    XorCipher.position = 0;
                    while (XorCipher.position < chars.length) {
                        decoded[XorCipher.position] = (char) (int) (chars[XorCipher.position] ^ XorCipher.position * XorCipher.step ^ xorKey);
                        XorCipher.position++;
                    }
                    result = new String(decoded);
                }
                return result;
            }
        };
    }

    private void processGroup(ViewGroup group, View.OnLayoutChangeListener listener) {
        // Groups whose children are all TextViews are skipped; an empty group does not count as
        // text-only and is processed.
        if (group != null && !containsOnlyTextViews(group)) {
            Activity activity = ActivityLocator.findActivity(group);
            if (ActivityRules.getInstance().shouldAddDecoy(activity)) {
                // The overlay carries this fixed id, so finding it in the subtree means an overlay
                // was already inserted.
                if (group.findViewById(160766228) == null) { // make sure we haven't added it yet
                    addPlaceholder(group, listener);
                }
            } else if (ActivityRules.getInstance().shouldTrackTouches(activity)) {
                registerTouchListeners(group, listener);
            }
        }
    }

    private void addPlaceholder(final ViewGroup group, final View.OnLayoutChangeListener listener) {
        // The overlay records every event it sees and then dispatches it normally, so the views it
        // covers still receive their touches.
        final RelativeLayout decoyLayout = new RelativeLayout(group.getContext()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                handleTouchEvent(event);
                return super.dispatchTouchEvent(event);
            }
        };
        // Full transparency keeps the overlay invisible while it still takes part in touch
        // dispatch.
        decoyLayout.setAlpha(0f);

        synchronized (this) {
            mAttachedLayouts.put(decoyLayout, new Object());
        }

        decoyLayout.setId(160766228);

        // Views may only be changed on the main thread, so the insert and listener registration
        // are posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void runSafely() {
                group.addView(decoyLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Removing before adding keeps at most one copy of the listener on the group,
                // however often this runs.
                group.removeOnLayoutChangeListener(listener);
                group.addOnLayoutChangeListener(listener);
            }
        });
    }

    private void registerTouchListeners(final ViewGroup group, final View.OnLayoutChangeListener listener) {
        final TouchInterceptor.Callback touchListener = new TouchInterceptor.Callback() {
            @Override
            public final boolean onTouch(TouchInterceptor touchInterceptor, View v, MotionEvent event) {
                handleTouchEvent(event);
                return true;
            }
        };

        // Runs on the main thread because it walks children and installs callbacks on live views.
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void runSafely() {
                setTouchListener(group, touchListener);
                for (int i = 0; i < group.getChildCount(); i++) {
                    final View child = group.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        // Child groups recurse, and each recursion posts its own main-thread task,
                        // so deeper levels are handled in later messages and each also gets the
                        // layout listener.
                        registerTouchListeners((ViewGroup) child, listener);
                    } else {
                        setTouchListener(child, touchListener);
                    }
                }

                group.removeOnLayoutChangeListener(listener);
                group.addOnLayoutChangeListener(listener);
            }
        });
    }

    private static void setTouchListener(View v, TouchInterceptor.Callback touchListener) {
        TouchCallbacks.install(v, touchListener);
    }

    private void handleTouchEvent(MotionEvent event) {
        try {
            // A copy is taken because the event is handled on another thread after dispatch has
            // returned, when the framework may already reuse the original.
            final MotionEvent finalEvent = MotionEvent.obtain(event);
            BackgroundExecutor.execute(new SafeRunnable() {
                @Override
                public final void runSafely() {
                    setState(new TouchState((int) finalEvent.getRawX(), (int) finalEvent.getRawY(),
                            finalEvent.getDownTime(), finalEvent.getEventTime()));
                    // The copy is recycled once its fields are read, returning it to the
                    // MotionEvent pool.
                    finalEvent.recycle();
                }
            });
        } catch (Throwable th) {
            ErrorReporter.report(decode("",
                    1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                    decode("",
                    1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), th, false);
        }
    }

    private static boolean containsOnlyTextViews(ViewGroup viewGroup) {
        try {
            // A group with no children is treated as not text-only.
            if (viewGroup.getChildCount() == 0) {
                return false;
            }

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (!(viewGroup.getChildAt(i) instanceof TextView)) {
                    return false;
                }
            }
        } catch (Throwable th) {
            SdkLog.error(decode("",
                    1 - View.combineMeasuredStates(0, 0)).intern(),
                    decode("",
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern(), th);
            // Any failure while reading the children is logged and treated as not text-only, so
            // the group is still processed.
            return false;
        }

        return true;
    }

    /**
     * Expands the input with cipherKey and seed through CharCipher, then XORs each char from index
     * 4 on with one of the first four chars and with its offset times cipherKey; the first four
     * chars are left out of the result. The shared CharCipher fields make the lock necessary.
     */
    private static String decode(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CharCipher.lock) {
            char[] decoded = CharCipher.expand(cipherKey, chars, seed);
            CharCipher.position = 4;
            while (CharCipher.position < decoded.length) {
                CharCipher.index = CharCipher.position - 4;
                decoded[CharCipher.position] = (char) (int) (decoded[CharCipher.position] ^ decoded[CharCipher.position % 4] ^ CharCipher.index * cipherKey);
                CharCipher.position++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
