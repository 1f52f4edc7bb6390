/*
 * Looks up a field by reflection, first by name and then by type, and returns it already made
 * accessible.
 */
package o;

import java.lang.reflect.Field;

public class FieldFinder {
    public static Field findField(final Class<?> clazz, final Class<?> fieldType, final String fieldName) {
        try {
            // Only the class's own declared fields are searched, not inherited ones; a missing
            // name throws and moves on to the type scan.
            final Field declaredField = clazz.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            return declaredField;
        }
        catch (NoSuchFieldException ex) {
            // Fall back to the first declared field of the requested type
            for (final Field field : clazz.getDeclaredFields()) {
                if (field.getType().equals(fieldType)) {
                    field.setAccessible(true);
                    return field;
                }
            }
            // Null when neither the name nor any field's type matches.
            return null;
        }
    }
}
