/*
 * Marks methods with a required name, an optional value and an experimental flag that defaults to
 * false. The annotation is retained at runtime so reflection can read it.
 */
package core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExposedMethod {
    String value() default "";

    String name();

    boolean experimental() default false;
}
