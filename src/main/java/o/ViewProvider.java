/*
 * A UI element that exposes a View of one specific subtype through getView.
 */
package o;

import android.view.View;

public interface ViewProvider<T extends View> extends UiElement {
    T getView();
}
