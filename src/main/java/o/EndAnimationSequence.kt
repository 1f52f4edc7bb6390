package o

// Yields, in order, what each source offers when it is of the expected kind, or null when it is not.
fun endAnimationSequence(rootAnimation: RootAnimation, stateRemoved: StateRemovedAnimation, observer: SharedTransitionObserver): Sequence<AnimationEvent?> =
    sequence {
        // Always yields three elements, and each cast runs only when the sequence reaches that
        // element.
        yield((rootAnimation as? TransitionData)?.run { createContext() })
        yield((stateRemoved as? InitialOffsetAnimation)?.run { iterator() })
        yield((observer as? EffectKey)?.run { toEvent() })
    }
