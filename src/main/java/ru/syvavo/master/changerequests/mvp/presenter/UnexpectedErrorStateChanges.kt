/*
 * Wraps a Throwable as a StateChanges value.
 */
package ru.syvavo.master.changerequests.mvp.presenter

import ru.syvavo.mvicomponents.usecase.StateChanges

class UnexpectedErrorStateChanges(val error: Throwable) : StateChanges
