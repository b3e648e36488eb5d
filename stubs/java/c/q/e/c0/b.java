// Stand-in for Gson's @SerializedName under its shrunk name (c.q.e.c0.b): the JSON name of a field. The served
// Gson reads only com.google.gson.annotations.SerializedName, so a Gson that is to honour this one needs a
// FieldNamingStrategy reading it.
package c.q.e.c0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b {
    String value();

    String[] alternate() default {};
}
