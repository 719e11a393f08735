// Stand-in for the app's backend server (not available here): serves the REST endpoints the app calls, from in-memory state seeded by seed.json; for tests and local runs only.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Store.attrs;
import static backend.Store.id;
import static backend.Store.link;
import static backend.Store.ref;
import static backend.Store.relId;
import static backend.Store.rels;
import static backend.Store.str;
import static backend.Store.type;

/**
 * The app's backend on a free loopback port. {@link #start()} binds it, {@link #baseUrl()} is what
 * the app takes as its base URL (system property "syvavo.api.url"), {@link #stop()} ends it.
 *
 * <p>Paths: base + "mobile/v1/..." (Gson envelope {"result": {key: value}}), base + "v2/..."
 * (JSON:API), base + "w1/..." (the billing provider's pages). Every call but sign-in (POST
 * devices, access-codes, auth) and media images needs the X-Device-Code header to carry the token
 * of a device signed in through POST auth, else 401.
 */
public final class BackendServer {
    private static final String JSON_API = "application/vnd.api+json";
    private static final String JSON = "application/json; charset=utf-8";
    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000;
    private static final Pattern APP_VERSION = Pattern.compile("^[^/]*/(\\d+(?:\\.\\d+)*)");
    private static final Pattern MEDIA_SIZE = Pattern.compile("(\\d+)x(\\d+)_(fit|resize)");
    private static final Pattern INTERVAL_ID = Pattern.compile(".*-(\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d)$");

    private static final List<String> MASTER_STATUSES = Arrays.asList("master_unconfirmed", "master_confirmed",
            "master_done", "master_declined", "master_canceled", "master_offline", "master_undefined");
    private static final List<String> CUSTOMER_STATUSES = Arrays.asList("customer_confirmed",
            "customer_unconfirmed", "customer_done", "customer_canceled");
    private static final List<String> CHANGE_EVENTS = Arrays.asList("create-workplace-service",
            "destroy-workplace-service", "change-workplace-service-price");

    // What a client may write, per type (anything else in a body is ignored).
    private static final String[] DEVICE_ATTRS = {"push_token", "platform", "timezone", "version_app",
            "version_os", "locale", "name", "screen_size"};
    private static final String[] MASTER_ATTRS = {"name", "lastname", "phone", "is_online", "payment_tool_id",
            "privacy_policy_checked", "sex", "birthdate", "email", "max_preliminary_appointment"};
    private static final String[] MASTER_RELS = {"device", "avatar", "avatar_preview"};
    private static final String[] WORKPLACE_ATTRS = {"enabled", "address", "title", "order_type", "time_offset",
            "schedule", "order_confirmation", "is_cash_available", "is_card_available"};
    private static final String[] ORDER_ATTRS = {"start_at", "master_status", "customer_status", "bonus_amount",
            "address", "payment_type", "payment_tool_id"};
    private static final String[] ORDER_SERVICE_ATTRS = {"price", "duration", "quantity"};
    private static final String[] GSON_MASTER_FIELDS = {"name", "lastname", "phone", "email", "sex", "is_online",
            "birthdate", "max_preliminary_appointment"};

    private final Object lock = new Object();
    private final Store store = Store.seeded();
    private final SecureRandom random = new SecureRandom();
    /** Phone digits -> {code, expiry in epoch millis}. */
    private final Map<String, String[]> accessCodes = new HashMap<>();
    /** Device token -> id of the master signed in on that device. */
    private final Map<String, String> sessions = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private final Billing billing;
    private volatile String lowestAppVersion;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "backend-stand-in");
                thread.setDaemon(true);
                return thread;
            }
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        billing = new Billing(store, this);
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static BackendServer start() {
        return start(0);
    }

    /** Binds 127.0.0.1 on the given port (0: a free one) and starts serving. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            System.out.println("backend stand-in listening at " + server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/", ending with a slash as the app's path builders need. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (!executor.isShutdown()) {
            http.stop(0);
            executor.shutdownNow();
        }
    }

    // ------------------------------------------------------------------ test-only setters and reads

    /** Calls from an app whose X-User-Agent version is below this answer 418; null lifts the gate. */
    public void setLowestAppVersion(String version) {
        lowestAppVersion = version;
    }

    /** The next card binding posted to the provider succeeds and adds a card with this mask. */
    public void setNextCardBindingSucceeds(String cardMask) {
        synchronized (lock) {
            billing.nextBindingMask = cardMask;
        }
    }

    /** The deal (by deal id, or by the id of its order) becomes paid: service_state "Hold". */
    public void setDealPaid(String dealId) {
        synchronized (lock) {
            billing.markPaid(dealId);
        }
    }

    /** The push token that the server holds for the device, or null. */
    public String pushToken(String deviceId) {
        synchronized (lock) {
            JsonObject device = store.get("device", deviceId);
            return device == null ? null : str(device, "push_token");
        }
    }

    // ------------------------------------------------------------------ plumbing

    static final class Request {
        final String method;
        final String[] path;
        final Map<String, String> query;
        final Headers headers;
        final byte[] body;
        String[] rest = new String[0];
        List<String> vars = new ArrayList<>();
        boolean pathKnown;
        boolean messageErrors;
        String masterId;

        Request(String method, String[] path, Map<String, String> query, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String q(String name) {
            return query.get(name);
        }

        String var(int index) {
            return vars.get(index);
        }

        JsonObject json() {
            try {
                JsonElement parsed = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) {
                    return parsed.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw new ApiError(400, "Тело запроса должно быть JSON-объектом");
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement body, String contentType) {
            return new Reply(status, contentType, body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String title) {
            super(title);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request rq = null;
        Reply reply;
        try {
            rq = read(exchange);
            synchronized (lock) {
                reply = dispatch(rq);
            }
        } catch (ApiError e) {
            reply = error(rq, e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(rq, 500, "Внутренняя ошибка сервера: " + e);
        }
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        List<String> segments = new ArrayList<>();
        for (String segment : exchange.getRequestURI().getPath().split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                if (!query.containsKey(key)) { // a repeated parameter keeps its first value
                    query.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        return new Request(exchange.getRequestMethod(), segments.toArray(new String[0]), query,
                exchange.getRequestHeaders(), body.toByteArray());
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** JSON:API error document, {"message": ...} on the Gson-envelope endpoints, a page on the provider's. */
    private Reply error(Request rq, int status, String title) {
        if (rq != null && rq.path.length > 0 && rq.path[0].equals("w1")) {
            return Billing.html(status, "Ошибка", title, null);
        }
        if (rq != null && rq.messageErrors) {
            JsonObject body = new JsonObject();
            body.addProperty("message", title);
            return Reply.json(status, body, JSON);
        }
        JsonObject error = new JsonObject();
        error.addProperty("status", String.valueOf(status));
        error.addProperty("title", title);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return Reply.json(status, body, JSON_API);
    }

    /** Matches rq.rest against a pattern whose "*" segments are captured into rq.vars. */
    private static boolean is(Request rq, String method, String pattern) {
        String[] parts = pattern.split("/");
        if (parts.length != rq.rest.length) {
            return false;
        }
        List<String> vars = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals("*")) {
                vars.add(rq.rest[i]);
            } else if (!parts[i].equals(rq.rest[i])) {
                return false;
            }
        }
        if (!method.equals(rq.method)) {
            rq.pathKnown = true;
            return false;
        }
        rq.vars = vars;
        return true;
    }

    private static ApiError unmatched(Request rq) {
        return rq.pathKnown ? new ApiError(405, "Метод не поддерживается") : new ApiError(404, "Не найдено");
    }

    private Reply dispatch(Request rq) {
        String[] p = rq.path;
        if (p.length >= 2 && p[0].equals("mobile") && p[1].equals("v1")) {
            rq.messageErrors = true;
            rq.rest = Arrays.copyOfRange(p, 2, p.length);
            gate(rq);
            authenticate(rq);
            return v1(rq);
        }
        if (p.length >= 1 && p[0].equals("v2")) {
            rq.rest = Arrays.copyOfRange(p, 1, p.length);
            return v2(rq);
        }
        if (p.length >= 1 && p[0].equals("w1")) {
            rq.rest = Arrays.copyOfRange(p, 1, p.length);
            return billing.page(rq);
        }
        throw new ApiError(404, "Не найдено");
    }

    /** 418 when the app version in X-User-Agent ("Name/1.2.3 (...)") is below the lowest allowed. */
    private void gate(Request rq) {
        String lowest = lowestAppVersion;
        if (lowest == null) {
            return;
        }
        String agent = rq.header("X-User-Agent");
        Matcher m = APP_VERSION.matcher(agent == null ? "" : agent);
        if (!m.find() || compareVersions(m.group(1), lowest) < 0) {
            throw new ApiError(418, "Обновите приложение, чтобы продолжить работу");
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long u = i < x.length ? Long.parseLong(x[i]) : 0;
            long v = i < y.length && y[i].matches("\\d+") ? Long.parseLong(y[i]) : 0;
            if (u != v) {
                return Long.compare(u, v);
            }
        }
        return 0;
    }

    private void authenticate(Request rq) {
        String token = rq.header("X-Device-Code");
        rq.masterId = token == null || token.isEmpty() ? null : sessions.get(token);
        if (rq.masterId == null || store.get("master", rq.masterId) == null) {
            throw new ApiError(401, "Требуется авторизация");
        }
    }

    // ------------------------------------------------------------------ routes

    private Reply v1(Request rq) {
        if (is(rq, "GET", "cities")) {
            JsonArray cities = new JsonArray();
            for (JsonObject city : store.cities) {
                cities.add(city);
            }
            return envelope("cities", cities);
        }
        if (is(rq, "GET", "master")) {
            return envelope("master", masterGson(store.get("master", rq.masterId)));
        }
        if (is(rq, "PUT", "master")) {
            return envelope("master", masterGson(putMasterGson(rq)));
        }
        throw unmatched(rq);
    }

    private Reply v2(Request rq) {
        if (is(rq, "GET", "media/*/*")) {
            return image(rq); // image loaders send no app headers
        }
        gate(rq);
        if (is(rq, "POST", "access-codes")) {
            return postAccessCode(rq);
        }
        if (is(rq, "POST", "devices")) {
            return postDevice(rq);
        }
        if (is(rq, "POST", "auth")) {
            return postAuth(rq);
        }
        authenticate(rq);
        if (is(rq, "PATCH", "devices/*")) {
            return patchDevice(rq);
        }
        if (is(rq, "DELETE", "auth")) {
            sessions.remove(rq.header("X-Device-Code"));
            return deleted(0);
        }
        if (is(rq, "GET", "master")) {
            return one(rq, 200, store.get("master", rq.masterId));
        }
        if (is(rq, "GET", "masters/*")) {
            return one(rq, 200, found("master", rq.var(0)));
        }
        if (is(rq, "PATCH", "masters/*")) {
            return patchMaster(rq);
        }
        if (is(rq, "POST", "media")) {
            return postMedia(rq);
        }
        if (is(rq, "GET", "gallery-items")) {
            return list(rq, sorted(rq, store.filter(store.all("gallery-item"), rq.query, none())));
        }
        if (is(rq, "POST", "gallery-items")) {
            return postGalleryItem(rq);
        }
        if (is(rq, "DELETE", "gallery-items")) {
            return deleteGalleryItems(rq);
        }
        if (is(rq, "GET", "service-categories")) {
            return list(rq, sorted(rq, store.filter(store.all("service-category"), rq.query, none())));
        }
        if (is(rq, "GET", "metro-branches")) {
            return list(rq, sorted(rq, store.filter(store.all("metro-branch"), rq.query, none())));
        }
        if (is(rq, "PATCH", "master-services/*")) {
            return patchMasterService(rq);
        }
        if (is(rq, "GET", "workplaces")) {
            return list(rq, sorted(rq, store.filter(store.all("workplace"), rq.query, none())));
        }
        if (is(rq, "GET", "workplaces/*")) {
            return one(rq, 200, found("workplace", rq.var(0)));
        }
        if (is(rq, "PATCH", "workplaces/*")) {
            return patchWorkplace(rq);
        }
        if (is(rq, "GET", "orders")) {
            return list(rq, sorted(rq, store.filter(store.all("order"), rq.query, none())));
        }
        if (is(rq, "GET", "orders/*")) {
            return one(rq, 200, found("order", rq.var(0)));
        }
        if (is(rq, "PATCH", "orders/*")) {
            return patchOrder(rq);
        }
        if (is(rq, "POST", "orders")) {
            return postOrder(rq);
        }
        if (is(rq, "GET", "chats")) {
            return getChats(rq);
        }
        if (is(rq, "GET", "chats/*/messages")) {
            return getMessages(rq);
        }
        if (is(rq, "POST", "chats/*/messages")) {
            return postMessage(rq);
        }
        if (is(rq, "PATCH", "chats/*/owners/*")) {
            return patchChatOwner(rq);
        }
        if (is(rq, "GET", "daily-schedules")) {
            return getDailySchedules(rq);
        }
        if (is(rq, "PATCH", "daily-schedules")) {
            return patchDailySchedules(rq);
        }
        if (is(rq, "GET", "change-requests")) {
            return list(rq, sorted(rq, store.filter(store.all("change-request"), rq.query, none())));
        }
        if (is(rq, "POST", "change-requests")) {
            return one(rq, 201, changeRequest(bodyData(rq, "change-request"), rq, false));
        }
        if (is(rq, "PATCH", "change-requests")) {
            List<JsonObject> saved = new ArrayList<>();
            for (JsonObject item : bodyList(rq, "change-request")) {
                saved.add(changeRequest(item, rq, true));
            }
            return Reply.json(200, store.document(saved, false, rq.q("include")), JSON_API);
        }
        if (rq.rest.length >= 1 && rq.rest[0].equals("payment")) {
            return payment(rq);
        }
        if (is(rq, "GET", "card") || is(rq, "PUT", "card")) {
            return card(rq);
        }
        throw unmatched(rq);
    }

    // ------------------------------------------------------------------ documents

    private static Set<String> none() {
        return Collections.emptySet();
    }

    private JsonObject found(String type, String id) {
        JsonObject resource = store.get(type, id);
        if (resource == null) {
            throw new ApiError(404, "Не найдено: " + type + " " + id);
        }
        return resource;
    }

    private List<JsonObject> sorted(Request rq, List<JsonObject> items) {
        store.sort(items, rq.q("sort"));
        return items;
    }

    private Reply one(Request rq, int status, JsonObject resource) {
        JsonObject doc = store.document(Collections.singletonList(resource), true, rq.q("include"));
        JsonObject links = new JsonObject();
        links.addProperty("self", url(rq, Collections.<String, String>emptyMap()));
        doc.add("links", links);
        return Reply.json(status, doc, JSON_API);
    }

    /** A collection, paged by page[size] and page[number] (from 1) when page[size] is given. */
    private Reply list(Request rq, List<JsonObject> items) {
        int total = items.size();
        Integer size = number(rq, "page[size]");
        int page = number(rq, "page[number]") == null ? 1 : number(rq, "page[number]");
        if (size != null && (size < 1 || page < 1)) {
            throw new ApiError(400, "page[size] и page[number] должны быть положительными");
        }
        List<JsonObject> slice = items;
        if (size != null) {
            int from = (int) Math.min((long) (page - 1) * size, total);
            slice = items.subList(from, Math.min(from + size, total));
        }
        JsonObject doc = store.document(slice, false, rq.q("include"));
        Map<String, String> next = new HashMap<>();
        Map<String, String> prev = new HashMap<>();
        if (size != null) {
            next.put("page[size]", String.valueOf(size));
            next.put("page[number]", String.valueOf(page + 1));
            prev.put("page[size]", String.valueOf(size));
            prev.put("page[number]", String.valueOf(page - 1));
        }
        boolean hasNext = size != null && (long) page * size < total;
        boolean hasPrev = size != null && page > 1;
        return paged(rq, doc, hasNext ? next : null, hasPrev ? prev : null, total);
    }

    private Reply paged(Request rq, JsonObject doc, Map<String, String> next, Map<String, String> prev, int total) {
        JsonObject links = new JsonObject();
        links.addProperty("self", url(rq, Collections.<String, String>emptyMap()));
        links.add("next", next == null ? JsonNull.INSTANCE : new JsonPrimitive(url(rq, next)));
        links.add("prev", prev == null ? JsonNull.INSTANCE : new JsonPrimitive(url(rq, prev)));
        doc.add("links", links);
        JsonObject meta = new JsonObject();
        meta.addProperty("total", total);
        doc.add("meta", meta);
        return Reply.json(200, doc, JSON_API);
    }

    /**
     * This request's URL with some parameters replaced (null removes one). Brackets and most
     * characters stay unescaped, because the app re-reads these links with
     * UriQueryParametersUtils, which does not decode.
     */
    private String url(Request rq, Map<String, String> changes) {
        Map<String, String> query = new LinkedHashMap<>(rq.query);
        for (Map.Entry<String, String> change : changes.entrySet()) {
            if (change.getValue() == null) {
                query.remove(change.getKey());
            } else {
                query.put(change.getKey(), change.getValue());
            }
        }
        StringBuilder url = new StringBuilder(baseUrl());
        for (int i = 0; i < rq.path.length; i++) {
            url.append(i == 0 ? "" : "/").append(rq.path[i]);
        }
        String separator = "?";
        for (Map.Entry<String, String> param : query.entrySet()) {
            url.append(separator).append(escape(param.getKey())).append('=').append(escape(param.getValue()));
            separator = "&";
        }
        return url.toString();
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '%' || c == '&' || c == '=' || c == '#' || c == '+' || c <= ' ') {
                out.append(String.format("%%%02X", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static Integer number(Request rq, String name) {
        String value = rq.q(name);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " должен быть числом");
        }
    }

    private static Reply deleted(int count) {
        JsonObject meta = new JsonObject();
        meta.addProperty("deleted", count);
        JsonObject doc = new JsonObject();
        doc.add("meta", meta);
        return Reply.json(200, doc, JSON_API);
    }

    private static Reply envelope(String key, JsonElement value) {
        JsonObject result = new JsonObject();
        result.add(key, value);
        JsonObject body = new JsonObject();
        body.add("result", result);
        return Reply.json(200, body, JSON);
    }

    // ------------------------------------------------------------------ request bodies

    private static JsonObject bodyData(Request rq, String type) {
        JsonElement data = rq.json().get("data");
        if (!(data instanceof JsonObject)) {
            throw new ApiError(400, "В теле запроса нет объекта data");
        }
        checkType(data.getAsJsonObject(), type);
        return data.getAsJsonObject();
    }

    private static List<JsonObject> bodyList(Request rq, String type) {
        JsonElement data = rq.json().get("data");
        if (!(data instanceof JsonArray)) {
            throw new ApiError(400, "В теле запроса нет массива data");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray()) {
            if (!item.isJsonObject()) {
                throw new ApiError(400, "Элемент data должен быть объектом");
            }
            checkType(item.getAsJsonObject(), type);
            items.add(item.getAsJsonObject());
        }
        return items;
    }

    private static void checkType(JsonObject data, String type) {
        JsonElement actual = data.get("type");
        if (actual == null || !actual.isJsonPrimitive() || !type.equals(actual.getAsString())) {
            throw new ApiError(409, "Ожидался ресурс типа " + type);
        }
    }

    private static void checkId(JsonObject data, String id) {
        JsonElement actual = data.get("id");
        if (actual != null && !actual.isJsonNull() && !actual.getAsString().equals(id)) {
            throw new ApiError(409, "id в теле не совпадает с адресом");
        }
    }

    private static String bodyId(JsonObject data) {
        JsonElement id = data.get("id");
        return id == null || id.isJsonNull() ? null : id.getAsString();
    }

    /**
     * The full object behind a relationship identifier: itself when it carries attributes, else
     * the matching entry of the body's "included"; null when the body has neither.
     */
    private static JsonObject sideloaded(Request rq, JsonObject identifier) {
        if (identifier.has("attributes")) {
            return identifier;
        }
        JsonElement included = rq.json().get("included");
        if (included instanceof JsonArray && identifier.get("id") != null) {
            for (JsonElement item : included.getAsJsonArray()) {
                JsonObject candidate = item.getAsJsonObject();
                if (identifier.get("type").equals(candidate.get("type")) && identifier.get("id").equals(candidate.get("id"))) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /** Identifiers of a relationship in a request body (empty when it is absent or null). */
    private static List<JsonObject> identifiers(JsonObject data, String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement rel = rels(data).get(name);
        JsonElement items = rel instanceof JsonObject ? rel.getAsJsonObject().get("data") : null;
        if (items instanceof JsonObject) {
            out.add(items.getAsJsonObject());
        } else if (items instanceof JsonArray) {
            for (JsonElement item : items.getAsJsonArray()) {
                out.add(item.getAsJsonObject());
            }
        }
        return out;
    }

    /** Copies the named attributes present in the body. */
    private static void copyAttributes(JsonObject from, JsonObject to, String... names) {
        JsonObject attributes = attrs(from);
        for (String name : names) {
            if (attributes.has(name)) {
                attrs(to).add(name, attributes.get(name));
            }
        }
    }

    /** Copies the named relationships present in the body, after checking their targets exist. */
    private void copyRelationships(JsonObject from, JsonObject to, String... names) {
        for (String name : names) {
            JsonElement rel = rels(from).get(name);
            if (!(rel instanceof JsonObject) || !rel.getAsJsonObject().has("data")) {
                continue;
            }
            JsonElement data = rel.getAsJsonObject().get("data");
            JsonArray clean = new JsonArray();
            for (JsonObject identifier : identifiers(from, name)) {
                String type = identifier.has("type") ? identifier.get("type").getAsString() : null;
                String id = bodyId(identifier);
                if (store.get(type, id) == null) {
                    throw new ApiError(422, "Связанный ресурс не найден: " + type + " " + id);
                }
                clean.add(ref(type, id));
            }
            link(to, name, data.isJsonArray() ? clean : clean.size() > 0 ? clean.get(0) : null);
        }
    }

    private static String digits(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        if (d.length() == 11 && d.startsWith("8")) {
            d = "7" + d.substring(1);
        } else if (d.length() == 10) {
            d = "7" + d;
        }
        return d;
    }

    private JsonObject masterByPhone(String phone) {
        for (JsonObject master : store.all("master")) {
            if (!digits(phone).isEmpty() && digits(phone).equals(digits(str(master, "phone")))) {
                return master;
            }
        }
        return null;
    }

    private String token() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static void requireOwner(Request rq, JsonObject resource, String relationship) {
        if (!rq.masterId.equals(relId(resource, relationship))) {
            throw new ApiError(403, "Нет доступа к " + type(resource) + " " + id(resource));
        }
    }

    // ------------------------------------------------------------------ sign-in and devices

    /** Makes a 4-digit code for a master's phone; the log line stands in for the SMS. */
    private Reply postAccessCode(Request rq) {
        JsonObject data = bodyData(rq, "access-code");
        String phone = str(data, "phone");
        if (phone == null || digits(phone).isEmpty()) {
            throw new ApiError(422, "Укажите номер телефона");
        }
        if (masterByPhone(phone) == null) {
            throw new ApiError(422, "Мастер с таким номером телефона не найден");
        }
        String code = String.format("%04d", random.nextInt(10000));
        accessCodes.put(digits(phone), new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME_MS)});
        System.out.println("access code for " + phone + ": " + code);
        JsonObject accessCode = new JsonObject();
        accessCode.addProperty("type", "access-code");
        accessCode.addProperty("id", UUID.randomUUID().toString());
        attrs(accessCode).addProperty("phone", phone);
        JsonObject doc = new JsonObject();
        doc.add("data", accessCode);
        return Reply.json(201, doc, JSON_API);
    }

    /** Registers a device and gives it its token, which works once a master signs in on it. */
    private Reply postDevice(Request rq) {
        JsonObject data = bodyData(rq, "device");
        JsonObject device = store.create("device");
        copyAttributes(data, device, DEVICE_ATTRS);
        attrs(device).addProperty("token", token());
        return one(rq, 201, device);
    }

    /**
     * Phone and access code (sent as "password") plus the registered device: the device's token
     * becomes the session, and the master comes back with the device (and token) included.
     */
    private Reply postAuth(Request rq) {
        JsonObject data = bodyData(rq, "master");
        String phone = str(data, "phone");
        String code = str(data, "password");
        if (phone == null || code == null) {
            throw new ApiError(422, "Укажите телефон и код");
        }
        JsonObject master = masterByPhone(phone);
        String[] issued = accessCodes.get(digits(phone));
        if (master == null || issued == null || !issued[0].equals(code.trim())
                || Long.parseLong(issued[1]) < System.currentTimeMillis()) {
            throw new ApiError(422, "Неверный код");
        }
        JsonObject device = store.get("device", relId(data, "device"));
        if (device == null) {
            throw new ApiError(422, "Устройство не зарегистрировано");
        }
        accessCodes.remove(digits(phone));
        sessions.put(str(device, "token"), id(master));
        link(master, "device", ref(device));
        String include = rq.q("include") == null ? "device" : "device," + rq.q("include");
        JsonObject doc = store.document(Collections.singletonList(master), true, include);
        return Reply.json(200, doc, JSON_API);
    }

    private Reply patchDevice(Request rq) {
        JsonObject device = found("device", rq.var(0));
        if (!String.valueOf(str(device, "token")).equals(rq.header("X-Device-Code"))) {
            throw new ApiError(403, "Можно менять только своё устройство");
        }
        JsonObject data = bodyData(rq, "device");
        checkId(data, id(device));
        copyAttributes(data, device, DEVICE_ATTRS);
        return one(rq, 200, device);
    }

    private Reply patchMaster(Request rq) {
        JsonObject master = found("master", rq.var(0));
        if (!id(master).equals(rq.masterId)) {
            throw new ApiError(403, "Можно менять только свой профиль");
        }
        JsonObject data = bodyData(rq, "master");
        checkId(data, id(master));
        copyAttributes(data, master, MASTER_ATTRS);
        copyRelationships(data, master, MASTER_RELS);
        return one(rq, 200, master);
    }

    // ------------------------------------------------------------------ v1 master (MasterGson)

    private JsonObject masterGson(JsonObject master) {
        JsonObject out = new JsonObject();
        out.addProperty("id", str(master, "oid"));
        out.addProperty("uuid", id(master));
        for (String field : new String[]{"name", "lastname", "phone", "email", "sex", "is_online", "birthdate",
                "max_preliminary_appointment", "rating", "reviews_count", "class"}) {
            if (attrs(master).has(field)) {
                out.add(field, attrs(master).get(field));
            }
        }
        out.addProperty("full_name", (str(master, "name") + " " + str(master, "lastname")).trim());
        for (JsonObject city : store.cities) {
            if (city.get("id").getAsString().equals(str(master, "_city"))) {
                out.add("city", city);
            }
        }
        String avatar = relId(master, "avatar");
        if (avatar != null) {
            JsonObject photo = new JsonObject();
            photo.addProperty("id", avatar);
            photo.addProperty("preview_url", baseUrl() + "v2/media/" + avatar + "/200x200_fit");
            photo.addProperty("original_url", baseUrl() + "v2/media/" + avatar + "/1000x1000_fit");
            out.add("avatar", photo);
        }
        JsonArray workplaces = new JsonArray();
        for (JsonObject workplace : store.related(master, "workplaces")) {
            JsonObject w = new JsonObject();
            w.addProperty("id", id(workplace));
            List<JsonObject> salon = store.related(workplace, "salon");
            String title = salon.isEmpty() ? str(workplace, "title") : str(salon.get(0), "title");
            w.addProperty("title", title);
            for (String field : new String[]{"enabled", "address", "schedule", "order_type", "order_confirmation"}) {
                if (attrs(workplace).has(field)) {
                    w.add(field, attrs(workplace).get(field));
                }
            }
            workplaces.add(w);
        }
        out.add("workplaces", workplaces);
        out.add("service_categories", new JsonArray());
        return out;
    }

    /** PUT mobile/v1/master/ with {"master": {...}}: the scalar fields and the city are stored. */
    private JsonObject putMasterGson(Request rq) {
        JsonElement body = rq.json().get("master");
        if (!(body instanceof JsonObject)) {
            throw new ApiError(400, "В теле запроса нет объекта master");
        }
        JsonObject fields = body.getAsJsonObject();
        JsonObject master = store.get("master", rq.masterId);
        String birthdate = fields.has("birthdate") ? fields.get("birthdate").getAsString() : null;
        if (birthdate != null && !birthdate.matches("\\d\\d\\.\\d\\d\\.\\d{4}")) {
            throw new ApiError(422, "Дата рождения должна быть в виде дд.мм.гггг");
        }
        if (fields.get("city") instanceof JsonObject) {
            String city = fields.getAsJsonObject("city").get("id").getAsString();
            boolean known = false;
            for (JsonObject c : store.cities) {
                known |= c.get("id").getAsString().equals(city);
            }
            if (!known) {
                throw new ApiError(422, "Неизвестный город");
            }
            attrs(master).addProperty("_city", city);
        }
        for (String field : GSON_MASTER_FIELDS) {
            if (fields.has(field)) {
                attrs(master).add(field, fields.get(field));
            }
        }
        return master;
    }

    // ------------------------------------------------------------------ media and gallery

    private Reply postMedia(Request rq) {
        byte[] bytes = multipartPart(rq, "data");
        if (bytes == null || bytes.length == 0) {
            throw new ApiError(422, "Нет файла в части data");
        }
        JsonObject media = store.create("media");
        String mediaType = rq.q("media_type");
        attrs(media).addProperty("_media_type", mediaType == null || mediaType.isEmpty() ? "application/octet-stream" : mediaType);
        store.mediaBytes.put(id(media), bytes);
        return one(rq, 201, media);
    }

    /** {base}v2/media/{id}/{w}x{h}_{fit|resize}: the stored bytes, whatever the size asked. */
    private Reply image(Request rq) {
        JsonObject media = store.get("media", rq.var(0));
        byte[] bytes = media == null ? null : store.mediaBytes.get(id(media));
        if (bytes == null || !MEDIA_SIZE.matcher(rq.var(1)).matches()) {
            throw new ApiError(404, "Нет такого изображения");
        }
        String type = str(media, "_media_type");
        return new Reply(200, type == null ? "image/png" : type, bytes);
    }

    private static byte[] multipartPart(Request rq, String name) {
        String contentType = rq.header("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (contentType == null || !contentType.startsWith("multipart/") || !m.find()) {
            throw new ApiError(415, "Ожидается multipart/form-data");
        }
        byte[] body = rq.body;
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Pattern disposition = Pattern.compile("(?is).*content-disposition:[^\\r\\n]*[;\\s]name=\"" + Pattern.quote(name) + "\".*");
        for (int pos = indexOf(body, delimiter, 0); pos >= 0; ) {
            int start = pos + delimiter.length;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = headersEnd < 0 ? -1 : indexOf(body, nextDelimiter, headersEnd + 4);
            if (end < 0) {
                return null;
            }
            if (disposition.matcher(new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1)).matches()) {
                return Arrays.copyOfRange(body, headersEnd + 4, end);
            }
            pos = end + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private Reply postGalleryItem(Request rq) {
        JsonObject data = bodyData(rq, "gallery-item");
        if (store.get("media", relId(data, "media")) == null) {
            throw new ApiError(422, "Укажите загруженное медиа");
        }
        String master = relId(data, "master");
        if (master != null && !master.equals(rq.masterId)) {
            throw new ApiError(403, "Можно добавлять только в свою галерею");
        }
        JsonObject item = store.create("gallery-item");
        copyAttributes(data, item, "title");
        copyRelationships(data, item, "media", "services");
        link(item, "master", ref("master", rq.masterId));
        attrs(item).addProperty("status", "new");
        attrs(item).addProperty("created_at", store.now());
        return one(rq, 201, item);
    }

    /** The body lists the items; filter[master.id], when given, must be their master. */
    private Reply deleteGalleryItems(Request rq) {
        String onlyMaster = rq.q("filter[master.id]");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject identifier : bodyList(rq, "gallery-item")) {
            JsonObject item = found("gallery-item", bodyId(identifier));
            requireOwner(rq, item, "master");
            if (onlyMaster != null && !onlyMaster.equals(relId(item, "master"))) {
                throw new ApiError(422, "Элемент " + id(item) + " не принадлежит мастеру " + onlyMaster);
            }
            items.add(item);
        }
        for (JsonObject item : items) {
            store.remove("gallery-item", id(item));
        }
        return deleted(items.size());
    }

    // ------------------------------------------------------------------ workplaces and services

    private JsonObject workplaceOf(JsonObject masterService) {
        for (JsonObject workplace : store.all("workplace")) {
            for (JsonObject candidate : store.related(workplace, "master-services")) {
                if (id(candidate).equals(id(masterService))) {
                    return workplace;
                }
            }
        }
        return null;
    }

    private Reply patchMasterService(Request rq) {
        JsonObject masterService = found("master-service", rq.var(0));
        JsonObject workplace = workplaceOf(masterService);
        if (workplace == null || !rq.masterId.equals(relId(workplace, "master"))) {
            throw new ApiError(403, "Нет доступа к услуге " + rq.var(0));
        }
        JsonObject data = bodyData(rq, "master-service");
        checkId(data, id(masterService));
        JsonElement duration = attrs(data).get("duration");
        if (duration != null && (!duration.isJsonPrimitive() || duration.getAsDouble() <= 0)) {
            throw new ApiError(422, "Длительность должна быть положительной");
        }
        copyAttributes(data, masterService, "title", "duration", "enabled");
        return one(rq, 200, masterService);
    }

    private Reply patchWorkplace(Request rq) {
        JsonObject workplace = found("workplace", rq.var(0));
        requireOwner(rq, workplace, "master");
        JsonObject data = bodyData(rq, "workplace");
        checkId(data, id(workplace));
        String orderType = str(data, "order_type");
        if (orderType != null && !orderType.equals("salon") && !orderType.equals("delivery")) {
            throw new ApiError(422, "Неизвестный тип рабочего места: " + orderType);
        }
        JsonElement oldSchedule = attrs(workplace).get("schedule");
        copyAttributes(data, workplace, WORKPLACE_ATTRS);
        copyRelationships(data, workplace, "metro-stations");
        if (attrs(data).has("schedule") && !attrs(data).get("schedule").equals(oldSchedule)) {
            // Days still following the weekly schedule follow the new one from today on.
            String today = LocalDate.now(store.zone).toString();
            for (JsonObject daily : store.all("daily-schedule")) {
                if (id(workplace).equals(relId(daily, "workplace")) && attrs(daily).has("_generated")
                        && str(daily, "date").compareTo(today) >= 0) {
                    for (JsonObject interval : store.related(daily, "daily-intervals")) {
                        store.remove("daily-interval", id(interval));
                    }
                    store.remove("daily-schedule", id(daily));
                }
            }
        }
        return one(rq, 200, workplace);
    }

    // ------------------------------------------------------------------ orders

    private void checkOrderAttributes(JsonObject data) {
        String masterStatus = str(data, "master_status");
        if (masterStatus != null && !MASTER_STATUSES.contains(masterStatus)) {
            throw new ApiError(422, "Неизвестный статус мастера: " + masterStatus);
        }
        String customerStatus = str(data, "customer_status");
        if (customerStatus != null && !CUSTOMER_STATUSES.contains(customerStatus)) {
            throw new ApiError(422, "Неизвестный статус клиента: " + customerStatus);
        }
        String startAt = str(data, "start_at");
        if (startAt != null && store.instant(startAt) == null) {
            throw new ApiError(422, "start_at должен быть в виде yyyy-MM-dd'T'HH:mm:ssZ");
        }
        String paymentType = str(data, "payment_type");
        if (paymentType != null && !paymentType.equals("card") && !paymentType.equals("cash")) {
            throw new ApiError(422, "Неизвестный способ оплаты: " + paymentType);
        }
    }

    /**
     * The order's order-services become the ones listed: known ids are kept, full objects (inline
     * or in "included") are created or updated; an identifier with neither is dropped.
     */
    private void setOrderServices(Request rq, JsonObject data, JsonObject order) {
        if (!rels(data).has("order-services")) {
            return;
        }
        JsonArray refs = new JsonArray();
        for (JsonObject identifier : identifiers(data, "order-services")) {
            JsonObject full = sideloaded(rq, identifier);
            JsonObject orderService = store.get("order-service", bodyId(identifier));
            if (full == null && orderService == null) {
                continue;
            }
            if (full != null) {
                if (orderService == null) {
                    orderService = store.create("order-service");
                }
                copyAttributes(full, orderService, ORDER_SERVICE_ATTRS);
                copyRelationships(full, orderService, "service");
                if (relId(orderService, "service") == null) {
                    throw new ApiError(422, "У услуги заказа нет service");
                }
            }
            refs.add(ref(orderService));
        }
        link(order, "order-services", refs);
    }

    private Reply patchOrder(Request rq) {
        JsonObject order = found("order", rq.var(0));
        requireOwner(rq, order, "master");
        JsonObject data = bodyData(rq, "order");
        checkId(data, id(order));
        checkOrderAttributes(data);
        copyAttributes(data, order, ORDER_ATTRS);
        setOrderServices(rq, data, order);
        return one(rq, 200, order);
    }

    /** A customer sent with the id "new" is found by phone among the known ones, else created. */
    private void linkCustomer(Request rq, JsonObject data, JsonObject order) {
        List<JsonObject> sent = identifiers(data, "customer");
        if (sent.isEmpty() || !"new".equals(bodyId(sent.get(0)))) {
            copyRelationships(data, order, "customer");
            return;
        }
        JsonObject full = sideloaded(rq, sent.get(0));
        String phone = full == null ? null : str(full, "phone");
        if (phone == null || digits(phone).length() != 11) {
            throw new ApiError(422, "Укажите телефон клиента");
        }
        JsonObject customer = null;
        for (JsonObject known : store.all("customer")) {
            if (digits(phone).equals(digits(str(known, "phone")))) {
                customer = known;
            }
        }
        if (customer == null) {
            customer = store.create("customer");
            attrs(customer).addProperty("phone", "+" + digits(phone));
            copyAttributes(full, customer, "name", "lastname");
            String name = str(customer, "name") == null ? "" : str(customer, "name");
            String lastname = str(customer, "lastname") == null ? "" : str(customer, "lastname");
            attrs(customer).addProperty("full_name", (name + " " + lastname).trim());
        }
        link(order, "customer", ref(customer));
    }

    private Reply postOrder(Request rq) {
        JsonObject data = bodyData(rq, "order");
        checkOrderAttributes(data);
        JsonObject workplace = store.get("workplace", relId(data, "workplace"));
        if (workplace == null) {
            throw new ApiError(422, "Укажите рабочее место");
        }
        requireOwner(rq, workplace, "master");
        String master = relId(data, "master");
        if (master != null && !master.equals(rq.masterId)) {
            throw new ApiError(403, "Заказ можно создать только себе");
        }
        JsonObject order = store.create("order");
        attrs(order).addProperty("oid", store.nextSerial());
        attrs(order).addProperty("created_at", store.now());
        attrs(order).addProperty("comments_count", 0);
        attrs(order).addProperty("master_status", "master_confirmed");
        attrs(order).addProperty("customer_status", "customer_confirmed");
        copyAttributes(data, order, ORDER_ATTRS);
        linkCustomer(rq, data, order);
        link(order, "workplace", ref(workplace));
        link(order, "master", ref("master", rq.masterId));
        link(order, "order-services", new JsonArray());
        setOrderServices(rq, data, order);
        store.openChat(order);
        return one(rq, 201, order);
    }

    // ------------------------------------------------------------------ chats

    private JsonObject ownChat(Request rq, String chatId) {
        JsonObject chat = found("chat", chatId);
        if (!store.resolve(chat, "master.id").contains(rq.masterId)) {
            throw new ApiError(403, "Нет доступа к чату " + chatId);
        }
        return chat;
    }

    /**
     * filter[has_unread_messages]=<user id> keeps chats where that user's owner entry has unread
     * messages ("true"/"false" mean the signed-in master); the other filters are generic. Without
     * sort, the chat with the newest message comes first.
     */
    private Reply getChats(Request rq) {
        String unread = rq.q("filter[has_unread_messages]");
        List<JsonObject> chats = store.filter(store.all("chat"), rq.query,
                Collections.singleton("filter[has_unread_messages]"));
        if (unread != null) {
            boolean wanted = !unread.equals("false") && !unread.equals("0");
            String user = unread.equals("true") || unread.equals("1") || !wanted ? rq.masterId : unread;
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject chat : chats) {
                boolean has = false;
                for (JsonObject owner : store.related(chat, "owners")) {
                    JsonElement count = attrs(owner).get("unread_messages_count");
                    boolean mine = user.equals(relId(owner, "master")) || user.equals(relId(owner, "customer"));
                    has |= mine && count != null && count.getAsInt() > 0;
                }
                if (has == wanted) {
                    kept.add(chat);
                }
            }
            chats = kept;
        }
        if (rq.q("sort") == null) {
            final Map<String, Integer> position = new HashMap<>();
            List<JsonObject> messages = store.all("chat-message");
            for (int i = 0; i < messages.size(); i++) {
                position.put(relId(messages.get(i), "_chat"), i);
            }
            Collections.sort(chats, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    Integer x = position.get(id(a));
                    Integer y = position.get(id(b));
                    return Integer.compare(y == null ? -1 : y, x == null ? -1 : x);
                }
            });
        } else {
            store.sort(chats, rq.q("sort"));
        }
        return list(rq, chats);
    }

    private List<JsonObject> messagesOf(String chatId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject message : store.all("chat-message")) {
            if (chatId.equals(relId(message, "_chat"))) {
                out.add(message); // oldest first
            }
        }
        return out;
    }

    /**
     * Default order is newest first (sort=-created_at). With options[pager]=stream the pages are
     * cut by message: page[before]=<id> gives older messages, page[after]=<id> newer ones; "next"
     * leads to older and "prev" to newer messages, each only when there are some.
     */
    private Reply getMessages(Request rq) {
        ownChat(rq, rq.var(0));
        List<JsonObject> messages = messagesOf(rq.var(0));
        String sort = rq.q("sort") == null ? "-created_at" : rq.q("sort");
        if (!sort.equals("-created_at") && !sort.equals("created_at")) {
            throw new ApiError(400, "Сообщения сортируются только по created_at");
        }
        boolean newestFirst = sort.startsWith("-");
        if (!"stream".equals(rq.q("options[pager]"))) {
            if (newestFirst) {
                Collections.reverse(messages);
            }
            return list(rq, messages);
        }
        Integer size = number(rq, "page[size]");
        int limit = size == null ? 20 : size;
        if (limit < 1) {
            throw new ApiError(400, "page[size] должен быть положительным");
        }
        int from;
        int to; // indexes into the oldest-first list, to exclusive
        String before = rq.q("page[before]");
        String after = rq.q("page[after]");
        if (after != null) {
            int cursor = indexOfId(messages, after);
            from = cursor + 1;
            to = Math.min(messages.size(), from + limit);
        } else {
            to = before == null ? messages.size() : indexOfId(messages, before);
            from = Math.max(0, to - limit);
        }
        List<JsonObject> page = new ArrayList<>(messages.subList(from, to));
        if (newestFirst) {
            Collections.reverse(page);
        }
        JsonObject doc = store.document(page, false, rq.q("include"));
        Map<String, String> older = null;
        Map<String, String> newer = null;
        if (from > 0 && !page.isEmpty()) {
            older = new HashMap<>();
            older.put("page[before]", id(messages.get(from)));
            older.put("page[after]", null);
        }
        if (to < messages.size() && !page.isEmpty()) {
            newer = new HashMap<>();
            newer.put("page[after]", id(messages.get(to - 1)));
            newer.put("page[before]", null);
        }
        return paged(rq, doc, older, newer, messages.size());
    }

    private static int indexOfId(List<JsonObject> items, String id) {
        for (int i = 0; i < items.size(); i++) {
            if (id(items.get(i)).equals(id)) {
                return i;
            }
        }
        throw new ApiError(400, "Неизвестное сообщение в курсоре: " + id);
    }

    /** The sender is the signed-in master; every other owner of the chat gets one more unread. */
    private Reply postMessage(Request rq) {
        JsonObject chat = ownChat(rq, rq.var(0));
        JsonObject data = bodyData(rq, "chat-message");
        String text = str(data, "text");
        String attachment = relId(data, "attachment");
        if ((text == null || text.trim().isEmpty()) && attachment == null) {
            throw new ApiError(422, "Пустое сообщение");
        }
        JsonObject message = store.create("chat-message");
        attrs(message).addProperty("text", text == null ? "" : text);
        attrs(message).addProperty("shown", false);
        attrs(message).addProperty("created_at", store.now());
        copyRelationships(data, message, "attachment");
        link(message, "sender", ref("master", rq.masterId));
        link(message, "_chat", ref(chat));
        for (JsonObject owner : store.related(chat, "owners")) {
            if (!rq.masterId.equals(relId(owner, "master"))) {
                JsonElement count = attrs(owner).get("unread_messages_count");
                attrs(owner).addProperty("unread_messages_count", (count == null ? 0 : count.getAsInt()) + 1);
            }
        }
        for (JsonObject order : store.related(chat, "order")) {
            JsonElement count = attrs(order).get("comments_count");
            attrs(order).addProperty("comments_count", (count == null ? 0 : count.getAsInt()) + 1);
        }
        return one(rq, 201, message);
    }

    /** Setting unread_messages_count to 0 also marks the others' messages as shown. */
    private Reply patchChatOwner(Request rq) {
        JsonObject chat = ownChat(rq, rq.var(0));
        JsonObject owner = null;
        for (JsonObject candidate : store.related(chat, "owners")) {
            if (id(candidate).equals(rq.var(1))) {
                owner = candidate;
            }
        }
        if (owner == null) {
            throw new ApiError(404, "В чате нет участника " + rq.var(1));
        }
        requireOwner(rq, owner, "master");
        JsonObject data = bodyData(rq, "chat-owner");
        checkId(data, id(owner));
        JsonElement count = attrs(data).get("unread_messages_count");
        if (count != null) {
            if (!count.isJsonPrimitive() || count.getAsInt() < 0) {
                throw new ApiError(422, "unread_messages_count должен быть неотрицательным");
            }
            attrs(owner).addProperty("unread_messages_count", count.getAsInt());
            if (count.getAsInt() == 0) {
                for (JsonObject message : messagesOf(id(chat))) {
                    if (!rq.masterId.equals(relId(message, "sender"))) {
                        attrs(message).addProperty("shown", true);
                    }
                }
            }
        }
        return one(rq, 200, owner);
    }

    // ------------------------------------------------------------------ daily schedules

    /** filter[date][from|to] are required; days with no schedule yet get one from the weekly schedule. */
    private Reply getDailySchedules(Request rq) {
        LocalDate from = date(rq.q("filter[date][from]"));
        LocalDate to = date(rq.q("filter[date][to]"));
        if (from == null || to == null) {
            throw new ApiError(400, "Укажите filter[date][from] и filter[date][to] в виде yyyy-MM-dd");
        }
        String master = rq.q("filter[master.id]") == null ? rq.masterId : rq.q("filter[master.id]");
        String workplaceId = rq.q("filter[workplace.id]");
        for (JsonObject workplace : store.all("workplace")) {
            boolean wanted = workplaceId != null ? Arrays.asList(workplaceId.split(",")).contains(id(workplace))
                    : master.equals(relId(workplace, "master"));
            if (wanted) {
                store.materializeDailies(workplace, from, to);
            }
        }
        List<JsonObject> dailies = store.filter(store.all("daily-schedule"), rq.query, none());
        store.sort(dailies, rq.q("sort") == null ? "date" : rq.q("sort"));
        return list(rq, dailies);
    }

    private static LocalDate date(String text) {
        try {
            return text == null ? null : LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A batch: each item is found by id, else by workplace and date, else created. */
    private Reply patchDailySchedules(Request rq) {
        List<JsonObject> saved = new ArrayList<>();
        for (JsonObject item : bodyList(rq, "daily-schedule")) {
            saved.add(patchDaily(rq, item));
        }
        return Reply.json(200, store.document(saved, false, rq.q("include")), JSON_API);
    }

    private JsonObject patchDaily(Request rq, JsonObject item) {
        String id = bodyId(item);
        JsonObject daily = id == null ? null : store.get("daily-schedule", id);
        String workplaceId = relId(item, "workplace") != null ? relId(item, "workplace")
                : daily != null ? relId(daily, "workplace") : null;
        JsonObject workplace = store.get("workplace", workplaceId);
        if (workplace == null) {
            throw new ApiError(422, "Укажите рабочее место расписания");
        }
        requireOwner(rq, workplace, "master");
        List<String[]> intervals = new ArrayList<>(); // {id, type, from, to}; type/to null when only the id was sent
        for (JsonObject identifier : identifiers(item, "daily-intervals")) {
            JsonObject full = sideloaded(rq, identifier);
            JsonObject known = store.get("daily-interval", bodyId(identifier));
            if (full != null && str(full, "from") != null && str(full, "to") != null) {
                intervals.add(new String[]{bodyId(identifier), str(full, "interval_type"), str(full, "from"), str(full, "to")});
            } else if (known != null) {
                intervals.add(new String[]{id(known), str(known, "interval_type"), str(known, "from"), str(known, "to")});
            } else {
                Matcher m = INTERVAL_ID.matcher(String.valueOf(bodyId(identifier)));
                if (!m.matches()) {
                    throw new ApiError(422, "Интервал без времени: " + bodyId(identifier));
                }
                String start = LocalDateTime.parse(m.group(1), Store.LOCAL_STAMP).atZone(store.zone).format(Store.STAMP);
                intervals.add(new String[]{bodyId(identifier), null, start, null});
            }
        }
        LocalDate day = date(str(item, "date"));
        if (day == null && daily != null) {
            day = date(str(daily, "date"));
        }
        if (day == null && !intervals.isEmpty()) {
            day = ZonedDateTime.parse(intervals.get(0)[2], Store.STAMP).withZoneSameInstant(store.zone).toLocalDate();
        }
        if (day == null) {
            throw new ApiError(422, "Не удалось определить дату расписания");
        }
        if (daily == null) {
            for (JsonObject candidate : store.all("daily-schedule")) {
                if (id(workplace).equals(relId(candidate, "workplace")) && day.toString().equals(str(candidate, "date"))) {
                    daily = candidate;
                }
            }
        }
        if (daily == null) {
            daily = store.create("daily-schedule", Store.dailyId(id(workplace), day.toString()));
            attrs(daily).addProperty("oid", String.valueOf(store.nextSerial()));
            attrs(daily).addProperty("dayoff", false);
            link(daily, "workplace", ref(workplace));
            link(daily, "master", ref("master", rq.masterId));
            link(daily, "daily-intervals", new JsonArray());
        }
        attrs(daily).addProperty("date", day.toString());
        attrs(daily).remove("_generated");
        copyAttributes(item, daily, "dayoff");
        if (rels(item).has("daily-intervals")) {
            link(daily, "daily-intervals", saveIntervals(workplace, daily, day, intervals));
        }
        return daily;
    }

    /**
     * An interval sent as a bare identifier keeps its stored times. An unknown id in the app's
     * "workplaceId-yyyy-MM-dd'T'HH:mm:ss" form still tells the start; as ScheduleDailyVOMapper
     * builds them, the intervals alternate available/break and each ends where the next starts,
     * the last at the day's former end (or the weekly workday_end).
     */
    private JsonArray saveIntervals(JsonObject workplace, JsonObject daily, LocalDate day, List<String[]> intervals) {
        Collections.sort(intervals, new Comparator<String[]>() {
            @Override
            public int compare(String[] a, String[] b) {
                return Long.compare(store.instant(a[2]), store.instant(b[2]));
            }
        });
        String dayEnd = null;
        for (JsonObject old : store.related(daily, "daily-intervals")) {
            dayEnd = str(old, "to");
        }
        JsonElement schedule = attrs(workplace).get("schedule");
        if (dayEnd == null && schedule instanceof JsonObject && schedule.getAsJsonObject().has("workday_end")) {
            int end = schedule.getAsJsonObject().get("workday_end").getAsInt();
            dayEnd = day.atStartOfDay().plusSeconds(end).atZone(store.zone).format(Store.STAMP);
        }
        JsonArray refs = new JsonArray();
        for (int i = 0; i < intervals.size(); i++) {
            String[] interval = intervals.get(i);
            String type = interval[1] != null ? interval[1] : i % 2 == 0 ? "available" : "break";
            String end = interval[3] != null ? interval[3] : i + 1 < intervals.size() ? intervals.get(i + 1)[2] : dayEnd;
            if (end == null || store.instant(end) <= store.instant(interval[2])) {
                throw new ApiError(422, "Не удалось определить конец интервала " + interval[0]);
            }
            String id = interval[0] != null ? interval[0] : id(workplace) + "-"
                    + ZonedDateTime.parse(interval[2], Store.STAMP).withZoneSameInstant(store.zone).format(Store.LOCAL_STAMP);
            JsonObject saved = store.get("daily-interval", id);
            if (saved == null) {
                saved = new JsonObject();
                saved.addProperty("type", "daily-interval");
                saved.addProperty("id", id);
                attrs(saved).addProperty("comment", "");
                link(saved, "workplace", ref(workplace));
                store.put(saved);
            }
            attrs(saved).addProperty("interval_type", type);
            attrs(saved).addProperty("from", interval[2]);
            attrs(saved).addProperty("to", end);
            refs.add(ref(saved));
        }
        return refs;
    }

    // ------------------------------------------------------------------ change requests

    /** Creates a pending change request; as a batch item it updates the pending one with the same event, owner, workplace and service. */
    private JsonObject changeRequest(JsonObject data, Request rq, boolean upsert) {
        String event = str(data, "event");
        if (!CHANGE_EVENTS.contains(event)) {
            throw new ApiError(422, "Неизвестное событие: " + event);
        }
        String owner = relId(data, "owner");
        if (owner != null && !owner.equals(rq.masterId)) {
            throw new ApiError(403, "Заявку можно подать только от себя");
        }
        JsonObject workplace = store.get("workplace", relId(data, "entity"));
        if (workplace == null) {
            throw new ApiError(422, "Укажите рабочее место (entity)");
        }
        requireOwner(rq, workplace, "master");
        JsonObject service = store.get("service", relId(data, "relation"));
        if (service == null) {
            throw new ApiError(422, "Укажите услугу (relation)");
        }
        String value = str(data, "value");
        if (event.equals("change-workplace-service-price") && (value == null || !value.matches("\\d+(\\.\\d+)?"))) {
            throw new ApiError(422, "Для изменения цены укажите новую цену в value");
        }
        JsonObject request = null;
        if (upsert) {
            for (JsonObject candidate : store.all("change-request")) {
                if ("pending".equals(str(candidate, "status")) && event.equals(str(candidate, "event"))
                        && rq.masterId.equals(relId(candidate, "owner")) && id(workplace).equals(relId(candidate, "entity"))
                        && id(service).equals(relId(candidate, "relation"))) {
                    request = candidate;
                }
            }
        }
        if (request == null) {
            request = store.create("change-request");
            attrs(request).addProperty("status", "pending");
            attrs(request).addProperty("created_at", store.now());
            link(request, "owner", ref("master", rq.masterId));
            link(request, "entity", ref(workplace));
            link(request, "relation", ref(service));
        }
        attrs(request).addProperty("event", event);
        if (value != null) {
            attrs(request).addProperty("value", value);
        }
        attrs(request).addProperty("updated_at", store.now());
        return request;
    }

    // ------------------------------------------------------------------ payments (P2PApi)

    private Reply payment(Request rq) {
        if (is(rq, "GET", "payment/*/*/tools") || is(rq, "DELETE", "payment/*/*/tools/*")) {
            String ownerType = rq.var(0);
            String owner = rq.var(1);
            if (!ownerType.equals("masters") && !ownerType.equals("customers")) {
                throw new ApiError(404, "Неизвестный тип владельца: " + ownerType);
            }
            if (ownerType.equals("masters") && !owner.equals(rq.masterId)) {
                throw new ApiError(403, "Можно смотреть только свои карты");
            }
            List<JsonObject> tools = new ArrayList<>();
            for (JsonObject tool : store.all("payment-tools")) {
                if (ownerType.equals(str(tool, "owner_type")) && owner.equals(str(tool, "owner_uuid"))) {
                    tools.add(tool);
                }
            }
            if (rq.method.equals("GET")) {
                return list(rq, tools);
            }
            for (JsonObject tool : tools) {
                if (id(tool).equals(rq.var(2))) {
                    store.remove("payment-tools", id(tool));
                    JsonObject master = store.get("master", owner);
                    if (master != null && rq.var(2).equals(str(master, "payment_tool_id"))) {
                        attrs(master).remove("payment_tool_id");
                    }
                    return deleted(1);
                }
            }
            throw new ApiError(404, "Карта не найдена: " + rq.var(2));
        }
        if (is(rq, "GET", "payment/bind/*")) {
            JsonObject master = store.get("master", rq.var(0));
            JsonObject customer = store.get("customer", rq.var(0));
            if (master != null && !id(master).equals(rq.masterId) || master == null && customer == null) {
                throw new ApiError(master == null ? 404 : 403, "Нельзя привязать карту для " + rq.var(0));
            }
            JsonObject owner = master != null ? master : customer;
            return one(rq, 200, billing.bindForm(id(owner), master != null ? "masters" : "customers", str(owner, "phone")));
        }
        if (is(rq, "GET", "payment/pay/*")) {
            return one(rq, 200, billing.payForm(billing.deal(rq.var(0))));
        }
        if (is(rq, "GET", "payment/deals/*")) {
            return one(rq, 200, billing.deal(rq.var(0)));
        }
        throw unmatched(rq);
    }

    /** v2/card/ (P2PApi.getCard/putCard): a payment tool in the Gson envelope, as CardGson. */
    private Reply card(Request rq) {
        rq.messageErrors = true;
        String id;
        JsonObject fields = null;
        if (rq.method.equals("GET")) {
            id = rq.q("payment_binding_id");
        } else {
            JsonElement card = rq.json().get("card");
            if (!(card instanceof JsonObject) || !card.getAsJsonObject().has("id")) {
                throw new ApiError(400, "В теле запроса нет card с id");
            }
            fields = card.getAsJsonObject();
            id = fields.get("id").getAsString();
        }
        JsonObject tool = store.get("payment-tools", id);
        if (tool == null || !rq.masterId.equals(str(tool, "owner_uuid"))) {
            throw new ApiError(404, "Карта не найдена: " + id);
        }
        if (fields != null && fields.has("active")) {
            attrs(tool).add("_active", fields.get("active"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", id(tool));
        out.addProperty("active", !attrs(tool).has("_active") || attrs(tool).get("_active").getAsBoolean());
        out.addProperty("masked_pan", str(tool, "mask"));
        out.addProperty("expiry_date", str(tool, "_expiry_date"));
        return envelope("card", out);
    }
}
