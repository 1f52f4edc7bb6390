/*
 * Captures one full set of arguments for TwilightManagerTwilightState.button and replays them when
 * called as a two-argument function with a Composer. The 18 captured values are a Function0, a
 * boolean, a Shape, three long values, PaddingValues, a float, a Modifier, three ints at different
 * positions, an Indication, a MutableInteractionSource, a horizontal arrangement, a vertical
 * alignment and a Function3. invoke copies each field into a local and passes them all to button
 * in constructor order, with the composer appended last. Every field is final and set once, so
 * each call passes identical arguments.
 */
package o;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implementing Function2 lets callers invoke it with a Composer as the first argument and a second
 * argument alongside it.
 */
public final class updateState implements Function2 {
    public final Alignment.Vertical extraCallbackWithResult;
    public final float asBinder;
    public final PaddingValues onPostMessage;
    public final int onUnminimized;
    public final int index;
    public final Shape onRelationshipValidationResult;
    public final Arrangement.Horizontal create;
    public final Function3 extraCallback;
    public final Function0 invoke;
    public final int onActivityLayout;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final Indication indication;
    public final boolean invokeSuspend;
    public final int onActivityResized;
    public final long onMessageChannelReady;
    public final long onMinimized;
    public final long onNavigationEvent;

    /**
     * Parameters are in a different order from the field declarations but match the order invoke
     * passes to button. A caller must supply them in exactly this sequence, since several share a
     * type and would be swapped silently.
     */
    public updateState(Function0 invoke, boolean invokeSuspend, Shape onRelationshipValidationResult, long onNavigationEvent, long onMessageChannelReady, PaddingValues onPostMessage, long onMinimized, float asBinder, Modifier modifier, int onUnminimized, Indication indication, MutableInteractionSource interactionSource, Arrangement.Horizontal create, Alignment.Vertical extraCallbackWithResult, Function3 extraCallback, int index, int onActivityResized, int onActivityLayout) {
        this.invoke = invoke;
        this.invokeSuspend = invokeSuspend;
        this.onRelationshipValidationResult = onRelationshipValidationResult;
        this.onNavigationEvent = onNavigationEvent;
        this.onMessageChannelReady = onMessageChannelReady;
        this.onPostMessage = onPostMessage;
        this.onMinimized = onMinimized;
        this.asBinder = asBinder;
        this.modifier = modifier;
        this.onUnminimized = onUnminimized;
        this.indication = indication;
        this.interactionSource = interactionSource;
        this.create = create;
        this.extraCallbackWithResult = extraCallbackWithResult;
        this.extraCallback = extraCallback;
        this.index = index;
        this.onActivityResized = onActivityResized;
        this.onActivityLayout = onActivityLayout;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Function0 invoke = this.invoke;
        boolean invokeSuspend = this.invokeSuspend;
        Shape onRelationshipValidationResult = this.onRelationshipValidationResult;
        long onNavigationEvent = this.onNavigationEvent;
        long onMessageChannelReady = this.onMessageChannelReady;
        PaddingValues onPostMessage = this.onPostMessage;
        long onMinimized = this.onMinimized;
        float asBinder = this.asBinder;
        Modifier modifier = this.modifier;
        int onUnminimized = this.onUnminimized;
        Indication indication = this.indication;
        MutableInteractionSource interactionSource = this.interactionSource;
        Arrangement.Horizontal create = this.create;
        Alignment.Vertical extraCallbackWithResult = this.extraCallbackWithResult;
        Function3 extraCallback = this.extraCallback;
        int index = this.index;
        int onActivityResized = this.onActivityResized;
        int onActivityLayout = this.onActivityLayout;
        // A first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) composerArg;
        // Returns whatever button returns.
        return TwilightManagerTwilightState.button(invoke, invokeSuspend, onRelationshipValidationResult, onNavigationEvent, onMessageChannelReady, onPostMessage, onMinimized, asBinder, modifier, onUnminimized, indication, interactionSource, create, extraCallbackWithResult, extraCallback, index, onActivityResized, onActivityLayout, composer);
    }
}
