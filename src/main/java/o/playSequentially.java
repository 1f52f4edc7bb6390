/*
 * Draws a stack of layers and fades each one toward fully shown or fully hidden over fadeDuration
 * milliseconds. The show, hide and snap calls only change targets and the state field, and draw
 * does the actual alpha stepping each frame. It keeps requesting redraws until every layer reaches
 * its target, then notifies an optional fade listener. Calls between beginUpdate and endUpdate are
 * batched, because invalidation is suppressed while updateDepth is above zero.
 */
package o;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.facebook.fresco.ui.common.OnFadeListener;

import java.util.Arrays;

public class playSequentially extends addSubMenuItem {

    private final boolean startVisible;
    /**
     * Drawn in array order, so later layers paint over earlier ones.
     */
    private final Drawable[] layers;
    /**
     * Initial alpha for every layer except layer 0, which always starts at 255.
     */
    private final int defaultAlpha;

    long startTime;
    /**
     * Overall alpha of this drawable, which scales each layer's own alpha when drawing.
     */
    int alpha;

    /**
     * Per-layer alpha when the current transition began; the fade is measured from here.
     */
    int[] startAlphas;
    int[] currentAlphas;
    /**
     * Target per layer: true fades toward 255, false toward 0.
     */
    boolean[] visible;

    int fadeDuration;
    /**
     * 0 means a transition is pending and starts on the next draw, 1 means it is running, 2 means
     * every layer is at its target.
     */
    int state;

    private boolean mutateLayers = true;

    /**
     * Nesting count of batched updates; invalidateSelf does nothing while it is above zero.
     */
    int updateDepth;

    private boolean fadeStarted;
    private boolean notifyShown;
    private final int targetLayer;
    private OnFadeListener fadeListener;

    public playSequentially(Drawable[] drawables, boolean startVisible, int targetLayer) {
        super(drawables);
        setFilterBitmap.invoke(
                drawables.length >= 1, "At least one layer required!");
        this.layers = drawables;
        this.startAlphas = new int[drawables.length];
        this.currentAlphas = new int[drawables.length];
        this.alpha = 255;
        this.visible = new boolean[drawables.length];
        this.updateDepth = 0;
        this.startVisible = startVisible;
        // Decides whether layers other than layer 0 start shown or hidden.
        this.defaultAlpha = startVisible ? 255 : 0;
        this.targetLayer = targetLayer;
        resetLayers();
    }


    @Override
    public void invalidateSelf() {
        if (updateDepth == 0) {
            super.invalidateSelf();
        }
    }


    public void beginUpdate() {
        updateDepth++;
    }


    /**
     * Each endUpdate must pair with an earlier beginUpdate; the invalidation here only gets
     * through once the count is back at zero.
     */
    public void endUpdate() {
        updateDepth--;
        invalidateSelf();
    }


    public void setFadeDuration(int durationMs) {
        fadeDuration = durationMs;
        // A running fade goes back to pending, so the next draw restarts it from the current
        // alphas with the new duration.
        if (state == 1) {
            state = 0;
        }
    }


    /**
     * Layer 0 is forced visible at full alpha whatever startVisible says, and state 2 means the
     * first draw doesn't animate.
     */
    private void resetLayers() {
        state = 2;

        Arrays.fill(startAlphas, defaultAlpha);
        startAlphas[0] = 255;
        Arrays.fill(currentAlphas, defaultAlpha);
        currentAlphas[0] = 255;
        Arrays.fill(visible, startVisible);
        visible[0] = true;
    }


    public void showLayer(int index) {
        state = 0;

        visible[index] = true;
        invalidateSelf();
    }


    public void hideLayer(int index) {
        state = 0;

        visible[index] = false;
        invalidateSelf();
    }


    public void showAll() {
        state = 0;

        Arrays.fill(visible, true);
        invalidateSelf();
    }


    /**
     * Jumps straight to the targets with no animation and no fade-start notice.
     */
    public void snapToTargets() {
        state = 2;

        for (int i = 0; i < layers.length; i++) {
            currentAlphas[i] = visible[i] ? 255 : 0;
        }
        invalidateSelf();
    }


    /**
     * Moves each alpha from its start value by 255 × progress toward its target, then clamps it to
     * 0–255. With start 100, visible and progress 0.5, it gives 100 + 127.5 = 227; at progress 1
     * it clamps to 255. Returns true only when every layer sits exactly at its target.
     */
    private boolean updateAlphas(float transitionProgress) {
        boolean allReachedTarget = true;
        for (int i = 0; i < layers.length; i++) {
            int direction = visible[i] ? 1 : -1;
            currentAlphas[i] =
                    (int) (startAlphas[i] + direction * 255 * transitionProgress);
            if (currentAlphas[i] < 0) {
                currentAlphas[i] = 0;
            }
            if (currentAlphas[i] > 255) {
                currentAlphas[i] = 255;
            }
            if (visible[i] && currentAlphas[i] < 255
                    || (!visible[i]) && currentAlphas[i] > 0) {
                allReachedTarget = false;
            }
        }
        return allReachedTarget;
    }


    @Override
    public void draw(Canvas canvas) {
        boolean done = true;
        switch (state) {
            case 0:
                // Save original alpha values.
                System.arraycopy(currentAlphas, 0, startAlphas, 0, layers.length);
                startTime = currentTimeMillis();
                // A zero duration uses progress 1, so the fade finishes on this same frame and the
                // state goes straight to 2.
                done = updateAlphas(
                        fadeDuration == 0 ? 1.0f /* targetProgress */ : 0.0f /* initialProgress */);
                notifyFadeStartedIfNeeded();
                state = done ? 2 : 1;
                break;
            case 1:
                setFilterBitmap.checkState(fadeDuration > 0);
                float elapsedTime = (float) (currentTimeMillis() - startTime);
                // Progress can go past 1 once the duration has passed; updateAlphas clamps it,
                // which ends the fade.
                float originalEasedProgress = elapsedTime / fadeDuration;
                done = updateAlphas(originalEasedProgress /* progress */);
                state = done ? 2 : 1;
                break;
        }

        // Draw underlying
        for (int i = 0; i < layers.length; i++) {
            // The layer alpha is scaled by the overall alpha and rounded up, so 128 with overall
            // 128 gives ceil(64.25) = 65.
            drawLayer(canvas, layers[i],
                (int) Math.ceil(
                    currentAlphas[i] * alpha / 255.0));
        }

        if (done) {
            notifyFadeFinishedIfNeeded();
            notifyShownIfNeeded();
        } else {
            // Asks for another frame so the fade keeps moving.
            invalidateSelf();
        }
    }

    private void notifyShownIfNeeded() {
        // Notifies the listener once, when the transition has finished with the target layer visible.
        if (notifyShown && state == 2 && visible[targetLayer]) {
            if (fadeListener != null) {
                fadeListener.onShownImmediately();
            }
            notifyShown = false;
        }
    }


    private void drawLayer(Canvas canvas, Drawable layer, int alpha) {
        if (layer != null && alpha > 0) {
            // Raising updateDepth means any invalidateSelf call on this drawable made while the
            // layer's alpha changes is skipped, so the alpha change alone doesn't trigger a redraw
            // loop.
            updateDepth++;
            if (mutateLayers) {
                layer.mutate();
            }
            layer.setAlpha(alpha);
            updateDepth--;
            layer.draw(canvas);
        }
    }


    @Override
    public void setAlpha(int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }


    @Override
    public int getAlpha() {
        return alpha;
    }


    /**
     * Uses uptime, which doesn't jump when the wall clock is changed, so elapsed fade time stays
     * consistent.
     */
    protected long currentTimeMillis() {
        return SystemClock.uptimeMillis();
    }


    public void setFadeListener(OnFadeListener targetListener) {
        this.fadeListener = targetListener;
    }

    /**
     * Reports the fade start at most once per transition, and only when the target layer index is
     * in range and that layer is visible; notifyFadeFinishedIfNeeded clears the flag.
     */
    private void notifyFadeStartedIfNeeded() {
        if (fadeStarted) {
            return;
        }
        if (targetLayer >= 0 && targetLayer < visible.length && visible[targetLayer]) {
            fadeStarted = true;
            if (fadeListener != null) {
                fadeListener.onFadeStarted();
            }
        }
    }

    private void notifyFadeFinishedIfNeeded() {
        if (fadeStarted) {
            fadeStarted = false;
            if (fadeListener != null) {
                fadeListener.onFadeFinished();
            }
        }
    }
}
