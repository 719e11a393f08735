// Stand-in for Cicerone (ru.terrakok.cicerone, not served): routes navigation commands to the current navigator; not the real library.
package ru.terrakok.cicerone;

/** Holds one router and the navigator holder its commands go to. */
public final class Cicerone<T> {

    private final T router;
    private final NavigatorHolder navigatorHolder;

    private Cicerone(T router, NavigatorHolder navigatorHolder) {
        this.router = router;
        this.navigatorHolder = navigatorHolder;
    }

    /** A new Cicerone with a plain {@link Router}. */
    public static Cicerone<Router> create() {
        // Unlike the real class, there is no create(T) taking a custom router.
        NavigatorHolder holder = new NavigatorHolder();
        return new Cicerone<Router>(new Router(holder), holder);
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return navigatorHolder;
    }
}
