package o;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** The app's small view helpers: message bars and relative times. */
public class UiHelpers {
    /** Whether the app was installed from the Play Store (the Play Store then offers its updates). */
    public static boolean installedFromPlayStore = isFromPlayStore();

    static final int SUCCESS_COLOR = Color.parseColor("#2E7D32");
    static final int ERROR_COLOR = Color.parseColor("#C62828");
    static final int WARNING_COLOR = Color.parseColor("#EF6C00");

    /** A message bar under the view: green for a success, red otherwise. The icon is named by the caller. */
    public static void showMessageBar(Context context, View view, String message, String iconName, boolean success) {
        show(view, message, success ? SUCCESS_COLOR : ERROR_COLOR);
    }

    /** A warning bar under the view. */
    public static void showWarningBar(Context context, View view, String message, String iconName) {
        show(view, message, WARNING_COLOR);
    }

    private static void show(View view, String message, int color) {
        if (view == null || message == null) return;
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(color);
        snackbar.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /** How long ago the time was, e.g. "5 minutes ago". */
    public static CharSequence relativeTimeSpan(long time, Context context) {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }

    /** The text with its HTML marks (bold, line breaks ...) applied. */
    public static CharSequence fromHtml(String html) {
        return html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** Pixels for density-independent pixels. */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** A count or rank as the app shows it, in Indian grouping ("1,23,456"). */
    public static String formatIndianNumber(int number) {
        return java.text.NumberFormat.getIntegerInstance(new java.util.Locale("en", "IN")).format(number);
    }

    /** Whether the text is null or empty. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    private static boolean isFromPlayStore() {
        try {
            Context context = com.app.dream11.dream11.DreamApplication.getAppContext();
            return "com.android.vending".equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Whether the app runs on an emulator. */
    public static boolean isEmulator() {
        return android.os.Build.FINGERPRINT.startsWith("generic") || android.os.Build.FINGERPRINT.contains("emulator")
                || android.os.Build.MODEL.contains("Emulator") || android.os.Build.MODEL.contains("Android SDK built for")
                || android.os.Build.HARDWARE.contains("goldfish") || android.os.Build.HARDWARE.contains("ranchu")
                || android.os.Build.PRODUCT.contains("sdk");
    }

    /** The bundle's values that can travel (Serializable ones), by key. */
    public static java.util.HashMap<String, java.io.Serializable> serializableExtras(android.os.Bundle bundle) {
        java.util.HashMap<String, java.io.Serializable> map = new java.util.HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof java.io.Serializable) map.put(key, (java.io.Serializable) value);
        }
        return map;
    }

    /** Hides the keyboard of the screen (the context's activity). */
    public static void hideKeyboard(Context context) {
        if (!(context instanceof android.app.Activity)) return;
        View focus = ((android.app.Activity) context).getCurrentFocus();
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** Opens the help page (its address) for the screen, under the title given; nothing opens without an address. */
    public static void openHelpPage(android.app.Activity activity, String title, String url) {
        if (activity == null || url == null || url.isEmpty()) return;
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        activity.startActivity(android.content.Intent.createChooser(intent, title));
    }
    /** Whether the text is a URI (content:// or file://) and not a plain file path. */
    public static boolean isUri(String path) {
        return path != null && (path.startsWith("content://") || path.startsWith("file://"));
    }

    /** Puts the flow's extras into the intent of its screen, each under its key. */
    public static void putExtras(java.util.Map<String, java.io.Serializable> extras, android.content.Intent intent) {
        for (java.util.Map.Entry<String, java.io.Serializable> extra : extras.entrySet()) {
            intent.putExtra(extra.getKey(), extra.getValue());
        }
    }

    /** The flow that shows a web page in the JavaScript app's web view (on the React home), under the title given. */
    public static com.app.dream11.model.FlowState webViewFlow(String url, String title, boolean hideToolbar) {
        com.app.dream11.model.FlowState flowState =
                new com.app.dream11.model.FlowState(com.app.dream11.utils.FlowStates.RN_HOME);
        flowState.putExtra("initialRoute", com.garmeza.feature.react.ReactRoute.RNWebView.name());
        flowState.putExtra("url", url);
        flowState.putExtra("title", title);
        flowState.putExtra("hideToolbar", hideToolbar);
        return flowState;
    }

    /** Keeps the user's segment and its value on the device, for the campaign (UTM) parameters that follow. */
    public static void saveUserSegment(String segment, double value) {
        D11Storage storage = com.app.dream11.dream11.DreamApplication.valueOf().getStorage();
        storage.putString("user_segment", segment);
        storage.putString("user_segment_value", String.valueOf(value));
    }

    /** Opens the app's page in the Play Store (where the in-app review could not be shown). */
    public static void openPlayStorePage(android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            NonFatalReporter.report(e);
        }
    }

    /** Whether the list has something in it. */
    public static boolean isNotEmpty(java.util.List<?> list) {
        return list != null && !list.isEmpty();
    }

    /** Points the camera's intent at the file (its URI) and lets the camera apps write it. */
    public static void grantCameraWrite(Context context, android.content.Intent intent, android.net.Uri uri) {
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
        int flags = android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION | android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION;
        intent.addFlags(flags);
        for (android.content.pm.ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            context.grantUriPermission(info.activityInfo.packageName, uri, flags);
        }
    }

    /** Takes back the camera apps' right to write the file, once the capture is done. */
    public static void revokeCameraWrite(Context context, android.net.Uri uri) {
        context.revokeUriPermission(uri, android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION | android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
