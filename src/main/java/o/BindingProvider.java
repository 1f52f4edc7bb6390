/*
 * Picks the representation object for a binding according to the kind that binding.invoke()
 * reports. provide switches on that kind and hands each case to one of the held fields, whose
 * no-argument method returns the representation. INJECTION and PROVISION share the injection
 * field, and COMPONENT_DEPENDENCY and BOUND_INSTANCE both end at the instance field. A kind with
 * no case falls out of the switch to an AssertionError.
 */
package o;

import dagger.internal.codegen.binding.ComponentRequirement;
import dagger.internal.codegen.model.RequestKind;
import dagger.internal.codegen.writing.DelegateRequestRepresentation;

final class BindingProvider {

  private get_targetData.create assistedFactoryProvider;
  private ComponentRequirementRepresentation.create instance;
  private getClipPath.invoke multiboundSet;
  private setOverlayClip.invokeSuspend multiboundMap;
  private getContentSize.invoke injection;
  private onLookaheadPlaced.Factory componentProvision;
  private scaleInSharedContentToBounds.Factory optionalProvider;
  private isAnimating.Factory component;
  private SubcomponentCreatorRepresentation.invoke subcomponentCreator;
  private DelegateRequestRepresentation.invokeSuspend delegate;

  BindingRepresentation provide(
      Binding binding) {
    // If binding.invoke() returns null, this enum switch throws NullPointerException before any
    // case runs.
    switch (binding.invoke()) {
      case DELEGATE:
        {
          RequestKind kind = RequestKind.INSTANCE;
          return delegate.FloatingActionButtonContentKtFloatingActionButtonContent41111();
        }
      case COMPONENT_PROVISION:
        {
          // In this case and in each other case that casts, the binding must be a
          // ProvisionBinding, or a ClassCastException is thrown.
          ProvisionBinding provisionBinding = (ProvisionBinding) binding;
          return componentProvision.invoke();
        }
      case MULTIBOUND_SET:
        {
          ProvisionBinding provisionBinding = (ProvisionBinding) binding;
          return multiboundSet.invoke();
        }
      case MULTIBOUND_MAP:
        {
          ProvisionBinding provisionBinding = (ProvisionBinding) binding;
          return multiboundMap.create();
        }
      case COMPONENT_DEPENDENCY:
        // Calls ComponentRequirement.invoke on a value reached through the binding, then returns
        // the representation it shares with BOUND_INSTANCE.
        ComponentRequirement.invoke(binding.onPostMessage().create().invokeSuspend());
        return instance.representation();
      case COMPONENT:
        return component.create();
      case SUBCOMPONENT_CREATOR:
        return subcomponentCreator.create();
      case OPTIONAL:
        {
          ProvisionBinding provisionBinding = (ProvisionBinding) binding;
          return optionalProvider.invoke();
        }
      case ASSISTED_FACTORY:
        {
          ProvisionBinding provisionBinding = (ProvisionBinding) binding;
          return assistedFactoryProvider.invoke();
        }
      case BOUND_INSTANCE:
        ComponentRequirement.invoke(binding);
        return instance.representation();
      case INJECTION:
      case PROVISION:
        {
          ProvisionBinding provisionBinding = (ProvisionBinding) binding;
          return injection.invokeSuspend();
        }
    }
    // Reached only when the kind matches none of the cases above.
    throw new AssertionError("Unexpected binding kind: " + binding.invoke());
  }
}
