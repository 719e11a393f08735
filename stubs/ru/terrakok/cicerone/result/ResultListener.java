// Stand-in for Cicerone (ru.terrakok.cicerone, not served): routes navigation commands to the current navigator; not the real library.
package ru.terrakok.cicerone.result;

/** Receives the result a screen leaves with (Router.exitWithResult). */
public interface ResultListener {
    void onResult(Object resultData);
}
