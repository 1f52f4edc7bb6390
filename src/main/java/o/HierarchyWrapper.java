/*
 * Builds and drives a layered image display. The constructor wraps background, placeholder, actual
 * image, progress, retry, failure and overlay drawables into one FadingLayers, which sits inside
 * the TopLevelDrawable that callers draw. Each state change runs between layers.invoke() and
 * layers.create(). setImage, setFailure and setRetry first clear layers 1 to 5 through
 * resetAllLayers and then call fadeInLayer on the layer that should show. The actual image lives
 * inside rootDrawable, so a new image replaces only that inner drawable, and roundingParams is
 * applied to each drawable placed in a layer.
 */
package o;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.fresco.ui.common.OnFadeListener;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

import java.util.Iterator;
import java.util.List;

public class HierarchyWrapper implements SettableHierarchy {
    private final Resources resources;
    /**
     * Read by wrapDrawable, setImage and setLayerDrawable, so a value stored by setRoundingParams
     * also shapes drawables added later.
     */
    private RoundingParams roundingParams;
    /**
     * Inner holder of layer 2: setImage swaps its drawable and reset puts transparentDrawable
     * back, without rebuilding the layer stack.
     */
    private final WrappingDrawable rootDrawable;
    // Layers: 0 background, 1 placeholder, 2 actual image, 3 progress, 4 retry, 5 failure, then overlays.
    private final FadingLayers layers;
    private final TopLevelDrawable topLevelDrawable;
    /**
     * Color 0 is fully transparent, so an empty actual-image layer draws nothing.
     */
    private final Drawable transparentDrawable = new ColorDrawable(0);

    HierarchyWrapper(HierarchyBuilder builder) {
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("GenericDraweeHierarchy()");
        }
        this.resources = builder.getResources();
        this.roundingParams = builder.getRoundingParams();
        this.rootDrawable = new WrappingDrawable(this.transparentDrawable);
        List<Drawable> overlays = builder.getOverlays();
        // A null overlay list and an empty one both count as one overlay slot, so overlayCount is
        // at least 1. For example, two overlays plus a pressed overlay give extraLayers 3 and an
        // array of 9.
        int size = overlays != null ? builder.getOverlays().size() : 1;
        int overlayCount = size == 0 ? 1 : size;
        int extraLayers = (builder.getPressedOverlay() == null ? 0 : 1) + overlayCount;
        Drawable[] layerDrawables = new Drawable[extraLayers + 6];
        layerDrawables[0] = wrapDrawable(builder.getBackground(), null);
        layerDrawables[1] = wrapDrawable(builder.getPlaceholderImage(), builder.getPlaceholderScaleType());
        // Layer 2 wraps rootDrawable rather than an image, so the scale type, focus point and
        // color filter set here stay in place for images set later.
        layerDrawables[2] = wrapColorFiltered(this.rootDrawable, builder.getActualImageScaleType(), builder.getActualImageFocusPoint(), builder.getActualImageColorFilter());
        layerDrawables[3] = wrapDrawable(builder.getProgressImage(), builder.getProgressScaleType());
        layerDrawables[4] = wrapDrawable(builder.getRetryImage(), builder.getRetryScaleType());
        layerDrawables[5] = wrapDrawable(builder.getFailureImage(), builder.getFailureScaleType());
        if (extraLayers > 0) {
            // Without an overlay list one overlay slot stays reserved.
            int index = 1;
            if (builder.getOverlays() != null) {
                Iterator<Drawable> it = builder.getOverlays().iterator();
                int overlayIndex = 0;
                while (it.hasNext()) {
                    layerDrawables[overlayIndex + 6] = wrapDrawable(it.next(), null);
                    overlayIndex++;
                }
                // Overlays fill slots from 6 on and the pressed overlay takes the next slot: with
                // two overlays they sit at 6 and 7 and the pressed overlay at 8. With an empty
                // list index becomes 0, the pressed overlay lands at 6 and the last slot stays
                // null.
                index = overlayIndex;
            }
            if (builder.getPressedOverlay() != null) {
                layerDrawables[6 + index] = wrapDrawable(builder.getPressedOverlay(), null);
            }
        }
        this.layers = new FadingLayers(layerDrawables, false, 2);
        this.layers.setTransitionDuration(builder.getFadeDuration());
        this.topLevelDrawable = new TopLevelDrawable(WrappingHelper.wrapWithOverlayColor(this.layers, this.roundingParams));
        // mutate keeps the top-level drawable's state from being shared with other drawables made
        // from the same source.
        this.topLevelDrawable.mutate();
        // Puts the new stack into its starting state, where the placeholder is the only one of
        // layers 1 to 5 shown.
        updateLayers();
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection();
        }
    }

    private static Drawable wrapColorFiltered(Drawable drawable, Scaling.ScaleType scaleType, PointF focusPoint, ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
        return WrappingHelper.wrapWithScaleTypeAndFocus(drawable, scaleType, focusPoint);
    }

    private Drawable wrapDrawable(Drawable drawable, Scaling.ScaleType scaleType) {
        // Rounding is applied first and the scale wrapper goes outside it; getLayerItem relies on
        // this nesting to find the holder whose drawable can be replaced.
        return WrappingHelper.wrapWithScaleType(WrappingHelper.applyRounding(drawable, this.roundingParams, this.resources), scaleType);
    }

    private void resetRootDrawable() {
        this.rootDrawable.setDrawable(this.transparentDrawable);
    }

    private void updateLayers() {
        FadingLayers fadingLayers = this.layers;
        if (fadingLayers != null) {
            fadingLayers.invoke();
            // Every layer, background and overlays included, goes through fadeInLayer.
            // resetAllLayers then clears only 1 to 5, the placeholder is added back, and
            // finishTransitionImmediately applies the result without animating.
            for (int i = 0; i < this.layers.invokeSuspend(); i++) {
                fadeInLayer(i);
            }
            resetAllLayers();
            fadeInLayer(1);
            this.layers.finishTransitionImmediately();
            this.layers.create();
        }
    }

    private void resetAllLayers() {
        resetLayer(1);
        resetLayer(2);
        resetLayer(3);
        resetLayer(4);
        resetLayer(5);
    }

    private void fadeInLayer(int i) {
        // Negative indexes are ignored; resetLayer below follows the same rule.
        if (i >= 0) {
            this.layers.create(i);
        }
    }

    private void resetLayer(int i) {
        if (i >= 0) {
            this.layers.invoke(i);
        }
    }

    private void setFadeLevel(float f) {
        Drawable drawable = this.layers.getDrawable(3);
        if (drawable == null) {
            return;
        }
        // f counts as complete from 0.999 on: an animated progress drawable is stopped and layer 3
        // cleared. Below that value the animation is started and layer 3 faded in.
        if (f >= 0.999f) {
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
            }
            resetLayer(3);
        } else {
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
            fadeInLayer(3);
        }
        // Maps f onto the 0 to 10000 drawable level range, so 0.25 gives 2500. Without a progress
        // drawable the method has already returned and no level is set.
        drawable.setLevel(Math.round(f * 10000.0f));
    }

    @Override // o.SettableHierarchy
    public Drawable getTopLevelDrawable() {
        return this.topLevelDrawable;
    }

    @Override // o.SettableHierarchy
    public void reset() {
        // The image goes back to transparent before updateLayers restores the placeholder state,
        // matching a newly built hierarchy.
        resetRootDrawable();
        updateLayers();
    }

    @Override // o.SettableHierarchy
    public void setImage(Drawable drawable, float f, boolean z) {
        // The incoming drawable is rounded, and the result is mutated before it replaces the inner
        // drawable of layer 2.
        Drawable roundedDrawable = WrappingHelper.applyRounding(drawable, this.roundingParams, this.resources);
        roundedDrawable.mutate();
        this.rootDrawable.setDrawable(roundedDrawable);
        this.layers.invoke();
        // All status layers are cleared before the actual image is shown. setFadeLevel then adds
        // the progress layer back unless f is at least 0.999, and z skips the fade animation.
        resetAllLayers();
        fadeInLayer(2);
        setFadeLevel(f);
        if (z) {
            this.layers.finishTransitionImmediately();
        }
        this.layers.create();
    }

    @Override // o.SettableHierarchy
    public void invoke(float f, boolean z) {
        // Unlike setImage, only the progress layer changes here, and nothing happens when there is
        // no progress drawable.
        if (this.layers.getDrawable(3) == null) {
            return;
        }
        this.layers.invoke();
        setFadeLevel(f);
        if (z) {
            this.layers.finishTransitionImmediately();
        }
        this.layers.create();
    }

    @Override // o.SettableHierarchy
    public void setFailure() {
        this.layers.invoke();
        resetAllLayers();
        // Falls back to the placeholder when no failure drawable was given; setRetry does the same
        // with layer 4.
        if (this.layers.getDrawable(5) != null) {
            fadeInLayer(5);
        } else {
            fadeInLayer(1);
        }
        this.layers.create();
    }

    @Override // o.SettableHierarchy
    public void setRetry() {
        this.layers.invoke();
        resetAllLayers();
        if (this.layers.getDrawable(4) != null) {
            fadeInLayer(4);
        } else {
            fadeInLayer(1);
        }
        this.layers.create();
    }

    @Override // o.SettableHierarchy
    public void setOverlayDrawable(Drawable drawable) {
        this.topLevelDrawable.setOverlay(drawable);
    }

    @Override // o.SettableHierarchy
    public Rect getBounds() {
        return this.topLevelDrawable.getBounds();
    }

    /**
     * Unwraps the layer. If its drawable is a TransformDrawable, that becomes the holder, and if
     * the holder's drawable is a ScaledDrawable, that is returned instead, so callers reach the
     * innermost wrapper.
     */
    private DrawableHolder getLayerItem(int i) {
        DrawableHolder parent = this.layers.getLayerParent(i);
        if (parent.getDrawable() instanceof TransformDrawable) {
            parent = (TransformDrawable) parent.getDrawable();
        }
        return parent.getDrawable() instanceof ScaledDrawable ? (ScaledDrawable) parent.getDrawable() : parent;
    }

    private void setLayerDrawable(int i, Drawable drawable) {
        // A null drawable empties the whole layer slot; otherwise only the drawable inside the
        // found holder is replaced, keeping any scale wrapper around it.
        if (drawable == null) {
            this.layers.setDrawable(i, null);
        } else {
            getLayerItem(i).setDrawable(WrappingHelper.applyRounding(drawable, this.roundingParams, this.resources));
        }
    }

    private ScaledDrawable getLayerWrapper(int i) {
        DrawableHolder layerItem = getLayerItem(i);
        // When the layer has no ScaledDrawable, WrappingHelper.invokeSuspend is asked for one with
        // ScaleType.DEFAULT, so setters always get a wrapper. The getters below check
        // isLayerWrapper first and return null instead.
        return layerItem instanceof ScaledDrawable ? (ScaledDrawable) layerItem : WrappingHelper.invokeSuspend(layerItem, Scaling.ScaleType.DEFAULT);
    }

    private boolean isLayerWrapper(int i) {
        return getLayerItem(i) instanceof ScaledDrawable;
    }

    public void bringLayerToFront(int i) {
        // Passes i to setTransitionDuration, the same call the constructor makes with the fade
        // duration.
        this.layers.setTransitionDuration(i);
    }

    public void setActualScaleType(Scaling.ScaleType scaleType) {
        getLayerWrapper(2).invokeSuspend(scaleType);
    }

    public Scaling.ScaleType getActualScaleType() {
        if (!isLayerWrapper(2)) {
            return null;
        }
        return getLayerWrapper(2).create();
    }

    public PointF getLayerFocusPoint() {
        if (!isLayerWrapper(2)) {
            return null;
        }
        return getLayerWrapper(2).getFocusPoint();
    }

    public void setPlaceholder(Drawable drawable, Scaling.ScaleType scaleType) {
        setLayerDrawable(1, drawable);
        getLayerWrapper(1).invokeSuspend(scaleType);
    }

    public void setProgressImage(Drawable drawable) {
        // A null drawable empties layer 3, after which setFadeLevel and invoke return without
        // effect.
        setLayerDrawable(3, drawable);
    }

    public void setRoundingParams(RoundingParams roundingParams) {
        // Stored first so drawables set later pick it up too; then the top-level wrapper and each
        // layer's innermost holder are updated in place.
        this.roundingParams = roundingParams;
        WrappingHelper.invokeSuspend(this.topLevelDrawable, this.roundingParams);
        for (int i = 0; i < this.layers.invokeSuspend(); i++) {
            WrappingHelper.updateRounding(getLayerItem(i), this.roundingParams, this.resources);
        }
    }

    public RoundingParams getRoundingParams() {
        return this.roundingParams;
    }

    public void setFadeListener(OnFadeListener listener) {
        this.layers.setOnFadeListener(listener);
    }
}
