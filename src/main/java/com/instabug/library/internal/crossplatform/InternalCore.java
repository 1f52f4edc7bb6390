/*
 * Singleton facade that forwards feature-state queries and listener registration to
 * FeaturesStateManager.INSTANCE, adding no logic of its own.
 */
package com.instabug.library.internal.crossplatform;

import runtime.ArgChecks;

public final class InternalCore {

    public static final InternalCore INSTANCE = new InternalCore();

    private InternalCore() {
    }

    /**
     * Asynchronous form: the state arrives through onResult, which must be non-null. The overload
     * below returns it directly instead.
     */
    public final void _isFeatureEnabled(int feature,
                                        FeatureStateCallback onResult) {
        ArgChecks.notNull(onResult, "");

        FeaturesStateManager.INSTANCE.checkFeatureState(feature, onResult);
    }

    public final boolean _isFeatureEnabled(int feature) {
        return FeaturesStateManager.INSTANCE.isEnabled(feature);
    }

    public final void _setFeaturesStateListener(FeaturesStateListener listener) {
        FeaturesStateManager.INSTANCE.setListener(listener);
    }
}
