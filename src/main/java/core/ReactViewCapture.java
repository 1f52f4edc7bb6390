/*
 * Renders a React Native view, found by its tag, into a new ARGB bitmap by walking its view tree
 * by hand. captureView resolves the view, sizes the bitmap to it and calls drawViewTree.
 * drawViewTree applies each view's transform, draws a group's background and then recurses into
 * its visible children, and draws a leaf view whole. Alpha is multiplied down the tree and applied
 * as layer or paint alpha. TextureView and SurfaceView children are read back as bitmaps, surfaces
 * through PixelCopy on a temporary thread.
 */
package core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.views.view.ReactViewGroup;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ReactViewCapture {
    public static Bitmap captureView(ReactContext reactContext, int viewTag) {
        UIManager uiManager = UIManagerHelper.getUIManagerForReactTag(reactContext, viewTag);
        View targetView = null;

        try {
            // A failed lookup is passed to the React context's exception handler, and targetView
            // stays null so the method returns null.
            targetView = uiManager.resolveView(viewTag);
        } catch (RuntimeException e) {
            reactContext.handleException(e);
        }

        if (targetView == null) {
            return null;
        }

        int width = targetView.getWidth();
        int height = targetView.getHeight();

        // A view that is not laid out has zero size, and Bitmap.createBitmap rejects non-positive
        // dimensions, so the method returns null first.
        if (width <= 0 || height <= 0) {
            return null;
        }

        // ARGB_8888 keeps per-pixel alpha, so areas nothing draws over stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = createPaint();

        // Draw the view hierarchy
        canvas.save();
        // Offsets the view's own position, which applyViewMatrix adds back, so the target lands at
        // the bitmap origin. For example, a view at left 40, top 100 is shifted by -40,-100 and
        // then by +40,+100, plus padding and minus scroll.
        canvas.translate(-targetView.getLeft(), -targetView.getTop());
        drawViewTree(canvas, targetView, paint, 1.0f);
        canvas.restore();

        return bitmap;
    }

    private static Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        return paint;
    }

    private static void drawViewTree(Canvas canvas, View view, Paint paint, float inheritedAlpha) {
        // Alpha accumulates by multiplication. A 0.5 view inside a 0.5 parent draws at 0.25, which
        // becomes layer alpha round(255 * 0.25) = 64.
        float viewAlpha = inheritedAlpha * view.getAlpha();
        canvas.save();

        // Apply view's matrix
        applyViewMatrix(canvas, view);

        // Handle ScrollView clipping
        if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            int scrollX = scrollView.getScrollX();
            int scrollY = scrollView.getScrollY();
            // applyViewMatrix has already subtracted the scroll offset, so this rectangle starting
            // at scrollX, scrollY maps back onto the view's visible window.
            canvas.clipRect(scrollX, scrollY,
                    scrollX + scrollView.getWidth(),
                    scrollY + scrollView.getHeight());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A group draws only its background here, not through View.draw, so each child can be
            // drawn separately and texture and surface children get their own handling.
            drawBackground(canvas, view, viewAlpha);
            drawChildren(canvas, group, paint, viewAlpha);
        } else {
            drawView(canvas, view, viewAlpha);
        }

        canvas.restore();
    }

    private static void drawBackground(Canvas canvas, View view, float alpha) {
        Drawable background = view.getBackground();
        if (background != null) {
            // The background is drawn into a layer with alpha round(255 * alpha), so an alpha of
            // 1.0 gives 255.
            canvas.saveLayerAlpha(null, Math.round(255 * alpha));
            background.draw(canvas);
            canvas.restore();
        }
    }

    private static void drawChildren(Canvas canvas, ViewGroup viewGroup, Paint paint, float alpha) {
        // Handle overflow
        if (viewGroup instanceof ReactViewGroup) {
            // Calls ReactViewGroup's dispatchOverflowDraw by reflection. Any failure, including a
            // missing method, is silently ignored and the children are still drawn.
            try {
                Method method = ReactViewGroup.class.getDeclaredMethod("dispatchOverflowDraw", Canvas.class);
                method.setAccessible(true);
                method.invoke(viewGroup, canvas);
            } catch (Exception ignored) {}
        }

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            // Invisible and gone children are skipped entirely, along with all of their
            // descendants.
            if (child.getVisibility() == View.VISIBLE) {
                if (child instanceof TextureView) {
                    drawTextureView(canvas, (TextureView) child, paint, alpha);
                } else if (child instanceof SurfaceView) {
                    drawSurfaceView(canvas, (SurfaceView) child, paint, alpha);
                } else {
                    drawViewTree(canvas, child, paint, alpha);
                }
            }
        }
    }

    private static void drawView(Canvas canvas, View view, float alpha) {
        canvas.saveLayerAlpha(null, Math.round(255 * alpha));
        // A leaf view draws itself completely with View.draw inside the alpha layer.
        view.draw(canvas);
        canvas.restore();
    }

    private static void drawTextureView(Canvas canvas, TextureView textureView, Paint paint, float alpha) {
        textureView.setOpaque(false);
        Bitmap bitmap = Bitmap.createBitmap(
                textureView.getWidth(),
                textureView.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        // getBitmap fills the supplied bitmap with the current texture content.
        bitmap = textureView.getBitmap(bitmap);

        canvas.save();
        // Texture and surface children bypass drawViewTree, so their own transform is applied
        // here.
        applyViewMatrix(canvas, textureView);
        // Every bitmap draw sets the shared paint's alpha first, so the value left by an earlier
        // child does not carry over.
        paint.setAlpha(Math.round(alpha * 255));
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
        canvas.restore();
    }

    private static void drawSurfaceView(Canvas canvas, SurfaceView surfaceView, Paint paint, float alpha) {
        final CountDownLatch latch = new CountDownLatch(1);
        Bitmap bitmap = Bitmap.createBitmap(
                surfaceView.getWidth(),
                surfaceView.getHeight(),
                Bitmap.Config.ARGB_8888
        );

        // The result starts at -1, so a copy that never reports back is not taken as success.
        final int[] copyResult = {-1};
        // The callback is delivered on this separate thread, so it can still arrive while the
        // calling thread blocks in latch.await.
        HandlerThread copyThread = new HandlerThread("PixelCopy");
        copyThread.start();
        try {
            PixelCopy.request(
                    surfaceView,
                    bitmap,
                    result -> {
                        copyResult[0] = result;
                        latch.countDown();
                    },
                    new Handler(copyThread.getLooper())
            );
            // Waits at most 5 seconds. On a timeout or a non-success result nothing is drawn for
            // this surface; only an exception, such as an interrupt or a rejected request, falls
            // back to the drawing cache.
            if (latch.await(5, TimeUnit.SECONDS) && copyResult[0] == PixelCopy.SUCCESS) {
                drawCopiedBitmap(canvas, surfaceView, paint, alpha, bitmap, latch);
            }
        } catch (Exception e) {
            drawSurfaceFromCache(canvas, surfaceView, paint, alpha);
        } finally {
            // The temporary thread is stopped in every case, whether or not the copy finished.
            copyThread.quitSafely();
        }
    }

    // Draws the bitmap filled by PixelCopy and releases the waiting thread
    static void drawCopiedBitmap(Canvas canvas, SurfaceView surfaceView, Paint paint, float alpha, Bitmap bitmap, CountDownLatch latch) {
        // Drawn like the texture path, with the surface's own transform and the inherited alpha.
        canvas.save();
        applyViewMatrix(canvas, surfaceView);
        paint.setAlpha(Math.round(alpha * 255));
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
        canvas.restore();
        latch.countDown();
    }

    private static void drawSurfaceFromCache(Canvas canvas, SurfaceView surfaceView, Paint paint, float alpha) {
        // If getDrawingCache returns null, nothing is drawn for this surface.
        Bitmap cache = surfaceView.getDrawingCache();
        if (cache != null) {
            canvas.save();
            applyViewMatrix(canvas, surfaceView);
            paint.setAlpha(Math.round(alpha * 255));
            canvas.drawBitmap(cache, 0f, 0f, paint);
            canvas.restore();
        }
    }

    static void applyViewMatrix(Canvas canvas, View view) {
        Matrix matrix = view.getMatrix();
        Matrix transform = new Matrix();
        // The translation is left plus left padding minus horizontal scroll, and the same
        // vertically; the view's own transform matrix is applied after it. For example, left 10,
        // padding 4 and scrollX 20 give x = -6.
        transform.setTranslate(
                view.getLeft() + view.getPaddingLeft() - view.getScrollX(),
                view.getTop() + view.getPaddingTop() - view.getScrollY()
        );
        canvas.concat(transform);
        canvas.concat(matrix);
    }
}
