// Stand-in for Cicerone (ru.terrakok.cicerone, not served): routes navigation commands to the current navigator; not the real library.
package ru.terrakok.cicerone.commands;

/** A navigation command that a navigator carries out. */
public interface Command {
}
