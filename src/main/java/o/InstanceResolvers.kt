package o

// Lambda that resolves an instance of the reified type R from a scope and its parameters.
public inline fun <reified R : Any> instanceResolver(): (ResolutionScope, ResolutionParameters) -> Any? =
    { scope, parameters ->
        InstanceResolver.resolve(scope, R::class, parameters)
    }

// Second resolver lambda of the same shape, built by its own inline function.
public inline fun <reified R : Any> factoryResolver(): (ResolutionScope, ResolutionParameters) -> Any? =
    { scope, parameters ->
        InstanceResolver.resolve(scope, R::class, parameters)
    }
