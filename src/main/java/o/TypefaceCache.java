package o;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's fonts by name: a font name is its path in the app's assets (R.string.D11Font_*), each loaded once.
 * A font that the assets do not hold shows in the system's default face.
 */
public class TypefaceCache {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    public static Typeface get(Context context, String fontName) {
        if (fontName == null) return Typeface.DEFAULT;
        synchronized (CACHE) {
            Typeface typeface = CACHE.get(fontName);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontName);
                } catch (RuntimeException e) {
                    typeface = Typeface.DEFAULT;
                }
                CACHE.put(fontName, typeface);
            }
            return typeface;
        }
    }
}
