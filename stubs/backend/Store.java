// Stand-in for the app's backend server (not available here): the in-memory JSON:API store behind BackendServer, seeded from seed.json, with the include, filter, sort and relationship rules it answers by; for tests and local runs only.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Resources are kept as JSON:API objects ({type, id, attributes, relationships}). Attribute and
 * relationship names starting with "_" are the server's own bookkeeping and are never rendered.
 * Not thread-safe: BackendServer calls it under one lock.
 */
final class Store {
    /** The app's timestamp format (OrderJsonApi, ChatMessageJsonApi, DailyIntervalJsonApi...). */
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    /** Local time without offset, as the order filters and the daily-interval ids carry it. */
    static final DateTimeFormatter LOCAL_STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** Relationships read from the other side: {type, name, source type, source relationship, many|one}. */
    private static final String[][] DERIVED = {
            {"service-category", "service-sections", "service-section", "service-category", "many"},
            {"service-section", "services", "service", "service-section", "many"},
            {"metro-branch", "metro-stations", "metro-station", "metro-branch", "many"},
            {"master", "workplaces", "workplace", "master", "many"},
            {"order", "chat", "chat", "order", "one"},
            {"order", "review", "review", "order", "one"},
    };
    private static final Pattern RELATIVE_DAY = Pattern.compile("@day([+-]\\d+)(?: (\\d\\d):(\\d\\d))?");

    final ZoneId zone = ZoneId.systemDefault();
    final List<JsonObject> cities = new ArrayList<>();
    final Map<String, byte[]> mediaBytes = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> types = new HashMap<>();
    private long serial = 5000;

    // ------------------------------------------------------------------ seed

    static Store seeded() {
        JsonObject seed = new JsonParser().parse(readSeed()).getAsJsonObject();
        Store store = new Store();
        for (JsonElement city : seed.getAsJsonArray("cities")) {
            store.cities.add(city.getAsJsonObject());
        }
        List<JsonObject> dailies = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("resources")) {
            JsonObject resource = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> attribute : attrs(resource).entrySet()) {
                attribute.setValue(store.relative(attribute.getValue()));
            }
            if (type(resource).equals("daily-schedule")) {
                resource.addProperty("id", dailyId(relId(resource, "workplace"), str(resource, "date")));
                dailies.add(resource);
            }
            store.put(resource);
            String color = str(resource, "_color");
            if (type(resource).equals("media") && color != null) {
                store.mediaBytes.put(id(resource), png(color));
            }
        }
        // "_intervals": [[type, "HH:mm", "HH:mm"], ...] become daily-interval resources.
        for (JsonObject daily : dailies) {
            JsonElement spec = attrs(daily).remove("_intervals");
            List<int[]> spans = new ArrayList<>();
            List<String> kinds = new ArrayList<>();
            for (JsonElement item : spec == null ? new JsonArray() : spec.getAsJsonArray()) {
                JsonArray parts = item.getAsJsonArray();
                kinds.add(parts.get(0).getAsString());
                spans.add(new int[]{seconds(parts.get(1).getAsString()), seconds(parts.get(2).getAsString())});
            }
            JsonObject workplace = store.get("workplace", relId(daily, "workplace"));
            link(daily, "daily-intervals", store.intervals(workplace, LocalDate.parse(str(daily, "date")), kinds, spans));
        }
        for (JsonObject order : store.all("order")) {
            store.openChat(order);
        }
        return store;
    }

    /** The classpath resource backend/seed.json, else stubs/backend/seed.json under the working directory. */
    private static String readSeed() {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream("backend/seed.json")) {
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            Path file = Paths.get("stubs", "backend", "seed.json");
            if (Files.exists(file)) {
                return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the backend seed", e);
        }
        throw new IllegalStateException("backend/seed.json is neither on the classpath nor at stubs/backend/seed.json");
    }

    /** "@day+N HH:mm" is a timestamp N days from today, "@day+N" a date, "@tz" the local UTC offset in minutes. */
    private JsonElement relative(JsonElement value) {
        if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
            return value;
        }
        String text = value.getAsString();
        if (text.equals("@tz")) {
            return new JsonPrimitive(ZonedDateTime.now(zone).getOffset().getTotalSeconds() / 60);
        }
        Matcher m = RELATIVE_DAY.matcher(text);
        if (!m.matches()) {
            return value;
        }
        LocalDate day = LocalDate.now(zone).plusDays(Integer.parseInt(m.group(1).replace("+", "")));
        if (m.group(2) == null) {
            return new JsonPrimitive(day.toString());
        }
        LocalTime time = LocalTime.of(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        return new JsonPrimitive(ZonedDateTime.of(day, time, zone).format(STAMP));
    }

    private static int seconds(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 3600 + Integer.parseInt(hhmm.substring(3, 5)) * 60;
    }

    // ------------------------------------------------------------------ storage

    JsonObject get(String type, String id) {
        Map<String, JsonObject> byId = types.get(type);
        return byId == null || id == null ? null : byId.get(id);
    }

    /** In insertion order, which for chat messages is also their time order. */
    List<JsonObject> all(String type) {
        Map<String, JsonObject> byId = types.get(type);
        return byId == null ? new ArrayList<JsonObject>() : new ArrayList<>(byId.values());
    }

    void put(JsonObject resource) {
        Map<String, JsonObject> byId = types.get(type(resource));
        if (byId == null) {
            byId = new LinkedHashMap<>();
            types.put(type(resource), byId);
        }
        byId.put(id(resource), resource);
    }

    boolean remove(String type, String id) {
        Map<String, JsonObject> byId = types.get(type);
        return byId != null && byId.remove(id) != null;
    }

    JsonObject create(String type) {
        return create(type, UUID.randomUUID().toString());
    }

    JsonObject create(String type, String id) {
        JsonObject resource = new JsonObject();
        resource.addProperty("type", type);
        resource.addProperty("id", id);
        resource.add("attributes", new JsonObject());
        resource.add("relationships", new JsonObject());
        put(resource);
        return resource;
    }

    /** A client's order has its chat, owned by the order's master and its customer; one without a chat gets one. */
    void openChat(JsonObject order) {
        if (relId(order, "customer") == null || !related(order, "chat").isEmpty()) {
            return;
        }
        JsonArray owners = new JsonArray();
        for (String side : new String[]{"master", "customer"}) {
            JsonObject owner = create("chat-owner");
            attrs(owner).addProperty("unread_messages_count", 0);
            link(owner, side, ref(side, relId(order, side)));
            owners.add(ref(owner));
        }
        JsonObject chat = create("chat");
        link(chat, "order", ref(order));
        link(chat, "owners", owners);
    }

    long nextSerial() {
        return ++serial;
    }

    String now() {
        return ZonedDateTime.now(zone).format(STAMP);
    }

    // ------------------------------------------------------------------ resource helpers

    static String type(JsonObject r) {
        return r.get("type").getAsString();
    }

    static String id(JsonObject r) {
        return r.get("id").getAsString();
    }

    static String key(JsonObject r) {
        return type(r) + "\n" + id(r);
    }

    static JsonObject attrs(JsonObject r) {
        if (!(r.get("attributes") instanceof JsonObject)) {
            r.add("attributes", new JsonObject());
        }
        return r.getAsJsonObject("attributes");
    }

    static JsonObject rels(JsonObject r) {
        if (!(r.get("relationships") instanceof JsonObject)) {
            r.add("relationships", new JsonObject());
        }
        return r.getAsJsonObject("relationships");
    }

    /** A primitive attribute as text, null when absent, null or not a primitive. */
    static String str(JsonObject r, String attribute) {
        JsonElement value = attrs(r).get(attribute);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    static JsonObject ref(String type, String id) {
        JsonObject identifier = new JsonObject();
        identifier.addProperty("type", type);
        identifier.addProperty("id", id);
        return identifier;
    }

    static JsonObject ref(JsonObject r) {
        return ref(type(r), id(r));
    }

    static void link(JsonObject r, String name, JsonElement data) {
        JsonObject relationship = new JsonObject();
        relationship.add("data", data == null ? JsonNull.INSTANCE : data);
        rels(r).add(name, relationship);
    }

    /** The id of a stored to-one relationship, or null. */
    static String relId(JsonObject r, String name) {
        JsonElement rel = rels(r).get(name);
        if (rel instanceof JsonObject && rel.getAsJsonObject().get("data") instanceof JsonObject) {
            JsonElement id = rel.getAsJsonObject().getAsJsonObject("data").get("id");
            return id == null || id.isJsonNull() ? null : id.getAsString();
        }
        return null;
    }

    // ------------------------------------------------------------------ relationships

    /** The relationship's data, stored or derived; null when the resource has no such relationship. */
    JsonElement relData(JsonObject r, String name) {
        JsonElement stored = rels(r).get(name);
        if (stored instanceof JsonObject && stored.getAsJsonObject().has("data")) {
            return stored.getAsJsonObject().get("data");
        }
        String type = type(r);
        for (String[] d : DERIVED) {
            if (d[0].equals(type) && d[1].equals(name)) {
                JsonArray ids = new JsonArray();
                for (JsonObject other : all(d[2])) {
                    if (id(r).equals(relId(other, d[3]))) {
                        ids.add(ref(other));
                    }
                }
                return d[4].equals("many") ? ids : ids.size() > 0 ? ids.get(0) : JsonNull.INSTANCE;
            }
        }
        if (type.equals("chat") && name.equals("last-message")) {
            JsonObject last = null;
            for (JsonObject message : all("chat-message")) {
                if (id(r).equals(relId(message, "_chat"))) {
                    last = message;
                }
            }
            return last == null ? JsonNull.INSTANCE : ref(last);
        }
        if (type.equals("workplace") && name.equals("services")) {
            // The services a workplace offers are those of its master-services.
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject masterService : related(r, "master-services")) {
                String service = relId(masterService, "service");
                if (service != null) {
                    ids.add(service);
                }
            }
            JsonArray data = new JsonArray();
            for (String service : ids) {
                data.add(ref("service", service));
            }
            return data;
        }
        return null;
    }

    private List<String> derivedNames(String type) {
        List<String> names = new ArrayList<>();
        for (String[] d : DERIVED) {
            if (d[0].equals(type)) {
                names.add(d[1]);
            }
        }
        if (type.equals("chat")) {
            names.add("last-message");
        }
        if (type.equals("workplace")) {
            names.add("services");
        }
        return names;
    }

    /** The stored resources a relationship points to (missing ones are skipped). */
    List<JsonObject> related(JsonObject r, String name) {
        JsonElement data = relData(r, name);
        List<JsonObject> out = new ArrayList<>();
        JsonArray items = new JsonArray();
        if (data instanceof JsonArray) {
            items = data.getAsJsonArray();
        } else if (data instanceof JsonObject) {
            items.add(data);
        }
        for (JsonElement item : items) {
            JsonObject identifier = item.getAsJsonObject();
            JsonObject target = get(identifier.get("type").getAsString(), identifier.get("id").getAsString());
            if (target != null) {
                out.add(target);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ documents

    JsonObject render(JsonObject r) {
        JsonObject out = new JsonObject();
        out.addProperty("type", type(r));
        out.addProperty("id", id(r));
        JsonObject attributes = new JsonObject();
        for (Map.Entry<String, JsonElement> e : attrs(r).entrySet()) {
            if (!e.getKey().startsWith("_")) {
                attributes.add(e.getKey(), e.getValue());
            }
        }
        JsonObject relationships = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rels(r).entrySet()) {
            if (!e.getKey().startsWith("_")) {
                relationships.add(e.getKey(), e.getValue());
            }
        }
        for (String name : derivedNames(type(r))) {
            if (!relationships.has(name)) {
                JsonObject relationship = new JsonObject();
                relationship.add("data", relData(r, name));
                relationships.add(name, relationship);
            }
        }
        out.add("attributes", attributes);
        out.add("relationships", relationships);
        return out;
    }

    /** {"data": ..., "included": [...]} where included follows the dotted include paths. */
    JsonObject document(List<JsonObject> primary, boolean single, String include) {
        Map<String, Object> tree = new LinkedHashMap<>();
        if (include != null) {
            for (String path : include.split(",")) {
                Map<String, Object> node = tree;
                for (String name : path.trim().split("\\.")) {
                    if (name.isEmpty()) {
                        continue;
                    }
                    @SuppressWarnings("unchecked")
                    Map<String, Object> child = (Map<String, Object>) node.get(name);
                    if (child == null) {
                        child = new LinkedHashMap<>();
                        node.put(name, child);
                    }
                    node = child;
                }
            }
        }
        Set<String> primaryKeys = new HashSet<>();
        for (JsonObject r : primary) {
            primaryKeys.add(key(r));
        }
        Map<String, JsonObject> included = new LinkedHashMap<>();
        JsonArray data = new JsonArray();
        for (JsonObject r : primary) {
            data.add(render(r));
            collect(r, tree, included, primaryKeys);
        }
        JsonObject doc = new JsonObject();
        doc.add("data", !single ? data : data.size() > 0 ? data.get(0) : JsonNull.INSTANCE);
        if (!included.isEmpty()) {
            JsonArray list = new JsonArray();
            for (JsonObject o : included.values()) {
                list.add(o);
            }
            doc.add("included", list);
        }
        return doc;
    }

    /**
     * An included resource links only the to-many relationships that the include paths follow on
     * from it; the others come without data, as bare links.
     */
    private JsonObject renderIncluded(JsonObject r, Map<String, Object> followed) {
        JsonObject out = render(r);
        for (Map.Entry<String, JsonElement> e : out.getAsJsonObject("relationships").entrySet()) {
            if (!followed.containsKey(e.getKey()) && e.getValue().getAsJsonObject().get("data") instanceof JsonArray) {
                e.setValue(new JsonObject());
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private void collect(JsonObject r, Map<String, Object> tree, Map<String, JsonObject> included, Set<String> primaryKeys) {
        for (Map.Entry<String, Object> branch : tree.entrySet()) {
            for (JsonObject target : related(r, branch.getKey())) {
                String k = key(target);
                if (!primaryKeys.contains(k) && !included.containsKey(k)) {
                    included.put(k, renderIncluded(target, (Map<String, Object>) branch.getValue()));
                }
                collect(target, (Map<String, Object>) branch.getValue(), included, primaryKeys);
            }
        }
    }

    // ------------------------------------------------------------------ filters and sorting

    /**
     * Applies every filter[...] parameter not in skip: filter[a.b.id]=x,y follows relationships,
     * filter[attr]=x,y compares an attribute, filter[attr][from|to]=v is an inclusive range
     * (timestamps and dates compared as instants in the server's time zone).
     */
    List<JsonObject> filter(List<JsonObject> items, Map<String, String> query, Set<String> skip) {
        List<JsonObject> out = new ArrayList<>(items);
        for (Map.Entry<String, String> param : query.entrySet()) {
            String key = param.getKey();
            if (!key.startsWith("filter[") || skip.contains(key)) {
                continue;
            }
            int close = key.indexOf(']');
            String field = key.substring(7, close);
            String op = key.substring(close + 1).replace("[", "").replace("]", "");
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject r : out) {
                if (matches(r, field, op, param.getValue())) {
                    kept.add(r);
                }
            }
            out = kept;
        }
        return out;
    }

    private boolean matches(JsonObject r, String field, String op, String value) {
        List<String> actual = resolve(r, field);
        if (op.isEmpty()) {
            for (String wanted : value.split(",")) {
                if (actual.contains(wanted.trim())) {
                    return true;
                }
            }
            return false;
        }
        Long bound = instant(value);
        for (String a : actual) {
            Long t = instant(a);
            int c = t != null && bound != null ? Long.compare(t, bound) : a.compareTo(value);
            if (op.equals("from") ? c >= 0 : c <= 0) {
                return true;
            }
        }
        return false;
    }

    /** Values at a dotted path: "master.id" follows relationships, the last part is "id" or an attribute. */
    List<String> resolve(JsonObject r, String path) {
        if (type(r).equals("chat") && path.startsWith("master.")) {
            path = "order." + path; // a chat belongs to its order's master
        }
        String[] parts = path.split("\\.");
        List<JsonObject> current = Collections.singletonList(r);
        for (int i = 0; i < parts.length - 1; i++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject c : current) {
                next.addAll(related(c, parts[i]));
            }
            current = next;
        }
        String last = parts[parts.length - 1];
        List<String> out = new ArrayList<>();
        for (JsonObject c : current) {
            String v = last.equals("id") ? id(c) : str(c, last);
            if (v != null) {
                out.add(v);
            }
        }
        return out;
    }

    /** sort=a,-b over attributes; numbers, timestamps and text each compare naturally; nulls last. */
    void sort(List<JsonObject> items, String sort) {
        if (sort == null || sort.trim().isEmpty()) {
            return;
        }
        Comparator<JsonObject> order = null;
        for (String field : sort.split(",")) {
            final boolean desc = field.startsWith("-");
            final String name = desc ? field.substring(1) : field;
            Comparator<JsonObject> c = new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    String x = str(a, name);
                    String y = str(b, name);
                    if (x == null || y == null) {
                        return x == null ? (y == null ? 0 : 1) : -1;
                    }
                    int result = compareValues(x, y);
                    return desc ? -result : result;
                }
            };
            order = order == null ? c : order.thenComparing(c);
        }
        Collections.sort(items, order);
    }

    private int compareValues(String x, String y) {
        Long tx = instant(x);
        Long ty = instant(y);
        if (tx != null && ty != null) {
            return Long.compare(tx, ty);
        }
        try {
            return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
        } catch (NumberFormatException e) {
            return x.compareTo(y);
        }
    }

    /** Epoch millis of "yyyy-MM-dd'T'HH:mm:ssZ", of a local "yyyy-MM-dd'T'HH:mm:ss" or of a date; else null. */
    Long instant(String text) {
        try {
            return ZonedDateTime.parse(text, STAMP).toInstant().toEpochMilli();
        } catch (RuntimeException ignored) {
            // not a full timestamp
        }
        try {
            return LocalDateTime.parse(text, LOCAL_STAMP).atZone(zone).toInstant().toEpochMilli();
        } catch (RuntimeException ignored) {
            // not a local timestamp
        }
        try {
            return LocalDate.parse(text).atStartOfDay(zone).toInstant().toEpochMilli();
        } catch (RuntimeException ignored) {
            return null;
        }
    }

    // ------------------------------------------------------------------ daily schedules

    /**
     * Gives the workplace a daily schedule for every date in the range that has none yet, taken
     * from its weekly schedule (workday_start/end and breaks in seconds from midnight, dayoff_mask
     * bit 0 = Monday). Such days are marked "_generated", so a new weekly schedule replaces them.
     */
    void materializeDailies(JsonObject workplace, LocalDate from, LocalDate to) {
        JsonElement scheduleElement = attrs(workplace).get("schedule");
        if (!(scheduleElement instanceof JsonObject) || to.isBefore(from) || from.plusDays(400).isBefore(to)) {
            return;
        }
        JsonObject schedule = scheduleElement.getAsJsonObject();
        Set<String> present = new HashSet<>();
        for (JsonObject daily : all("daily-schedule")) {
            if (id(workplace).equals(relId(daily, "workplace"))) {
                present.add(str(daily, "date"));
            }
        }
        int mask = schedule.has("dayoff_mask") ? schedule.get("dayoff_mask").getAsInt() : 0;
        int start = schedule.has("workday_start") ? schedule.get("workday_start").getAsInt() : 9 * 3600;
        int end = schedule.has("workday_end") ? schedule.get("workday_end").getAsInt() : 21 * 3600;
        List<int[]> breaks = new ArrayList<>();
        if (schedule.get("breaks") instanceof JsonArray) {
            for (JsonElement b : schedule.getAsJsonArray("breaks")) {
                breaks.add(new int[]{b.getAsJsonObject().get("start").getAsInt(), b.getAsJsonObject().get("end").getAsInt()});
            }
        }
        Collections.sort(breaks, new Comparator<int[]>() {
            @Override
            public int compare(int[] a, int[] b) {
                return Integer.compare(a[0], b[0]);
            }
        });
        List<String> kinds = new ArrayList<>();
        List<int[]> spans = new ArrayList<>();
        int cursor = start;
        for (int[] b : breaks) {
            kinds.add("available");
            spans.add(new int[]{cursor, b[0]});
            kinds.add("break");
            spans.add(new int[]{b[0], b[1]});
            cursor = b[1];
        }
        kinds.add("available");
        spans.add(new int[]{cursor, end});
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            if (present.contains(day.toString())) {
                continue;
            }
            boolean dayoff = (mask >> (day.getDayOfWeek().getValue() - 1) & 1) == 1;
            JsonObject daily = create("daily-schedule", dailyId(id(workplace), day.toString()));
            attrs(daily).addProperty("oid", String.valueOf(nextSerial()));
            attrs(daily).addProperty("date", day.toString());
            attrs(daily).addProperty("dayoff", dayoff);
            attrs(daily).addProperty("_generated", true);
            link(daily, "workplace", ref(workplace));
            String master = relId(workplace, "master");
            link(daily, "master", master == null ? null : ref("master", master));
            link(daily, "daily-intervals", intervals(workplace, day, dayoff ? new ArrayList<String>() : kinds, spans));
        }
    }

    /** The id the app gives a workplace's day (PatchOtherDaysScheduleLocal): "workplaceId-yyyy-MM-dd". */
    static String dailyId(String workplaceId, String date) {
        return workplaceId + "-" + date;
    }

    /** Creates daily-interval resources; ids follow the app's "workplaceId-yyyy-MM-dd'T'HH:mm:ss" form. */
    JsonArray intervals(JsonObject workplace, LocalDate day, List<String> kinds, List<int[]> spans) {
        JsonArray refs = new JsonArray();
        for (int i = 0; i < kinds.size(); i++) {
            int[] span = spans.get(i);
            if (span[0] >= span[1]) {
                continue;
            }
            LocalDateTime from = day.atStartOfDay().plusSeconds(span[0]);
            JsonObject interval = new JsonObject();
            interval.addProperty("type", "daily-interval");
            interval.addProperty("id", id(workplace) + "-" + from.format(LOCAL_STAMP));
            attrs(interval).addProperty("interval_type", kinds.get(i));
            attrs(interval).addProperty("from", from.atZone(zone).format(STAMP));
            attrs(interval).addProperty("to", day.atStartOfDay().plusSeconds(span[1]).atZone(zone).format(STAMP));
            attrs(interval).addProperty("comment", "");
            link(interval, "workplace", ref(workplace));
            put(interval);
            refs.add(ref(interval));
        }
        return refs;
    }

    // ------------------------------------------------------------------ images

    /** A 16x16 PNG of one colour ("#rrggbb"), standing in for the photos of the seed. */
    static byte[] png(String color) {
        int rgb = Integer.parseInt(color.replace("#", ""), 16);
        int size = 16;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < size; y++) {
                    z.write(0);
                    for (int x = 0; x < size; x++) {
                        z.write(rgb >> 16 & 0xff);
                        z.write(rgb >> 8 & 0xff);
                        z.write(rgb & 0xff);
                    }
                }
            }
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(size);
            h.writeInt(size);
            h.write(new byte[]{8, 2, 0, 0, 0});
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        d.write(name);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
