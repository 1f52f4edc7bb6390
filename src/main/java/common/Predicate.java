package common;

/**
 * Decides whether an input of type {@code T} is accepted.
 *
 * @param <T> the type of inputs this predicate can be applied to
 */
public interface Predicate<T> {
    /**
     * Returns whether the given input is accepted.
     */
    boolean apply(T input);

    /**
     * This restates Object's equals contract; implementations inherit Object's version unless they
     * override it.
     */
    @Override
    public boolean equals(Object object);
}
