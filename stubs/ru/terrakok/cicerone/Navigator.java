// Stand-in for Cicerone (ru.terrakok.cicerone, not served): routes navigation commands to the current navigator; not the real library.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/** Carries out navigation commands, one at a time. */
public interface Navigator {
    void applyCommand(Command command);
}
