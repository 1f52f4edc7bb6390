/*
 * A generic transition that passes its environment, element and optional defaults to
 * BaseTransition and exposes the element through ElementProvider.
 */
package o

import dagger.spi.internal.shaded.androidx.room.compiler.processing.ksp.KspProcessingEnv

class ElementSlide<ConstructorElement>(
    env: KspProcessingEnv,
    override val element: ConstructorElement,
    todefault: TransitionDefaults?
) : BaseTransition(env, element, todefault), ElementProvider<ConstructorElement>
        where ConstructorElement : AnimatedElement, ConstructorElement : ObservableElement {
}
