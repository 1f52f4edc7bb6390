/*
 * Holds what a framework field initializer needs. It keeps the origin passed through
 * ForwardingListener.invoke, a component created by the parent implementation from the origin
 * argument, the shared-element state and the processing environment. A nested Factory interface
 * declares a no-argument create method that returns an instance.
 */
package o;

import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.FrameworkFieldInitializer;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingEnv;

final class setBoundsAnimation implements FrameworkFieldInitializer.invokeSuspend {

  private final ComponentImplementation.invoke component;
  private final XProcessingEnv processingEnv;
  private final TransformOrigin origin;
  private final SharedElementInternalState sharedElementState;

  setBoundsAnimation(
      TransformOrigin origin,
      ComponentImplementation parentImplementation,
      SharedElementInternalState sharedElementState,
      XProcessingEnv processingEnv) {
    this.origin = ForwardingListener.invoke(origin);
    this.component = parentImplementation.create(origin);
    this.sharedElementState = sharedElementState;
    this.processingEnv = processingEnv;
  }

  /** Factory for {@link setBoundsAnimation}. */
  interface Factory {
    setBoundsAnimation create();
  }
}
