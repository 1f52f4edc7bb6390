/*
 * Collects description text into an Appendable, and the static helpers build one over a fresh
 * StringBuilder, let the Describable write into it and return the text. Both append overrides turn
 * an IOException from the Appendable into a RuntimeException.
 */
package o;

import java.io.IOException;

/**
 * Description that writes its text to an {@link Appendable}, a {@link StringBuilder} by default.
 */
public class DescriptionBuilder extends AbstractDescription {

    public static String describe(Describable selfDescribing) {
        return new DescriptionBuilder().describeTo(selfDescribing).toString();
    }

    /**
     * Delegates straight to describe, so both give the same string.
     */
    public static String describeToString(Describable selfDescribing) {
        return describe(selfDescribing);
    }


    private final Appendable out;

    public DescriptionBuilder() {
        this(new StringBuilder());
    }

    public DescriptionBuilder(Appendable out) {
        this.out = out;
    }

    @Override
    protected void append(String str) {
        try {
            out.append(str);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    protected void append(char c) {
        try {
            out.append(c);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    /**
     * This yields the written text only when the Appendable's own toString does, as a
     * StringBuilder's does.
     */
    @Override
    public String toString() {
        return out.toString();
    }
}
