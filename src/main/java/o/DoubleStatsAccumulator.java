/*
 * Accumulates doubles into the count, mean, sum of squared deltas, min and max that snapshot hands
 * to Guava's Stats, and every addAll overload feeds add. Once any infinite or NaN value arrives,
 * the variance term stays NaN.
 */
package o;

import com.google.common.math.Stats;
import com.google.common.primitives.Doubles;

import java.util.Iterator;

public final class DoubleStatsAccumulator {

	private long count = 0;
	private double mean = 0.0;
	private double sumOfSquaresOfDeltas = 0.0;

	/**
	 * NaN until the first add, so an empty snapshot carries NaN bounds.
	 */
	private double min = Double.NaN;
	private double max = Double.NaN;

	public void add(double value) {
		if(count == 0) {
			count = 1;
			mean = value;
			min = value;
			max = value;
			// An infinite or NaN first value poisons the variance term at once.
			if(!Doubles.isFinite(value)) {
				sumOfSquaresOfDeltas = Double.NaN;
			}
		}
		else {
			count++;
			if(Doubles.isFinite(value) && Doubles.isFinite(mean)) {
				// Running mean and sum of squared deltas (Welford's method)
				double delta = value - mean;
				mean += delta / count;
				sumOfSquaresOfDeltas += delta * (value - mean);
			}
			else {
				// For example, mean 2 and value +∞ give +∞, while mean +∞ and value −∞ give NaN.
				mean = combineMean(mean, value);
				sumOfSquaresOfDeltas = Double.NaN;
			}
			min = Math.min(min, value);
			max = Math.max(max, value);
		}
	}

	public void addAll(Iterable<? extends Number> values) {
		for(Number value : values) {
			add(value.doubleValue());
		}
	}

	public void addAll(Iterator<? extends Number> values) {
		while(values.hasNext()) {
			add(values.next().doubleValue());
		}
	}

	public void addAll(double... values) {
		for(double value : values) {
			add(value);
		}
	}

	public void addAll(int... values) {
		for(int value : values) {
			add(value);
		}
	}

	public void addAll(long... values) {
		for(long value : values) {
			add(value);
		}
	}

	public Stats snapshot() {
		return new Stats(count, mean, sumOfSquaresOfDeltas, min, max);
	}

	/**
	 * A finite left yields right; otherwise left wins when right is finite or equal to it, so
	 * opposite infinities give NaN.
	 */
	public static double combineMean(double leftMean, double rightMean) {
		if(Doubles.isFinite(leftMean)) {
			return rightMean;
		}
		if(Doubles.isFinite(rightMean) || (leftMean == rightMean)) {
			return leftMean;
		}
		return Double.NaN;
	}
}
