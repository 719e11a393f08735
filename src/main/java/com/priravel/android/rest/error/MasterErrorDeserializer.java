/*
 * Gson deserializer that turns an error body into an ApiV1Error whose info is the body's message
 * string; the type and context arguments are not used.
 */
package com.priravel.android.rest.error;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Handle unexpected error
 * <p/>
 */
public class MasterErrorDeserializer implements JsonDeserializer<ApiV1Error> {
    @Override
    public ApiV1Error deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Requires a JSON object with a message member; any other shape makes this line throw.
        String message = json.getAsJsonObject().get("message").getAsString();
        ApiV1Error error = new ApiV1Error();
        error.setInfo(message);
        return error;
    }
}
