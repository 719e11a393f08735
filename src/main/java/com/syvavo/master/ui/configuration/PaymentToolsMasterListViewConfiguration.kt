/*
 * Wires the master's payment tools list view with a payment-type presenter. The presenter mixes
 * shared card use cases from the p2p module with master-specific use cases that read and store the
 * current card. Those use cases work over the master repository and user prefs.
 */
package com.syvavo.master.ui.configuration

import android.content.Context
import com.syvavo.master.dataManagers.usecase.StoreCurrentPaymentTypeMaster
import com.syvavo.master.dataManagers.usecase.p2p.GetCurrentCardMaster
import com.syvavo.master.ui.view.PaymentToolsMasterListView
import ru.syvavo.p2p.DI
import ru.syvavo.p2p.mvi.presenter.PayTypePresenter
import ru.syvavo.p2p.navigation.PaymentTypeActivityNavigator
import ru.syvavo.p2p.ui.CashVisibilty

class PaymentToolsMasterListViewConfiguration(
    context: Context
) : AppConfiguration<PaymentToolsMasterListView>(context) {

    override fun inject(view: PaymentToolsMasterListView) {
        // Cash is hidden and three callbacks are empty lambdas. The trailing lambda opens the
        // bind-card screen only when the held navigator is a PaymentTypeActivityNavigator;
        // otherwise the cast yields null and nothing happens.
        view.payTypePresenter = PayTypePresenter(
            DI.getAllCardsUseCase, GetCurrentCardMaster(masterRepository, userPrefsStorage),
            StoreCurrentPaymentTypeMaster(masterRepository, userPrefsStorage), DI.deleteCardUseCase, CashVisibilty.INVISIBLE,
            {}, {}, {}) {
            (DI.navHolder.navigator as? PaymentTypeActivityNavigator)?.showBindCardScreen()
        }
    }

}
