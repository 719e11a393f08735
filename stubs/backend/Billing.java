// Stand-in for the app's backend server (not available here): the billing provider behind card binding and payment (form data, the pages the app's WebView posts to, deal states); unbound and unpaid unless a test says otherwise; for tests and local runs only.
package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import backend.BackendServer.ApiError;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import static backend.Store.attrs;
import static backend.Store.id;
import static backend.Store.str;

/**
 * The forms (binding-forms, payment-forms) name an action URL on this server and a ReturnUrl that
 * is unique per form. The WebView posts the form's params to the action; the provider answers 303
 * to the ReturnUrl, whose page carries the outcome as JSON in a &lt;pre&gt; — for a bound card
 * {"BeneficiaryPaymentToolId":"<id>"} (masters) or {"PayerPaymentToolId":"<id>"} (customers), the
 * form WalletOneWebViewCallback's regexes read. A binding succeeds only after
 * BackendServer.setNextCardBindingSucceeds; a deal is paid only after BackendServer.setDealPaid.
 */
final class Billing {
    private static final String PLATFORM_ID = "syvavo-stand-in";

    private final Store store;
    private final BackendServer server;
    private final byte[] secret = new byte[32];
    /** ReturnUrl reference -> what the form was issued for and, once posted, its outcome. */
    private final Map<String, JsonObject> forms = new HashMap<>();
    String nextBindingMask;

    Billing(Store store, BackendServer server) {
        this.store = store;
        this.server = server;
        new SecureRandom().nextBytes(secret);
    }

    JsonObject bindForm(String ownerId, String ownerType, String phone) {
        Map<String, String> params = new TreeMap<>();
        params.put(ownerType.equals("masters") ? "PlatformBeneficiaryId" : "PlatformPayerId", ownerId);
        params.put("PhoneNumber", phone == null ? "" : phone.replaceAll("\\D", ""));
        JsonObject form = issue("binding-forms", "bind", params);
        forms.get(id(form)).addProperty("owner_type", ownerType);
        forms.get(id(form)).addProperty("owner_uuid", ownerId);
        return form;
    }

    /** Only a deal waiting for money (ReadyForHold, or Error after a failed try) can be paid. */
    JsonObject payForm(JsonObject deal) {
        String state = str(deal, "service_state");
        if (!"ReadyForHold".equals(state) && !"Error".equals(state)) {
            throw new ApiError(422, "Сделка не ожидает оплаты (" + state + ")");
        }
        Map<String, String> params = new TreeMap<>();
        params.put("PlatformDealId", id(deal));
        JsonObject form = issue("payment-forms", "pay", params);
        forms.get(id(form)).addProperty("deal", id(deal));
        return form;
    }

    private JsonObject issue(String type, String kind, Map<String, String> params) {
        String ref = UUID.randomUUID().toString().replace("-", "");
        params.put("PlatformId", PLATFORM_ID);
        params.put("ReturnUrl", server.baseUrl() + "w1/return/" + ref);
        params.put("Timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("Signature", sign(params));
        JsonObject values = new JsonObject();
        for (Map.Entry<String, String> param : params.entrySet()) {
            values.addProperty(param.getKey(), param.getValue());
        }
        JsonObject form = new JsonObject();
        form.addProperty("type", type);
        form.addProperty("id", ref);
        attrs(form).addProperty("action", server.baseUrl() + "w1/" + kind);
        attrs(form).add("params", values);
        JsonObject state = new JsonObject();
        state.addProperty("kind", kind);
        forms.put(ref, state);
        return form;
    }

    /** HMAC-SHA256 (hex) over the non-empty params but Signature, sorted by name, as "k=v&k=v". */
    private String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : new TreeMap<>(params).entrySet()) {
            if (!param.getKey().equals("Signature") && param.getValue() != null && !param.getValue().isEmpty()) {
                text.append(text.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
            }
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A deal by its id, or the deal of the order with that id (callers pass either). */
    JsonObject deal(String id) {
        JsonObject deal = store.get("deals", id);
        JsonObject order = store.get("order", id);
        if (deal == null && order != null) {
            List<JsonObject> deals = store.related(order, "deals");
            deal = deals.isEmpty() ? null : deals.get(0);
        }
        if (deal == null) {
            throw new ApiError(404, "Сделка не найдена: " + id);
        }
        return deal;
    }

    void markPaid(String dealId) {
        JsonObject deal;
        try {
            deal = deal(dealId);
        } catch (ApiError e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        attrs(deal).addProperty("service_state", "Hold");
        attrs(deal).addProperty("holded_at", store.now());
        for (JsonObject tool : store.all("payment-tools")) {
            if ("customers".equals(str(tool, "owner_type")) && String.valueOf(str(tool, "owner_uuid")).equals(str(deal, "payer_id"))) {
                JsonObject card = new JsonObject();
                card.addProperty("id", Long.parseLong(id(tool)));
                card.addProperty("type", str(tool, "toolType"));
                card.addProperty("mask", str(tool, "mask"));
                attrs(deal).add("payer_tool", card);
            }
        }
    }

    // ------------------------------------------------------------------ provider pages (base + "w1/...")

    Reply page(Request rq) {
        String[] p = rq.rest;
        if (p.length == 1 && (p[0].equals("bind") || p[0].equals("pay"))) {
            if (!rq.method.equals("POST")) {
                throw new ApiError(405, "Форму нужно отправить методом POST");
            }
            return post(rq, p[0]);
        }
        if (p.length == 2 && p[0].equals("return") && rq.method.equals("GET")) {
            return result(p[1]);
        }
        throw new ApiError(404, "Страница не найдена");
    }

    private Reply post(Request rq, String kind) {
        Map<String, String> params = formBody(rq.body);
        String returnUrl = params.get("ReturnUrl");
        String ref = returnUrl == null ? "" : returnUrl.substring(returnUrl.lastIndexOf('/') + 1);
        JsonObject state = forms.get(ref);
        if (state == null || !kind.equals(state.get("kind").getAsString()) || !sign(params).equals(params.get("Signature"))) {
            throw new ApiError(400, "Неверная подпись формы");
        }
        if (state.has("result")) {
            throw new ApiError(409, "Форма уже отправлена");
        }
        if (kind.equals("bind") && nextBindingMask != null) {
            JsonObject tool = new JsonObject();
            tool.addProperty("type", "payment-tools");
            tool.addProperty("id", String.valueOf(store.nextSerial()));
            attrs(tool).addProperty("toolType", "BankCard");
            attrs(tool).addProperty("mask", nextBindingMask);
            attrs(tool).addProperty("owner_type", state.get("owner_type").getAsString());
            attrs(tool).addProperty("owner_uuid", state.get("owner_uuid").getAsString());
            store.put(tool);
            nextBindingMask = null;
            state.addProperty("result", "bound");
            state.addProperty("tool", id(tool));
        } else {
            state.addProperty("result", kind.equals("bind") ? "declined" : "posted");
        }
        Reply reply = new Reply(303, null, new byte[0]);
        reply.headers.put("Location", returnUrl);
        return reply;
    }

    private Reply result(String ref) {
        JsonObject state = forms.get(ref);
        if (state == null || !state.has("result")) {
            throw new ApiError(404, "Нет результата для этой формы");
        }
        JsonObject outcome = new JsonObject();
        String result = state.get("result").getAsString();
        if (result.equals("bound")) {
            boolean master = state.get("owner_type").getAsString().equals("masters");
            outcome.addProperty(master ? "BeneficiaryPaymentToolId" : "PayerPaymentToolId", state.get("tool").getAsString());
            return html(200, "Карта привязана", "Карту можно использовать.", outcome);
        }
        if (result.equals("declined")) {
            outcome.addProperty("Error", "BindingDeclined");
            return html(200, "Карта не привязана", "Банк отклонил привязку карты.", outcome);
        }
        JsonObject deal = deal(state.get("deal").getAsString());
        String dealState = str(deal, "service_state");
        outcome.addProperty("PlatformDealId", id(deal));
        outcome.addProperty("State", dealState);
        return html(200, "Hold".equals(dealState) ? "Оплата прошла" : "Оплата не подтверждена",
                "Hold".equals(dealState) ? "Деньги заблокированы до окончания услуги." : "Банк не подтвердил оплату.", outcome);
    }

    static Reply html(int status, String title, String text, JsonObject outcome) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>"
                + "<h1>" + escape(title) + "</h1><p>" + escape(text) + "</p>"
                + (outcome == null ? "" : "<pre id=\"result\">" + escape(outcome.toString()) + "</pre>")
                + "</body></html>";
        return new Reply(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** Escapes &, < and > only, so the JSON keeps its quotes for the app's regexes. */
    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The app posts "k=v&k=v" without URL-encoding, so only %XX is decoded and '+' stays '+'. */
    private static Map<String, String> formBody(byte[] body) {
        Map<String, String> params = new TreeMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(percentDecode(pair.substring(0, eq)), percentDecode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String percentDecode(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == '%' && i + 2 < bytes.length && Character.digit(bytes[i + 1], 16) >= 0 && Character.digit(bytes[i + 2], 16) >= 0) {
                out.write(Character.digit(bytes[i + 1], 16) * 16 + Character.digit(bytes[i + 2], 16));
                i += 2;
            } else {
                out.write(bytes[i]);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
