/*
 * No encoded() member here, unlike Retrofit's @Field.
 */
package t.f0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Retrofit's @Field (shrunk name t.f0.c_2): the argument fills a form
 * field, left out when null.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface c_2 {
    String value();
}
