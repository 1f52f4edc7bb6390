/*
 * Stores the duration, keyframe spec, and start and end values given to initialize, plus the
 * vectors given to the two setters, without acting on them. Only the keyframes, start value and
 * start vector can be read back.
 */
package o;

/**
 * Records the values passed to its callbacks.
 */
public final class Motion extends MotionBase implements MotionCallback {
	private int durationMillis;
	private KeyframesSpec keyframes;
	private MotionValue startValue;
	private MotionValue endValue;
	private MotionValue startVector;
	private MotionValue endVector;

	public Motion() {
		super(null, 1);
	}

	public final KeyframesSpec keyframes() {
		return this.keyframes;
	}

	public final MotionValue getStartValue() {
		return this.startValue;
	}

	public final MotionValue getStartVector() {
		return this.startVector;
	}

	/**
	 * Each call overwrites all four of these fields, while the start and end vectors keep whatever
	 * the setters last stored.
	 */
	@Override
	public void initialize(int initialValue, KeyframesSpec spec, MotionValue startValue, MotionValue endValue) {
		this.durationMillis = initialValue;
		this.keyframes = spec;
		this.startValue = startValue;
		this.endValue = endValue;
	}

	@Override
	public void setStartVector(MotionValue startVector) {
		this.startVector = startVector;
	}

	@Override
	public void setEndVector(MotionValue endVector) {
		this.endVector = endVector;
	}
}
