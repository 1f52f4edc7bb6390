/*
 * Declares a getter and a setter for a Drawable; the setter also returns one.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {
    public Drawable getDrawable();

    public Drawable setDrawable(Drawable drawable);
}
