package ru.syvavo.master.changerequests;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.gustavofao.jsonapi.JSONApiConverter;
import com.priravel.android.di.Injector;
import com.priravel.android.mappers.dtoToVO.WorkplaceDtoToVOMapper;
import com.priravel.android.model.ChangeRequestVO;
import com.priravel.android.model.MasterVO;
import com.priravel.android.model.WorkplaceVO;
import com.priravel.android.pref.UserPrefsStorage;
import com.priravel.android.rest.RestApi;
import com.priravel.android.rest.configs.ApiConfig;
import com.priravel.android.rest.entity.jsonapi.WorkplaceJsonApi;
import com.priravel.android.rest.error.MasterErrorDeserializerJsonApi;
import com.priravel.android.rest.factory.ApiFactory;
import com.priravel.android.rest.factory.UrlPathBuilderV2;
import com.priravel.android.rest.factory.json.JsonApiConverterFactory;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import ru.syvavo.master.changerequests.mvp.presenter.CategoriesMasterPresenter;
import ru.syvavo.master.changerequests.mvp.presenter.PriceChangesPresenter;
import ru.syvavo.master.changerequests.repo.ChangeRequestsRepository;
import ru.syvavo.master.changerequests.repo.ServicesManager;
import ru.syvavo.master.changerequests.rest.ApiConfigBuilder;
import ru.syvavo.master.changerequests.rest.ChangeRequestsApi;
import ru.syvavo.master.changerequests.rest.MasterApiFactory;
import ru.syvavo.master.changerequests.ui.activity.ModeratedServicesActivity;
import ru.syvavo.master.changerequests.ui.navigation.CategoriesMasterNavigator;
import ru.syvavo.master.changerequests.ui.navigation.ModeratedServicesNavigator;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * The host as the module sees it: master m1 signed in, the presenters filled as the app's
 * configurations fill them, navigators that note where they were sent, and a local HTTP server
 * that answers the module's REST calls with the documents a test gives and keeps what it was sent.
 */
public class ChangeRequestsTestApp extends Application implements ChangeRequestsApp {
    /** A delivery workplace: three metro stations, manicure (1000 ₽, 60 min) and pedicure (1500 ₽, 30 min). */
    public static final String WORKPLACE = "{\"data\": {\"type\": \"workplace\", \"id\": \"w1\","
            + " \"attributes\": {\"title\": \"На выезде\", \"order_type\": \"delivery\"},"
            + " \"relationships\": {\"metro-stations\": {\"data\": [{\"type\": \"metro-station\", \"id\": \"m1\"},"
            + "   {\"type\": \"metro-station\", \"id\": \"m2\"}, {\"type\": \"metro-station\", \"id\": \"m3\"}]},"
            + "  \"master-services\": {\"data\": [{\"type\": \"master-service\", \"id\": \"ms1\"}, {\"type\": \"master-service\", \"id\": \"ms2\"}]}}},"
            + " \"included\": [{\"type\": \"metro-station\", \"id\": \"m1\", \"attributes\": {\"title\": \"Маяковская\"}},"
            + "  {\"type\": \"metro-station\", \"id\": \"m2\", \"attributes\": {\"title\": \"Гостиный двор\"}},"
            + "  {\"type\": \"metro-station\", \"id\": \"m3\", \"attributes\": {\"title\": \"Невский проспект\"}},"
            + "  {\"type\": \"master-service\", \"id\": \"ms1\", \"attributes\": {\"duration\": 60},"
            + "   \"relationships\": {\"service\": {\"data\": {\"type\": \"service\", \"id\": \"s1\"}}, \"price\": {\"data\": {\"type\": \"price\", \"id\": \"p1\"}}}},"
            + "  {\"type\": \"master-service\", \"id\": \"ms2\", \"attributes\": {\"duration\": 30},"
            + "   \"relationships\": {\"service\": {\"data\": {\"type\": \"service\", \"id\": \"s2\"}}, \"price\": {\"data\": {\"type\": \"price\", \"id\": \"p2\"}}}},"
            + "  {\"type\": \"price\", \"id\": \"p1\", \"attributes\": {\"app_price\": 1000}},"
            + "  {\"type\": \"price\", \"id\": \"p2\", \"attributes\": {\"app_price\": 1500}},"
            + "  {\"type\": \"service\", \"id\": \"s1\", \"attributes\": {\"title\": \"Маникюр\"},"
            + "   \"relationships\": {\"service-section\": {\"data\": {\"type\": \"service-section\", \"id\": \"sec1\"}}}},"
            + "  {\"type\": \"service\", \"id\": \"s2\", \"attributes\": {\"title\": \"Педикюр\"},"
            + "   \"relationships\": {\"service-section\": {\"data\": {\"type\": \"service-section\", \"id\": \"sec1\"}}}},"
            + "  {\"type\": \"service-section\", \"id\": \"sec1\", \"attributes\": {\"title\": \"Ногти\"},"
            + "   \"relationships\": {\"service-category\": {\"data\": {\"type\": \"service-category\", \"id\": \"cat1\"}}}},"
            + "  {\"type\": \"service-category\", \"id\": \"cat1\", \"attributes\": {\"title\": \"Руки и ноги\"}}]}";

    /** Pending requests of w1: a new price 1200 for manicure and a new service, haircut. */
    public static final String PENDING = "{\"data\": ["
            + " {\"type\": \"change-request\", \"id\": \"cr1\", \"attributes\": {\"event\": \"change-workplace-service-price\","
            + "  \"value\": \"1200\", \"status\": \"pending\"}, \"relationships\": {\"relation\": {\"data\": {\"type\": \"service\", \"id\": \"s1\"}}}},"
            + " {\"type\": \"change-request\", \"id\": \"cr2\", \"attributes\": {\"event\": \"create-workplace-service\","
            + "  \"status\": \"pending\"}, \"relationships\": {\"relation\": {\"data\": {\"type\": \"service\", \"id\": \"s3\"}}}}],"
            + " \"included\": [{\"type\": \"service\", \"id\": \"s1\", \"attributes\": {\"title\": \"Маникюр\"}},"
            + "  {\"type\": \"service\", \"id\": \"s3\", \"attributes\": {\"title\": \"Стрижка\"}}]}";

    private static HttpServer server;
    private static final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    /** "METHOD path body" of every request the server got. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    /** Where the navigators were sent: "metro w1", "categories w1", "clean w1". */
    public final List<String> navigation = new ArrayList<>();
    private final Cicerone<Router> cicerone = Cicerone.create();
    private final MasterVO master = new MasterVO("m1");
    private final UserPrefsStorage<MasterVO> prefs = new UserPrefsStorage<MasterVO>() {
        @Override
        public String getUuid() {
            return master.getId();
        }

        @Override
        public void storeUser(@NonNull MasterVO user) {
        }

        @Override
        public void clearUser() {
        }

        @Override
        public boolean hasUser() {
            return true;
        }

        @Override
        public MasterVO getUser() {
            return master;
        }

        @Override
        public void storePrivacyPolicyChecked(boolean isPrivacyPolicyChecked) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        startServer();
        answers.clear();
        requests.clear();
        RestApi restApi = new ApiFactory<RestApi>().getRestApi(this, new ApiConfig<>(JsonApiConverterFactory.create(),
                new MasterErrorDeserializerJsonApi(), new UrlPathBuilderV2(getBaseUrl()), 2, RestApi.class, null, null));
        ChangeRequestsApi api = MasterApiFactory.INSTANCE.getRestApi(this,
                ApiConfigBuilder.INSTANCE.changeRequestsApiConfig(this), ChangeRequestsApi.class);
        Injector.register(CategoriesMasterPresenter.class, presenter -> {
            presenter.setServicesManager(new ServicesManager(restApi, prefs));
            presenter.setChangeRequestsRepository(new ChangeRequestsRepository(api, prefs));
            presenter.setRouter(getRouter());
        });
        Injector.register(PriceChangesPresenter.class, presenter -> {
            presenter.setServicesManager(new ServicesManager(restApi, prefs));
            presenter.setChangeRequestsRepository(new ChangeRequestsRepository(api, prefs));
            presenter.setRouter(getRouter());
        });
    }

    /** The server answers "METHOD /v2/path" with this status and document (404 when none is set). */
    public static void answer(String request, int status, String body) {
        answers.put(request, new Object[] {status, body});
    }

    public static WorkplaceVO workplace() {
        return new WorkplaceDtoToVOMapper().call((WorkplaceJsonApi) new JSONApiConverter(WorkplaceJsonApi.class)
                .fromJson(WORKPLACE).getData(0));
    }

    /** Runs the main looper until done holds, while the network and coroutine threads work. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** One server per class loader, since the module keeps its REST client for good. */
    private static synchronized void startServer() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        server.createContext("/", exchange -> {
            String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            requests.add(request + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Object[] answer = answers.getOrDefault(request, new Object[] {404, "{\"errors\": []}"});
            byte[] body = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/vnd.api+json");
            exchange.sendResponseHeaders((Integer) answer[0], body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @Override
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public Router getRouter() {
        return cicerone.getRouter();
    }

    @Override
    public NavigatorHolder getNavigatorHolder() {
        return cicerone.getNavigatorHolder();
    }

    @Override
    public UserPrefsStorage<MasterVO> getUserPrefsStorage() {
        return prefs;
    }

    @Override
    public Context getAppContext() {
        return this;
    }

    @Override
    public void logout() {
        navigation.add("logout");
    }

    @Override
    public void updateApp() {
        navigation.add("update");
    }

    @Override
    public ModeratedServicesNavigator newModeratedServicesNavigator(ModeratedServicesActivity activity) {
        return new ModeratedServicesNavigator(activity) {
            @Override
            public void createMasterServicesCleanStack(WorkplaceVO workplace) {
                navigation.add("clean " + workplace.getId());
            }
        };
    }

    @Override
    public CategoriesMasterNavigator newCategoriesMasterNavigator(AppCompatActivity activity) {
        return new CategoriesMasterNavigator(activity) {
            @Override
            public void startCategoriesActivity(WorkplaceVO workplace, ArrayList<ChangeRequestVO> changeRequests) {
                navigation.add("categories " + workplace.getId());
            }

            @Override
            public void startMetroActivity(WorkplaceVO workplace) {
                navigation.add("metro " + workplace.getId());
            }
        };
    }
}
