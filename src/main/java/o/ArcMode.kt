/*
 * Adds extension functions that turn SpecSource, EntityHolder and EntitySource values into
 * keyframes or animation entities. Each call wraps the receiver in a new MonoSpline nested object
 * and calls one method on it, so no state is kept between calls.
 */
package o

public fun SpecSource.toKeyframes(): KeyframesSpec = MonoSpline.FloatingActionButtonContentKtFloatingActionButtonContent41111(this).create()

public fun SpecSource.toEntity(): AnimationEntity = MonoSpline.FloatingActionButtonContentKtFloatingActionButtonContent41111(this).FloatingActionButtonContentKtFloatingActionButtonContent41111()

public fun EntityHolder.toEntity(): AnimationEntity = MonoSpline.FloatingActionButtonContentKtFloatingActionButtonContent41211(this).FloatingActionButtonContentKtFloatingActionButtonContent41211()

/**
 * Returns the same type as toEntity but gets it through invokeSuspend on the wrapper.
 */
public fun SpecSource.toAnimationSpec(): AnimationEntity = MonoSpline.FloatingActionButtonContentKtFloatingActionButtonContent41111(this).invokeSuspend()

public fun EntitySource.toEntity(): AnimationEntity = MonoSpline.FloatingActionButtonContentKtFloatingActionButtonContent41211(this).invokeSuspend()
