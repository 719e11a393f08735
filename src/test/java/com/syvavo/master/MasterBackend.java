package com.syvavo.master;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.priravel.android.businesslogic.managers.AccessCodeManager;
import com.priravel.android.businesslogic.managers.DeviceManager;
import com.priravel.android.businesslogic.usecase.authorization.Auth;
import com.priravel.android.model.Device;
import com.priravel.android.model.MasterVO;
import com.priravel.android.model.res.DeviceCreator;
import com.priravel.android.pref.DevicePrefs;
import com.priravel.android.rest.RestApi;
import com.syvavo.master.dataManagers.AuthorizationManager;
import com.syvavo.master.dataManagers.apiWrappers.MasterApiWrapper;
import com.syvavo.master.vo.prefs.MasterPrefs;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTimeZone;
import org.junit.rules.ExternalResource;

import backend.BackendServer;
import rx.Observable;

/**
 * The backend stand-in for the tests, and the master signed in on it as the app does it. One
 * server serves the whole run, at the URL set before the app starts: MasterApiFactory keeps one
 * RestApi per kind of config, whatever the base URL, so a second server would never be reached.
 */
public final class MasterBackend {
    /**
     * Used both to request the access code and to sign in, so both steps refer to the same phone.
     */
    public static final String PHONE = "+79161234567";
    /**
     * Captures the four digits after "access code for …: " in the server's printed output. Group 1
     * is the code.
     */
    private static final Pattern PRINTED_CODE = Pattern.compile("access code for .*: (\\d{4})");
    /**
     * Static, so it is shared by every caller in this class loader. Only start() assigns it.
     */
    private static BackendServer server;

    private MasterBackend() {
    }

    /**
     * The app keeps time as in Moscow (DateVO turns instants into Moscow times), so the tests run
     * in Moscow's zone (Java's and Joda's), as the app's phones do, and so does the server that
     * starts within them.
     */
    public static final class MoscowTime extends ExternalResource {
        /**
         * The defaults in force before the test, put back by after().
         */
        private TimeZone zone;
        private DateTimeZone jodaZone;

        @Override
        protected void before() {
            zone = TimeZone.getDefault();
            jodaZone = DateTimeZone.getDefault();
            // Java and Joda each keep their own default zone, so both are set.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"));
            DateTimeZone.setDefault(DateTimeZone.forID("Europe/Moscow"));
        }

        @Override
        protected void after() {
            TimeZone.setDefault(zone);
            DateTimeZone.setDefault(jodaZone);
        }
    }

    /**
     * Starts the stand-in on the port the build reserved, the one that the app's base URL (the
     * syvavo.api.url property that surefire sets) names. A test class that runs in another
     * Robolectric sandbox finds the port taken by the same server and uses it.
     */
    public static synchronized void start() {
        // With no server and no property set, this starts a server on a free port and publishes
        // its URL as the property for everything started later. If the property is already set, it
        // binds to the backend.port number. When that port is already bound, the exception is
        // swallowed and server stays null in this class loader.
        if (server == null && System.getProperty(ApiHost.PROPERTY) == null) {
            server = BackendServer.start();
            System.setProperty(ApiHost.PROPERTY, server.baseUrl());
        } else if (server == null) {
            try {
                server = BackendServer.start(Integer.getInteger("backend.port"));
            } catch (UncheckedIOException alreadyStarted) {
                // bound by the first sandbox of this run
            }
        }
    }

    public static BackendServer server() {
        // server() may return null when another sandbox's server holds the port.
        start();
        return server;
    }

    public static RestApi restApi(Context context) {
        start();
        // The client comes from the app's factory with the v2 config, so the tests use the same
        // RestApi the app would.
        return MasterApiFactory.INSTANCE.getRestApi(context, ApiConfigBuilder.INSTANCE.v2ApiConfig(context));
    }

    /** Registers a device, asks for a code, reads it from the server's log and signs in with it. */
    public static MasterVO signIn(Context context) {
        // The steps run in order: register the device, request and read the code, then authorise
        // with both. Each last() waits for its call to finish before the next one starts.
        MasterApiWrapper api = new MasterApiWrapper(restApi(context));
        Device device = last(new DeviceManager(api).postDevice(new DeviceCreator(context).createDevice()));
        String code = printedCode(() -> last(new AccessCodeManager(api).postAccessCode(PHONE)));
        return last(new Auth<>(new AuthorizationManager(api), new DevicePrefs(context), new MasterPrefs(context))
                .execute(new Auth.AuthQuery(PHONE, code, device)));
    }

    /** The access code the server prints (in place of the SMS) while the request runs. */
    public static String printedCode(Runnable request) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each printed line reach the buffer as soon as the request writes it. The
        // finally block puts the console back even if the request throws.
        System.setOut(new PrintStream(printed, true));
        try {
            request.run();
        } finally {
            System.setOut(console);
        }
        // find() takes the first match in everything printed while the request ran. If nothing
        // matched, the assertion message shows the whole captured output.
        Matcher code = PRINTED_CODE.matcher(printed.toString());
        if (!code.find()) {
            throw new AssertionError("no access code printed: " + printed);
        }
        return code.group(1);
    }

    /**
     * Everything the observable emits. The app's REST calls pass their answers through the main
     * looper, which runs on the test's thread, so the looper is run while waiting.
     */
    public static <T> List<T> values(Observable<T> observable) {
        // Copy-on-write list and atomics, because the observable may call back from another thread
        // while the looper runs here.
        List<T> values = new CopyOnWriteArrayList<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        // Both an error and completion mark the stream done, so the wait ends either way. A stored
        // error is rethrown as an AssertionError.
        observable.subscribe(values::add, e -> {
            error.set(e);
            done.set(true);
        }, () -> done.set(true));
        idleUntil(done::get);
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return values;
    }

    public static <T> T last(Observable<T> observable) {
        List<T> values = values(observable);
        // An observable that completes without emitting makes this index −1, and get() throws.
        return values.get(values.size() - 1);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier condition) {
        // A wall-clock deadline 10 s away. Each round runs the main looper, checks the condition,
        // then sleeps 5 ms so background threads can move on.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
