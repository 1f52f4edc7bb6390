/*
 * Builds an Owners from the given arguments, passing each one through unchanged and in the same
 * order.
 */
package app;

import java.util.Map;

class OwnersFactory {
    Owners createOwners(Object obj, SignatureKey signature, int width, int height, Map<Class<?>, Transformation<?>> map, Class<?> sourceClass, Class<?> targetClass, Options options) {
        return new Owners(obj, signature, width, height, map, sourceClass, targetClass, options);
    }
}
