/*
 * Holds the image pipeline parts given to configure and builds ImageController instances from
 * them. configure must run before build, or build passes null fields to createTheme. build first
 * creates the controller through the overridable createTheme, then, if a Boolean supplier was
 * configured, reads it and applies the result through setDarkTheme. A subclass can override
 * createTheme to return its own controller while keeping the same configuration and build flow.
 */
package app;

import android.content.res.Resources;

import com.facebook.common.internal.ImmutableList;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.drawable.DrawableFactory;
import com.facebook.imagepipeline.image.CloseableImage;

import java.util.concurrent.Executor;

public class ImageControllerFactory {
    private DrawableFactory animatedDrawableFactory;
    private MemoryCache<ImageCacheKey, CloseableImage> cache;
    private ValueSupplier<Boolean> darkThemeSupplier;
    private DrawableFactory drawableFactory;
    private Executor executor;
    private ImmutableList<DrawableFactory> list;
    private Resources resources;
    private ImagePerfListener wrapper;

    /**
     * Stores each argument as given, with no null checks; calling it again replaces every field,
     * which affects only later builds.
     */
    public void configure(Resources resources, ImagePerfListener imagePerfDataListener, DrawableFactory defaultDrawableFactory, DrawableFactory animatedDrawableFactory, Executor bitmapCreationExecutor, MemoryCache<ImageCacheKey, CloseableImage> imageCache, ImmutableList<DrawableFactory> customDrawableFactories, ValueSupplier<Boolean> isPrefetchEnabledSupplier) {
        this.resources = resources;
        this.wrapper = imagePerfDataListener;
        this.drawableFactory = defaultDrawableFactory;
        this.animatedDrawableFactory = animatedDrawableFactory;
        this.executor = bitmapCreationExecutor;
        this.cache = imageCache;
        this.list = customDrawableFactories;
        this.darkThemeSupplier = isPrefetchEnabledSupplier;
    }

    public ImageController build() {
        ImageController build = createTheme(this.resources, this.wrapper, this.drawableFactory, this.animatedDrawableFactory, this.executor, this.cache, this.list);
        // The supplier is read on each build, so each controller gets the value current at that
        // time; with no supplier, setDarkTheme is not called.
        ValueSupplier<Boolean> supplier = this.darkThemeSupplier;
        if (supplier != null) {
            build.setDarkTheme(supplier.get().booleanValue());
        }
        return build;
    }

    protected ImageController createTheme(Resources resources, ImagePerfListener imagePerfDataListener, DrawableFactory defaultDrawableFactory, DrawableFactory animatedDrawableFactory, Executor bitmapCreationExecutor, MemoryCache<ImageCacheKey, CloseableImage> imageCache, ImmutableList<DrawableFactory> customDrawableFactories) {
        return new ImageController(resources, imagePerfDataListener, defaultDrawableFactory, animatedDrawableFactory, bitmapCreationExecutor, imageCache, customDrawableFactories);
    }
}
