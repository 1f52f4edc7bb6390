/*
 * Chooses how generated code creates a module instance: through a _Proxy class's newInstance() or
 * by a plain new expression. builderFor asks findConstructor for a qualifying constructor and uses
 * the proxy only when that constructor is inaccessible from the requesting class's package.
 * proxyTypeName appends _Proxy to the module's class name.
 */
package o;

import dagger.internal.codegen.base.ModuleKind;
import dagger.internal.codegen.xprocessing.XTypeElements;

import java.util.Optional;

public final class ProxyBuilders {
    static ClassRef proxyTypeName(ModuleType module) {
        ModuleKind.checkIsModule(module);
        ClassRef className = module.onNavigationEvent();
        return className.onActivityLayout().create(ClassNames.invoke(className) + "_Proxy");
    }

    private static Optional<ConstructorRef> findConstructor(ModuleType module) {
        ModuleKind.checkIsModule(module);
        boolean instantiable = !module.onMessageChannelReady() && (!XTypeElements.create(module) || module.onUnminimized());
        // When the module is not instantiable, no constructors are searched. Otherwise the filters
        // keep any constructor that is not publicly accessible, fails onWarmupCompleted and has an
        // empty onRelationshipValidationResult.
        return !instantiable ? Optional.empty() : module.constructors().stream().filter(constructor -> {
            return !AccessChecks.isPubliclyAccessible(constructor);
        }).filter(constructor -> {
            return !constructor.onWarmupCompleted();
        }).filter(constructor -> {
            return constructor.onRelationshipValidationResult().isEmpty();
        }).findAny();
    }

    public static CodeBlockBuilder builderFor(ModuleType module, ClassRef requestingClass) {
        ModuleKind.checkIsModule(module);
        String packageName = requestingClass.packageName();
        return findConstructor(module).filter(constructor -> {
            return !AccessChecks.isAccessibleFrom(constructor, packageName);
        }).map(constructor -> {
            return CodeBlockBuilder.invokeSuspend("$T.newInstance()", proxyTypeName(module));
        }).orElse(CodeBlockBuilder.invokeSuspend("new $T()", module.onNavigationEvent()));
    }
}
