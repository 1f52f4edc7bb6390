/*
 * Represents the language-selection step in a chain of flow states. It is tagged
 * FlowStates.LANGUAGE_SELECTION and linked to the state that comes after it.
 */
package com.app.dream11.applanguage;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectionFlowState extends FlowState {
    public LanguageSelectionFlowState(FlowState nextFlowState) {
        super(FlowStates.LANGUAGE_SELECTION, nextFlowState);
        Intrinsics.checkNotNullParameter(nextFlowState, "nextFlowState");
    }
}
