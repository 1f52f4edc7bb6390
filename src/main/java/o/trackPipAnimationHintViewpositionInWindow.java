/*
 * invokeSuspendlambda1 subclass that adds no state and only narrows equality.
 */
package o;

public final class trackPipAnimationHintViewpositionInWindow<TranscodeType> extends invokeSuspendlambda1<trackPipAnimationHintViewpositionInWindow<TranscodeType>, TranscodeType> {
    @Override
    public boolean equals(Object obj) {
        // The instanceof check keeps instances from equalling other invokeSuspendlambda1 subtypes;
        // hashCode is unchanged.
        return (obj instanceof trackPipAnimationHintViewpositionInWindow) && super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
