// Stand-in for Cicerone (ru.terrakok.cicerone, not served): routes navigation commands to the current navigator; not the real library.
package ru.terrakok.cicerone;

import java.util.HashMap;
import java.util.Map;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.result.ResultListener;

/** Turns navigation calls into commands for the navigator holder and delivers screen results. */
public class Router {

    private final NavigatorHolder holder;
    private final Map<Integer, ResultListener> resultListeners = new HashMap<Integer, ResultListener>();

    Router(NavigatorHolder holder) {
        this.holder = holder;
    }

    /** Opens the screen with this key, passing data to it (may be null). */
    public void navigateTo(String screenKey, Object data) {
        // The real Router also has replaceScreen, newRootScreen, backTo and other calls; this stub
        // sends only Forward and Back.
        holder.send(new Forward(screenKey, data));
    }

    /** Leaves the current screen. */
    public void exit() {
        holder.send(new Back());
    }

    /** Leaves the current screen, then hands result to the listener set for resultCode, if any. */
    public void exitWithResult(int resultCode, Object result) {
        exit();
        ResultListener listener;
        synchronized (resultListeners) {
            listener = resultListeners.get(resultCode);
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }

    /** Sets the listener for resultCode, replacing any earlier one; null removes it. */
    public void setResultListener(int resultCode, ResultListener listener) {
        synchronized (resultListeners) {
            if (listener == null) {
                resultListeners.remove(resultCode);
            } else {
                resultListeners.put(resultCode, listener);
            }
        }
    }
}
