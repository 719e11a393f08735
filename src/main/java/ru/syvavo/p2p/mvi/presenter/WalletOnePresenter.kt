package ru.syvavo.p2p.mvi.presenter

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter

import ru.syvavo.p2p.mvi.view.WalletOneView

/**
 * WalletOne payment form's presenter
 */
abstract class WalletOnePresenter : MviBasePresenter<WalletOneView, WalletOneView.ViewState>()
