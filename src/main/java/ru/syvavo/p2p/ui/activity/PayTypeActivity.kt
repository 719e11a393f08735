/*
 * Shows the payment-type view under a toolbar with a close icon and passes it arguments read from
 * the launching intent. Activity results are forwarded to that view. While resumed, the activity
 * installs itself as the navigator in DI.navHolder and clears it on pause. Back presses are routed
 * by where the screen was opened from.
 */
package ru.syvavo.p2p.ui.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

import ru.syvavo.p2p.DI
import ru.syvavo.p2p.R
import ru.syvavo.p2p.databinding.ActivityPaytypeBinding
import ru.syvavo.p2p.navigation.PaymentTypeActivityNavigatorImpl
import ru.syvavo.p2p.ui.CashVisibilty
import ru.syvavo.p2p.ui.IntentUtils
import ru.syvavo.p2p.ui.fragment.PaymentToolsArgs
import ru.syvavo.p2p.ui.fragment.paymentToolsArgs

class PayTypeActivity : AppCompatActivity() {
    /**
     * Lazy, so the intent is read on first use in onCreate; startFromMenu writes these arguments
     * with putToIntent.
     */
    private val args: PaymentToolsArgs by lazy { intent.paymentToolsArgs }
    private lateinit var binding: ActivityPaytypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paytype)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.abc_ic_clear_material)
        // This must run after setContentView, because the binding only exists once the layout has
        // been inflated.
        binding.fragmentPaytype.arguments = args
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.fragmentPaytype.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val i = item.itemId
        if (i == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Setting this on resume and clearing it on pause means only the foreground instance acts
        // as navigator, and the holder keeps no paused activity.
        DI.navHolder.navigator = PaymentTypeActivityNavigatorImpl(this)
    }

    override fun onPause() {
        DI.navHolder.navigator = null
        super.onPause()
    }

    override fun onBackPressed() {
        // For register and order, the payment-tools list view decides.
        when (args.presentFrom) {
            IntentUtils.PRESENT_FROM_REGISTER_INTENT_VALUE,
            IntentUtils.PRESENT_FROM_ORDER_INTENT_VALUE -> {
                // If the view is not a BackPressedDispatcher, the safe call does nothing and the
                // activity stays open.
                backPressDispatcher()?.backPressed()
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * Returns null when no view has that id or the view does not implement BackPressedDispatcher.
     */
    private fun backPressDispatcher() =
        findViewById<android.view.View>(R.id.fragment_paytype) as? BackPressedDispatcher


    companion object {
        fun startFromMenu(activity: Activity) {
            val intent = Intent(activity, PayTypeActivity::class.java)
            // A menu origin sends back to the default finish, and cash visibility is set to
            // INVISIBLE.
            PaymentToolsArgs(IntentUtils.PRESENT_FROM_MENU_INTENT_VALUE, true, null, CashVisibilty.INVISIBLE).putToIntent(intent)
            activity.startActivity(intent)
        }
    }
}
