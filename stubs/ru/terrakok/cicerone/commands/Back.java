// Stand-in for Cicerone (ru.terrakok.cicerone, not served): routes navigation commands to the current navigator; not the real library.
package ru.terrakok.cicerone.commands;

/** Leave the current screen. */
public final class Back implements Command {
}
