/*
 * Wraps a set so that every access routed through delegate() first evaluates a condition supplier.
 * When the condition is false, it throws IllegalStateException with the supplied message, and that
 * message is evaluated only on failure.
 */
package app;

import java.util.Set;

final class ConditionalSet<E> extends DelegatingSet<E> {

    private final Set<E> set;
    private final ValueSupplier<Boolean> condition;
    private final ValueSupplier<String> message;

    public static final <E> ConditionalSet<E> of(Set<E> elements, ValueSupplier<Boolean> condition, ValueSupplier<String> message) {
        return new ConditionalSet<>(Checks.checkNotNull(elements), Checks.checkNotNull(condition), Checks.checkNotNull(message));
    }

    @Override
    protected Set<E> delegate() {
        // The condition is re-evaluated on every access, so a set that is usable now can start
        // throwing later.
        checkCondition();
        return this.set;
    }

    private ConditionalSet(Set<E> set, ValueSupplier<Boolean> condition, ValueSupplier<String> message) {
        this.set = set;
        this.condition = condition;
        this.message = message;
    }

    @Override
    public int hashCode() {
        // Reads the wrapped set directly, so hashCode skips the condition check.
        return this.set.hashCode();
    }

    private void checkCondition() {
        if (!this.condition.get().booleanValue()) {
            throw new IllegalStateException(this.message.get());
        }
    }
}
