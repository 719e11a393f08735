/*
 * A view contract: the view redraws itself from each state passed to render.
 */
package ru.syvavo.mvicomponents

interface MVIView<ViewState : MVIView.ViewState> {

    interface ViewState

    fun render(viewState: ViewState)

}
