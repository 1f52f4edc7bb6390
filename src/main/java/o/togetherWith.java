/*
 * Looks up the Kotlin qualified name of invoke2pbfIzA once, at class initialisation, and
 * getQualifiedName returns that cached value.
 */
package o;

import kotlin.jvm.internal.Reflection;

public final class togetherWith {
    private static final String qualifiedName = Reflection.getOrCreateKotlinClass(invoke2pbfIzA.class).getQualifiedName();

    public static final String getQualifiedName() {
        return qualifiedName;
    }
}
