package o;

/**
 * Accumulates a sum and a count of samples. Both are halved when the count reaches
 * {@link Integer#MAX_VALUE}, so the count never overflows.
 */
public class RunningAverage {

    private int count;

    private float sum;

    /**
     * Adds a sample.
     *
     * @param value The value of the sample.
     */
    public void addValue(float value) {
        sum += value;
        count++;
        // Halving keeps sum/count about the same; for example, count 2147483647 becomes
        // 1073741823.
        if (count == Integer.MAX_VALUE) {
            sum /= 2;
            count /= 2;
        }
    }
}
