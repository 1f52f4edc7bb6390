/*
 * Pools Bitmaps for reuse, keyed by a size value and a config. A released bitmap goes into
 * groupedMap under a pooled Key, while sortedSizes keeps a sorted count per config of how many
 * stored bitmaps have each size. A request turns width, height and config into a size.
 * findMatchingKey then picks the smallest stored size that fits among the compatible configs, and
 * the found bitmap is reconfigured to the requested shape. Each path that takes a bitmap out calls
 * decrementCount, which keeps the counts in step with what was put in.
 */
package o;

import android.graphics.Bitmap;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class getOnBackScope implements getChannel {
    private static final Bitmap.Config[] rgb565Configs = {Bitmap.Config.RGB_565};
    private static final Bitmap.Config[] argb4444Configs = {Bitmap.Config.ARGB_4444};
    private static final Bitmap.Config[] alpha8Configs = {Bitmap.Config.ALPHA_8};
    /**
     * Set in the static block to ARGB_8888 and null, plus RGBA_F16 from API 26; rgbaF16Configs
     * points at the same array.
     */
    private static final Bitmap.Config[] argbConfigs;
    private static final Bitmap.Config[] rgbaF16Configs;
    private final KeyPool keyPool = new KeyPool();
    private final ManagedActivityResultLauncher<Key, Bitmap> groupedMap = new ManagedActivityResultLauncher<>();
    /**
     * Per config, a TreeMap from size to the number of pooled bitmaps of that size;
     * findMatchingKey runs ceilingKey on it.
     */
    private final Map<Bitmap.Config, NavigableMap<Integer, Integer>> sortedSizes = new HashMap();

    static {
        // The null entry lets an ARGB_8888 request also match bitmaps stored under a null config,
        // since sortedSizes is a HashMap and accepts a null key.
        Bitmap.Config[] configs = {Bitmap.Config.ARGB_8888, null};
        if (Build.VERSION.SDK_INT >= 26) {
            configs = (Bitmap.Config[]) Arrays.copyOf(configs, 3);
            configs[configs.length - 1] = Bitmap.Config.RGBA_F16;
        }
        argbConfigs = configs;
        rgbaF16Configs = argbConfigs;
    }

    @Override // o.getChannel
    public void gf_(Bitmap bitmap) {
        // The value jt_ gives for the bitmap becomes the size both in its key and in sortedSizes.
        int size = ActivityResultContractsPickVisualMediaVisualMediaType.jt_(bitmap);
        Key key = this.keyPool.get(size, bitmap.getConfig());
        this.groupedMap.FloatingActionButtonContentKtFloatingActionButtonContent41111(key, bitmap);
        NavigableMap<Integer, Integer> sizes = sizesFor(bitmap.getConfig());
        Integer count = sizes.get(Integer.valueOf(key.size));
        int keySize = key.size;
        // A size seen for the first time starts at 1; otherwise the stored count grows by one, for
        // example from 2 to 3.
        int newCount = 1;
        if (count != null) {
            newCount = 1 + count.intValue();
        }
        sizes.put(Integer.valueOf(keySize), Integer.valueOf(newCount));
    }

    @Override // o.getChannel
    public Bitmap gb_(int width, int height, Bitmap.Config config) {
        // The key may carry a larger size or a different compatible config than the one requested.
        Key key = findMatchingKey(ActivityResultContractsPickVisualMediaVisualMediaType.js_(width, height, config), config);
        Bitmap bitmap = this.groupedMap.FloatingActionButtonContentKtFloatingActionButtonContent41211(key);
        if (bitmap != null) {
            // The count is lowered under the key's size, which is the stored size and not the
            // requested one.
            decrementCount(key.size, bitmap);
            // Bitmap.reconfigure throws if the requested shape needs more bytes than the bitmap's
            // allocation, so the stored size chosen must be at least the requested one.
            bitmap.reconfigure(width, height, config);
        }
        return bitmap;
    }

    // Picks a pooled size of a compatible config that is at most eight times the requested size.
    private Key findMatchingKey(int size, Bitmap.Config config) {
        // This request key is returned unchanged when no compatible size qualifies or when the
        // match is exact.
        Key key = this.keyPool.get(size, config);
        for (Bitmap.Config candidate : compatibleConfigs(config)) {
            // ceilingKey gives the smallest stored size at least as large as the request. With
            // request 1000 and sizes {1200, 9000}, it yields 1200, which passes 1200 <= 8000. With
            // {9000} alone the check fails and the next config is tried.
            Integer ceilingKey = sizesFor(candidate).ceilingKey(Integer.valueOf(size));
            if (ceilingKey != null && ceilingKey.intValue() <= size * 8) {
                if (ceilingKey.intValue() != size || (candidate == null ? config != null : !candidate.equals(config))) {
                    // An inexact match hands the request key to the pool's invoke and takes a
                    // fresh key for the stored size and config.
                    this.keyPool.invoke(key);
                    return this.keyPool.get(ceilingKey.intValue(), candidate);
                }
                return key;
            }
        }
        return key;
    }

    @Override // o.getChannel
    public Bitmap gg_() {
        Bitmap bitmap = this.groupedMap.FloatingActionButtonContentKtFloatingActionButtonContent41111();
        if (bitmap != null) {
            // gg_ has no key to hand, so the size is recomputed from the bitmap itself.
            decrementCount(Integer.valueOf(ActivityResultContractsPickVisualMediaVisualMediaType.jt_(bitmap)), bitmap);
        }
        return bitmap;
    }

    /**
     * Lowers the count for this size under the bitmap's own config; a count that would reach zero
     * removes the entry, so ceilingKey stops offering that size.
     */
    private void decrementCount(Integer size, Bitmap bitmap) {
        NavigableMap<Integer, Integer> sizes = sizesFor(bitmap.getConfig());
        Integer count = sizes.get(size);
        if (count != null) {
            if (count.intValue() == 1) {
                sizes.remove(size);
                return;
            } else {
                sizes.put(size, Integer.valueOf(count.intValue() - 1));
                return;
            }
        }
        // A missing count means a removal with no matching put; it fails with a
        // NullPointerException naming the size, the bitmap's description and the pool state.
        StringBuilder sb = new StringBuilder();
        sb.append("Tried to decrement empty size, size: ");
        sb.append(size);
        sb.append(", removed: ");
        sb.append(ge_(bitmap));
        sb.append(", this: ");
        sb.append(this);
        throw new NullPointerException(sb.toString());
    }

    /**
     * Creates and stores an empty TreeMap on the first use of a config, so callers never get null.
     */
    private NavigableMap<Integer, Integer> sizesFor(Bitmap.Config config) {
        NavigableMap<Integer, Integer> navigableMap = this.sortedSizes.get(config);
        if (navigableMap == null) {
            TreeMap treeMap = new TreeMap();
            this.sortedSizes.put(config, treeMap);
            return treeMap;
        }
        return navigableMap;
    }

    @Override // o.getChannel
    public String ge_(Bitmap bitmap) {
        return describeKey(ActivityResultContractsPickVisualMediaVisualMediaType.jt_(bitmap), bitmap.getConfig());
    }

    @Override // o.getChannel
    public String gd_(int width, int height, Bitmap.Config config) {
        return describeKey(ActivityResultContractsPickVisualMediaVisualMediaType.js_(width, height, config), config);
    }

    @Override // o.getChannel
    public int gc_(Bitmap bitmap) {
        return ActivityResultContractsPickVisualMediaVisualMediaType.jt_(bitmap);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SizeConfigStrategy{groupedMap=");
        sb.append(this.groupedMap);
        sb.append(", sortedSizes=(");
        for (Map.Entry<Bitmap.Config, NavigableMap<Integer, Integer>> entry : this.sortedSizes.entrySet()) {
            sb.append(entry.getKey());
            sb.append('[');
            sb.append(entry.getValue());
            sb.append("], ");
        }
        if (!this.sortedSizes.isEmpty()) {
            // Drops the trailing ", " after the last entry; this is skipped when the map is empty,
            // since nothing was appended.
            sb.replace(sb.length() - 2, sb.length(), "");
        }
        sb.append(")}");
        return sb.toString();
    }

    /**
     * Formats a key as [size](config), for example [4096](ARGB_8888).
     */
    static String describeKey(int i, Bitmap.Config config) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(i);
        sb.append("](");
        sb.append(config);
        sb.append(")");
        return sb.toString();
    }

    // Configs whose pooled bitmaps may be reused for a request in the given config.
    private static Bitmap.Config[] compatibleConfigs(Bitmap.Config config) {
        // RGBA_F16 is checked before the switch because that constant exists only from API 26; it
        // shares the ARGB_8888 array.
        if (Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16.equals(config)) {
            return rgbaF16Configs;
        }
        switch (config) {
            case ARGB_8888:
                return argbConfigs;
            case RGB_565:
                return rgb565Configs;
            case ARGB_4444:
                return argb4444Configs;
            case ALPHA_8:
                return alpha8Configs;
            default:
                // Any other config matches only itself.
                return new Bitmap.Config[]{config};
        }
    }

    /**
     * Lookup key of size and config, recycled through KeyPool; equals and hashCode use both fields
     * so that it can index groupedMap.
     */
    static final class Key implements sendJP2dKIU {
        private Bitmap.Config config;
        private final KeyPool pool;
        int size;

        public Key(KeyPool keyPool) {
            this.pool = keyPool;
        }

        public void set(int i, Bitmap.Config config) {
            this.size = i;
            this.config = config;
        }

        @Override // o.sendJP2dKIU
        public void create() {
            // Hands this key back to its owning pool through invoke.
            this.pool.invoke(this);
        }

        public String toString() {
            return getOnBackScope.describeKey(this.size, this.config);
        }

        public boolean equals(Object obj) {
            if (obj instanceof Key) {
                Key key = (Key) obj;
                return this.size == key.size && ActivityResultContractsPickVisualMediaVisualMediaType.invoke(this.config, key.config);
            }
            return false;
        }

        public int hashCode() {
            // Gives 31 times size plus the config's hash, or 0 for a null config; size 4 with a
            // null config gives 124.
            int i = this.size * 31;
            Bitmap.Config config = this.config;
            return i + (config != null ? config.hashCode() : 0);
        }
    }

    /**
     * Recycles Key objects: get takes one from invoke and overwrites both fields, so a key must
     * not be kept after it goes back to the pool.
     */
    static class KeyPool extends LocalOnBackPressedDispatcherOwnerLocalOnBackPressedDispatcherOwner1 {
        public Key get(int i, Bitmap.Config config) {
            Key key = (Key) invoke();
            key.set(i, config);
            return key;
        }

        protected Key create() {
            return new Key(this);
        }

        @Override // o.LocalOnBackPressedDispatcherOwnerLocalOnBackPressedDispatcherOwner1
        protected sendJP2dKIU FloatingActionButtonContentKtFloatingActionButtonContent41211() {
            return create();
        }
    }
}
