/*
 * Wraps another drawable and spins it about the centre of its bounds by rescheduling itself. Each
 * draw rotates the canvas by angle, or by 360 minus angle when counter-clockwise, draws the
 * wrapped drawable, restores the canvas and posts run 20 ms later. run then advances angle and
 * invalidates, which triggers the next draw.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class SpinningDrawable extends ForwardingDrawable implements Runnable {
	float angle = 0;
	private boolean clockwise;
	private int period;
	private boolean scheduled = false;

	public SpinningDrawable(Drawable drawable, int period) {
		this(drawable, period, true);
	}

	public SpinningDrawable(Drawable drawable, int period, boolean clockwise) {
		super(DrawableWrapping.wrap(drawable));
		this.period = period;
		this.clockwise = clockwise;
	}

	// Degrees to advance per 20 ms frame so that one full turn takes period ms.
	private int degreesPerFrame() {
		// For example, a period of 1000 gives 20/1000*360 = 7.2, which is truncated to 7 degrees
		// per frame.
		return (int) (20f / period * 360f);
	}

	@Override
	public void draw(Canvas canvas) {
		int saved = canvas.save();
		Rect bounds = getBounds();
		int dx = ((bounds.right - bounds.left) / 2) + bounds.left;
		int dy = ((bounds.bottom - bounds.top) / 2) + bounds.top;
		float f = 360f - this.angle;
		if (this.clockwise) {
			f = this.angle;
		}
		canvas.rotate(f, dx, dy);
		super.draw(canvas);
		canvas.restoreToCount(saved);
		scheduleNextFrame();
	}

	@Override
	public void run() {
		this.scheduled = false;
		this.angle += (float) degreesPerFrame();
		invalidateSelf();
	}

	private void scheduleNextFrame() {
		// The scheduled flag keeps repeated draws from queueing more than one pending frame; run
		// clears it.
		if (!this.scheduled) {
			this.scheduled = true;
			scheduleSelf(this, SystemClock.uptimeMillis() + 20);
		}
	}
}
