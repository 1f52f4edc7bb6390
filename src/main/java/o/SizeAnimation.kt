/*
 * Wraps the holder's items, measured through Measurer.of, in a ScopeWrapper.
 */
package o

fun toScopeWrapper(holder: Inspectable.Holder<*>): ScopeWrapper {
        return ScopeWrapper(Measurer.of(holder.items()))
    }
