/*
 * Routes all JSON conversion through one Gson instance with default settings; the two read methods
 * differ only in how the target type is given.
 */
package app.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Turns objects into JSON and back with Gson's default settings.
 */
public class JsonMapper {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    /**
     * Takes a full generic Type, such as the one GenericType captures; T is not checked, so a
     * wrong type shows up later as a ClassCastException where the result is used.
     */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJsonClass(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
