/*
 * Draws a Lottie shape stroke whose color comes from a keyframe animation and whose color filter a
 * value callback can override. The constructor passes the stroke's cap, join and other values to
 * BaseStrokeRenderer. It also registers the color animation with the layer and this object as its
 * update listener. draw copies the current color, and the filter if one exists, into paint before
 * the base class strokes.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeStroke;

/**
 * A stroke renderer that is animatable.
 */
public class ShapeStrokeRenderer extends BaseStrokeRenderer {

  private final boolean hidden;
  private final String name;
  private final KeyframeAnimation<Integer, Integer> colorAnimation;
  private final DrawingLayer layer;
  /**
   * Not final because addValueCallback replaces or clears it; null means no filter override.
   */
  private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public ShapeStrokeRenderer(
      LottieDrawable lottieDrawable, DrawingLayer layer,
      ShapeStroke stroke) {
    super(lottieDrawable, layer, stroke.invoke().toPaintCap(),
        stroke.create().toPaintJoin(), stroke.ICustomTabsCallback(),
        stroke.onActivityLayout(), stroke.extraCallbackWithResult(),
        stroke.FloatingActionButtonContentKtFloatingActionButtonContent41111(), stroke.FloatingActionButtonContentKtFloatingActionButtonContent41211());
    this.layer = layer;
    name = stroke.onActivityResized();
    hidden = stroke.extraCallback();
    colorAnimation = stroke.invokeSuspend().invokeSuspend();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // A hidden stroke skips all drawing, including the base class draw.
    if (hidden) {
      return;
    }
    // The cast requires colorAnimation to be a ColorAnimation at runtime, or draw throws
    // ClassCastException.
    paint.setColor(((ColorAnimation) colorAnimation).getIntValue());

    // With no filter animation, paint keeps whatever color filter it already had.
    if (colorFilterAnimation != null) {
      paint.setColorFilter(colorFilterAnimation.getValue());
    }

    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public <T> void addValueCallback(T property, ValueCallback<T> callback) {
    // The base class handles its own properties first; this method then handles only stroke color
    // and color filter.
    super.addValueCallback(property, callback);

    if (property == AnimatableProperty.STROKE_COLOR) {
      colorAnimation.setValueCallback((ValueCallback<Integer>) callback);
    } else if (property == AnimatableProperty.COLOR_FILTER) {
      // The old filter animation is taken off the layer before it is replaced or cleared.
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }
      // A null callback removes the filter override entirely.
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackAnimation<>((ValueCallback<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
      }
    }
  }
}
