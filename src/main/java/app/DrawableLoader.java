/*
 * Loads an already-decoded Drawable. The Factory pairs it with load options. When DrawableChecks
 * says a bitmap is needed, load redraws the Drawable into a BitmapDrawable at the requested size,
 * scale and bitmap config. Otherwise it passes the Drawable through unchanged. Either way the
 * result is wrapped as ImageData and marked as coming from memory.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil3.decode.DataSource;
import coil3.size.Precision;

import kotlin.coroutines.Continuation;

public final class DrawableLoader implements Loader {
    private final Drawable drawable;
    private final LoadOptions descriptionProvider;

    public DrawableLoader(Drawable drawable, LoadOptions descriptionProvider) {
        this.drawable = drawable;
        this.descriptionProvider = descriptionProvider;
    }

    @Override
    public Object load(Continuation<? super LoadResult> cont) {
        boolean needsBitmap = DrawableChecks.needsBitmap(this.drawable);
        Drawable result;
        if (needsBitmap) {
            // The last flag is true only when precision is INEXACT; EXACT or any other precision
            // passes false.
            Bitmap bitmap = BitmapConverter.toBitmap(this.drawable, Extensions.bitmapConfig(this.descriptionProvider), this.descriptionProvider.size(), this.descriptionProvider.scale(), this.descriptionProvider.precision() == Precision.INEXACT);
            // The new BitmapDrawable uses the Resources of the context taken from the load
            // options.
            result = new BitmapDrawable(this.descriptionProvider.getContext().getResources(), bitmap);
        } else {
            result = this.drawable;
        }

        ImageData image = ImageWrappers.fromDrawable(result);
        DataSource dataSource = DataSource.MEMORY;
        // The needsBitmap flag goes into the result beside the image, so the result records
        // whether a conversion happened.
        return new ImageLoadResult(image, needsBitmap, dataSource);
    }

    public static final class Factory implements Loader.Factory {
        @Override
        public Loader build(Object data, LoadOptions description, LoadEngine view) {
            // Casts data to Drawable; the view argument is not used.
            return create((Drawable) data, description);
        }

        public static Loader create(Drawable drawable, LoadOptions description) {
            return (Loader) (new DrawableLoader(drawable, description));
        }
    }
}
