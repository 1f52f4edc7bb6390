/*
 * Mutable holder for a view's visibility, bounds, direction, edges and sizes.
 */
package app;

class LayoutChangeState {
    boolean isVisible;
    int[] bounds;
    boolean isRtl;
    int left, top, right, bottom;
    int previousWidth, previousHeight;
    int width, height;
    int offset;
}
