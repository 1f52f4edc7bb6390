/*
 * Builds the per-binding state used to write a framework field. The constructor picks the request
 * representation first: DELEGATE-kind bindings that BindingUtil.isInlinedDelegate rejects get the
 * delegate factory's result, and all other bindings get the default factory's result. It then
 * calls invokeSuspend on componentImplementation.create(binding), constructs a
 * FrameworkFieldInitializer from a new initializer, and creates the framework field representation
 * last. The cache map starts empty.
 */
package o;

import dagger.internal.codegen.model.BindingKind;
import dagger.internal.codegen.model.RequestKind;
import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.DelegateRequestRepresentation;
import dagger.internal.codegen.writing.FrameworkFieldInitializer;

import java.util.HashMap;
import java.util.Map;

final class FrameworkFieldState {
  private final BindingModel binding;
  private final FieldAccessSupport.Accessor fieldAccess;
  private final FieldNames.Registry fieldNames;
  private final Representation frameworkField;
  private final Representation requestRepresentation;
  /**
   * Keyed by RepresentationKey and empty after construction.
   */
  private final Map<RepresentationKey, Representation> cache = new HashMap<>();

  FrameworkFieldState(
      BindingModel binding,
      ComponentGraph componentDesc,
      ComponentImplementation componentImplementation,
      DelegateRequestRepresentation.invokeSuspend delegateRequestRepresentationFactory,
      FieldAccessSupport.Accessor fieldAccess,
      FieldNames.Registry fieldNames,
      FrameworkFieldRepresentation.Factory frameworkFieldFactory,
      DefaultRepresentation.Factory requestRepresentationFactory,
      FieldInitializerSupport.Factory frameworkFieldInitializerFactory) {
    this.binding = binding;
    this.fieldAccess = fieldAccess;
    this.fieldNames = fieldNames;

    Representation requestRepresentation;
    // Delegate bindings use the delegate representation unless the check below exempts them.
    if (binding.kind()
        .equals(BindingKind.DELEGATE)
        && !BindingUtil
            .isInlinedDelegate(binding, componentDesc)) {
      RequestKind requestKind = RequestKind.PROVIDER;
      requestRepresentation =
          delegateRequestRepresentationFactory.FloatingActionButtonContentKtFloatingActionButtonContent41111();
    } else {
      requestRepresentation =
          requestRepresentationFactory.create();
    }

    this.requestRepresentation = requestRepresentation;
    // This runs only after requestRepresentation is assigned, and frameworkField is created after
    // it.
    componentImplementation.create(binding)
        .invokeSuspend();
    new FrameworkFieldInitializer(
        componentImplementation, binding, frameworkFieldInitializerFactory.create());
    this.frameworkField = frameworkFieldFactory.create();
  }

  /** Factory for {@link FrameworkFieldState}. */
  interface Factory {
    FrameworkFieldState create();
  }
}
