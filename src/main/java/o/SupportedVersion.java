/*
 * Runtime-retained, documented annotation for types that carries one SourceVersion value, which
 * can be read by reflection.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.openjdk.javax.lang.model.SourceVersion;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface SupportedVersion {
    SourceVersion value();
}
