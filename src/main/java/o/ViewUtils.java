/*
 * Static helpers for an SDK's overlay UI: converting between pixels and dp, measuring screen,
 * window and content sizes, sizing and placing views, loading images and animations into views,
 * hashing strings into cache file names, and filling {{ user.* }} template tags. Size lookups
 * prefer the current activity taken from SdkSession and fall back to system display metrics when
 * it is missing or the lookup throws. Image loading goes through Glide with a 60-second timeout:
 * showMedia, createImageView and loadImage build on loadGlideImage, while loadImageWithCallback
 * reports back on the main thread. Where a method catches an exception, it logs it through
 * SdkLogger and returns a fallback value or nothing instead of rethrowing.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

import so.plotline.insights.FlowViews.ReferenceImageView;
import so.plotline.insights.FlowViews.ReferenceLottieView;

public final class ViewUtils {

    /**
     * Callbacks for loadImageWithCallback; each is posted to the main looper before it runs.
     */
    public interface ImageLoadCallback {
        void onFailed();

        void onReady();
    }

    public static float getScreenWidthDp() {
        return pxToDp(getScreenWidthPixels());
    }

    /**
     * Uses the measured size, so before the view is measured this is a zero-size rectangle at the
     * view's window position.
     */
    public static RectF getViewRectInWindow(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int i = location[0];
        int i2 = location[1];
        return new RectF(i, i2, view.getMeasuredWidth() + i, view.getMeasuredHeight() + i2);
    }

    /**
     * Same as getViewRectInWindow, but in screen coordinates, which also include the window's own
     * offset on the display.
     */
    public static RectF getViewRectOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int i = location[0];
        int i2 = location[1];
        return new RectF(i, i2, view.getMeasuredWidth() + i, view.getMeasuredHeight() + i2);
    }

    /**
     * On API 30 and above with a valid current activity, returns that window's bounds width;
     * otherwise, or if the lookup throws, returns the system display width. The height helpers
     * below always use display metrics instead.
     */
    public static int getScreenWidthPixels() {
        try {
            Activity activity = SdkSession.getInstance().getCurrentActivity();
            if (Build.VERSION.SDK_INT >= 30 && activity != null && ActivityUtils.isActivityValid(activity)) {
                return activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
            }
        } catch (Exception e) {
            SdkLogger.logException(e);
        }
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Divides by the system display density; for example, 1080 px at density 2.625 gives about
     * 411.4 dp. dpToPx multiplies by the same factor.
     */
    public static float pxToDp(float f) {
        return f / Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dpToPx(float f) {
        return f * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The width is truncated toward zero, so 120.9 becomes 120. When the view has no layout params
     * yet, new ones take the current height, which is 0 before the first layout pass.
     */
    public static void setViewWidth(View view, float f) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams((int) f, view.getHeight());
        } else {
            layoutParams.width = (int) f;
        }
        view.setLayoutParams(layoutParams);
    }

    public static void setViewX(View view, int i) {
        view.setX(i);
    }

    public static void setViewY(View view, int i) {
        view.setY(i);
    }

    public static float getScreenHeightDp() {
        return pxToDp(Resources.getSystem().getDisplayMetrics().heightPixels);
    }

    public static int getScreenHeightPixels() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public static int getContextColor(Context context, int i) {
        return context.getColor(i);
    }

    // Retries once with the current activity when the measured width is not available yet.
    public static int getContentViewWidth(Context context, int i) {
        // i counts attempts. A first call passes 0, and if the root view still reports no width,
        // the method calls itself once with the current session activity and i=1; that result is
        // returned even if it is 0. Any exception, such as from a null activity, falls back to
        // getScreenWidthPixels.
        boolean isActivity = context instanceof Activity;
        try {
            Activity activity = isActivity ? (Activity) context : ContextUtils.getActivity(context);
            // This is the width of the root view reached from the content view, so it spans the
            // whole window rather than only the content area.
            int width = activity.getWindow().getDecorView().findViewById(android.R.id.content).getRootView().getWidth();
            if (width <= 0 && i <= 0) {
                return getContentViewWidth(SdkSession.getInstance().getCurrentActivity(), i + 1);
            }
            return width;
        } catch (Exception e) {
            return getScreenWidthPixels();
        }
    }

    // Retries once with the current activity when the measured height is not available yet.
    public static int getContentViewHeight(Context context, int i) {
        // Mirrors getContentViewWidth: one retry with the current activity when the height is 0 or
        // less, and getScreenHeightPixels if anything throws.
        boolean isActivity = context instanceof Activity;
        try {
            Activity activity = isActivity ? (Activity) context : ContextUtils.getActivity(context);
            int height = activity.getWindow().getDecorView().findViewById(android.R.id.content).getRootView().getHeight();
            if (height <= 0 && i <= 0) {
                return getContentViewHeight(SdkSession.getInstance().getCurrentActivity(), i + 1);
            }
            return height;
        } catch (Exception e) {
            return getScreenHeightPixels();
        }
    }

    /**
     * The root view is measured only when the session platform is FLUTTER. System bar insets are
     * subtracted when available: a 2400 px root with a 80 px top and a 48 px bottom gives 2272.
     * Other platforms, or any exception, return the system display height.
     */
    public static int getActivityContentHeight() {
        try {
            if (Objects.equals(SdkSession.getInstance().getPlatform(), "FLUTTER")) {
                View rootView = SdkSession.getInstance().getCurrentActivity().getWindow().getDecorView().findViewById(android.R.id.content).getRootView();
                WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(rootView);
                if (rootWindowInsets != null) {
                    Insets insets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                    int i = insets.top + insets.bottom;
                    return rootView.getHeight() - i;
                }
                return rootView.getHeight();
            }
        } catch (Exception e) {
            SdkLogger.logWarning();
        }
        return getScreenHeightPixels();
    }

    /**
     * config.scaleType must be non-null, because a switch on a null String throws
     * NullPointerException. Any unlisted name, including lowercase spellings, maps to CENTER_CROP.
     */
    public static ImageView.ScaleType getScaleType(MediaConfig config) {
        String scaleType = config.scaleType;
        switch (scaleType) {
            case "FIT_XY":
                return ImageView.ScaleType.FIT_XY;
            case "CENTER_INSIDE":
                return ImageView.ScaleType.CENTER_INSIDE;
            case "CENTER":
                return ImageView.ScaleType.CENTER;
            case "FIT_CENTER":
                return ImageView.ScaleType.FIT_CENTER;
            case "FIT_END":
                return ImageView.ScaleType.FIT_END;
            case "FIT_START":
                return ImageView.ScaleType.FIT_START;
            default:
                return ImageView.ScaleType.CENTER_CROP;
        }
    }

    /**
     * Each digest byte is masked with 255 to read it as unsigned and padded to two hex digits, so
     * byte -1 becomes ff and byte 5 becomes 05. The result is 64 lowercase characters, or null
     * only when SHA-256 is unavailable.
     */
    public static String sha256Hex(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            SdkLogger.logException(e);
            return null;
        }
    }

    /**
     * Splits on dots and keeps the last two segments, so a.b.c gives (SHA-256 hex of b, c). Fewer
     * than two segments gives null; since String.split drops trailing empty strings, abc. also
     * gives null.
     */
    public static Pair<String, String> splitPackageKey(String str) {
        String[] split = str.split("\\.");
        if (split.length < 2) {
            return null;
        }
        String sha256Hex = sha256Hex(split[split.length - 2]);
        if (sha256Hex.length() > 64) {
            sha256Hex = sha256Hex.substring(sha256Hex.length() - 64);
        }
        return Pair.create(sha256Hex.trim().replaceAll("[/\\-:]", ""), split[split.length - 1]);
    }

    public static String getStoryVideoPath(Context context, String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        // The file name is the hash of the whole input plus its extension, so the same source
        // always maps to the same path. Only the storyVideos directory is created here, and the
        // file itself may not exist yet. Returns null if the directory can't be made.
        File filesDir = context.getFilesDir();
        File file = new File(filesDir, "storyVideos");
        if (file.exists() || file.mkdirs()) {
            return filesDir + "/storyVideos/" + sha256Hex(str) + "." + getFileExtension(str);
        }
        return null;
    }

    public static void showMedia(final Context context, FrameLayout frameLayout, String str, ImageView.ScaleType scaleType, String mediaType) {
        if (frameLayout != null && context != null && str != null && scaleType != null) {
            try {
                // c starts at 65535, meaning no match. The hash comparison only narrows the choice
                // and equals confirms it, so only exactly IMAGE selects 0 and LOTTIE selects 1.
                // Any other type returns without adding a view, and a null type throws inside the
                // try and is logged.
                char c = 65535;
                int hashCode = mediaType.hashCode();
                if (hashCode != -2043608161) {
                    if (hashCode == 69775675 && mediaType.equals("IMAGE")) {
                        c = 0;
                    }
                } else if (mediaType.equals("LOTTIE")) {
                    c = 1;
                }
                if (c != 0) {
                    if (c != 1) {
                        return;
                    }
                    // Lottie branch: a cached composition is set at once, otherwise
                    // AnimationLoader.load fills the view. The view then fills the frame, loops
                    // endlessly with repeat count -1, and starts playing after it is attached.
                    final ReferenceLottieView referenceLottieView = new ReferenceLottieView(context);
                    referenceLottieView.setReferenceView(frameLayout);
                    AnimationComposition composition = AnimationLoader.getInstance().getCachedComposition(str);
                    referenceLottieView.setAdjustViewBounds(true);
                    if (composition != null) {
                        referenceLottieView.setComposition(composition);
                    } else {
                        AnimationLoader.load(context, referenceLottieView, str);
                    }
                    referenceLottieView.setRepeatCount(-1);
                    referenceLottieView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    referenceLottieView.setScaleType(scaleType);
                    frameLayout.addView(referenceLottieView);
                    referenceLottieView.playAnimation();
                    return;
                }
                // Image branch loads with bool true, so no fitCenter options are applied and the
                // view's own scale type governs the display. The view is added after the load
                // request is queued.
                ReferenceImageView referenceImageView = new ReferenceImageView(context);
                referenceImageView.setReferenceView(frameLayout);
                referenceImageView.setScaleType(scaleType);
                referenceImageView.setAdjustViewBounds(false);
                referenceImageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                loadGlideImage(str, context, referenceImageView, true);
                frameLayout.addView(referenceImageView);
            } catch (Exception e) {
                SdkLogger.logException(e);
            }
        }
    }

    /**
     * Returns the text after the last dot, so clip.v2.mp4 gives mp4; input with no dot gives null.
     */
    public static String getFileExtension(String str) {
        String[] split = str.split("\\.");
        if (split.length < 2) {
            return null;
        }
        return str.split("\\.")[split.length - 1];
    }

    // Maps Gravity values (CENTER, TOP, BOTTOM, START, END) to position codes.
    public static int mapGravity(int gravity) {
        // CENTER, BOTTOM and any unlisted value all give 1, but only unlisted values also log a
        // warning. Combined flags such as TOP|START match no case and fall to the default.
        switch (gravity) {
            case 17:
                return 1;
            case 48:
                return 3;
            case 80:
                return 1;
            case 8388611:
                return 2;
            case 8388613:
                return 0;
            default:
                SdkLogger.logWarning();
                return 1;
        }
    }

    // Insets come as [top, right, bottom, left] in dp; unparsed values stay 0.
    public static boolean isRectOnScreen(Activity activity, RectF rectF, JSONArray insetsArray) {
        int insetTop = 0;
        int insetRight = 0;
        int insetBottom = 0;
        int insetLeft = 0;
        // Insets are read only when exactly four entries are given, each converted from dp to px,
        // so 10 dp at density 2 becomes 20 px. If a later entry fails to parse, the entries read
        // before it keep their values.
        if (insetsArray != null && insetsArray.length() == 4) {
            try {
                insetTop = (int) dpToPx(insetsArray.getInt(0));
                insetRight = (int) dpToPx(insetsArray.getInt(1));
                insetBottom = (int) dpToPx(insetsArray.getInt(2));
                insetLeft = (int) dpToPx(insetsArray.getInt(3));
            } catch (JSONException e) {
                SdkLogger.logException(e);
            }
        }
        // The rect counts as on screen unless it lies wholly outside the inset area. The
        // comparisons are strict, so a rect touching an edge still passes. With insetTop at 20 px,
        // a rect whose bottom is 15 returns false.
        if (rectF.right < insetLeft) {
            return false;
        }
        if (rectF.bottom < insetTop) {
            return false;
        }
        // The right and bottom limits come from the activity's root view size, with the one-retry
        // and screen-size fallback of getContentViewWidth and getContentViewHeight.
        if (rectF.left > getContentViewWidth(activity, 0) - insetRight) {
            return false;
        }
        return !(rectF.top > getContentViewHeight(activity, 0) - insetBottom);
    }

    public static String getCachedFilePath(Context context, String str) {
        if (str == null) {
            return null;
        }
        String[] split = str.split("\\.");
        if (split.length < 2) {
            return null;
        }
        // Inputs with the same extension map to the same fixed file name in filesDir, so the path
        // depends only on the extension, not on the source.
        return context.getFilesDir() + "/FCD9AHG11." + str.split("\\.")[split.length - 1];
    }

    public static Pair<Integer, Integer> getMaxAvcResolution() {
        // Starts from 1280x720 as a floor and raises the width and height separately to the
        // largest upper bound any video/avc decoder reports, so the two values may come from
        // different decoders. Encoders are skipped. If the scan throws, the maxima found so far
        // are returned.
        int i = 1280;
        int i2 = 720;
        try {
            for (MediaCodecInfo mediaCodecInfo : new MediaCodecList(1).getCodecInfos()) {
                if (!mediaCodecInfo.isEncoder()) {
                    for (String str : mediaCodecInfo.getSupportedTypes()) {
                        if (str.equalsIgnoreCase("video/avc")) {
                            MediaCodecInfo.VideoCapabilities videoCapabilities = mediaCodecInfo.getCapabilitiesForType(str).getVideoCapabilities();
                            if (((Integer) videoCapabilities.getSupportedWidths().getUpper()).intValue() > i) {
                                i = ((Integer) videoCapabilities.getSupportedWidths().getUpper()).intValue();
                            }
                            if (((Integer) videoCapabilities.getSupportedHeights().getUpper()).intValue() > i2) {
                                i2 = ((Integer) videoCapabilities.getSupportedHeights().getUpper()).intValue();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            SdkLogger.logException(e);
        }
        return new Pair<>(Integer.valueOf(i), Integer.valueOf(i2));
    }

    public static void loadImage(String str, Context context, ImageView imageView) {
        loadGlideImage(str, context, imageView, false);
    }

    // Falls back to the application context when loading with the given context fails.
    public static void loadGlideImage(String str, Context context, ImageView imageView, Boolean bool) {
        try {
            if (!bool.booleanValue()) {
                ImageRequestOptions fitCenter = new ImageRequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE).fitCenter();
                ((ImageRequestBuilder) Glide.with(context).load(str).timeout(60000)).apply(fitCenter).into(imageView);
            } else {
                ((ImageRequestBuilder) Glide.with(context).load(str).timeout(60000)).into(imageView);
            }
        } catch (Exception e) {
            try {
                if (!bool.booleanValue()) {
                    ImageRequestOptions fitCenter = new ImageRequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE).fitCenter();
                    ((ImageRequestBuilder) Glide.with(context.getApplicationContext()).load(str).timeout(60000)).apply(fitCenter).into(imageView);
                } else {
                    ((ImageRequestBuilder) Glide.with(context.getApplicationContext()).load(str).timeout(60000)).into(imageView);
                }
            } catch (Exception e2) {
                SdkLogger.logException(e2);
            }
            SdkLogger.logException(e);
        }
    }

    public static void loadImageWithCallback(String str, Context context, final ImageLoadCallback imageLoadCallback) {
        try {
            ImageRequestOptions fitCenter = new ImageRequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE).fitCenter();
            ((ImageRequestBuilder) ((ImageRequestBuilder) Glide.with(context).load(str).apply(fitCenter).priority(Priority.HIGH)).timeout(60000)).addListener(new ImageRequestListener() {
                @Override
                public boolean onLoadFailed(GlideException glideException, Object obj, ImageTarget imageTarget, boolean z) {
                    // Each callback is posted to the main looper so that it runs on the main
                    // thread, whatever thread invokes the listener. Returning false lets Glide
                    // continue its normal failure handling.
                    if (imageLoadCallback != null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public final void run() {
                                imageLoadCallback.onFailed();
                            }
                        });
                    }
                    return false;
                }

                // Returns false whether or not a callback is set, so onResourceReady never marks
                // the result as handled.
                public final boolean notifyReady() {
                    if (imageLoadCallback != null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public final void run() {
                                imageLoadCallback.onReady();
                            }
                        });
                        return false;
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Object obj, Object obj2, ImageTarget imageTarget, DataSource dataSource, boolean z) {
                    Drawable drawable = (Drawable) obj;
                    return notifyReady();
                }
            }).submit();
        } catch (Exception e) {
            SdkLogger.logException(e);
        }
    }

    /**
     * The image is a square with side i. setMargins order gives left i6, top i3, right i4 and
     * bottom i5. A null or empty URL returns null. FIT_XY stretches the loaded image to fill that
     * square.
     */
    public static ImageView createImageView(Context context, String str, int i, int i2, int i3, int i4, int i5, int i6) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        ImageView imageView = new ImageView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(i, i);
        layoutParams.gravity = i2;
        layoutParams.setMargins(i6, i3, i4, i5);
        imageView.setLayoutParams(layoutParams);
        loadImage(str, context, imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    public static void updateImageLayout(View view, int i, int i2, int i3, int i4, int i5) {
        // The view's existing params must be FrameLayout.LayoutParams. Side i sets both the width
        // and the height, and the margins are left i5, top i2, right i3 and bottom i4.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = i;
        layoutParams.height = i;
        layoutParams.setMargins(i5, i2, i3, i4);
        view.setLayoutParams(layoutParams);
    }

    public static List<String> extractUserTags(String str) {
        List<String> tags = new ArrayList<>();
        try {
            // Matches tags such as {{ user.first_name | default: "friend" }} or {{ user.age |
            // default: 30 }}, and group 1 gives the key, here first_name. A key appears once for
            // each occurrence of its tag. A null input is caught and yields an empty list.
            Matcher matcher = Pattern.compile("\\{\\{\\s*user\\.(.*?)\\s*(\\|\\s*default\\s*:\\s*((?:\".*?\")|[-]?\\d+(\\.\\d+)?))?\\s*\\}\\}").matcher(str);
            while (matcher.find()) {
                tags.add(matcher.group(1).trim());
            }
        } catch (Exception e) {
            SdkLogger.logException(e);
        }
        return tags;
    }

    public static String replaceUserTags(String str, Map<String, String> map) {
        try {
            // Group 3 holds the default: either a quoted string, whose quotes are stripped below,
            // or a possibly negative number, kept as written.
            Matcher matcher = Pattern.compile("\\{\\{\\s*user\\.(.*?)\\s*(\\|\\s*default\\s*:\\s*((?:\".*?\")|[-]?\\d+(\\.\\d+)?))?\\s*\\}\\}").matcher(str);
            StringBuffer stringBuffer = new StringBuffer();
            while (matcher.find()) {
                String key = matcher.group(1).trim();
                String defaultValue = matcher.group(3);
                if (defaultValue != null && defaultValue.startsWith("\"") && defaultValue.endsWith("\"")) {
                    defaultValue = defaultValue.substring(1, defaultValue.length() - 1);
                }
                // Returns null as soon as one tag has neither a default nor a non-null map value,
                // discarding anything already replaced.
                if (defaultValue == null && (!map.containsKey(key) || map.get(key) == null)) {
                    return null;
                }
                // A present key's map value wins over the default. If that value is null, the
                // default branch below inserts the default instead. For example, {{user.name}}
                // with name=Ann gives Ann, and {{user.age | default: 30}} with an empty map gives
                // 30.
                String value = map.containsKey(key) ? map.get(key) : defaultValue;
                if (value != null) {
                    // quoteReplacement keeps dollar signs and backslashes in values literal
                    // instead of treating them as group references.
                    matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(value));
                } else if (map.containsKey(key) && map.get(key) != null) {
                    matcher.appendReplacement(stringBuffer, "");
                } else if (defaultValue != null) {
                    matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(defaultValue));
                }
            }
            // appendTail copies the text after the last tag, so input with no tags comes back
            // unchanged. A null input, or a null map when any tag is present, throws, and the
            // exception is logged and null is returned.
            matcher.appendTail(stringBuffer);
            return stringBuffer.toString();
        } catch (Exception e) {
            SdkLogger.logException(e);
            return null;
        }
    }
}
