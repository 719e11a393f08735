// Stand-in for the JSON:API converter com.gustavofao.jsonapi (not served): reads and writes JSON:API documents for this project; not the real library.
package com.gustavofao.jsonapi;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.UnsafeAllocator;
import com.gustavofao.jsonapi.Annotations.SerialName;
import com.gustavofao.jsonapi.Annotations.Type;
import com.gustavofao.jsonapi.Models.ErrorModel;
import com.gustavofao.jsonapi.Models.JSONApiObject;
import com.gustavofao.jsonapi.Models.Links;
import com.gustavofao.jsonapi.Models.Resource;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads and writes JSON:API documents, mapping resources onto the registered {@link Resource}
 * classes by their {@link Type} value.
 *
 * <p>A field is named in the document by its {@link SerialName}, else by Gson's
 * {@link SerializedName}, else by its own name. Static, transient and synthetic fields are
 * skipped, as are the id and type held by Resource itself.
 */
public class JSONApiConverter {

    private final Map<String, Class<? extends Resource>> types = new HashMap<>();

    /** Gson for attribute values: nested plain objects also honour {@link SerialName}. */
    private final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(new FieldNamingStrategy() {
                @Override
                public String translateName(Field field) {
                    SerialName serialName = field.getAnnotation(SerialName.class);
                    return serialName != null ? serialName.value() : field.getName();
                }
            })
            .create();

    @SafeVarargs
    public JSONApiConverter(Class<? extends Resource>... types) {
        for (Class<? extends Resource> type : types) {
            Type annotation = type.getAnnotation(Type.class);
            if (annotation == null) {
                throw new IllegalArgumentException(type.getName() + " has no @Type annotation");
            }
            this.types.put(annotation.value(), type);
        }
    }

    // ---------------------------------------------------------------- reading

    /**
     * Parses a JSON:API document. Primary data of a type that is not registered is read as a
     * plain Resource holding only id and type.
     */
    public JSONApiObject<Resource> fromJson(String json) {
        JsonElement root = new JsonParser().parse(json);
        if (!root.isJsonObject()) {
            return new JSONApiObject<>(null, null, null);
        }
        JsonObject document = root.getAsJsonObject();
        Reader reader = new Reader(document);

        List<Resource> data = new ArrayList<>();
        JsonElement dataElement = document.get("data");
        if (dataElement != null && dataElement.isJsonArray()) {
            for (JsonElement item : dataElement.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    data.add(reader.readPrimary(item.getAsJsonObject()));
                }
            }
        } else if (dataElement != null && dataElement.isJsonObject()) {
            data.add(reader.readPrimary(dataElement.getAsJsonObject()));
        }

        List<ErrorModel> errors = new ArrayList<>();
        JsonElement errorsElement = document.get("errors");
        if (errorsElement != null && errorsElement.isJsonArray()) {
            for (JsonElement error : errorsElement.getAsJsonArray()) {
                errors.add(gson.fromJson(error, ErrorModel.class));
            }
        }

        return new JSONApiObject<>(data, readLinks(document), errors);
    }

    private Links readLinks(JsonObject document) {
        JsonObject links = objectOrNull(document.get("links"));
        JsonObject meta = objectOrNull(document.get("meta"));
        if (links == null && meta == null) {
            return null;
        }
        String prev = links != null ? linkHref(links.get("prev")) : null;
        String next = links != null ? linkHref(links.get("next")) : null;
        return new Links(prev, next, meta != null ? gson.fromJson(meta, Links.Meta.class) : null);
    }

    /** A link is either a URL string or an object with "href". */
    private static String linkHref(JsonElement link) {
        if (link == null || link.isJsonNull()) {
            return null;
        }
        if (link.isJsonObject()) {
            return stringOrNull(link.getAsJsonObject().get("href"));
        }
        return link.getAsString();
    }

    /**
     * Builds the resources of one document. Relationships resolve against "included" only: each
     * included (type, id) gives one instance, shared by every relationship that points to it, so
     * cycles between included resources are fine. An identifier whose resource is not included
     * (a primary resource among them) gives a new instance with its type and id alone.
     */
    private class Reader {
        private final Map<String, JsonObject> documents = new HashMap<>();
        private final Map<String, Resource> built = new HashMap<>();

        Reader(JsonObject document) {
            index(document.get("included"));
        }

        private void index(JsonElement element) {
            if (element == null) {
                return;
            }
            JsonArray items = new JsonArray();
            if (element.isJsonArray()) {
                items = element.getAsJsonArray();
            } else if (element.isJsonObject()) {
                items.add(element);
            }
            for (JsonElement item : items) {
                if (item.isJsonObject()) {
                    JsonObject object = item.getAsJsonObject();
                    String type = stringOrNull(object.get("type"));
                    String id = stringOrNull(object.get("id"));
                    if (type != null && id != null && !documents.containsKey(key(type, id))) {
                        documents.put(key(type, id), object);
                    }
                }
            }
        }

        /** Reads a resource object of the primary data from the object itself. */
        Resource readPrimary(JsonObject object) {
            Resource resource = newResource(stringOrNull(object.get("type")), null);
            fill(resource, object);
            return resource;
        }

        /** Reads a resource identifier (from a relationship), or a resource written in its place. */
        Resource read(JsonObject identifier, Class<?> hint) {
            String type = stringOrNull(identifier.get("type"));
            String id = stringOrNull(identifier.get("id"));
            if (type == null || id == null) {
                Resource resource = newResource(type, hint);
                fill(resource, identifier);
                return resource;
            }
            String key = key(type, id);
            JsonObject document = documents.get(key);
            Resource resource = document != null ? built.get(key) : null;
            if (resource == null) {
                resource = newResource(type, hint);
                resource.setId(id);
                if (document != null) {
                    built.put(key, resource);
                    fill(resource, document);
                }
            }
            return resource;
        }

        private Resource newResource(String type, Class<?> hint) {
            Class<?> cls = type != null ? types.get(type) : null;
            if (cls == null) {
                boolean concrete = hint != null && Resource.class.isAssignableFrom(hint)
                        && !hint.isInterface() && !Modifier.isAbstract(hint.getModifiers());
                cls = concrete ? hint : Resource.class;
            }
            Resource resource = (Resource) newInstance(cls);
            resource.setType(type);
            return resource;
        }

        private void fill(Resource resource, JsonObject object) {
            if (resource.getId() == null) {
                resource.setId(stringOrNull(object.get("id")));
            }
            JsonObject attributes = objectOrNull(object.get("attributes"));
            JsonObject relationships = objectOrNull(object.get("relationships"));
            for (Field field : fieldsOf(resource.getClass())) {
                String name = nameOf(field);
                if (relationships != null && relationships.has(name)) {
                    readRelationship(resource, field, objectOrNull(relationships.get(name)));
                } else if (attributes != null && attributes.has(name)) {
                    readAttribute(resource, field, attributes.get(name));
                }
            }
        }

        private void readRelationship(Resource resource, Field field, JsonObject relationship) {
            if (relationship == null || !relationship.has("data")) {
                return; // links-only relationship: nothing to resolve
            }
            JsonElement data = relationship.get("data");
            Class<?> fieldType = field.getType();
            if (data.isJsonNull()) {
                if (!fieldType.isPrimitive()) {
                    set(field, resource, null);
                }
            } else if (data.isJsonArray()) {
                if (fieldType.isAssignableFrom(ArrayList.class)) {
                    Class<?> elementType = elementType(field);
                    List<Resource> list = new ArrayList<>();
                    for (JsonElement item : data.getAsJsonArray()) {
                        if (item.isJsonObject()) {
                            list.add(read(item.getAsJsonObject(), elementType));
                        }
                    }
                    set(field, resource, list);
                }
            } else if (data.isJsonObject()) {
                Resource related = read(data.getAsJsonObject(), fieldType);
                if (fieldType.isInstance(related)) {
                    set(field, resource, related);
                }
            }
        }

        private void readAttribute(Resource resource, Field field, JsonElement value) {
            if (value.isJsonNull()) {
                if (!field.getType().isPrimitive()) {
                    set(field, resource, null);
                }
                return;
            }
            set(field, resource, gson.fromJson(value, field.getGenericType()));
        }
    }

    // ---------------------------------------------------------------- writing

    /**
     * Writes a document whose "data" is this resource. Related resources that carry fields of
     * their own go along: under "included" when they have an id, else in place of the identifier.
     */
    public String toJson(Resource resource) {
        Writer writer = new Writer();
        JsonObject document = new JsonObject();
        document.add("data", resource != null ? writer.write(resource) : JsonNull.INSTANCE);
        return writer.finish(document);
    }

    /** Writes a document whose "data" is an array of these resources. */
    public String toJson(List<? extends Resource> resources) {
        Writer writer = new Writer();
        JsonArray data = new JsonArray();
        for (Resource resource : resources) {
            data.add(writer.write(resource));
        }
        JsonObject document = new JsonObject();
        document.add("data", data);
        return writer.finish(document);
    }

    private class Writer {
        private final Map<String, JsonObject> included = new LinkedHashMap<>();
        private final Set<Resource> writing = Collections.newSetFromMap(new IdentityHashMap<Resource, Boolean>());

        String finish(JsonObject document) {
            if (!included.isEmpty()) {
                JsonArray list = new JsonArray();
                for (JsonObject object : included.values()) {
                    list.add(object);
                }
                document.add("included", list);
            }
            return document.toString();
        }

        JsonObject write(Resource resource) {
            writing.add(resource);
            JsonObject object = identifier(resource);
            JsonObject attributes = new JsonObject();
            JsonObject relationships = new JsonObject();
            for (Field field : fieldsOf(resource.getClass())) {
                Object value = get(field, resource);
                if (value == null) {
                    continue;
                }
                String name = nameOf(field);
                if (value instanceof Resource) {
                    JsonObject relationship = new JsonObject();
                    relationship.add("data", related((Resource) value));
                    relationships.add(name, relationship);
                } else if (isResourceCollection(field, value)) {
                    JsonArray data = new JsonArray();
                    for (Object item : (Collection<?>) value) {
                        data.add(related((Resource) item));
                    }
                    JsonObject relationship = new JsonObject();
                    relationship.add("data", data);
                    relationships.add(name, relationship);
                } else {
                    attributes.add(name, gson.toJsonTree(value));
                }
            }
            if (attributes.size() > 0) {
                object.add("attributes", attributes);
            }
            if (relationships.size() > 0) {
                object.add("relationships", relationships);
            }
            writing.remove(resource);
            return object;
        }

        private JsonObject related(Resource resource) {
            if (writing.contains(resource)) {
                return identifier(resource);
            }
            JsonObject written = write(resource);
            if (!written.has("attributes") && !written.has("relationships")) {
                return written;
            }
            if (resource.getId() == null) {
                return written;
            }
            String key = key(resource.getType(), resource.getId());
            if (!included.containsKey(key)) {
                included.put(key, written);
            }
            return identifier(resource);
        }
    }

    private static JsonObject identifier(Resource resource) {
        JsonObject object = new JsonObject();
        if (resource.getType() != null) {
            object.addProperty("type", resource.getType());
        }
        if (resource.getId() != null) {
            object.addProperty("id", resource.getId());
        }
        return object;
    }

    /** A collection of resources: non-empty and all Resources, or empty and declared as such. */
    private static boolean isResourceCollection(Field field, Object value) {
        if (!(value instanceof Collection)) {
            return false;
        }
        Collection<?> collection = (Collection<?>) value;
        if (collection.isEmpty()) {
            Class<?> elementType = elementType(field);
            return elementType != null && Resource.class.isAssignableFrom(elementType);
        }
        for (Object item : collection) {
            if (!(item instanceof Resource)) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- reflection

    private static List<Field> fieldsOf(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Resource.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isSynthetic() || field.getName().indexOf('$') >= 0) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String nameOf(Field field) {
        SerialName serialName = field.getAnnotation(SerialName.class);
        if (serialName != null) {
            return serialName.value();
        }
        SerializedName serializedName = field.getAnnotation(SerializedName.class);
        return serializedName != null ? serializedName.value() : field.getName();
    }

    /** The element class of a List&lt;X&gt; field, or null when it cannot be told. */
    private static Class<?> elementType(Field field) {
        if (!(field.getGenericType() instanceof ParameterizedType)) {
            return null;
        }
        java.lang.reflect.Type argument =
                ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        if (argument instanceof WildcardType) {
            argument = ((WildcardType) argument).getUpperBounds()[0];
        }
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return argument instanceof Class ? (Class<?>) argument : null;
    }

    /**
     * A new instance through the no-argument constructor, or without running a constructor when
     * the class has none (Kotlin classes whose parameters are not all defaulted).
     */
    private static Object newInstance(Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            try {
                return UnsafeAllocator.create().newInstance(cls);
            } catch (Exception e2) {
                throw new IllegalStateException("Cannot create " + cls.getName(), e2);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String key(String type, String id) {
        return type + "\n" + id;
    }

    private static JsonObject objectOrNull(JsonElement element) {
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static String stringOrNull(JsonElement element) {
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }
}
