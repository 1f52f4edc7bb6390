/*
 * Decides, once in the constructor, how one production binding supplies its instance. If
 * findOverlayAnimation finds a static animation for the binding, a SharedBounds built on it is the
 * supplier. Otherwise a FrameworkFieldInitializer is the supplier, using the factory the matcher
 * finds for the binding. After the supplier is chosen, the constructor creates a shared state from
 * the given factory.
 */
package o;

import dagger.internal.codegen.binding.ProductionBinding;
import dagger.internal.codegen.model.BindingKind;
import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.FrameworkFieldInitializer;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

final class SharedTransitionScopeOverlayClip {
    private final OverlayRenderer.Factory factory;
    private final ProductionBinding binding;
    private final SharedTransitionScopePlaceHolderSizeCompanion sharedState;
    private final InstanceSupplier instanceSupplier;
    /**
     * A per-key state map, created empty for each instance.
     */
    private final Map<BindingKey, SharedTransitionScopePlaceHolderSizeCompanion> states = new HashMap<>();

    SharedTransitionScopeOverlayClip(ProductionBinding productionBinding, ComponentImplementation componentImplementation, OverlayRenderer.Factory factory, SharedElementStateSource.Factory sharedElementFactory, MatchFinder matchFinder, SharedElement elementFactory) {
        this.binding = productionBinding;
        this.factory = factory;
        // The animation check runs first because a binding that qualifies never reaches the
        // matcher or the field initializer.
        Optional<OverlayAnimation> findOverlayAnimation = findOverlayAnimation();
        if (findOverlayAnimation.isPresent()) {
            this.instanceSupplier = new SharedBounds(findOverlayAnimation);
        } else {
            // The matcher's factory is wrapped by SharedElement.create only when
            // extraCallbackWithResult is present; otherwise it is used as is. Either way, find is
            // called once.
            final FrameworkFieldInitializer.invokeSuspend sharedScopeFactory = productionBinding.extraCallbackWithResult().isPresent() ? SharedElement.create(productionBinding, matchFinder.find(productionBinding)) : matchFinder.find(productionBinding);
            this.instanceSupplier = new FrameworkFieldInitializer(componentImplementation, productionBinding, sharedScopeFactory);
        }
        // The shared state is created whichever supplier branch ran.
        this.sharedState = sharedElementFactory.createState();
    }

    // Only a binding with an empty collection and a multibound kind gets a static animation.
    private Optional<OverlayAnimation> findOverlayAnimation() {
        // Emptiness is tested before the kind, so a non-empty MULTIBOUND_MAP or MULTIBOUND_SET
        // falls through to the final empty result. For example, an empty MULTIBOUND_SET yields the
        // set animation, while an empty binding of any other kind yields empty.
        if (this.binding.FloatingActionButtonContentKtFloatingActionButtonContent41111().isEmpty()) {
            if (this.binding.kind().equals(BindingKind.MULTIBOUND_MAP)) {
                // Precondition: a binding of map kind must also be a MultiboundMapContribution,
                // otherwise this cast throws ClassCastException.
                return Optional.of(SharedTransitionScopeResizeMode.createMapAnimation((MultiboundMapContribution) this.binding));
            }
            if (this.binding.kind().equals(BindingKind.MULTIBOUND_SET)) {
                return Optional.of(SharedTransitionScopeResizeMode.createSetAnimation(this.binding));
            }
            return Optional.empty();
        }
        return Optional.empty();
    }

    interface Holder {
    }
}
