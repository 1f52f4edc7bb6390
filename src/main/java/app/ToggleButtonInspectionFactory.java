/*
 * Builds a new ToggleButtonInspection on every get call from four parts: the context and item from
 * their providers, a dependency created by the major provider, and a newly constructed
 * MinorDependency.
 */
package app;

import android.content.Context;

public final class ToggleButtonInspectionFactory implements DependencyFactory {
    private final DependencyProvider contextProvider;
    private final DependencyProvider itemProvider;
    private final DependencyProvider majorProvider;
    private final DependencyProvider minorProvider;

    @Override
    public final Object get() {
        // majorProvider must be a MajorDependencyProvider, or this cast throws ClassCastException.
        return new ToggleButtonInspection((Context) this.contextProvider.get(), (ItemDependency) this.itemProvider.get(), ((MajorDependencyProvider) this.majorProvider).create(), new MinorDependency());
    }

    public ToggleButtonInspectionFactory(DependencyProvider contextProvider, DependencyProvider itemProvider, DependencyProvider majorProvider, DependencyProvider minorProvider) {
        this.contextProvider = contextProvider;
        this.itemProvider = itemProvider;
        this.majorProvider = majorProvider;
        this.minorProvider = minorProvider;
    }
}
