/*
 * Lottie layer that shows a nested composition through one ContentGroup built over an empty
 * container shape group. Drawing, bounds and key-path resolution all go to that group. Style and
 * effect come from this layer when it has them and otherwise fall back to the parent layer.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;

public class NestedCompositionLayer extends BaseLayer {
    private final ContentGroup compositionLayer;
    private final ParentLayer parentLayer;

    NestedCompositionLayer(LottieDrawable lottieDrawable, Layer layerModel, ParentLayer parentLayer, Composition compositionLayer) {
        super(lottieDrawable, layerModel);
        this.parentLayer = parentLayer;

        ShapeGroup container = new ShapeGroup("__container", layerModel.onMessageChannelReady(), false);
        this.compositionLayer = new ContentGroup(lottieDrawable, this, container, compositionLayer);
        this.compositionLayer.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha) {
        this.compositionLayer.draw(canvas, parentMatrix, alpha);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The nested group's bounds use boundsMatrix instead of parentMatrix, and they are taken
        // only after the base class has filled outBounds.
        this.compositionLayer.getBounds(outBounds, this.boundsMatrix, applyParents);
    }

    @Override
    public LayerStyle getLayerStyle() {
        // This layer's own style wins; the parent's is used only when the base returns null.
        LayerStyle superConfig = super.getLayerStyle();
        if (superConfig != null) {
            return superConfig;
        }

        return parentLayer.getLayerStyle();
    }

    @Override
    public LayerEffect getLayerEffect() {
        // Same fallback as for style: this layer's effect first, then the parent's.
        LayerEffect superConfig = super.getLayerEffect();
        if (superConfig != null) {
            return superConfig;
        }

        return parentLayer.getLayerEffect();
    }

    @Override
    protected void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Key paths below this layer are resolved inside the nested composition's group.
        this.compositionLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}
