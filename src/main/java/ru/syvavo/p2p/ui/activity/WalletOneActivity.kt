/*
 * Hosts a WebView that posts a payment or card-binding form and turns what its pages do into MVI
 * intents for WalletOnePresenter. The request code stored in the launching Intent picks the title,
 * the presenter mode and how the callback page is handled. render loads the form once per action
 * URL, and the WebViewClient watches for callbackUrl. In add-card mode the page markup goes
 * through the "HtmlViewer" JavaScript interface, and the parsed card id reaches cardIsBoundIntent
 * only if resultRequested was set just before. Back at the start of history and Up both emit
 * formCancelledIntent.
 */
package ru.syvavo.p2p.ui.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.hannesdorfmann.mosby3.mvi.MviActivity

import io.reactivex.subjects.PublishSubject

import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.Unit

import ru.syvavo.p2p.DI
import ru.syvavo.p2p.R
import ru.syvavo.p2p.databinding.ActivityWalletOneBinding
import ru.syvavo.p2p.model.WalletOneFormData
import ru.syvavo.p2p.mvi.presenter.WalletOnePresenter
import ru.syvavo.p2p.mvi.view.WalletOneView
import ru.syvavo.p2p.navigation.WalletOneNavigator
import ru.syvavo.p2p.ui.activity.WalletOneActivityCodes.REQUEST_CODE_ADD_CARD
import ru.syvavo.p2p.ui.activity.WalletOneActivityCodes.REQUEST_CODE_HOLD_MONEY

class WalletOneActivity : MviActivity<WalletOneView, WalletOnePresenter>(), WalletOneView {

    companion object {
        private const val REQUEST_CODE = "REQUEST_CODE"
        private const val REQUEST_EXTRA_PARAMS = "REQUEST_EXTRA_PARAMS"

        /**
         * The result comes back to activity.onActivityResult under requestCode.code, and the same
         * code becomes the REQUEST_CODE extra that later picks the mode.
         */
        fun startForResult(
                requestCode: WalletOneActivityCodes,
                activity: AppCompatActivity, args: Array<String> = emptyArray()) {
            with (intent(requestCode, activity, args)) {
                activity.startActivityForResult(this, requestCode.code)
            }
        }

        fun intent(requestCode: WalletOneActivityCodes, context: Context, args: Array<String> = emptyArray()): Intent {
            return Intent(context, WalletOneActivity::class.java).apply {
                putExtra(REQUEST_CODE, requestCode.code)
                putExtra(REQUEST_EXTRA_PARAMS, args)
            }
        }
    }

    private lateinit var bnd: ActivityWalletOneBinding

    /**
     * Set true right before the result-page script is injected and cleared on every page start, so
     * the JavaScript callback passes at most one card id per injection and none after the page has
     * changed.
     */
    private val resultRequested = AtomicBoolean(false)


    override val cardIsBoundIntent = PublishSubject.create<String>()
    override val paymentCompletedIntent = PublishSubject.create<Unit>()
    override val formCancelledIntent = PublishSubject.create<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bnd = DataBindingUtil.setContentView(this, R.layout.activity_wallet_one)
        setSupportActionBar(bnd.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setActivityTitle()
    }

    private fun setActivityTitle() {
        // Only the two known codes are accepted; a missing extra reads as -1 and throws, so the
        // activity must be launched through intent or startForResult.
        when (intent.getIntExtra(REQUEST_CODE, -1)) {
            REQUEST_CODE_HOLD_MONEY.code -> setTitle(R.string.payment)
            REQUEST_CODE_ADD_CARD.code -> setTitle(R.string.add_card)
            else -> throw IllegalArgumentException("Unsupported request code ${intent.getIntExtra(REQUEST_CODE, -1)}")
        }
    }

    override fun onResume() {
        super.onResume()
        // The navigator is held only between onResume and onPause, and onPause clears it before
        // calling super.
        DI.navHolder.navigator = WalletOneNavigator(this)
    }

    override fun onPause() {
        DI.navHolder.navigator = null
        super.onPause()
    }

    /**
     * mode and args read the same launch extras as the title, so the presenter and the screen
     * always agree on the mode.
     */
    override fun createPresenter(): WalletOnePresenter = DI.w1Presenter(mode, args)

    override fun render(viewState: WalletOneView.ViewState) {
        bnd.progressBar.visibility = if (viewState.isInProgress) View.VISIBLE else View.GONE
        // An error state is pushed as paymentCompletedIntent, and no form setup happens for that
        // state.
        if (viewState.exception != null) {
            paymentCompletedIntent.onNext(Unit)
            return
        }
        viewState.walletOneFormData?.run {
            // When the WebView already shows action, setup is skipped, so repeated renders of the
            // same form data do not post the form again.
            if (bnd.wv.url != action) {
                with(bnd.wv.settings) {
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                }
                // compareAndSet(true, false) both checks and resets the flag, so a second
                // showContent call for the same injection is dropped.
                bnd.wv.addJavascriptInterface(WalletOneWebViewCallback(
                        { if (resultRequested.compareAndSet(true, false)) cardIsBoundIntent.onNext(it) },
                        DI.userType()
                ), "HtmlViewer")
                // callbackUrl is captured by the client, and only an exact string match with a
                // page URL counts as reaching the result.
                bnd.wv.webViewClient = initWebView(callbackUrl)
                // Returning true consumes long clicks inside the WebView.
                bnd.wv.setOnLongClickListener { true }
                loadInWebView(this)
            }
        }
    }

    /**
     * Builds a form-urlencoded body: entries with a null or empty key or value are dropped, and
     * the rest are UTF-8 encoded and joined with '&'. For example, {a=1, b="", c="x y"} becomes
     * "a=1&c=x+y" and is POSTed to action. A null formData loads nothing.
     */
    private fun loadInWebView(walletOneFormData: WalletOneFormData) {
        walletOneFormData.formData?.apply {
            this.filter {
                it.key.isNullOrEmpty().not() && it.value.isNullOrEmpty().not()
            }.map {
                URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
            }.joinToString("&").apply {
                bnd.wv.postUrl(walletOneFormData.action, this.toByteArray())
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // Back first walks WebView history and cancels only at its start; true is
                    // returned either way, so default Back handling never finishes the activity
                    // here.
                    if (bnd.wv.canGoBack()) {
                        bnd.wv.goBack()
                    } else {
                        formCancelledIntent.onNext(Unit)
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * An unknown code makes fromCode throw NoSuchElementException.
     */
    private val mode get() = WalletOneActivityCodes.fromCode(intent.getIntExtra(REQUEST_CODE, -1))

    private val args: Array<String> get() = intent.getStringArrayExtra(REQUEST_EXTRA_PARAMS)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up cancels just as Back does at the start of history; other menu items return false.
        return if (item.itemId == android.R.id.home) {
            formCancelledIntent.onNext(Unit)
            true
        } else
            false
    }

    override fun onDestroy() {
        bnd.wv.stopLoading()
        super.onDestroy()
    }

    private fun initWebView(callbackUrl: String?) = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            if (url == callbackUrl) {
                handleResult()
            }
        }

        // Clearing the flag on every page start drops card ids that arrive after the result page
        // is left; the progress bar is shown only while the callback page loads.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            resultRequested.set(false)
            if (url == callbackUrl) {
                showProgress()
            }
        }

        // Add-card mode injects a script that sends the whole document markup to showContent;
        // hold-money mode reports completion directly.
        private fun handleResult(): Boolean {
            when (mode) {
                REQUEST_CODE_ADD_CARD -> {
                    // Hands the result page markup to the "HtmlViewer" JavaScript interface
                    resultRequested.set(true)
                    bnd.wv.loadUrl("javascript:window.HtmlViewer.showContent('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
                }
                REQUEST_CODE_HOLD_MONEY -> {
                    paymentCompletedIntent.onNext(Unit)
                    return true
                }
            }
            return false
        }
    }

    private fun showProgress() {
        bnd.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        bnd.progressBar.visibility = View.GONE
    }
}
