/*
 * Builds CodeBlockBuilder values, either joined with ", " or as a "$T" block from an accessor's
 * result.
 */
package o;

import java.util.stream.Collector;

public final class position {

    public static Collector<CodeBlockBuilder, ?, CodeBlockBuilder> joining() {
        return CodeBlockBuilder.joining(", ");
    }

    public static CodeBlockBuilder asCodeBlock(getCachedScaleToBoundsImplMapannotations accessor) {
        return CodeBlockBuilder.invokeSuspend("$T", accessor.onPostMessage());
    }
}
