/*
 * Holds a target offset, a logging feature, shared element state and a processing environment,
 * each set once in the constructor and never reassigned.
 */
package app;

import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingEnv;

final class ProcessingComponent extends SharedTransitionScopePlaceHolderSizeCompanion {
    private final LoggingFeature loggingDebugInfoFeature;
    private final XProcessingEnv processingEnv;
    private final SharedElementInternalState sharedState;
    private final TargetOffset targetOffset;

    /**
     * create takes no arguments, so any implementation must obtain the constructor's arguments by
     * itself.
     */
    interface Factory {
        ProcessingComponent create();
    }

    ProcessingComponent(TargetOffset targetOffset, LoggingFeature loggingFeature, ComponentImplementation componentImplementation, SharedElementInternalState sharedElementInternalState, XProcessingEnv xProcessingEnv) {
        this.targetOffset = targetOffset;
        this.loggingDebugInfoFeature = loggingFeature;
        this.sharedState = sharedElementInternalState;
        this.processingEnv = xProcessingEnv;
    }
}
