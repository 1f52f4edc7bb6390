/*
 * Draws an animation whose frames come from a FrameLoader held in GifDrawableState, so drawables
 * made from getConstantState share that loader. start marks the drawable started and, while
 * visible, subscribes it to the loader. Each onFrameReady invalidates, so draw fetches the
 * loader's current frame and scales it into the bounds. Hiding unsubscribes but keeps isStarted,
 * so becoming visible again resumes, while stop clears it. Completed loops are counted against
 * maxLoopCount, and recycle clears the loader and turns draw into a no-op.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class AnimatedFrameDrawable extends Drawable implements FrameLoader.FrameCallback, Animatable, Animatable2Compat {
    private final GifDrawableState state;
    private boolean isRecycled;
    private boolean isVisible = true;
    private boolean isRunning;
    private boolean isStarted;
    /**
     * -1 disables the loop limit checked in onFrameReady; any other value stops the animation once
     * loopCount reaches it.
     */
    private int maxLoopCount = -1;
    private int loopCount;
    /**
     * Set by onBoundsChange so draw recomputes destRect only on the first draw after the bounds
     * move, not on every frame.
     */
    private boolean boundsChanged;
    private Paint paint;
    private Rect destRect;
    private List<Animatable2Compat.AnimationCallback> animationCallbacks;

    AnimatedFrameDrawable(GifDrawableState state) {
        this.state = Preconditions.checkNotNull(state);
    }

    public AnimatedFrameDrawable(Context context, FrameDecoder gifDecoder, Transformation<Bitmap> frameTransformation, int targetFrameWidth, int targetFrameHeight, Bitmap firstFrame) {
        this(new GifDrawableState(new FrameLoader(Glide.get(context), gifDecoder, targetFrameWidth, targetFrameHeight, frameTransformation, firstFrame)));
    }

    public int getFrameCount() {
        return state.frameLoader.getFrameCount();
    }

    public Bitmap getFirstFrame() {
        return state.frameLoader.getFirstFrame();
    }

    public void setFrame(Transformation<Bitmap> frameTransformation, Bitmap firstFrame) {
        state.frameLoader.setFrameTransformation(frameTransformation, firstFrame);
    }

    public ByteBuffer getBuffer() {
        return state.frameLoader.getBuffer();
    }

    public int getFrameIndex() {
        return state.frameLoader.getFrameIndex();
    }

    public int getMaxFrameIndex() {
        return state.frameLoader.getMaxFrameIndex();
    }

    private void resetLoopCount() {
        this.loopCount = 0;
    }

    @Override
    public void start() {
        isStarted = true;
        // Each start resets the count, so a restarted animation gets its full number of loops
        // again.
        resetLoopCount();
        if (isVisible) {
            startRunning();
        }
    }

    @Override
    public void stop() {
        isStarted = false;
        stopRunning();
    }

    private void startRunning() {
        Preconditions.checkArgument(!isRecycled,
                "You cannot start a recycled Drawable. Ensure thatyou clear any references to the Drawable when clearing the corresponding request.");
        // A single frame never advances, so it is redrawn once without subscribing to the loader.
        if (state.frameLoader.getFrameCount() == 1) {
            invalidateSelf();
        } else if (!isRunning) {
            isRunning = true;
            state.frameLoader.subscribe(this);
            invalidateSelf();
        }
    }

    private void stopRunning() {
        // isStarted is left untouched here, which is what lets setVisible(true) resume a hidden
        // animation.
        isRunning = false;
        state.frameLoader.unsubscribe(this);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        Preconditions.checkArgument(!isRecycled,
                "Cannot change the visibility of a recycled resource. Ensure that you unset the Drawable from your View before changing the View's visibility.");
        isVisible = visible;
        if (!visible) {
            stopRunning();
        } else if (isStarted) {
            startRunning();
        }
        return super.setVisible(visible, restart);
    }

    @Override
    public int getIntrinsicWidth() {
        return state.frameLoader.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return state.frameLoader.getHeight();
    }

    @Override
    public boolean isRunning() {
        return isRunning;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        boundsChanged = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (isRecycled) {
            return;
        }
        if (boundsChanged) {
            // Gravity.apply fits the intrinsic frame size into the bounds and writes the result
            // into destRect, which every later draw reuses.
            Gravity.apply(119, getIntrinsicWidth(), getIntrinsicHeight(), getBounds(), getDestRect());
            boundsChanged = false;
        }

        Bitmap currentFrame = state.frameLoader.getCurrentFrame();
        canvas.drawBitmap(currentFrame, null, getDestRect(), getPaint());
    }

    @Override
    public void setAlpha(int i) {
        getPaint().setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        getPaint().setColorFilter(colorFilter);
    }

    private Rect getDestRect() {
        if (destRect == null) {
            destRect = new Rect();
        }
        return destRect;
    }

    private Paint getPaint() {
        if (paint == null) {
            paint = new Paint(2);
        }
        return paint;
    }

    // Walks up through wrapping drawables to the outermost callback.
    private Drawable.Callback findRootCallback() {
        Drawable.Callback callback = getCallback();
        while (callback instanceof Drawable) {
            callback = ((Drawable) callback).getCallback();
        }
        return callback;
    }

    @Override
    public void onFrameReady() {
        Drawable.Callback callback = findRootCallback();
        // With no callback at the top of the wrapping chain the drawable is not attached anywhere,
        // so it stops itself and returns before any loop is counted.
        if (callback == null) {
            stop();
            invalidateSelf();
            return;
        }
        invalidateSelf();

        // A loop counts when the loader's frame index is one past its max index; for example with
        // max index 9 it counts when the index reads 10.
        if (getMaxFrameIndex() == getFrameIndex() - 1) {
            loopCount++;
        }

        // With maxLoopCount 3 the third counted loop notifies every registered callback and then
        // stops, which also unsubscribes from the loader.
        if (maxLoopCount != -1 && loopCount >= maxLoopCount) {
            notifyAnimationEnd();
            stop();
        }
    }

    private void notifyAnimationEnd() {
        if (animationCallbacks == null) {
            return;
        }
        int size = animationCallbacks.size();
        for (int i = 0; i < size; i++) {
            animationCallbacks.get(i).onAnimationEnd(this);
        }
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return state;
    }

    public void recycle() {
        isRecycled = true;
        // After this, start and setVisible fail their recycled check, and draw returns without
        // touching the cleared loader.
        state.frameLoader.clear();
    }

    @Override
    public void registerAnimationCallback(Animatable2Compat.AnimationCallback animationCallback) {
        // Null callbacks are ignored; the same callback may be added twice and is then notified
        // twice.
        if (animationCallback == null) return;
        if (animationCallbacks == null) {
            animationCallbacks = new ArrayList<>();
        }
        animationCallbacks.add(animationCallback);
    }

    @Override
    public boolean unregisterAnimationCallback(Animatable2Compat.AnimationCallback animationCallback) {
        if (animationCallbacks == null || animationCallback == null) {
            return false;
        }
        return animationCallbacks.remove(animationCallback);
    }

    @Override
    public void clearAnimationCallbacks() {
        if (animationCallbacks != null) {
            animationCallbacks.clear();
        }
    }

    @Override
    public int getOpacity() {
        return -2;
    }

    /**
     * Holds the FrameLoader shared by every drawable created through newDrawable, so recycle on
     * one clears the loader for all of them.
     */
    static final class GifDrawableState extends Drawable.ConstantState {
        final FrameLoader frameLoader;

        GifDrawableState(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return newDrawable();
        }

        @Override
        public Drawable newDrawable() {
            return new AnimatedFrameDrawable(this);
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
