package o

class Injection {
	class Provider(
		private val component: KoinAware,
		private val qualifier: DependencyQualifier,
		private val parameters: () -> InjectionParameters
	) : () -> Any {

		/**
		 * The scope is chosen anew on each call and never cached.
		 */
		override fun invoke(): Any {
			// Components with their own scope resolve from it, others from the container's root scope.
			val key: DependencyScope =
				if (component is ScopeAware)
					component.invokeSuspend()
				else
					component.getKoin().invoke().create()

			return key.create(Any::class, qualifier, parameters)
		}
	}
}
