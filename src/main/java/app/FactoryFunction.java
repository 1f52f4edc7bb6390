/*
 * Adapts a Function0 to a Function1: invoke ignores its argument, passes the stored factory to
 * Factories.access$19600 and returns that result.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FactoryFunction implements Function1 {
    public final Function0 factory;

    public FactoryFunction(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object obj) {
        return Factories.access$19600(this.factory);
    }
}
