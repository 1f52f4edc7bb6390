/*
 * Pairs one binding with the collaborators a framework field initializer needs, and checks that
 * binding when it is built. The constructor rejects a null binding and derives a per-binding
 * implementation from the one it is given. It then requires the binding to carry an element that
 * ElementChecks accepts, and resolves a transition-activeness value from that element. Instances
 * come from the nested factory.
 */
package o;

import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.FrameworkFieldInitializer;

final class BoundsProvider implements FrameworkFieldInitializer.invokeSuspend {
  private final BindingModel binding;
  private final ComponentImplementation.invoke implementation;
  private final BindingMatcher match;
  private final SizeMeasurer measureSize;
  private final HorizontalShrink horizontalShrink;
  private final TransitionActiveness transitionActiveness;

  BoundsProvider(
      BindingModel binding,
      ComponentImplementation implementation,
      BindingMatcher match,
      SizeMeasurer measureSize,
      HorizontalShrink horizontalShrink) {
    this.binding = Checks.checkNotNull(binding);
    this.implementation = implementation.create(binding);
    this.match = match;
    this.measureSize = measureSize;
    this.horizontalShrink = horizontalShrink;
    // This must run before the two steps below, because both of them unwrap the element with
    // get().
    Checks.checkArgument(binding.element().isPresent());

    Checks.checkArgument(
        ElementChecks.isSupported(
            (BindingElement) binding.element().get()));

    transitionActiveness =
            ElementResolver.resolve((BindingElement) binding.element().get());
  }

  interface Factory {
    BoundsProvider create();
  }
}
