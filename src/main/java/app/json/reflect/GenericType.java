/*
 * Captures T once, in the constructor, from the generic superclass of the anonymous subclass, so a
 * caller writes new GenericType<List<Media>>() {} and passes its type field to
 * JsonMapper.fromJson.
 */
package app.json.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a full generic type: an empty anonymous subclass keeps its type argument, which a
 * class literal would erase.
 */
public abstract class GenericType<T> {
    public final Type type;

    protected GenericType() {
        Type superclass = getClass().getGenericSuperclass();
        // A raw anonymous subclass, or one extending a non-generic subclass of GenericType, has a
        // plain Class as its superclass and fails here at construction.
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("GenericType needs a type argument");
        }
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
