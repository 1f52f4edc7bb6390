/*
 * Bundles a companion BindingExpression with a dagger request kind, framework type, processing
 * environment, exit tracker and origin, all stored once in final fields by the constructor. Only
 * companion and frameworkType go through NullChecks.checkNotNull before being stored; the other
 * four are kept exactly as passed.
 */
package o;

import dagger.internal.codegen.binding.FrameworkType;
import dagger.internal.codegen.model.RequestKind;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingEnv;

final class BindingContext extends BindingExpression {

  interface Marker {}

  private final XProcessingEnv processingEnv;

  private final ExitTracker trackActiveExit;

  private final RequestKind requestKind;

  private final BindingOrigin transformOrigin;

  BindingContext(
      BindingOrigin transformOrigin,
      BindingExpression companion,
      RequestKind requestKind,
      FrameworkType frameworkType,
      XProcessingEnv processingEnv,
      ExitTracker trackActiveExit) {
    this.transformOrigin = transformOrigin;
    this.companion = NullChecks.checkNotNull(companion);
    this.requestKind = requestKind;
    this.frameworkType = NullChecks.checkNotNull(frameworkType);
    this.processingEnv = processingEnv;
    this.trackActiveExit = trackActiveExit;
  }

  /**
   * Declared after the constructor but still final, so the constructor must assign it exactly
   * once.
   */
  private final BindingExpression companion;

  private final FrameworkType frameworkType;

}
