/*
 * Decoder that treats any source as a Drawable and wraps it with launchUnitdefault.newInstance,
 * ignoring width, height and options.
 */
package o;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public class doDispatch implements getScrimactivity_release {
    @Override
    public LocalActivityKtLocalActivity1 decode(Object source, int width, int height, getNightModeactivity_release options) throws IOException {
        return wrapDrawable((Drawable) source);
    }

    @Override
    public boolean handles(Object source, getNightModeactivity_release options) throws IOException {
        // A non-Drawable source fails here with ClassCastException, though the cast value is
        // unused.
        Drawable drawable = (Drawable) source;
        return canHandle();
    }

    public LocalActivityKtLocalActivity1<Drawable> wrapDrawable(Drawable source) {
        return launchUnitdefault.newInstance(source);
    }

    public boolean canHandle() {
        return true;
    }
}
