// Stand-in for the JSON:API converter com.gustavofao.jsonapi (not served): reads and writes JSON:API documents for this project; not the real library.
package com.gustavofao.jsonapi.Retrofit;

import com.gustavofao.jsonapi.JSONApiConverter;
import com.gustavofao.jsonapi.Models.JSONApiObject;
import com.gustavofao.jsonapi.Models.Resource;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters for JSON:API: response bodies become {@link JSONApiObject}s, request bodies
 * holding a {@link Resource} or a list of them are written as application/vnd.api+json.
 */
public class JSONConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/vnd.api+json");

    private final JSONApiConverter converter;

    private JSONConverterFactory(JSONApiConverter converter) {
        this.converter = converter;
    }

    public static JSONConverterFactory create(JSONApiConverter converter) {
        return new JSONConverterFactory(converter);
    }

    /** Handles JSONApiObject (raw or parameterized) and Object responses. */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        Class<?> raw = rawType(type);
        if (raw != JSONApiObject.class && raw != Object.class) {
            return null;
        }
        return new Converter<ResponseBody, JSONApiObject<Resource>>() {
            @Override
            public JSONApiObject<Resource> convert(ResponseBody value) throws IOException {
                try {
                    return converter.fromJson(value.string());
                } finally {
                    value.close();
                }
            }
        };
    }

    /**
     * Handles bodies declared as a Resource class or an interface (such as a DTO interface or a
     * List); the value itself must be a Resource or a collection of Resources.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        Class<?> raw = rawType(type);
        if (raw == null || !(raw.isInterface() || raw == Object.class || Resource.class.isAssignableFrom(raw))) {
            return null;
        }
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                return RequestBody.create(MEDIA_TYPE, write(value));
            }
        };
    }

    private String write(Object value) {
        if (value instanceof Resource) {
            return converter.toJson((Resource) value);
        }
        if (value instanceof Collection) {
            List<Resource> resources = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                if (!(item instanceof Resource)) {
                    throw new IllegalArgumentException("Not a JSON:API resource: " + item);
                }
                resources.add((Resource) item);
            }
            return converter.toJson(resources);
        }
        throw new IllegalArgumentException("Not a JSON:API resource: " + value);
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawType(((ParameterizedType) type).getRawType());
        }
        return null;
    }
}
