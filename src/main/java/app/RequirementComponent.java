/*
 * Holds a component requirement, stored after passing through ForwardingListener.invoke, and an
 * UpdateMatch, both fixed at construction; Factory declares a no-argument create.
 */
package app;

import dagger.internal.codegen.binding.ComponentRequirement;

final class RequirementComponent extends SharedTransitionScopePlaceHolderSizeCompanion {
    private final ComponentRequirement requirement;
    private final UpdateMatch updateMatch;

    interface Factory {
        RequirementComponent create();
    }

    RequirementComponent(TransformOrigin transformOrigin, ComponentRequirement componentRequirement, UpdateMatch updateMatch) {
        this.requirement = ForwardingListener.invoke(componentRequirement);
        this.updateMatch = updateMatch;
    }
}
