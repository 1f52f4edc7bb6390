/*
 * Turns a binding request into a framework-instance creation expression by switching on the
 * request's kind. Component and requirement kinds are built here as a LazyExpression from the
 * component implementation and requirement expressions. Every other listed kind is handed to one
 * of the per-kind factory fields. Nothing here assigns those fields, so they must be set before
 * create is called.
 */
package o;

import dagger.internal.codegen.binding.ComponentRequirement;
import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.FrameworkFieldInitializer;

final class BindingExpressionFactory {
  private SubcomponentCreatorExpression.Factory subcomponentCreatorExpressionFactory;
  private ComponentProductionExpression.Factory componentProductionExpressionFactory;
  private OptionalExpression.Factory optionalExpressionFactory;
  private RequirementExpressions requirementExpressions;
  private MultiboundMapExpression.Factory multiboundMapExpressionFactory;
  private ComponentProvisionExpression.Factory componentProvisionExpressionFactory;
  private DelegateExpression.Factory delegateExpressionFactory;
  private ComponentImplementation componentImplementation;
  private MembersInjectorExpression.Factory membersInjectorExpressionFactory;
  private ProvisionExpression.Factory provisionExpressionFactory;
  private ProductionExpression.Factory productionExpressionFactory;
  private SetMultibindingExpression.Factory setMultibindingExpressionFactory;

  FrameworkFieldInitializer.FrameworkInstanceCreationExpression create(
      BindingRequest out) {
    switch (out.kind()) {
      case COMPONENT:
        // The lambda is not run here; when run, it emits a cast of
        // componentImplementation.invoke() to the owning component's type name.
        return new LazyExpression(() -> CodeBlockBuilder.add(
            "($T) $L",
            out.owningComponent().get().type().name(),
            componentImplementation.invoke()));
      case BOUND_INSTANCE:
        // A bound instance derives its requirement from the request itself.
        return createWithRequirement(out, ComponentRequirement.invoke(out));
      case COMPONENT_DEPENDENCY:
        // A component dependency derives its requirement from the owning component's type instead
        // of from the request.
        return createWithRequirement(
            out, ComponentRequirement.invoke(out.owningComponent().get().type()));
      case COMPONENT_PROVISION: {
        // throws if the request is not a ProvisionRequest
        ProvisionRequest provisionRequest = (ProvisionRequest) out;
        return componentProvisionExpressionFactory.create();
      }
      case INJECTION:
        // fall through
      case PROVISION:
        // fall through
      case ASSISTED_INJECTION:
        // fall through
      case ASSISTED_FACTORY:
        // Injection, provision, assisted injection and assisted factory requests all share the
        // provision factory.
        return provisionExpressionFactory.create();
      case SUBCOMPONENT_CREATOR:
        return subcomponentCreatorExpressionFactory.create();
      case PRODUCTION:
        return productionExpressionFactory.create();
      case COMPONENT_PRODUCTION:
        return componentProductionExpressionFactory.create();
      case MULTIBOUND_SET:
        return setMultibindingExpressionFactory.create();
      case MULTIBOUND_MAP:
        return multiboundMapExpressionFactory.create();
      case OPTIONAL:
        return optionalExpressionFactory.create();
      case DELEGATE:
        return delegateExpressionFactory.create();
      case MEMBERS_INJECTOR: {
        // throws if the request is not a ProvisionRequest
        ProvisionRequest provisionRequest = (ProvisionRequest) out;
        return membersInjectorExpressionFactory.create();
      }
      default:
        // Any kind not listed above ends in an AssertionError that carries the request.
        throw new AssertionError(out);
    }
  }

  /**
   * Keys the lazy expression by the request's node; the supplier asks requirementExpressions for
   * the requirement's expression only when it is invoked.
   */
  private LazyExpression createWithRequirement(
      BindingRequest updateRequest, ComponentRequirement toConstruct) {
    return new LazyExpression(
        updateRequest.node(),
        () -> requirementExpressions.create(toConstruct,
            componentImplementation.FloatingActionButtonContentKtFloatingActionButtonContent41211()));
  }
}
