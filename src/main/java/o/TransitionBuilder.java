/*
 * Base for cloneable request builders that carry a transition provider, with a self-typed CHILD so
 * that copy returns the subclass type. Equality and hashing depend only on the transition
 * provider.
 */
package o;

public abstract class TransitionBuilder<CHILD extends TransitionBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    /**
     * Each new builder starts with the provider from DefaultTransitions.
     */
    private TransitionProvider<? super TranscodeType> transitionOptions = DefaultTransitions.provider();

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public final CHILD copy() {
        try {
            // Object.clone is shallow, so the copy shares the same transitionOptions instance.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw here; the checked
            // exception is only wrapped to satisfy the signature.
            throw new RuntimeException(e);
        }
    }

    final TransitionProvider<? super TranscodeType> getTransitionOptions() {
        return this.transitionOptions;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TransitionBuilder) {
            TransitionBuilder<?, ?> that = (TransitionBuilder) other;
            // Only transitionOptions is compared, so instances of different subclasses with equal
            // providers are equal.
            return EqualityUtils.bothNullOrEqual(this.transitionOptions, that.transitionOptions);
        }
        return false;
    }

    @Override
    public int hashCode() {
        TransitionProvider<? super TranscodeType> transitionProvider = this.transitionOptions;
        // A null provider hashes to 0, matching equals, which treats two nulls as equal.
        return transitionProvider != null ? transitionProvider.hashCode() : 0;
    }
}
