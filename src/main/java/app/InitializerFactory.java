/*
 * Keeps a component implementation and a processing environment, each passed through
 * ForwardingListener.invoke when constructed. It hands out framework field initializers on
 * request. invoke ignores its request and context arguments and returns a new empty anonymous
 * initializer on every call.
 */
package app;

import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.FrameworkFieldInitializer;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingEnv;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InitializerFactory {

    private final ComponentImplementation.invoke implementation;
    private final Map<EntryKey, Object> entries = new LinkedHashMap<>();
    private final XProcessingEnv processingEnv;

    static {
        // Runs once, when the class is first loaded, before any instance exists.
        Names.invoke("T");
    }

    public InitializerFactory(ComponentImplementation.invoke implementation, XProcessingEnv xProcessingEnv) {
        this.implementation = ForwardingListener.invoke(implementation);
        this.processingEnv = ForwardingListener.invoke(xProcessingEnv);
    }

    FrameworkFieldInitializer.invokeSuspend invoke(InitializerRequest request, InitializerContext context) {
        return new FrameworkFieldInitializer.invokeSuspend() {};
    }
}
