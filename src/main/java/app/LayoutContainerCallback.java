/*
 * Callbacks reporting a layout container's measured width and its layout.
 */
package app;

public interface LayoutContainerCallback {
    void onMeasured(LayoutContainer container, int measuredWidth, boolean fromCache);
    void onLayout(LayoutContainer container, int bottom);
}
