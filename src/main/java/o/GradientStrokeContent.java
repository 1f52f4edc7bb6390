/*
 * Paints a stroke with a gradient shader. draw picks a linear or radial gradient from the gradient
 * type, sets it on the inherited paint, then lets BaseStrokeContent draw the path. Each gradient
 * is built from the current start-point, end-point and colour animation values, then cached under
 * a key derived from the three animations' progress, quantised into cacheSteps buckets. An
 * optional colour callback, registered through addValueCallback, overrides the colours whenever a
 * new gradient is built.
 */
package o;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

/**
 * Strokes content with a linear or radial gradient.
 */
public class GradientStrokeContent extends BaseStrokeContent {

    /**
     * Keyed by getGradientHash; nothing in this class removes entries, so every distinct quantised
     * progress state keeps its shader.
     */
    private final androidx.collection.LongSparseArray<LinearGradient> linearGradientCache = new androidx.collection.LongSparseArray<>();
    private final androidx.collection.LongSparseArray<RadialGradient> radialGradientCache = new androidx.collection.LongSparseArray<>();
    private final RectF boundsRect = new RectF();
    private final String name;
    private final GradientType gradientType;
    private final boolean hidden;
    private final int cacheSteps;
    private final KeyframeAnimation<GradientColor, GradientColor> gradientColorAnimation;
    private final KeyframeAnimation<PointF, PointF> startPointAnimation;
    private final KeyframeAnimation<PointF, PointF> endPointAnimation;

    private ValueCallbackAnimation colorCallbackAnimation;


    public GradientStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer,
                                 GradientStroke strokeWithGradient) {
        super(lottieDrawable, layer, strokeWithGradient.getCapType().toPaintCap(),
                strokeWithGradient.getJoinType().toPaintJoin(), strokeWithGradient.getMiterLimit(),
                strokeWithGradient.getOpacity(), strokeWithGradient.getWidth(), strokeWithGradient.getLineDashPattern(),
                strokeWithGradient.getDashOffset());
        name = strokeWithGradient.getName();
        gradientType = strokeWithGradient.getGradientType();
        hidden = strokeWithGradient.isHidden();
        // Number of buckets the progress is split into: the value from
        // onActivityResized().create() divided by 32 and truncated, e.g. 320 gives 10. A value
        // below 32 gives 0, so every hash is 17 and one gradient per type is reused.
        cacheSteps = (int) (lottieDrawable.onActivityResized().create() / 32f);
        gradientColorAnimation = strokeWithGradient.getGradientColor().createAnimation();
        // The same steps repeat for the start and end points: this object becomes the update
        // listener, and the animation is added to the layer.
        gradientColorAnimation.addUpdateListener(this);
        layer.addAnimation(gradientColorAnimation);
        startPointAnimation = strokeWithGradient.getStartPoint().createAnimation();
        startPointAnimation.addUpdateListener(this);
        layer.addAnimation(startPointAnimation);
        endPointAnimation = strokeWithGradient.getEndPoint().createAnimation();
        endPointAnimation.addUpdateListener(this);
        layer.addAnimation(endPointAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        getBounds(boundsRect, parentMatrix, false);

        // Any type other than LINEAR takes the radial branch.
        final Shader shader = gradientType == GradientType.LINEAR ? getLinearGradient() : getRadialGradient();
        paint.setShader(shader);
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }

    private LinearGradient getLinearGradient() {
        // On a cache hit the animations' values are not read at all, so a new gradient is built
        // only when the quantised progress changes.
        int gradientHash = getGradientHash();
        LinearGradient gradient = linearGradientCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }

        final PointF startPoint = startPointAnimation.getValue();
        final PointF endPoint = endPointAnimation.getValue();
        final GradientColor gradientColor = gradientColorAnimation.getValue();
        // The callback may overwrite these colours, either in the returned array or by returning a
        // new one.
        int[] colors = applyColorCallback(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        gradient =
                new LinearGradient(
                        startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
        linearGradientCache.put(gradientHash, gradient);
        return gradient;
    }

    private RadialGradient getRadialGradient() {
        int gradientHash = getGradientHash();
        RadialGradient gradient = radialGradientCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }

        final PointF startPoint = startPointAnimation.getValue();
        final PointF endPoint = endPointAnimation.getValue();
        final GradientColor gradientColor = gradientColorAnimation.getValue();
        int[] colors = applyColorCallback(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        // The start point is the centre and the radius is its distance to the end point, e.g.
        // start (0,0) and end (3,4) give 5.
        float r = (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
        gradient =
                new RadialGradient(
                        startPoint.x, startPoint.y, r, colors, positions, Shader.TileMode.CLAMP);
        radialGradientCache.put(gradientHash, gradient);
        return gradient;
    }

    // Cache key built from the progress of the three animations, quantised to cacheSteps.
    private int getGradientHash() {
        // With cacheSteps 10, a progress of 0.46 rounds to 5, so nearby progress values share one
        // cached gradient.
        int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
        int colorProgress = Math.round(gradientColorAnimation.getProgress() * cacheSteps);
        int hash = 17;
        // Zero components are skipped, because multiplying by them would zero the hash. Progresses
        // 5, 0 and 2 give 17*31*5 = 2635, then 2635*31*2 = 163370.
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    /**
     * With no callback, the input array is returned as it is. Otherwise the callback's Integer
     * values are copied into that array if the lengths match, or into a new array of the
     * callback's length.
     */
    private int[] applyColorCallback(int[] colors) {
        if (colorCallbackAnimation != null) {
            Integer[] callbackColors = (Integer[]) colorCallbackAnimation.getValue();
            if (colors.length == callbackColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            } else {
                colors = new int[callbackColors.length];
                for (int i = 0; i < callbackColors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            }
        }
        return colors;
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        // The superclass handles its own properties first; only GRADIENT_COLOR is handled here.
        super.addValueCallback(property, callback);
        if (property == PropertyKeys.GRADIENT_COLOR) {
            // The previous callback animation is detached from the layer before it is replaced, so
            // at most one stays attached.
            if (colorCallbackAnimation != null) {
                layer.removeAnimation(colorCallbackAnimation);
            }

            // A null callback clears the override, so gradients built afterwards use the animated
            // colours again.
            if (callback == null) {
                colorCallbackAnimation = null;
            } else {
                colorCallbackAnimation = new ValueCallbackAnimation(callback);
                colorCallbackAnimation.addUpdateListener(this);
                layer.addAnimation(colorCallbackAnimation);
            }
        }
    }
}
