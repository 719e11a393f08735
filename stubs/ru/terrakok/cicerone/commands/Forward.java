// Stand-in for Cicerone (ru.terrakok.cicerone, not served): routes navigation commands to the current navigator; not the real library.
package ru.terrakok.cicerone.commands;

/** Open a new screen, given by its key, with optional data. */
public final class Forward implements Command {

    private final String screenKey;
    private final Object transitionData;

    public Forward(String screenKey, Object transitionData) {
        this.screenKey = screenKey;
        this.transitionData = transitionData;
    }

    public String getScreenKey() {
        return screenKey;
    }

    public Object getTransitionData() {
        return transitionData;
    }
}
