/*
 * Gathers static helpers that an SDK layer uses around its views and events. They turn org.json
 * arrays and objects into Java collections, find a target view in the current activity or top
 * fragment, and map a view back to an identifier. A target can be named by selector, String tag,
 * resource id name or a "CD_" content description. Named timers live in the shared map from
 * SdkCore.getInstance().getTimers(): startTimers records a start, stopTimer an optional end, and
 * getAndRemoveTimer reads and deletes the entry. Event dispatch, session saving and web view
 * creation are posted to the main looper, and most helpers log exceptions via Diagnostics.logError
 * and return null, false, 0 or an empty result.
 */
package o;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.tabs.TabLayout;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.plotline.insights.FlowViews.WebView.FlowWebView;

public class ScrollKt {


    /**
     * Copies each element through getString in order; an element that fails is logged and skipped,
     * and a null array yields an empty list.
     */
    public static List<String> toStringList(JSONArray jsonArray) {
        List<String> list = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    list.add(jsonArray.getString(i));
                } catch (JSONException e) {
                    Diagnostics.logError(e);
                }
            }
        }
        return list;
    }

    public static boolean isTablet() {
        // The low four bits of screenLayout hold the size class; 3 and 4 are
        // Configuration.SCREENLAYOUT_SIZE_LARGE and SCREENLAYOUT_SIZE_XLARGE, so small and normal
        // screens give false. System resources are read, so no Context is needed.
        int screenLayout = Resources.getSystem().getConfiguration().screenLayout & 0x0f;
        return screenLayout == 3 || screenLayout == 4;
    }

    /**
     * Builds a filled rectangle (shape 0) in color i2 whose top-left and top-right corners get
     * radius i converted by ViewGeometry.toPixels; the radii array holds x,y pairs clockwise from
     * top-left, so the four trailing zeros leave the bottom corners square.
     */
    public static GradientDrawable createRoundedDrawable(int i, int i2) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(i2);
        int pixels = (int) ViewGeometry.toPixels((float) i);
        float f = pixels;
        gradientDrawable.setCornerRadii(new float[]{f, f, f, f, 0.0f, 0.0f, 0.0f, 0.0f});
        return gradientDrawable;
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static String getOrientation() {
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; every other value, including
        // undefined, reports "PORTRAIT".
        return Resources.getSystem().getConfiguration().orientation != 2 ? "PORTRAIT" : "LANDSCAPE";
    }

    /**
     * Like toStringList but drops duplicates and order; the raw HashSet only ever receives strings
     * from getString.
     */
    public static Set<String> toStringSet(JSONArray jsonArray) {
        HashSet hashSet = new HashSet();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    hashSet.add(jsonArray.getString(i));
                } catch (JSONException e) {
                    Diagnostics.logError(e);
                }
            }
        }
        return hashSet;
    }

    /**
     * Elements that are not JSON objects make getJSONObject throw and are logged and skipped, so
     * the result can be shorter than the array.
     */
    public static ArrayList<JSONObject> toJsonObjectList(JSONArray jsonArray) {
        ArrayList<JSONObject> arrayList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    arrayList.add(jsonArray.getJSONObject(i));
                } catch (JSONException e) {
                    Diagnostics.logError(e);
                }
            }
        }
        return arrayList;
    }


    /**
     * Keeps the stored start time and sets the end to now; a name never passed to startTimers
     * stays absent, and calling it twice moves the end forward.
     */
    public static void stopTimer(String str) {
        try {
            if (SdkCore.getInstance().getTimers().containsKey(str)) {
                Pair<Long, Long> pair = SdkCore.getInstance().getTimers().get(str);
                SdkCore.getInstance().getTimers().put(str, new Pair<>(pair.first, Long.valueOf(System.currentTimeMillis())));
            }
        } catch (Exception e) {
            Diagnostics.logError(e);
        }
    }

    /**
     * On the main thread, builds a StretchNode holding an empty HTML document and constructs a
     * FlowWebView from it with the given context, keeping no reference here; failures inside the
     * posted block are logged.
     */
    public static void showEmptyWebView(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Diagnostics.checkpoint();
                StretchNode stretchNode = new StretchNode();
                stretchNode.htmlContent = "<html><body></body></html>";
                new FlowWebView(context, stretchNode);
            } catch (Exception e2) {
                Diagnostics.logError(e2);
            }
        });
    }

    /**
     * Returns null for a null root or activity, or for a selector rejected by
     * ViewSelector.isValid; otherwise dispatches on matchType.
     */
    public static View findViewBySelector(Activity activity, View view, ViewSelector viewSelector) {
        if (view == null || activity == null || !ViewSelector.isValid(viewSelector)) {
            return null;
        }
        String str = viewSelector.value;
        Diagnostics.checkpoint();
        try {
            char c = 65535;
            // The hash comparison only narrows the candidates and equals confirms the string, so c
            // stays 65535 and the method returns null for anything other than "EQUALS", "CONTAINS"
            // or "REGEX".
            int hashCode = (viewSelector.matchType).hashCode();
            if (hashCode != 77854759) {
                if (hashCode != 215180831) {
                    if (hashCode == 2052813759 && (viewSelector.matchType).equals("EQUALS")) {
                        c = 0;
                    }
                } else if ((viewSelector.matchType).equals("CONTAINS")) {
                    c = 1;
                }
            } else if ((viewSelector.matchType).equals("REGEX")) {
                c = 2;
            }
            if (c != 0) {
                if (c != 1) {
                    return c != 2 ? null : findViewByRegex(view, viewSelector);
                }
                // CONTAINS: findViewsWithText with flag 1 (FIND_VIEWS_WITH_TEXT) matches
                // case-insensitive substrings, and the first view found is returned.
                ArrayList<View> arrayList = new ArrayList<>();
                view.findViewsWithText(arrayList, viewSelector.value, 1);
                if (arrayList.size() > 0) {
                    return arrayList.get(0);
                }
                return null;
            }
            // EQUALS: runs the same substring search, then keeps only TextViews whose whole text
            // equals the value ignoring case; when several qualify, the last one in search order
            // wins. Example: value "buy" against texts "Buy now" and "BUY" picks "BUY".
            ArrayList<View> arrayList2 = new ArrayList();
            view.findViewsWithText(arrayList2, viewSelector.value, 1);
            View view2 = null;
            for (View view3 : arrayList2) {
                if (view3 instanceof TextView) {
                    if (Objects.equals((((TextView) view3).getText().toString()).toLowerCase(), (viewSelector.value).toLowerCase())) {
                        view2 = view3;
                    }
                }
            }
            return view2;
        } catch (Exception e2) {
            Diagnostics.logError(e2);
            return null;
        }
    }

    /**
     * Produces the identifier that findViewByIdentifier resolves: a String tag first, then the
     * resource entry name of the id, then "CD_" plus the content description for bottom-navigation
     * items and tab views when the overlay is enabled, else null.
     */
    public static String getViewIdentifier(View view) {
        if (view == null) {
            return null;
        }
        // In React Native sessions a missing or non-string tag falls back to the tag stored under
        // the native tag key, and id names and content descriptions are never consulted.
        if (SdkCore.getInstance().getSessionType() != null && SdkCore.getInstance().getSessionType().equals("REACT_NATIVE")) {
            return view.getTag() != null && (view.getTag() instanceof String) ? view.getTag().toString() : getNativeTag(view);
        }
        if (view.getTag() != null && (view.getTag() instanceof String)) {
            return view.getTag().toString();
        }
        if (view.getId() != -1) {
            try {
                // getResourceEntryName throws for ids absent from resources; that is logged and
                // the content-description step still runs.
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                Diagnostics.logError(e);
            }
        }
        if (!SdkCore.getInstance().isOverlayDisabled() && ((view instanceof BottomNavigationItemView) || (view instanceof TabLayout.TabView)) && view.getContentDescription() != null) {
            return "CD_" + ((Object) view.getContentDescription());
        }
        return null;
    }

    public static void startBounceAnimation(View view) {
        // Moves translationY from -20 to 0 over 800 ms and back again without end: repeat count -1
        // is ValueAnimator.INFINITE and mode 2 is REVERSE.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(-20.0f, 0.0f);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat.setDuration(800L);
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(2);
        ofFloat.addUpdateListener(valueAnimator -> view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue()));
        ofFloat.start();
    }

    /**
     * Returns (end - start, now - start) in milliseconds and deletes the timer, so a second call
     * returns null; first is null if stopTimer never ran. Example: start 1000, stopped at 1500,
     * read at 2000 gives (500, 1000).
     */
    public static Pair<Long, Long> getAndRemoveTimer(String str) {
        try {
            if (!SdkCore.getInstance().getTimers().containsKey(str)) {
                return null;
            }
            Pair<Long, Long> pair = SdkCore.getInstance().getTimers().get(str);
            if (pair == null) {
                return null;
            }
            Long l = pair.first;
            Long l2 = pair.second;
            Long valueOf = Long.valueOf(System.currentTimeMillis());
            Long valueOf2 = l2 != null ? Long.valueOf(l2.longValue() - l.longValue()) : null;
            SdkCore.getInstance().getTimers().remove(str);
            return new Pair<>(valueOf2, Long.valueOf(valueOf.longValue() - l.longValue()));
        } catch (Exception e) {
            Diagnostics.logError(e);
            return null;
        }
    }

    /**
     * A valid selector takes precedence; the string identifier is used only when
     * ViewSelector.isValid rejects the selector.
     */
    public static View findView(Activity activity, View view, String str, ViewSelector viewSelector) {
        return ViewSelector.isValid(viewSelector) ? findViewInActivity(activity, view, viewSelector) : findViewByIdentifier(activity, view, str);
    }

    /**
     * Picks the session of the first entry whose session is non-null and active; later active
     * sessions are ignored, and with none nothing is posted.
     */
    public static void flushActiveSession(List<TimerEntry> list) {
        final SessionInfo sessionInfo;
        Iterator<TimerEntry> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                SessionInfo sessionInfo2 = it.next().session;
                if (sessionInfo2 != null && sessionInfo2.active) {
                    sessionInfo = sessionInfo2;
                    break;
                }
            } else {
                sessionInfo = null;
                break;
            }
        }
        if (sessionInfo == null) {
            return;
        }
        // The save task is executed and then handed to SessionUploader, both on the main thread;
        // the final local lets the lambda capture the chosen session.
        new Handler(Looper.getMainLooper()).post(() -> {
            SessionSaveTask sessionSaveTask = new SessionSaveTask(sessionInfo);
            sessionSaveTask.execute();
            SessionUploader.getInstance().enqueue(sessionSaveTask);
        });
    }

    /**
     * Resolves identifiers produced by getViewIdentifier; null inputs return null, as do
     * exceptions after logging.
     */
    public static View findViewByIdentifier(Activity activity, View view, String str) {
        if (view == null || activity == null || str == null) {
            return null;
        }
        Diagnostics.checkpoint();
        try {
            if (SdkCore.getInstance().getSessionType() != null && SdkCore.getInstance().getSessionType().equals("REACT_NATIVE")) {
                View findViewWithTag = view.findViewWithTag(str);
                Diagnostics.checkpoint();
                // React Native: a String tag match wins, otherwise the tree is scanned for a
                // matching native tag.
                return findViewWithTag != null ? findViewWithTag : findViewByNativeTag(view, str);
            }
            View findViewWithTag2 = view.findViewWithTag(str);
            if (findViewWithTag2 != null) {
                return findViewWithTag2;
            }
            // A string without the prefix, or just "CD_", is treated as a resource id name;
            // getIdentifier returns 0 for an unknown name, and the search then looks for a visible
            // view whose id is 0.
            if (!str.startsWith("CD_") || str.length() <= 3) {
                return findViewByIdAccessible(view, activity.getResources().getIdentifier(str, "id", activity.getPackageName()));
            }
            String substring = str.substring(3);
            ArrayList<View> arrayList = new ArrayList<>();
            // 2 = search by content description
            view.findViewsWithText(arrayList, substring, 2);
            // With no content-description hits, or with the overlay disabled, the full string
            // including its prefix is looked up as an id name instead. Only bottom-navigation
            // items and tab views among the hits are accepted, matching what getViewIdentifier
            // emits.
            if (arrayList.size() <= 0 || SdkCore.getInstance().isOverlayDisabled()) {
                return findViewByIdAccessible(view, activity.getResources().getIdentifier(str, "id", activity.getPackageName()));
            }
            for (View view2 : arrayList) {
                if ((view2 instanceof BottomNavigationItemView) || (view2 instanceof TabLayout.TabView)) {
                    return view2;
                }
            }
            return findViewByIdAccessible(view, activity.getResources().getIdentifier(str, "id", activity.getPackageName()));
        } catch (Exception e) {
            Diagnostics.logError(e);
            return null;
        }
    }

    /**
     * Walks i parents up: 0 returns the view itself, 2 its grandparent. Null comes back for a
     * negative depth or when the chain reaches a parent that is not a View, such as the window
     * root.
     */
    public static View getAncestor(View view, int i) {
        if (view == null || i < 0) {
            return null;
        }
        if (i == 0) {
            return view;
        }
        try {
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                return getAncestor((View) parent, i - 1);
            }
            return null;
        } catch (Exception e) {
            Diagnostics.logError(e);
            return null;
        }
    }

    /**
     * Set once per process by getNativeTag; holds 0 after a failed lookup, which is also what
     * getIdentifier returns when the resource name does not exist.
     */
    public static Integer nativeTagKeyId;

    /**
     * Reads the tag stored under the key id resolved from the "view_tag_native_id" resource; an
     * absent or non-string tag gives null.
     */
    public static String getNativeTag(View view) {
        if (nativeTagKeyId == null) {
            try {
                nativeTagKeyId = Integer.valueOf(view.getResources().getIdentifier("view_tag_native_id", "id", view.getContext().getPackageName()));
                Diagnostics.checkpoint();
            } catch (Exception e) {
                Diagnostics.logError(e);
                nativeTagKeyId = 0;
            }
        }
        // After the block above nativeTagKeyId is never null; the check only guards the unboxing.
        if (nativeTagKeyId != null) {
            Object tag = view.getTag(nativeTagKeyId.intValue());
            if (tag instanceof String) {
                return tag.toString();
            }
            return null;
        }
        return null;
    }

    public static boolean isLandscapeFlagged(Activity activity) {
        if (activity != null) {
            try {
                Window window = activity.getWindow();
                // Orientation 2 is ORIENTATION_LANDSCAPE; both this and the layout flag must hold
                // for true, and any exception gives false.
                boolean z = activity.getResources().getConfiguration().orientation == 2;
                // 512 = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                boolean z2 = (window.getAttributes().flags & 512) != 0;
                if (z2 && z) {
                    return true;
                }
            } catch (Exception e) {
                Diagnostics.logError(e);
            }
        }
        return false;
    }

    /**
     * Searches the given root first, then the top fragment's view from FragmentTracker. A hit is
     * lifted parentDepth levels by getAncestor, and the ancestor is returned only if it, or a
     * descendant sharing its id, is visible to the user.
     */
    public static View findViewInActivity(Activity activity, View view, ViewSelector viewSelector) {
        try {
            View findViewBySelector = findViewBySelector(activity, view, viewSelector);
            if (findViewBySelector == null) {
                Fragment topFragment = FragmentTracker.getTopFragment();
                View view2 = topFragment != null ? topFragment.getView() : null;
                if (view2 != null) {
                    findViewBySelector = findViewBySelector(activity, view2, viewSelector);
                }
            }
            if (findViewBySelector != null) {
                View ancestor = getAncestor(findViewBySelector, viewSelector.parentDepth);
                if (ancestor != null) {
                    return findViewByIdAccessible(ancestor, ancestor.getId());
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            Diagnostics.logError(e);
            return null;
        }
    }


    /**
     * Each key holding a JSON array becomes a set of its strings; keys with non-array values are
     * logged and left out.
     */
    public static HashMap<String, Set<String>> toStringSetMap(JSONObject jSONObject) {
        HashMap<String, Set<String>> hashMap = new HashMap<>();
        Iterator<String> it = jSONObject.keys();
        while (it.hasNext()) {
            String next = it.next();
            try {
                hashMap.put(next, toStringSet(jSONObject.getJSONArray(next)));
            } catch (JSONException e) {
                Diagnostics.logError(e);
            }
        }
        return hashMap;
    }

    /**
     * Collects (simple class name, window rectangle) pairs for fragments from getAllFragments that
     * are visible and attached to a window, in getAllFragments order; isCoveredByOtherFragment
     * reads this order from the end. Fragments that throw are logged and skipped.
     */
    public static List<Pair<String, RectF>> getVisibleFragmentBounds() {
        List<Fragment> allFragments = getAllFragments();
        ArrayList arrayList = new ArrayList();
        for (Fragment fragment : allFragments) {
            try {
                if (fragment.isVisible() && fragment.getView() != null & (fragment.getView().getWindowToken() != null)) {
                    String simpleName = fragment.getClass().getSimpleName();
                    RectF viewRectInWindow = ViewGeometry.getViewRectInWindow(fragment.getView());
                    arrayList.add(new Pair(simpleName, viewRectInWindow));
                }
            } catch (Exception e) {
                Diagnostics.logError(e);
            }
        }
        if (SdkCore.getInstance().isDebugLogging()) {
            Diagnostics.checkpoint();
        }
        return arrayList;
    }

    /**
     * Depth-first and pre-order: a TextView is returned when the regex finds a match anywhere in
     * its text, since find does not require a full match; "\\d+ items" matches "Only 3 items". The
     * pattern is compiled again at each visited view, and an invalid pattern throws
     * PatternSyntaxException, which findViewBySelector logs.
     */
    public static View findViewByRegex(View view, ViewSelector viewSelector) {
        if (view == null) {
            return null;
        }
        if ((view instanceof TextView) && Pattern.compile(viewSelector.value).matcher((((TextView) view).getText()).toString()).find()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View findViewByRegex = findViewByRegex(viewGroup.getChildAt(i), viewSelector);
                if (findViewByRegex != null) {
                    return findViewByRegex;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Gives each entry's name a start of now and a null end, replacing any timer already running
     * under that name; one exception stops the rest of the list.
     */
    public static void startTimers(List<TimerEntry> list) {
        try {
            for (TimerEntry timerEntry : list) {
                SdkCore.getInstance().getTimers().put(timerEntry.name, new Pair<>(Long.valueOf(System.currentTimeMillis()), null));
            }
        } catch (Exception e) {
            Diagnostics.logError(e);
        }
    }

    /**
     * Pre-order search for a view with id viewId that AccessibilityNodeInfo reports as visible to
     * the user; a matching but hidden view is passed over while its children are still searched.
     * The node is recycled after use.
     */
    public static View findViewByIdAccessible(View view, int viewId) {
        if (view.getId() == viewId) {
            boolean visible = false;
            try {
                AccessibilityNodeInfo accessibilityNodeInfo = AccessibilityNodeInfo.obtain();

                view.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
                visible = accessibilityNodeInfo.isVisibleToUser();
                accessibilityNodeInfo.recycle();
            } catch (Exception e) {
                Diagnostics.logError(e);
            }
            if (visible) {
                return view;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View findViewByIdAccessible = findViewByIdAccessible(viewGroup.getChildAt(i), viewId);
                if (findViewByIdAccessible != null) {
                    return findViewByIdAccessible;
                }
            }
            return null;
        }
        return null;
    }

    public static void processQueuedEvents() {
        try {
            for (QueuedEvent queuedEvent : SdkCore.getInstance().getEventQueue()) {
            }
            SdkCore.getInstance().flushEvents();
        } catch (Exception e) {
            Diagnostics.logError(e);
        }
    }

    /**
     * Pre-order search comparing each view's tag from getNativeTag with str; the first match is
     * returned, otherwise null.
     */
    public static View findViewByNativeTag(View view, String str) {
        String nativeTag = getNativeTag(view);
        if (nativeTag != null && nativeTag.equals(str)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View findViewByNativeTag = findViewByNativeTag(viewGroup.getChildAt(i), str);
                if (findViewByNativeTag != null) {
                    return findViewByNativeTag;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Logs without a Context, so the dispatch receives null for it.
     */
    public static void logEvent(String str, JSONObject jSONObject, JSONObject jSONObject2) {
        logEventInternal(str, jSONObject, jSONObject2, null);
    }

    /**
     * SdkCore.onEventStart runs before any error handling; the properties are then enriched and
     * the event is dispatched on the main thread.
     */
    public static void logEventInternal(final String str, JSONObject jSONObject, JSONObject jSONObject2, final Context context) {
        SdkCore.onEventStart(str, jSONObject);
        try {
            // Seconds, not milliseconds: 12,345 ms becomes 12.
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            if (jSONObject == null) {
                jSONObject = new JSONObject();
            }
            // The caller's object is changed in place, and a null one is replaced. Keys from the
            // second object are copied after timestamp, userId and deviceId, so they override
            // those values.
            jSONObject.put("timestamp", currentTimeMillis);
            jSONObject.put("userId", SdkCore.getInstance().getUserInfo().getUserId());
            jSONObject.put("deviceId", SdkCore.getInstance().getUserInfo().getDeviceId());
            if (jSONObject2 != null) {
                Iterator<String> it = jSONObject2.keys();
                while (it.hasNext()) {
                    String next = it.next();
                    jSONObject.put(next, jSONObject2.get(next));
                }
            }
            // Effectively final copy, needed so the anonymous Runnable can capture the possibly
            // reassigned object.
            final JSONObject jSONObject3 = jSONObject;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    SdkCore.getInstance().dispatchEvent(str, jSONObject3, context);
                }
            });
        } catch (Exception e) {
            Diagnostics.logError(e);
        }
    }

    /**
     * A JSONException ends the copy early and returns the entries added so far; per org.json, a
     * null value removes its key rather than storing it.
     */
    public static JSONObject toJsonObject(Map<String, String> map) {
        JSONObject jSONObject = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                jSONObject.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            Diagnostics.logError(e);
        }
        return jSONObject;
    }

    /**
     * Keeps only entries whose getString value is at most 200 characters, so a 200-character value
     * stays and a 201-character one is dropped. Null input returns null, and an unexpected failure
     * returns an empty object.
     */
    public static JSONObject filterLongValues(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        try {
            JSONObject jSONObject2 = new JSONObject();
            Iterator<String> it = jSONObject.keys();
            while (it.hasNext()) {
                String next = it.next();
                try {
                    if (jSONObject.getString(next).length() <= 200) {
                        jSONObject2.put(next, jSONObject.get(next));
                    }
                } catch (JSONException e) {
                    Diagnostics.logError(e);
                }
            }
            return jSONObject2;
        } catch (Exception e2) {
            Diagnostics.logError(e2);
            return new JSONObject();
        }
    }

    /**
     * Copies every entry of the second object into the first, overwriting equal keys, and returns
     * the first object, now modified; a failure midway leaves it partly merged.
     */
    public static JSONObject mergeJson(JSONObject jSONObject, JSONObject jSONObject2) {
        try {
            Iterator<String> keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                jSONObject.put(next, jSONObject2.get(next));
            }
        } catch (Exception e) {
            Diagnostics.logError(e);
        }
        return jSONObject;
    }

    /**
     * Adds map2's sets into map. Existing sets are extended in place, and new keys get their own
     * HashSet copy, so later changes to map2's sets do not show up in map. Example: {a:[1]} merged
     * with {a:[2], b:[3]} gives {a:[1,2], b:[3]}.
     */
    public static void mergeStringSetMaps(Map<String, Set<String>> map, Map<String, Set<String>> map2) {
        for (Map.Entry<String, Set<String>> entry : map2.entrySet()) {
            String key = entry.getKey();
            Set<String> value = entry.getValue();
            if (map.containsKey(key)) {
                map.get(key).addAll(value);
            } else {
                map.put(key, new HashSet(value));
            }
        }
    }

    /**
     * Depth-first, parent before children. The given fragment must be visible and have a view; all
     * its children are listed, but a child's own children are added only when that child passes
     * the same checks.
     */
    public static List<Fragment> getChildFragments(Fragment fragment) {
        ArrayList arrayList = new ArrayList();
        if (fragment == null || !fragment.isVisible() || fragment.getView() == null) {
            return arrayList;
        }
        if (fragment.getChildFragmentManager() == null) {
            return new ArrayList<>();
        }
        for (Fragment fragment2 : fragment.getChildFragmentManager().getFragments()) {
            arrayList.add(fragment2);
            arrayList.addAll(getChildFragments(fragment2));
        }
        return arrayList;
    }

    /**
     * Without fragment support the active list is returned as is, with no nested children;
     * otherwise each active fragment is followed by its descendants.
     */
    public static List<Fragment> getAllFragments() {
        if (!SdkCore.getInstance().hasFragmentSupport()) {
            return SdkCore.getInstance().getActiveFragments();
        }
        ArrayList arrayList = new ArrayList();
        try {
            for (Fragment fragment : SdkCore.getInstance().getActiveFragments()) {
                arrayList.add(fragment);
                arrayList.addAll(getChildFragments(fragment));
            }
        } catch (Exception e) {
            Diagnostics.logError(e);
        }
        return arrayList;
    }

    /**
     * Scans rectangles from the last entry back, and the first one intersecting the view decides:
     * a name equal to str gives false, any other name gives true. Example: a view in "Home" with
     * list [Home, Sheet], both intersecting, returns true because Sheet is read first. No
     * intersection or a null input gives false.
     */
    public static boolean isCoveredByOtherFragment(View view, String str, List<Pair<String, RectF>> list) {
        Diagnostics.checkpoint();
        if (view == null || str == null || list == null) {
            Diagnostics.checkpoint();
            return false;
        }
        RectF viewRectInWindow = ViewGeometry.getViewRectInWindow(view);
        for (int size = list.size() - 1; size >= 0; size--) {
            Pair<String, RectF> pair = list.get(size);
            if (RectF.intersects(viewRectInWindow, pair.second)) {
                if (str.equals(pair.first)) {
                    String str2 = pair.first;
                    RectF rectF = pair.second;
                    Diagnostics.checkpoint();
                    return false;
                }
                String str3 = pair.first;
                RectF rectF2 = pair.second;
                Diagnostics.checkpoint();
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the style and swaps its colors: the text takes the background color, the background
     * becomes transparent, and initialColor records the background color. The copy is then applied
     * with display mode 1 through TextStyler.
     */
    public static void setBackgroundAndTextColor(Context context, StretchNode stretchNode, StyleConfig styleConfig, TextView textView, String str, Boolean bool) {
        StyleConfig copy = styleConfig.copy();
        copy.textColor = styleConfig.backgroundColor;
        copy.backgroundColor = "#00000000";
        copy.initialColor = styleConfig.backgroundColor;
        copy.displayMode = 1;
        TextStyler.applyTextAttributes(context, stretchNode, copy, textView, str, bool);
    }

    /**
     * Applies the swapped style first, then over 600 ms fades the background from transparent to
     * the style's background color while the text moves from that color to the style's text color.
     * An existing GradientDrawable background is reused so its shape stays; otherwise a new one
     * with the style's corner radius is installed. Color.parseColor throws on malformed strings,
     * and this method does not catch it.
     */
    public static void animateStyledView(Context context, StretchNode stretchNode, StyleConfig styleConfig, TextView textView, String str) {
        GradientDrawable gradientDrawable;
        setBackgroundAndTextColor(context, stretchNode, styleConfig, textView, str, Boolean.FALSE);
        int parseColor = Color.parseColor(styleConfig.backgroundColor);
        int parseColor2 = Color.parseColor(styleConfig.textColor);
        if (textView.getBackground() instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) textView.getBackground();
        } else {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(styleConfig.cornerRadius.intValue());
            textView.setBackground(gradientDrawable);
        }
        ValueAnimator ofArgb = ValueAnimator.ofArgb(Color.parseColor("#00000000"), parseColor);
        if (ofArgb != null) {
            ofArgb.setDuration(600L);
            ofArgb.addUpdateListener(valueAnimator -> gradientDrawable.setColor(((Integer) valueAnimator.getAnimatedValue()).intValue()));
        }
        ValueAnimator ofArgb2 = ValueAnimator.ofArgb(parseColor, parseColor2);
        if (ofArgb2 != null) {
            ofArgb2.setDuration(600L);
            ofArgb2.addUpdateListener(valueAnimator -> textView.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue()));
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ofArgb, ofArgb2);
        animatorSet.start();
    }

    // -1 and -2 are the layout params MATCH_PARENT and WRAP_CONTENT
    public static int toPixelValue(double d) {
        // -1 passes through as MATCH_PARENT; 0 and any negative value other than -1 become
        // WRAP_CONTENT; positive values go through ViewGeometry.toPixels and are truncated to int.
        if (d == -1.0d) {
            return -1;
        }
        if (d == 0.0d) {
            return -2;
        }
        if (d > 0.0d) {
            return (int) ViewGeometry.toPixels((float) d);
        }
        return -2;
    }

    /**
     * Collects the distinct names; a null list gives an empty set.
     */
    public static Set<String> extractNames(List<EventRecord> list) {
        HashSet hashSet = new HashSet();
        if (list != null) {
            for (EventRecord eventRecord : list) {
                hashSet.add(eventRecord.name);
            }
        }
        return hashSet;
    }

    /**
     * Appends i characters drawn from the 36 uppercase letters and digits after "PL-", with a dash
     * before every fourth character except the first. Example: i=8 gives the form PL-XXXX-XXXX,
     * and i=0 gives "PL-".
     */
    public static String generateRandomId(int i) {
        StringBuilder sb = new StringBuilder("PL-");
        SecureRandom secureRandom = new SecureRandom();
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0 && i2 % 4 == 0) {
                sb.append('-');
            }
            sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(secureRandom.nextInt(36)));
        }
        return sb.toString();
    }

    /**
     * True when both strings are null or when they are equal; exactly one null gives false.
     */
    public static boolean equalsNullSafe(String str, String str2) {
        if (str == null && str2 == null) {
            return true;
        }
        if (str == null || str2 == null) {
            return false;
        }
        return str.equals(str2);
    }

    /**
     * Looks only under the first child of the fragment's root view. A missing view, a root without
     * children, or a root that is not a ViewGroup (ClassCastException, logged) all give false.
     */
    public static boolean hasTextContent(DialogFragment dialogFragment) {
        try {
            ViewGroup viewGroup = (ViewGroup) dialogFragment.getView();
            if (viewGroup != null && viewGroup.getChildCount() > 0) {
                List<View> findTextViews = ViewTextFinder.findTextViews(viewGroup.getChildAt(0));
                if (findTextViews.isEmpty()) {
                    return false;
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            Diagnostics.logError(e);
            return false;
        }
    }

    /**
     * Memory figures in mebibytes, as computed by getMemoryUsage.
     */
    public static class MemoryUsage {
        public final long availableMb;
        public final long totalMb;

        public MemoryUsage(long j, long j2) {
            this.availableMb = j;
            this.totalMb = j2;
        }
    }

    public static MemoryUsage getMemoryUsage(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // Integer division by 1048576 (1024*1024) truncates, so 3,221,225,472 bytes becomes
            // 3072.
            return new MemoryUsage(memoryInfo.availMem / 1048576, memoryInfo.totalMem / 1048576);
        } catch (Exception e) {
            Diagnostics.logError(e);
            return null;
        }
    }

    /**
     * Finds the node named str in this tree. For a millisecond timeout it returns endTime minus
     * now, and for other units endTime unchanged. A matching root returns even zero or negative
     * values, while a child's result counts only when positive; no match or an error gives 0.
     * Example: endTime equal to now+5000 returns 5000.
     */
    public static long getRemainingTime(StretchNode stretchNode, String str) {
        try {
            if (stretchNode.name.equals(str)) {
                if (stretchNode.timeout.unit.equals(TimeUnits.MILLIS)) {
                    return stretchNode.timeout.endTime - System.currentTimeMillis();
                }
                return stretchNode.timeout.endTime;
            }
            for (StretchNode stretchNode2 : stretchNode.children) {
                long remainingTime = getRemainingTime(stretchNode2, str);
                if (remainingTime > 0) {
                    return remainingTime;
                }
            }
            return 0L;
        } catch (Exception e) {
            Diagnostics.logError(e);
            return 0L;
        }
    }
}
