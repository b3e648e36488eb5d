/*
 * No encoded() member here, unlike Retrofit's @Query.
 */
package t.f0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Retrofit's @Query (shrunk name t.f0.t_2): the argument fills a query
 * parameter, left out when null.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface t_2 {
    String value();
}
