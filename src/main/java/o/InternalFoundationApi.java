/*
 * Runtime-retained, documented annotation for parameters that carries a mandatory string value and
 * a required flag, which defaults to false.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface InternalFoundationApi {
    boolean required() default false;

    String value();
}
