/*
 * Provides two orderings for reflected methods: one by name, then by full signature string; the
 * other by the name's hash code first, falling back to the name order when hashes tie.
 */
package app;

import java.lang.reflect.Method;
import java.util.Comparator;

public class MethodComparators {
    public static final Comparator<Method> NAME_ORDER = new Comparator<Method>() {
        /**
         * {@inheritDoc}
         */
        @Override public int compare(Method method1, Method method2) {
            int val = method1.getName().compareTo(method2.getName());
            if (val != 0) {
                return val;
            }
            // Overloads share a name, so the toString form, which includes parameter types, tells
            // them apart.
            return method1.toString().compareTo(method2.toString());
        }
    };

    public static final Comparator<Method> HASH_CODE_ORDER = new Comparator<Method>() {
        /**
         * {@inheritDoc}
         */
        @Override public int compare(Method method1, Method method2) {
            int method1Hashcode = method1.getName().hashCode();
            int method2Hashcode = method2.getName().hashCode();
            if (method1Hashcode != method2Hashcode) {
                // Returns an explicit -1 or 1 instead of subtracting, because subtraction can
                // overflow: MIN_VALUE minus 1 wraps to a positive number.
                return method1Hashcode < method2Hashcode ? -1 : 1;
            }
            return NAME_ORDER.compare(method1, method2);
        }
    };
}
