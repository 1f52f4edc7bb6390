/*
 * Lazily builds one slice per URI and caches it, so repeated requests return the same instance.
 * Lookup and creation share the object's lock, so concurrent callers for a URI share one slice.
 */
package app;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SliceCache {

    private final Map<String, Slice> slices = new HashMap<>();

    private final ComponentProvider<UiComponent> ui;
    private final Context context;

    public SliceCache(Context context, ComponentProvider<UiComponent> uiProvider) {
        this.context = context;
        this.ui = uiProvider;
    }

    public Slice sliceFor(String uri) {
        synchronized (this) {
            // Since containsKey is checked, a null from createSlice is cached, not rebuilt.
            if (!slices.containsKey(uri)) {
                slices.put(uri, createSlice(uri));
            }
            return slices.get(uri);
        }
    }

    /**
     * Subclasses override this to change how slices are built.
     */
    protected Slice createSlice(String uri) {
        return new Slice(ui, uri);
    }
}
