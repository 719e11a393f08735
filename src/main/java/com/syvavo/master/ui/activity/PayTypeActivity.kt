/*
 * Hosts the payment-type fragment screen and configures it from arguments carried in the launching
 * intent. Those arguments are read lazily and handed to the fragment in onCreate. Activity results
 * are forwarded to the fragment. The shared DI navigator points at this activity only between
 * onResume and onPause. Back handling depends on the screen the user came from: register and order
 * flows pass the press to the fragment view, while every other origin uses the default behaviour.
 */
package com.syvavo.master.ui.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import com.syvavo.master.R
import com.syvavo.master.databinding.ActivityPaytypeMasterBinding
import ru.syvavo.p2p.DI
import ru.syvavo.p2p.navigation.PaymentTypeActivityNavigatorImpl
import ru.syvavo.p2p.ui.CashVisibilty
import ru.syvavo.p2p.ui.activity.BackPressedDispatcher
import ru.syvavo.p2p.ui.fragment.PaymentToolsArgs
import ru.syvavo.p2p.ui.fragment.paymentToolsArgs

class PayTypeActivity : AppCompatActivity() {
    companion object {
        /**
         * Opens the screen with the menu origin and CashVisibilty.INVISIBLE, so onBackPressed
         * takes the default branch.
         */
        fun startFromMenu(activity: Activity) {
            val intent = Intent(activity, PayTypeActivity::class.java)
            PaymentToolsArgs(
                "PRESENT_FROM_MENU_INTENT_VALUE",
                true,
                null,
                CashVisibilty.INVISIBLE
            ).putToIntent(intent)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPaytypeMasterBinding

    /**
     * Parsed on first access, which is in onCreate, so the launching intent must already carry
     * PaymentToolsArgs.
     */
    private val args: PaymentToolsArgs by lazy { intent.paymentToolsArgs }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paytype_master)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.abc_ic_clear_material)

        binding.fragmentPaytype.arguments = args
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of activities started from the fragment reach this activity, so they are passed
        // on to the fragment here.
        binding.fragmentPaytype.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        DI.navHolder.navigator = PaymentTypeActivityNavigatorImpl(this)
    }

    override fun onPause() {
        // Cleared before super.onPause so the shared holder never keeps a navigator bound to a
        // paused activity.
        DI.navHolder.navigator = null
        super.onPause()
    }

    override fun onBackPressed() {
        // For register or order origins, a fragment view that is not a BackPressedDispatcher makes
        // the safe call yield null, and the press is ignored.
        when (args.presentFrom) {
            "PRESENT_FROM_REGISTER_INTENT_VALUE",
            "PRESENT_FROM_ORDER_INTENT_VALUE" ->
                backPressDispatcher()?.backPressed()
            else ->
                super.onBackPressed()
        }
    }

    /**
     * The safe cast returns null when the view is missing or does not implement the interface.
     */
    private fun backPressDispatcher(): BackPressedDispatcher? =
        findViewById<android.view.View>(R.id.fragment_paytype) as? BackPressedDispatcher
}
