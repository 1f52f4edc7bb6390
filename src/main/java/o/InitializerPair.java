/*
 * Immutable holder pairing an InitializerBlock with a delegate invokeSuspend, and usable itself
 * wherever that type is expected.
 */
package o;

import dagger.internal.codegen.writing.FrameworkFieldInitializer;

public final class InitializerPair implements FrameworkFieldInitializer.invokeSuspend {
  public final InitializerBlock block;

  public final FrameworkFieldInitializer.invokeSuspend delegate;

  public InitializerPair(InitializerBlock block, FrameworkFieldInitializer.invokeSuspend delegate) {
    this.block = block;
    this.delegate = delegate;
  }
}
