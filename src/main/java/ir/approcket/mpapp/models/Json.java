package ir.approcket.mpapp.models;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Reads the server's JSON into the models with Gson. Text that holds no JSON value (an empty body,
 * for which Gson gives null) is no model either, so it throws JsonParseException like any other
 * text that is not the model, and the callers' fallbacks apply.
 */
final class Json {
    private static final Gson GSON = new Gson();

    private Json() {
    }

    static <T> T one(String json, Type type) {
        T model = GSON.fromJson(json, type);
        if (model == null) {
            throw new JsonParseException("No JSON value in the text");
        }
        return model;
    }

    static <T> ArrayList<T> list(String json, Class<T> type) {
        return one(json, TypeToken.getParameterized(ArrayList.class, type).getType());
    }
}
