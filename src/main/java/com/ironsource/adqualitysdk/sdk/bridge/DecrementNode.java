package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Decrement node: stores the wrapped variable's value minus one and returns the value read before.
 */
public final class DecrementNode extends Node {

    private final VariableNode wrapped;

    /**
     * Create decrement node
     *
     * @param wrapped Node to decrement
     */
    public DecrementNode(VariableNode wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Value evaluate(Environment environment, ExecutionContext data) {
        // The value is read before the store, and that old value is returned, so this acts as a
        // postfix decrement.
        Value wrappedResult = wrapped.execute(environment, data);
        Number decrementedValue = wrappedResult.asNumber();
        // The stored value goes through intValue first, so a fractional or long value is truncated
        // to int before one is subtracted.
        environment.assign(wrapped.getName(),
                      Integer.valueOf(decrementedValue.intValue() - 1));
        return wrappedResult;
    }
}
