/*
 * Picks a return type for callables and resolvers from a declared type, a default, a bound type or
 * a resolver argument. Each method keeps the declared or bound type when the hint is null, that
 * type is unresolved or the subject is raw.
 */
package types

object ReturnTypeResolver {

  fun callableReturnType(function: Callable, hint: ReturnType?): ReturnType {
    val declared = function.signature().returnType()
    return if (TypeHelpers.isRaw(function) || hint == null || declared.isUnresolved()) {
      declared
    } else {
      function.defaultReturnType()
    }
  }

  fun resolveFallback(key: Key, resolver: Resolver, hint: ReturnType?, declared: ReturnType): ReturnType {
    if (!TypeHelpers.isRaw(resolver)) {
      if (!declared.isUnresolved()) {
        if (hint != null) {
          val arguments = resolver.arguments()
          // The key's position among the resolver's keys selects the matching argument value, and
          // a null argument falls back to declared.
          val index = resolver.keys().indexOf(key)
          val argument = arguments.values().get(index) as ReturnType?
          return argument ?: declared
        }
      }
    }
    return declared
  }

  fun resolverReturnType(resolver: Resolver, hint: ReturnType?): ReturnType {
    val binding = resolver.binding()
    val bound = binding?.returnType()
    val resolved = if (bound != null) {
      if (hint != null && !bound.isUnresolved() && !TypeHelpers.isRaw(resolver)) {
        resolver.arguments().fallback()
      } else {
        bound
      }
    } else null

    return resolved
      ?: throw IllegalStateException("cannot find return type for $resolver")
  }

}
