/*
 * Interface, itself a SurfaceCreated, that exposes a further surface and a background.
 */
package app;

public interface MarqueeSpec extends SurfaceCreated {
    SurfaceCreated getSurface();

    Background getBackground();
}
