/*
 * Wraps one MethodRef as a MethodForAnnotations. invoke returns it, and equality compares only
 * that method, so any MethodForAnnotations holding an equal method matches.
 */
package o;

final class MethodHolder extends RenderInTransitionOverlayNode.MethodForAnnotations {
    private final MethodRef method;

    MethodHolder(MethodRef method) {
        this.method = method;
    }

    @Override // o.RenderInTransitionOverlayNode.MethodForAnnotations
    MethodRef invoke() {
        return this.method;
    }

    @Override
    public String toString() {
        return "MethodForAnnotations{method=" + this.method + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RenderInTransitionOverlayNode.MethodForAnnotations) {
            MethodRef ownMethod = this.method;
            MethodRef otherMethod = ((RenderInTransitionOverlayNode.MethodForAnnotations) obj).invoke();
            // Two null methods count as equal.
            return ownMethod == null ? otherMethod == null : ownMethod.equals(otherMethod);
        }
        return false;
    }

    @Override
    public int hashCode() {
        MethodRef ownMethod = this.method;
        // The hash is 1000003 XOR the method's hash, or 1000003 itself for a null method, which
        // keeps it consistent with equals.
        return 1000003 ^ (ownMethod == null ? 0 : ownMethod.hashCode());
    }
}
