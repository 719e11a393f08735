/*
 * Gson deserializer for JSON:API error documents: it turns the element back into text, parses that
 * with the JSON:API converter and maps the first error's status and title into an ApiV1Error.
 */
package com.priravel.android.rest.error;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.gustavofao.jsonapi.JSONApiConverter;
import com.gustavofao.jsonapi.Models.ErrorModel;
import com.gustavofao.jsonapi.Models.JSONApiObject;

import java.lang.reflect.Type;

/**
 * Handle unexpected error jsonApi format
 * <p/>
 */
public class MasterErrorDeserializerJsonApi implements JsonDeserializer<ApiV1Error> {
    @Override
    public ApiV1Error deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JSONApiConverter converter = new JSONApiConverter();

        JSONApiObject object = converter.fromJson(json.toString());

        // Only the first error counts; a document whose error list is empty or absent makes this
        // line throw.
        ErrorModel firstError = object.getErrors().get(0);
        return new ApiV1Error(firstError.getStatus(), firstError.getTitle());
    }
}
