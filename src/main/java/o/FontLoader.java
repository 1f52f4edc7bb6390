/*
 * Resolves a Typeface for a font description through a chain of sources and hands it to a
 * callback. loadTypeface tries, in order, the shared in-memory cache, bundled .ttf/.otf assets and
 * font resources, a download from the font's URL, and finally a downloadable-font provider request
 * built by buildQuery. Local finds are cached under the font name and downloads under their URL,
 * in one map owned by the lazily created singleton. Downloads run in FontDownloadTask, which
 * reuses or writes files in the app's cache directory and trims that directory. Failures are
 * reported as a null result rather than thrown.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Pair;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class FontLoader {
    /**
     * Created on first use by getInstance; the static methods reach the cache through it.
     */
    public static FontLoader instance;
    public Map<String, Typeface> typefaceCache = new HashMap<>();

    public static Map getTypefaceCache(FontLoader loader) {
        return loader.typefaceCache;
    }

    /**
     * bestEffort is always set, so buildQuery always returns the name= form here. Any exception
     * while building or sending the request is logged and reported as null.
     */
    public static void requestProviderFont(final Context context, final FontInfo fontInfo, final TypefaceResultCallback callback) {
        try {
            final String designatedFontName = fontInfo.name;
            Boolean bestEffort = Boolean.TRUE;
            // BOLD maps to weight 700 and ITALIC to italic 1.0, and absent styles leave the
            // attribute out. For example, Lato with BOLD, ITALIC and no weight gives
            // name=Lato&weight=700&italic=1.0&besteffort=true.
            Integer styleWeight = fontInfo.styles.contains("BOLD") ? Integer.valueOf(700) : null;
            Float italic = fontInfo.styles.contains("ITALIC") ? Float.valueOf(1.0F) : null;
            Integer weight = fontInfo.weight;

            // An explicit positive weight takes precedence over the BOLD style
            String query = buildQuery(designatedFontName, null,
                    weight != null && weight.intValue() > 0 ? fontInfo.weight : styleWeight, italic, bestEffort);

            // Created on the calling thread, so it binds to that thread's looper. The caller must
            // run on a thread that has one, and the provider delivers its callbacks through it.
            final Handler handler = new Handler();
            FontsContractCompat.requestFont(
                    context,
                    new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query, FontCertificates.Holder.CERTIFICATES),
                    new FontsContractCompat.FontRequestCallback() {
                        @Override
                        public void onTypefaceRetrieved(final Typeface typeface) {
                            // The result is posted to the same handler. If the callback throws,
                            // the error is logged and the callback is called again with null.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        callback.onTypefaceResult(typeface);
                                    } catch (Exception err) {
                                        DebugLog.logException(err);
                                        callback.onTypefaceResult(null);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onTypefaceRequestFailed(int reason) {
                            // The failure reason is dropped and reported only as a null typeface.
                            callback.onTypefaceResult(null);
                        }
                    },
                    handler
            );
        } catch (Exception err) {
            DebugLog.logException(err);
            callback.onTypefaceResult(null);
        }
    }

    /**
     * Only hands the task to TaskExecutor; the callback fires later from the task's onPostExecute,
     * not from this call.
     */
    public static void loadFromUrl(final Context context, final FontInfo fontInfo, final TypefaceResultCallback callback) {
        try {
            final String fontUrl = fontInfo.url;
            TaskExecutor.execute(new FontDownloadTask(context, fontUrl, callback));
        } catch (Exception err) {
            DebugLog.logException(err);
            callback.onTypefaceResult(null);
        }
    }

    public static FontLoader getInstance() {
        if (instance == null) {
            instance = new FontLoader();
        }
        return instance;
    }

    /**
     * Checks the name first and then the URL, matching the two keys loadTypeface and deliverResult
     * store under. A key stored with a null value yields null, the same as a miss.
     */
    public static Typeface getCachedTypeface(FontInfo fontInfo) {
        if (fontInfo == null) {
            return null;
        }

        if (getInstance().typefaceCache.containsKey(fontInfo.name)) {
            return getInstance().typefaceCache.get(fontInfo.name);
        }

        if (getInstance().typefaceCache.containsKey(fontInfo.url)) {
            return getInstance().typefaceCache.get(fontInfo.url);
        }

        return null;
    }

    public static Typeface loadTypefaceFromResources(final Context context, final FontInfo fontInfo) {
        if (fontInfo == null || context == null) {
            return null;
        }

        final String fontName = fontInfo.name;
        if (fontName.equals("")) {
            return null;
        }

        // A missing asset makes createFromAsset throw. The exception is logged and the next source
        // is tried: .ttf, then .otf, then a font resource.
        try {
            Typeface ttfTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName + ".ttf");
            if (ttfTypeface != null) {
                return ttfTypeface;
            }
        } catch (Exception err) {
            DebugLog.logException(err);
        }

        try {
            Typeface otfTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName + ".otf");
            if (otfTypeface != null) {
                return otfTypeface;
            }
        } catch (Exception err) {
            DebugLog.logException(err);
        }

        try {
            // getIdentifier returns 0 when no font resource has this name, and getFont then fails
            // into the catch below.
            int fontRawResId = context.getResources().getIdentifier(fontName, "font", context.getPackageName());
            Typeface fontResTypeface = ResourcesCompat.getFont(context, fontRawResId);
            if (fontResTypeface != null) {
                return fontResTypeface;
            }
        } catch (Exception err) {
            DebugLog.logException(err);
        }

        return null;
    }

    public static void loadTypeface(Context context, FontInfo fontInfo, final TypefaceResultCallback callback) {
        if (callback == null) {
            return;
        }

        // Invalid or incomplete requests are answered with null at once, on the calling thread.
        if (context == null || fontInfo == null || !fontInfo.isValid()) {
            callback.onTypefaceResult(null);
            return;
        }

        Typeface cachedTypeface = getCachedTypeface(fontInfo);
        if (cachedTypeface != null) {
            callback.onTypefaceResult(cachedTypeface);
            return;
        }

        Typeface builtInTypeface = loadTypefaceFromResources(context, fontInfo);
        if (builtInTypeface != null) {
            getInstance().typefaceCache.put(fontInfo.name, builtInTypeface);
            callback.onTypefaceResult(builtInTypeface);
            return;
        }

        // A non-empty URL takes priority, so the provider is asked only for fonts without a URL.
        if (!fontInfo.url.equals("")) {
            loadFromUrl(context, fontInfo, callback);
            return;
        }

        requestProviderFont(context, fontInfo, callback);
    }

    /**
     * Builds a font provider query; returns the plain name when no attribute is given.
     */
    public static String buildQuery(String name, Float width, Integer weight, Float italic, Boolean bestEffort) {
        // With no attributes the bare name is returned, without the name= prefix. Otherwise
        // attributes follow in the fixed order weight, width, italic, besteffort, each only when
        // non-null.
        if (weight == null && width == null && italic == null && bestEffort == null) {
            return name;
        }
        StringBuilder builder = new StringBuilder("name=");
        builder.append(name);
        if (weight != null) {
            builder.append("&weight=");
            builder.append(weight);
        }
        if (width != null) {
            builder.append("&width=");
            builder.append(width);
        }
        if (italic != null) {
            builder.append("&italic=");
            builder.append(italic);
        }
        if (bestEffort != null) {
            builder.append("&besteffort=");
            builder.append(bestEffort);
        }
        return builder.toString();
    }

    public static class FontDownloadTask extends AsyncTask<Void, Void, Typeface> {
        public Context context;
        public TypefaceResultCallback callback;
        public String url;
        public int maxCachedFiles = 15;

        public FontDownloadTask(Context context, String url, TypefaceResultCallback callback) {
            this.context = context;
            this.url = url;
            this.callback = callback;
        }

        @Override
        public Typeface doInBackground(Void... params) {
            return downloadTypeface();
        }

        @Override
        public void onPostExecute(final Typeface typeface) {
            deliverResult(typeface);
        }

        /**
         * Reuses a file already downloaded for the same base name and extension. Otherwise it
         * trims the cache directory, streams the URL into a new temporary file there, and loads
         * that file. A null split of the URL or any exception, including a failed download, ends
         * in null.
         */
        public Typeface downloadTypeface() {
            Typeface returnValue = null;
            try {
                URL fileUrl = new URL(url);
                Pair<String, String> packageKey = FontPackageKeys.splitPackageKey(url);
                if (packageKey == null) {
                    return null;
                }

                String baseName = packageKey.first;
                String extension = packageKey.second;
                File baseDir = context.getCacheDir();
                File fontsDir = new File(baseDir, "fonts");
                // A failed mkdirs is only traced; createTempFile into a directory that does not
                // exist then throws into the outer catch.
                if (!fontsDir.exists() && !fontsDir.mkdirs()) {
                    DebugLog.trace();
                }

                File[] files = fontsDir.listFiles();
                if (files != null) {
                    final int count = files.length;
                    DebugLog.trace();
                    for (File file : files) {
                        file.getName();
                        DebugLog.trace();

                        // The first matching file that loads is returned at once, so trimming
                        // below runs only on a cache miss. A file that fails to load is logged,
                        // and the scan continues.
                        if (file.isFile() && isDownloadOf(file.getName(), baseName, extension)) {
                            DebugLog.trace();
                            try {
                                Typeface cachedFontTypeface = Typeface.createFromFile(file);
                                return cachedFontTypeface;
                            } catch (Exception err) {
                                DebugLog.logException(err);
                            }
                        }
                    }
                }

                DebugLog.trace();

                try {
                    if (files != null && files.length > maxCachedFiles) {
                        // The comparator swaps its arguments, so files sort newest first by
                        // lastModified, and everything past the first maxCachedFiles is deleted.
                        // With 18 files, the 3 oldest go. The listing predates the new download,
                        // so up to maxCachedFiles + 1 files can remain.
                        Arrays.sort(
                                files,
                                new Comparator<File>() {
                                    @Override
                                    public int compare(File o1, File o2) {
                                        return compareByModified(o2, o1);
                                    }

                                    public int compareByModified(File o1, File o2) {
                                        return Long.compare(o1.lastModified(), o2.lastModified());
                                    }
                                }
                        );

                        final File[] filesToRemove = Arrays.copyOfRange(files, maxCachedFiles, files.length);

                        for (File file : filesToRemove) {
                            DebugLog.trace();
                            if (!file.delete()) {
                                file.getPath();
                                DebugLog.trace();
                            }
                        }
                    }
                } catch (Exception err) {
                    DebugLog.logException(err);
                }

                if (extension == null || baseName == null || baseName.isEmpty()) {
                    return null;
                }

                // createTempFile places a generated number between baseName and extension, which
                // is the shape isDownloadOf recognises on later calls.
                File tempFile = File.createTempFile(baseName, extension, fontsDir);
                FileOutputStream output = new FileOutputStream(tempFile);
                try {
                    byte[] fileData = new byte[1024];
                    int bytesCount;
                    // Copies in 1024-byte chunks. The nested finally blocks close the network
                    // stream and then the file, even when the copy fails.
                    BufferedInputStream input = new BufferedInputStream(fileUrl.openStream());
                    try {
                        while ((bytesCount = input.read(fileData)) != -1) {
                            output.write(fileData, 0, bytesCount);
                        }

                        output.flush();
                    } finally {
                        input.close();
                    }
                } finally {
                    output.close();
                }

                returnValue = Typeface.createFromFile(tempFile);
                return returnValue;
            } catch (Exception err) {
                DebugLog.logException(err);
            }

            return returnValue;
        }

        /**
         * True only when the text between baseName and extension is an optional minus sign
         * followed by digits. For baseName Roboto and extension .ttf, Roboto482.ttf matches and
         * Roboto-Bold.ttf does not.
         */
        private static boolean isDownloadOf(String name, String baseName, String extension) {
            if (!name.startsWith(baseName) || !name.endsWith(extension)
                    || name.length() < baseName.length() + extension.length()) {
                return false;
            }
            return name.substring(baseName.length(), name.length() - extension.length()).matches("-?\\d+");
        }

        /**
         * Stores the result under the URL before calling back, null included. A null entry reads
         * as a miss in getCachedTypeface, so a later loadTypeface for the font tries again.
         */
        public void deliverResult(Typeface typeface) {
            super.onPostExecute(typeface);
            getTypefaceCache(getInstance()).put(url, typeface);

            if (callback != null) {
                callback.onTypefaceResult(typeface);
            }
        }
    }

    public interface TypefaceResultCallback {
        void onTypefaceResult(Typeface typeface);
    }
}
