/*
 * A function that ignores its argument and returns SymbolFunctions.defaultResult() for every
 * input.
 */
package app;

public final class CallbackFunction implements java.util.function.Function {
    @Override
    public final Object apply(Object obj) {
        return SymbolFunctions.defaultResult();
    }
}
