/*
 * Builds one shared Gson that reads the server's result envelope, wraps outgoing DTOs under a root
 * key, and fills Primitive wrappers from arbitrary JSON. The deserializers call back into the
 * shared gson for nested values, so registered adapters apply at every depth. The serializers use
 * a fresh default Gson, so they never re-enter themselves. Answer.Result is read key by key:
 * "pagination" goes to its own field and any other key becomes the value, decoded by the generic
 * type argument the caller asked for.
 */
package com.priravel.android.rest;

import com.priravel.android.rest.entity.PaginationDTO;
import com.priravel.android.rest.entity.Primitive;
import com.priravel.android.rest.entity.SerializeWithRootValue;
import com.priravel.android.rest.entity.client.DeviceDTO;
import com.priravel.android.rest.entity.client.MasterFavDTO;
import com.priravel.android.rest.entity.client.MasterGson;
import com.priravel.android.rest.entity.client.card.CardGson;
import com.priravel.android.rest.entity.client.card.PaymentBindingDTO;
import com.priravel.android.rest.entity.client.promocode.UserBonus;
import com.priravel.android.rest.entity.structure.AccessCodeGsonDTO;
import com.priravel.android.rest.entity.structure.AccessRegClientDTO;
import com.priravel.android.rest.entity.structure.AccessRegDTO;
import com.priravel.android.rest.entity.structure.CustomerGson;
import com.priravel.android.rest.entity.structure.OrderGsonDTO;
import com.priravel.android.rest.entity.structure.ReviewGson;
import com.priravel.android.rest.entity.structure.UploadPhotoMetadata;
import com.priravel.android.rest.entity.structure.WorkplaceGson;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gson factory
 */
public interface Gsom {

    /**
     * Fields of an interface are implicitly public, static and final, so this instance is created
     * once and shared by every nested adapter below. An adapter registered with
     * registerTypeAdapter on a raw class also matches that class's parameterized forms, which is
     * why ResultDeserializer receives a ParameterizedType. The hierarchy adapter covers every
     * subclass of Primitive.
     */
    Gson gson = new GsonBuilder()
            .registerTypeAdapter(Answer.Result.class, new ResultDeserializer())
            .registerTypeAdapter(MasterGson.class, new Serializer())
            .registerTypeAdapter(MasterFavDTO.class, new Serializer())
            .registerTypeAdapter(OrderGsonDTO.class, new Serializer())
            .registerTypeAdapter(OrderGsonDTO.class, new Serializer())
            .registerTypeAdapter(ReviewGson.class, new Serializer())
            .registerTypeAdapter(WorkplaceGson.class, new Serializer())
            .registerTypeAdapter(UploadPhotoMetadata.class, new Serializer())
            .registerTypeAdapter(PaymentBindingDTO.class, new Serializer())
            .registerTypeAdapter(AccessCodeGsonDTO.class, new Serializer())
            .registerTypeAdapter(CustomerGson.class, new Serializer())
            .registerTypeAdapter(DeviceDTO.class, new Serializer())
            .registerTypeAdapter(CardGson.class, new Serializer())
            .registerTypeAdapter(UserBonus.class, new Serializer())
            .registerTypeAdapter(AccessRegClientDTO.class, new RegAccessClientSerializer())
            .registerTypeAdapter(AccessRegDTO.class, new RegAccessSerializer())
            .registerTypeHierarchyAdapter(Primitive.class, new PrimitiveDeserializer())
            .create();

    /**
     * Turns the result section of a response into an Answer.Result, using the type arguments of
     * typeOfT to decode the payload.
     */
    class ResultDeserializer implements JsonDeserializer {

        @Override
        public Object deserialize(final JsonElement json, final Type typeOfT,
                                  final JsonDeserializationContext context) throws JsonParseException {
            // An empty JSON array stands for no result, so null is returned instead of an empty
            // Result.
            if (json.isJsonArray() && json.getAsJsonArray().size() == 0) {
                return null;
            } else {
                final Answer.Result result = new Answer.Result();
                final JsonObject obj = (JsonObject) json;
                final Set<Map.Entry<String, JsonElement>> entries = obj.entrySet();
                // Each non-pagination key overwrites the value set by the one before, so with
                // several such keys the last one iterated wins.
                for (final Map.Entry<String, JsonElement> entry : entries) {
                    final String key = entry.getKey();
                    final JsonElement value = entry.getValue();
                    if ("pagination".equals(key)) {
                        // Decoding with the shared gson keeps any adapter registered for nested
                        // types in effect.
                        result.setPagination(gson.fromJson(value, PaginationDTO.class));
                    } else if (value instanceof JsonObject) {
                        // For an object value the payload type is the first type argument, e.g.
                        // Result<MasterGson> decodes the object as MasterGson.
                        final Type myType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
                        result.setValue(gson.fromJson(value, myType));
                    } else if (value instanceof JsonArray) {
                        final List list = new ArrayList();
                        // For an array the first type argument must itself be parameterized; for
                        // Result<List<City>> this unwraps List<City> to City and decodes each
                        // element as City.
                        final Type myType = ((ParameterizedType) ((ParameterizedType) typeOfT).getActualTypeArguments()[0]).getActualTypeArguments()[0];
                        final JsonArray jsonArray = (JsonArray) value;
                        for (int i = 0; i < jsonArray.size(); ++i) {
                            list.add(gson.fromJson(jsonArray.get(i), myType));
                        }
                        result.setValue(list);
                    } else if (value instanceof JsonPrimitive) {
                        if (((JsonPrimitive) value).isString()) {
                            result.setValue(value.getAsString());
                        }
                    } else {
                        // Reached for JSON null values, since JsonNull is neither an object, an
                        // array nor a primitive.
                        throw new JsonParseException("impossible situation: got value of " + value.getClass());
                    }
                }
                return result;
            }
        }
    }

    /**
     * Fills any Primitive subclass by creating it reflectively and storing the JSON decoded as a
     * plain Object.
     */
    class PrimitiveDeserializer implements JsonDeserializer {

        @Override
        public Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
            try {
                // Because of the hierarchy registration, typeOfT is the concrete subclass being
                // requested, and newInstance needs that class to have an accessible no-argument
                // constructor.
                final Class<? extends Primitive> aClass = (Class<? extends Primitive>) typeOfT;
                final Primitive primitive = aClass.newInstance();
                // Gson's Object decoding yields a String, a Boolean, a Double for every number, a
                // List or a map, so a JSON value of 5 is stored as 5.0.
                primitive.setValue(gson.fromJson(json, Object.class));
                return primitive;
            } catch (Exception e) {
                // Any reflective or decoding failure is rethrown as JsonParseException, so callers
                // see one exception type.
                throw new JsonParseException("can't create Primitive from json: " + json.getAsString());
            }
        }
    }

    /**
     * Serializes a SerializeWithRootValue, nesting it under the key the object names when it names
     * one.
     */
    class Serializer implements JsonSerializer<SerializeWithRootValue> {

        @Override
        public JsonElement serialize(final SerializeWithRootValue src, final Type typeOfSrc, final JsonSerializationContext context) {
            // A fresh Gson without the registered adapters is used, because serializing src with
            // the shared instance would dispatch straight back into this serializer.
            final Gson gson = new Gson();
            final JsonElement element = gson.toJsonTree(src);
            // With root value "master", {"name":"A"} becomes {"master":{"name":"A"}}; with null
            // the object is sent unwrapped.
            if (src.getRootValue() == null) {
                return element;
            } else {
                final JsonObject jsonObject = new JsonObject();
                jsonObject.add(src.getRootValue(), element);
                return jsonObject;
            }
        }
    }

    /**
     * Writes the access code and the client side by side in one object, each under its own root
     * value.
     */
    class RegAccessClientSerializer implements JsonSerializer<AccessRegClientDTO> {

        @Override
        public JsonElement serialize(final AccessRegClientDTO src, final Type typeOfSrc, final JsonSerializationContext context) {
            final JsonObject jsonObject = new JsonObject();
            final Gson gson = new Gson();
            // Each part goes through a plain Gson, so its own Serializer wrapping is not applied;
            // the outer key comes from its getRootValue instead.
            final JsonElement accessCodeJE = gson.toJsonTree(src.getAccessCodeDTO());
            jsonObject.add(src.getAccessCodeDTO().getRootValue(), accessCodeJE);
            final JsonElement clientJE = gson.toJsonTree(src.getClientDTO());
            jsonObject.add(src.getClientDTO().getRootValue(), clientJE);
            return jsonObject;
        }
    }

    /**
     * Same layout as RegAccessClientSerializer, with the master DTO in place of the client:
     * {"<code root>":{...},"<master root>":{...}}.
     */
    class RegAccessSerializer implements JsonSerializer<AccessRegDTO> {

        @Override
        public JsonElement serialize(final AccessRegDTO src, final Type typeOfSrc, final JsonSerializationContext context) {
            final JsonObject jsonObject = new JsonObject();
            final Gson gson = new Gson();
            final JsonElement accessCodeJE = gson.toJsonTree(src.getAccessCodeDTO());
            jsonObject.add(src.getAccessCodeDTO().getRootValue(), accessCodeJE);
            final JsonElement masterJE = gson.toJsonTree(src.getMasterDTO());
            jsonObject.add(src.getMasterDTO().getRootValue(), masterJE);
            return jsonObject;
        }
    }
}
