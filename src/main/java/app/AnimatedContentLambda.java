/*
 * Captures the arguments for an animated content call as final fields and replays them when
 * Compose invokes it as a two-argument function with a composer and a change flag. The constructor
 * stores the values once, and each invoke passes them with the composer to
 * Components.animatedContent and returns its result.
 */
package app;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class AnimatedContentLambda implements Function2 {
    public final ContentState state;
    public final Modifier modifier;
    public final long targetState;
    public final EnterTransition enter;
    public final ExitTransition exit;
    public final int contentIndex;
    public final int pageSize;


    public AnimatedContentLambda(ContentState state,
                         Modifier modifier,
                         long targetState,
                         EnterTransition enter,
                         ExitTransition exit,
                         int contentIndex,
                         int pageSize) {
        this.state = state;
        this.modifier = modifier;
        this.targetState = targetState;
        this.enter = enter;
        this.exit = exit;
        this.contentIndex = contentIndex;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer is cast before the call, so a non-Composer argument throws
        // ClassCastException here.
        composerArg = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        return Components.animatedContent(this.state, this.modifier, this.targetState, this.enter, this.exit, this.contentIndex, this.pageSize, (Composer) composerArg);
    }
}
