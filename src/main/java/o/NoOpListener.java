/*
 * An image load listener whose callbacks all do nothing, shared as a single instance.
 */
package o;

import android.graphics.drawable.Animatable;

public class NoOpListener<INFO> implements ImageLoadListener<INFO> {
  private static final ImageLoadListener<Object> INSTANCE = new NoOpListener<>();

  public static <INFO> ImageLoadListener<INFO> getInstance() {
    // The cast is unchecked; it holds for any INFO because no callback touches its arguments.
    return (ImageLoadListener<INFO>) INSTANCE;
  }

  @Override
  public void onSubmit(String id, Object callerContext) {
  }

  @Override
  public void onFinalImageSet(
      String id,
      INFO imageInfo,
      Animatable animatable) {
  }

  @Override
  public void onIntermediateImageSet(String id, INFO imageInfo) {
  }

  @Override
  public void onIntermediateImageFailed(String id, Throwable throwable) {
  }

  @Override
  public void onFailure(String id, Throwable throwable) {
  }

  @Override
  public void onRelease(String id) {
  }
}
