/*
 * Marks parameters, methods or fields; without @Retention it is not visible at runtime.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@AnnotationMarker
public @interface InjectableMember {
}
