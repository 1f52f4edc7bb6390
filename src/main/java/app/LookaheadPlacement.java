/*
 * Placement that stores the target offset, shrink spec, match state and enter-exit spec it is
 * given; the Factory builds instances with no arguments.
 */
package app;

import dagger.internal.codegen.writing.ComponentImplementation;

final class LookaheadPlacement extends PlacementBase {
  private final TargetOffset targetOffset;
  private final ShrinkSpec shrink;

  private final MatchState match;

  private final EnterExitSpec enterExit;

  LookaheadPlacement(TargetOffset targetOffset,
                     ShrinkSpec shrink, ComponentImplementation keyProvider,
                     MatchState match,
                     EnterExitSpec enterExit) {
    super();
    this.targetOffset = targetOffset;
    this.shrink = shrink;
    this.match = match;
    this.enterExit = enterExit;
  }

  interface Factory {
    LookaheadPlacement create();
  }
}
