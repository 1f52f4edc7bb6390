/*
 * Immutable description of a shape's fill, set once in the constructor: its name, fill rule,
 * color, opacity, enabled flag and visibility. toContent turns it into a FillDrawContent bound to
 * the given drawable and drawing layer, handing over the model itself.
 */
package o;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

public class ShapeFillModel implements ShapeContentModel {
    private final String name;
    private final boolean fillEnabled;
    private final Path.FillType fillType;
    private final ColorProperty color;
    private final OpacityProperty opacity;
    private final boolean visible;

    public ShapeFillModel(String name, boolean fillEnabled, Path.FillType fillType,
        ColorProperty color, OpacityProperty opacity, boolean visible) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.visible = visible;
    }

    public String getName() {
        return name;
    }

    public ColorProperty getColor() {
        return color;
    }

    public OpacityProperty getOpacity() {
        return opacity;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public DrawContent toContent(
        LottieDrawable drawable, ContentSource layer, DrawingLayer content) {
        // The ContentSource argument is not passed to the new content.
        return new FillDrawContent(drawable, content, this);
    }

    @Override public String toString() {
        return "ShapeFill{" +
            "color=" +
            ", fillEnabled=" + fillEnabled +
            '}';
    }
}
