/*
 * Immutable value object holding one privacy request, made through its Builder. Equality and
 * hashing depend on that request alone, and equals accepts any PrivacyContext by comparing
 * getPrequest results.
 */
package app;

final class PrivacyContextImpl extends PrivacyContext {
    private final PrivacyRequest view;

    PrivacyContextImpl(PrivacyRequest view, byte b) {
        this(view);
    }

    private PrivacyContextImpl(PrivacyRequest view) {
        this.view = view;
    }

    /**
     * Repeated setPrequest calls keep the last value; build with none set yields a context whose
     * request is null.
     */
    static final class Builder extends PrivacyContext.Builder {
        private PrivacyRequest view;
        Builder() {}

        @Override
        public PrivacyContext.Builder setPrequest(PrivacyRequest view) {
            this.view = view;
            return this;
        }

        @Override
        public PrivacyContext build() {
            return new PrivacyContextImpl(this.view, (byte) 0);
        }
    }

    @Override
    public PrivacyRequest getPrequest() {
        return view;
    }

    @Override
    public String toString() {
        return "ExternalPrivacyContext{prequest=" + view + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PrivacyContext) {
            PrivacyContext that = (PrivacyContext) o;
            // Null-safe comparison: two contexts that both hold a null request are equal.
            return (this.view == null ? that.getPrequest() == null : this.view.equals(that.getPrequest()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The hash is 1 * 1000003 XOR the request's hash, so a null request gives 1000003,
        // matching the null case in equals.
        h$ ^= (view == null) ? 0 : view.hashCode();
        return h$;
    }
}
