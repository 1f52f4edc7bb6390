package o;

/**
 * Wraps a value so that it describes itself as that value.
 */
public class DescribedValue<T> implements Describable {
    private T value;

    public DescribedValue(T value) {
        this.value = value;
    }

    @Override
    public void describeTo(DescriptionSink description) {
        description.appendValue(value);
    }
}
