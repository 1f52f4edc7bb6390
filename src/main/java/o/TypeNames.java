/*
 * Runtime-visible annotation for types that carries an array of strings. Because of @Documented,
 * it also appears in generated documentation.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface TypeNames {
    // The only element, with no default, so every use must give the array.
    String[] value();
}
