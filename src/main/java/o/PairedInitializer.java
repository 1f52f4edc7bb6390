/*
 * Implements FrameworkFieldInitializer.invokeSuspend only to carry a FactoryProvider and another
 * invokeSuspend in public final fields, with no behavior of its own.
 */
package o;

import dagger.internal.codegen.writing.FrameworkFieldInitializer;

public final class PairedInitializer implements FrameworkFieldInitializer.invokeSuspend {
  public final FactoryProvider factory;
  public final FrameworkFieldInitializer.invokeSuspend fallback;

  public PairedInitializer(
      FactoryProvider factory, FrameworkFieldInitializer.invokeSuspend fallback) {
    this.factory = factory;
    this.fallback = fallback;
  }
}
