/*
 * Marks the moderated-services screen view as an MVI view rendering ModeratedServicesViewState.
 */
package ru.syvavo.master.changerequests.ui.activity.mvp.view

import ru.syvavo.mvicomponents.MVIView

interface ModeratedServicesView : MVIView<ModeratedServicesViewState>
