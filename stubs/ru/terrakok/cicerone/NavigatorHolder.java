// Stand-in for Cicerone (ru.terrakok.cicerone, not served): routes navigation commands to the current navigator; not the real library.
package ru.terrakok.cicerone;

import java.util.ArrayDeque;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Command;

/**
 * Hands the router's commands to the navigator that is set. Commands sent while no navigator is
 * set wait here, in order, and go to the next navigator that is set. Commands run on the thread
 * that sends them (or that sets the navigator).
 */
public final class NavigatorHolder {

    private final Queue<Command> pending = new ArrayDeque<Command>();
    private Navigator navigator;

    /**
     * In the real library NavigatorHolder is an interface; here it is a final class made only by
     * Cicerone.create.
     */
    NavigatorHolder() {
    }

    /** Sets the navigator and gives it the commands that were waiting. Null removes it. */
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        deliverPending();
    }

    /** From now on commands wait until a navigator is set. */
    public void removeNavigator() {
        navigator = null;
    }

    void send(Command command) {
        pending.add(command);
        deliverPending();
    }

    private void deliverPending() {
        while (navigator != null && !pending.isEmpty()) {
            navigator.applyCommand(pending.poll());
        }
    }
}
