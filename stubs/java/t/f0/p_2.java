/*
 * value() has no default here, so a path must be given; Retrofit's @PUT defaults it to "".
 */
package t.f0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Retrofit's @PUT (shrunk name t.f0.p_2): an HTTP PUT of the path
 * relative to the base url.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface p_2 {
    String value();
}
