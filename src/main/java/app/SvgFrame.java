/*
 * Wraps a parsed SVG and its render options as one fixed-size, static frame. Width and height are
 * given at construction rather than read from the SVG, and draw renders the SVG onto the supplied
 * canvas with the stored options.
 */
package app;

import android.graphics.Canvas;

import com.caverock.androidsvg.SVG;

public final class SvgFrame implements DrawableFrame {
    private final SvgRenderOptions helper;

    private final int width;
    /**
     * Holds the height passed to the constructor and returned by getHeight.
     */
    private final int delegate;
    private final SVG svg;

    public SvgFrame(SVG svg, SvgRenderOptions helper, int width, int height) {
        this.svg = svg;
        this.helper = helper;
        this.width = width;
        this.delegate = height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.delegate;
    }

    @Override
    public void draw(Canvas canvas) {
        this.svg.jy_(canvas, this.helper);
    }

    @Override
    public boolean isStatic() {
        return true;
    }

    @Override
    public long getDuration() {
        // A constant value, the same for every SVG.
        return 2048L;
    }
}
