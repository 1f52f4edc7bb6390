/*
 * Keeps an ordered list of transcoders, each tagged with the class it accepts and the class it
 * produces, and looks them up by a requested pair. Registration and both lookups lock on the
 * registry instance. When the data class already fits the requested class, an identity transcoder
 * is used and the list is not searched. Otherwise the first matching entry in registration order
 * is used.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    static final class Entry<Z, R> {
        final Class<Z> dataClass;
        final Class<R> transcodeClass;
        final ResourceTranscoder<Z, R> transcoder;

        Entry(Class<Z> dataClass, Class<R> transcodeClass, ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches when the entry's input class is the given data class or a supertype of it, and
         * its output class is the requested class or a subtype of it. Example: an entry Drawable
         * to byte[] matches a request BitmapDrawable to Object, but not Object to byte[].
         */
        public boolean matches(Class<?> dataClass, Class<?> transcodeClass) {
            return this.dataClass.isAssignableFrom(dataClass) && transcodeClass.isAssignableFrom(this.transcodeClass);
        }
    }

    /**
     * Kept in registration order; duplicates are allowed, and the earlier entry wins in get.
     */
    private final List<Entry<?, ?>> entries = new ArrayList<>();

    public <Z, R> void register(Class<Z> dataClass, Class<R> transcodeClass, ResourceTranscoder<Z, R> transcoder) {
        synchronized (this) {
            this.entries.add(new Entry(dataClass, transcodeClass, transcoder));
        }
    }

    public <Z, R> ResourceTranscoder<Z, R> get(Class<Z> dataClass, Class<R> transcodeClass) {
        synchronized (this) {
            // The identity case is checked before the list: a request Bitmap to Object needs no
            // conversion, so the resource is returned unchanged.
            if (transcodeClass.isAssignableFrom(dataClass)) {
                return (ResourceTranscoder<Z, R>) (ResourceTranscoder) UnitTranscoder.get();
            }

            for (Entry<?, ?> entry : this.entries) {
                if (entry.matches(dataClass, transcodeClass)) {
                    @SuppressWarnings("unchecked")
                    Entry<Z, R> castedEntry = (Entry<Z, R>) entry;
                    return castedEntry.transcoder;
                }
            }
            // A request with no match is an error here, whereas getTranscodeClasses returns an
            // empty list in the same case.
            throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass + " to " + transcodeClass);
        }
    }

    public <Z, R> List<Class<R>> getTranscodeClasses(Class<Z> dataClass, Class<R> transcodeClass) {
        synchronized (this) {
            List<Class<R>> transcodeClasses = new ArrayList<>();
            // The identity case yields only the requested class and ignores registered entries.
            if (transcodeClass.isAssignableFrom(dataClass)) {
                transcodeClasses.add(transcodeClass);
                return transcodeClasses;
            }
            for (Entry<?, ?> entry : this.entries) {
                // Collects each distinct output class among the matching entries in first-seen
                // order; the contains check drops repeats.
                if (entry.matches(dataClass, transcodeClass) && !transcodeClasses.contains(entry.transcodeClass)) {
                    transcodeClasses.add((Class<R>) entry.transcodeClass);
                }
            }
            return transcodeClasses;
        }
    }
}
