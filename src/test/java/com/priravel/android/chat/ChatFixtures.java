/*
 * Stands up the chat's backend for Robolectric tests out of JSON:API text and in-memory lists.
 * Each fixture resource is written as a JSON:API document and parsed by read through the app's own
 * converter, so entities carry what the REST layer would give them. Messages, Orders and Chats
 * hold server state in public fields that tests seed and inspect. messageSource and the two
 * repository helpers wrap them in the app's data source and DelegatingRepository types. Work the
 * app posts to the main thread runs only when idle is called.
 */
package com.priravel.android.chat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badoo.barf.data.repo.DelegatingRepository;
import com.badoo.barf.data.repo.Repository;
import com.badoo.barf.data.repo.annotations.HandlesUtil;
import com.gustavofao.jsonapi.Models.JSONApiObject;
import com.gustavofao.jsonapi.Models.Links;
import com.gustavofao.jsonapi.Models.Resource;
import com.priravel.android.businesslogic.managers.MediaManager;
import com.priravel.android.businesslogic.usecase.PostMedia;
import com.priravel.android.chat.data.ChatMessagesLoader;
import com.priravel.android.chat.data.ChatsLoader;
import com.priravel.android.chat.data.OrderMessageMemoryDataSource;
import com.priravel.android.chat.data.OrderMessagesDataSource;
import com.priravel.android.chat.data.OrdersDataSource;
import com.priravel.android.chat.data.model.OrderMessage;
import com.priravel.android.chat.data.query.OrderQueries;
import com.priravel.android.mappers.dtoToVO.OrderDtoToVoMapper;
import com.priravel.android.model.OrderBaseVO;
import com.priravel.android.rest.entity.jsonapi.ChatOwnerJsonApi;
import com.priravel.android.rest.entity.jsonapi.MediaJsonApi;
import com.priravel.android.rest.entity.jsonapi.OrderChatJsonApi;
import com.priravel.android.rest.entity.jsonapi.OrderJsonApi;
import com.priravel.android.rest.entity.jsonapi.chats.ChatMessageJsonApi;
import com.priravel.android.rest.factory.json.JsonApiConverterFactory;
import com.priravel.android.rest.loaders.ApiWrapper;
import com.priravel.android.utils.UriQueryParametersUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The chat's outside ends as the app fills them: JSON:API documents read by the app's converter,
 * and in-memory servers behind the loader and data source interfaces that the app implements.
 */
public final class ChatFixtures {
    public static final String ORDER_ID = "a1b2c3d4-0000-4000-8000-000000000001";

    private ChatFixtures() {
    }

    /** A JSON:API document read as the REST layer reads it. */
    @SuppressWarnings("unchecked")
    public static <T extends Resource> JSONApiObject<T> read(String json) {
        // JSONApiObject<Resource> is the type handed to the converter, and the result is cast to
        // the caller's T unchecked, so a wrong T surfaces only as a ClassCastException where the
        // data is used. Retrofit is built only because the converter method takes one, and its
        // builder needs a base URL.
        try {
            Type type = new com.google.gson.reflect.TypeToken<JSONApiObject<Resource>>() {}.getType();
            return (JSONApiObject<T>) JsonApiConverterFactory.create()
                    .responseBodyConverter(type, new Annotation[0], new Retrofit.Builder().baseUrl("http://localhost/").build())
                    .convert(ResponseBody.create(MediaType.parse("application/vnd.api+json"), json));
        } catch (IOException e) {
            // A parse failure becomes an AssertionError, so the calling test fails on the spot
            // instead of carrying a checked exception.
            throw new AssertionError(e);
        }
    }

    public static String iso(long timeMs) {
        // Formats in the JVM default zone with a numeric offset at the end, such as "+0300".
        // Locale.US keeps the digits ASCII whatever the default locale.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date(timeMs));
    }

    /** An order of customer Мария in salon Ромашка, with its chat chat-1. */
    public static OrderBaseVO order(String masterStatus, String customerStatus, long startMs) {
        // The order's customer, workplace and chat are linked by relationships and given in
        // included, so the parsed order has them resolved. getData(0) takes the only primary
        // resource. The statuses go into the document verbatim.
        OrderJsonApi order = ChatFixtures.<OrderJsonApi>read("{\"data\": {\"type\": \"order\", \"id\": \"" + ORDER_ID + "\","
                + " \"attributes\": {\"master_status\": \"" + masterStatus + "\", \"customer_status\": \"" + customerStatus + "\","
                + "  \"start_at\": \"" + iso(startMs) + "\"},"
                + " \"relationships\": {\"customer\": {\"data\": {\"type\": \"customer\", \"id\": \"customer-1\"}},"
                + "  \"workplace\": {\"data\": {\"type\": \"workplace\", \"id\": \"w1\"}},"
                + "  \"chat\": {\"data\": {\"type\": \"chat\", \"id\": \"chat-1\"}}}},"
                + " \"included\": [{\"type\": \"customer\", \"id\": \"customer-1\", \"attributes\": {\"name\": \"Мария\"}},"
                + "  {\"type\": \"workplace\", \"id\": \"w1\", \"attributes\": {\"title\": \"Ромашка\"}},"
                + "  {\"type\": \"chat\", \"id\": \"chat-1\"}]}").getData(0);
        // The app's own mapper turns the entity into the VO that the chat screens are given.
        return new OrderDtoToVoMapper().call(order);
    }

    public static Repository<OrderMessage> messageRepository(OrderMessageMemoryDataSource dataSource) {
        DelegatingRepository<OrderMessage> repository = new DelegatingRepository<>();
        // Handlers are found from annotations on the data source's methods, so queries sent to the
        // repository reach the matching method of dataSource.
        HandlesUtil.registerHandlersFromAnnotations(repository, dataSource);
        return repository;
    }

    public static Repository<OrderBaseVO> orderRepository(Orders orders) {
        DelegatingRepository<OrderBaseVO> repository = new DelegatingRepository<>();
        // Same wiring as messageRepository, with the query methods of Orders as the handlers.
        HandlesUtil.registerHandlersFromAnnotations(repository, orders);
        return repository;
    }

    public static OrderMessageMemoryDataSource messageSource(Messages messages) {
        // One Messages instance serves both the message pages and, through mediaUploads, the
        // uploads behind PostMedia. It therefore sees a posted message together with its upload.
        return new OrderMessageMemoryDataSource(new OrderMessagesDataSource(messages,
                new PostMedia(new MediaManager(messages.mediaUploads())), false));
    }

    public static void idle() {
        // Robolectric's main looper runs posted tasks only when idled, so tests call this after
        // each action whose results the app posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages of one chat on the server, served newest first in pages with prev/next links. */
    public static class Messages implements ChatMessagesLoader {
        /**
         * Held oldest first, since add appends; page reverses a copy to serve the messages newest
         * first.
         */
        public final List<ChatMessageJsonApi> server = new ArrayList<>();
        /**
         * Each page request's raw query string is recorded in order, with null for a request
         * without one.
         */
        public final List<String> pageRequests = new ArrayList<>();
        /** When set, the next post waits for it; it then fails or completes as the test says. */
        public PublishSubject<Void> nextPostOutcome;
        /** When set, every page request fails as without a connection. */
        public boolean offline;
        public int uploads;
        /**
         * Starts an hour back and each add moves it 60 s on. created_at therefore rises in the
         * order messages are added, and stays before now for up to 60 messages.
         */
        private long time = System.currentTimeMillis() - 3600_000;

        public ChatMessageJsonApi add(String id, String text, boolean fromCustomer) {
            return add(id, text, fromCustomer, null);
        }

        private ChatMessageJsonApi add(String id, String text, boolean fromCustomer, MediaJsonApi media) {
            // Only a media message gets the attachment relationship. The sender is customer-1 or
            // master-1, and both are in included, so either sender resolves with its name.
            String attachment = media == null ? "" : ", \"attachment\": {\"data\": {\"type\": \"media\", \"id\": \"" + media.getId() + "\"}}";
            String sender = fromCustomer ? "{\"type\": \"customer\", \"id\": \"customer-1\"}" : "{\"type\": \"master\", \"id\": \"master-1\"}";
            // time advances before it is formatted, so the first message is one minute after the
            // start time.
            ChatMessageJsonApi message = ChatFixtures.<ChatMessageJsonApi>read("{\"data\": {\"type\": \"chat-message\", \"id\": \"" + id + "\","
                    + " \"attributes\": {\"text\": \"" + text + "\", \"created_at\": \"" + iso(time += 60_000) + "\"},"
                    + " \"relationships\": {\"sender\": {\"data\": " + sender + "}" + attachment + "}},"
                    + " \"included\": [{\"type\": \"customer\", \"id\": \"customer-1\", \"attributes\": {\"name\": \"Мария\"}},"
                    + "  {\"type\": \"master\", \"id\": \"master-1\", \"attributes\": {\"name\": \"Анна\"}}]}").getData(0);
            server.add(message);
            return message;
        }

        @Override
        public Observable<JSONApiObject<ChatMessageJsonApi>> getChatMessages(String chatId, String queryParams, Integer limit,
                                                                           String sortField, String include) {
            // defer reads offline at subscription rather than when the call is made, so a test may
            // flip it after the app has built its request. The failure is an IOException, as on a
            // lost connection.
            return Observable.defer(() -> offline ? Observable.error(new IOException("offline")) : page(chatId, queryParams, limit));
        }

        private Observable<JSONApiObject<ChatMessageJsonApi>> page(String chatId, String queryParams, int limit) {
            pageRequests.add(queryParams);
            // No query means page 1. Otherwise the number comes from the page parameter of the
            // links this method hands out.
            int page = queryParams == null ? 1 : Integer.parseInt(UriQueryParametersUtils.getQueryString(queryParams, "page"));
            List<ChatMessageJsonApi> newestFirst = new ArrayList<>(server);
            Collections.reverse(newestFirst);
            // Example: 5 messages, limit 2, page 2 gives from 2 and to 4, the third and fourth
            // newest. The previous link points to page 1 and the next to page 3, since 4 < 5. Page
            // 3 gives from 4, to 5 and no next link.
            int from = (page - 1) * limit;
            int to = Math.min(from + limit, newestFirst.size());
            String link = "https://api.example/v2/chats/" + chatId + "/messages?page=";
            // Links takes the previous page first and the next second; each is null at its end of
            // the list.
            return Observable.just(new JSONApiObject<>(new ArrayList<>(newestFirst.subList(from, to)),
                    new Links(page > 1 ? link + (page - 1) : null, to < newestFirst.size() ? link + (page + 1) : null, null), null));
        }

        @Override
        public Observable<JSONApiObject<ChatMessageJsonApi>> postChatMessage(String chatId, ChatMessageJsonApi posted) {
            // The outcome is taken and cleared, so only one post waits; a retry after it goes
            // straight through.
            Observable<Void> outcome = nextPostOutcome != null ? nextPostOutcome : Observable.empty();
            nextPostOutcome = null;
            // The outcome's items are dropped, so it only decides the post. An error ends the post
            // without saving. Completion lets the deferred add store the message as sent by the
            // master, with id srv- plus the prior count, e.g. srv-2 with two messages. defer keeps
            // the add from running before the outcome completes.
            return outcome.ignoreElements().cast(ChatMessageJsonApi.class)
                    .concatWith(Observable.defer(() -> Observable.just(add("srv-" + server.size(), posted.getText(), false, posted.getMedia()))))
                    .map(saved -> new JSONApiObject<>(Collections.singletonList(saved), null, null));
        }

        /** The media upload of the app's API: each upload is stored as media-1, media-2... */
        ApiWrapper<?> mediaUploads() {
            // Every call on the proxy, whatever the method, answers with one new media. uploads is
            // incremented first, so the first upload is media-1.
            return (ApiWrapper<?>) Proxy.newProxyInstance(ApiWrapper.class.getClassLoader(), new Class<?>[]{ApiWrapper.class},
                    (proxy, method, args) -> {
                        MediaJsonApi media = new MediaJsonApi();
                        media.setId("media-" + ++uploads);
                        return Observable.just(new JSONApiObject<>(Collections.singletonList(media), null, null));
                    });
        }
    }

    /** The app's orders, as its OrdersDataSource keeps them: saved changes go to subscribers. */
    public static class Orders implements OrdersDataSource {
        /**
         * Keyed by order id; loadOrder answers with what is stored here, or null if the id is
         * absent.
         */
        public final Map<String, OrderBaseVO> orders = new HashMap<>();
        /**
         * Every saved order in call order, duplicates kept.
         */
        public final List<OrderBaseVO> saved = new ArrayList<>();
        /**
         * A PublishSubject, so subscribers see only saves made after they subscribed.
         */
        private final PublishSubject<OrderBaseVO> updates = PublishSubject.create();

        @Override
        public Observable<List<OrderBaseVO>> loadOrders(OrderQueries.LoadOrdersQuery query) {
            // A copy of the values in HashMap order, which is unspecified.
            return Observable.just(new ArrayList<>(orders.values()));
        }

        @Override
        public Observable<OrderBaseVO> loadOrder(OrderQueries.LoadOrderQuery query) {
            return Observable.just(orders.get(query.getOrderId()));
        }

        @Override
        public Observable<OrderBaseVO> confirmOrder(OrderQueries.ConfirmOrderQuery query) {
            // Confirm, decline and complete all store the query's order as given, so any status
            // change must already be on it.
            return save(query.getOrder());
        }

        @Override
        public Observable<OrderBaseVO> declineOrder(OrderQueries.DeclineOrderQuery query) {
            return save(query.getOrder());
        }

        @Override
        public Observable<OrderBaseVO> completeOrder(OrderQueries.CompleteOrderQuery query) {
            return save(query.getOrder());
        }

        @Override
        public Observable<OrderBaseVO> subscribe(OrderQueries.SubscribeQuery query) {
            return updates;
        }

        private Observable<OrderBaseVO> save(OrderBaseVO order) {
            // Replaces any stored order with the same id, records it and pushes it to subscribers
            // before answering.
            orders.put(order.getId(), order);
            saved.add(order);
            updates.onNext(order);
            return Observable.just(order);
        }
    }

    /** The user's chats on the server; a patched owner comes back with its new unread count. */
    public static class Chats implements ChatsLoader {
        /**
         * Each patch is recorded as chatId/ownerId in call order, so tests can check which chat
         * owner was marked read.
         */
        public final List<String> patched = new ArrayList<>();
        public String json;

        @Override
        public Observable<JSONApiObject<OrderChatJsonApi>> getOrderChats(String userId, boolean hasUnreadMessages,
                                                                        Map<String, String> options) {
            // json is parsed when this method is called, so it must hold a chats document by then.
            return Observable.just(ChatFixtures.<OrderChatJsonApi>read(json));
        }

        @Override
        public Observable<JSONApiObject<ChatOwnerJsonApi>> postChatOwner(String chatId, String chatOwnerId,
                                                                        ChatOwnerJsonApi chatOwnerJsonApi) {
            patched.add(chatId + "/" + chatOwnerId);
            // The answer carries the unread count that was sent and the owner id, with the other
            // fields null.
            ChatOwnerJsonApi owner = new ChatOwnerJsonApi(chatOwnerJsonApi.getUnreadMessagesCount(), null, null);
            owner.setId(chatOwnerId);
            return Observable.just(new JSONApiObject<>(Collections.singletonList(owner), null, null));
        }
    }
}
