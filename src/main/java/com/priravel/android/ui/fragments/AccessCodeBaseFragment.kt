/*
 * Runs the access-code entry screen. It reads a phone string from the arguments, builds the
 * subclass's presenter, requests a code when the screen opens and again when the user taps resend,
 * then sends the typed code for auth. The presenter reports back through the AccessCodeView
 * callbacks: progress, errors, the resend countdown and the final user. The host activity, cast in
 * onAttach, receives title changes and that user. The presenter must be created and attached in
 * onActivityCreated before any request, and it is detached in onDestroy.
 */
package com.priravel.android.ui.fragments

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.TextViewCompat
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.priravel.android.R
import com.priravel.android.model.User
import com.priravel.android.ui.interfaces.AccessCodeView
import com.priravel.android.ui.interfaces.presenter.AccessCodePresenterI
import com.priravel.android.utils.FormatterUtils
import com.priravel.android.utils.htmlToSpanned

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots

/**
 * Subclasses fix the user type U and supply the presenter, and all view handling is shared here.
 */
abstract class AccessCodeBaseFragment<U : User> : Fragment(), AccessCodeView<U> {

    @BindView(R.id.pin_entry)
    lateinit var pinEntryView: EditText

    @BindView(R.id.tv_access_code_sent)
    lateinit var tvAccessCodeSent: TextView

    @BindView(R.id.tv_send_again_access_code)
    lateinit var tvSendAgain: TextView

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    @BindView(R.id.next)
    lateinit var nextView: View

    @BindView(R.id.error_text)
    lateinit var errorText: TextView

    /**
     * Assigned in onActivityCreated, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: AccessCodePresenterI<U>

    /**
     * This is the host activity cast in onAttach, and it stays null if the attach context is null,
     * so every call through it is null-safe.
     */
    private var mListener: AccessCodeListener<U>? = null

    /**
     * This is the value under PHONE_INTENT_KEY, which is null when there are no arguments or no
     * such key, and it is passed unchanged to every presenter request.
     */
    private var phoneStr: String? = null

    interface AccessCodeListener<U> : RegisterBaseFragment.RegisterCommonListener {
        fun onAccessCodeNextClick(user: U)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phoneStr = arguments?.getString("PHONE_INTENT_KEY")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_access_code, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter = createPresenter()

        // The watcher extends PasswordTransformationMethod and also implements TextWatcher, and
        // its super.onTextChanged call keeps that class's own handling before the next button is
        // re-evaluated on each edit.
        pinEntryView.addTextChangedListener(object : PasswordTransformationMethod(), TextWatcher {
            override fun onTextChanged(str: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(str, start, before, count)
                setCodeEnabled(str)
            }
        })
        // The watcher fires only on later edits, so the button state for the current text is set
        // once here.
        setCodeEnabled(pinEntryView.text)

        // Attaching before the first request lets the presenter's callbacks reach this view, and
        // the initial request passes false while the resend click passes true.
        presenter.attachView(this)
        presenter.requestAccessCode(phoneStr, false)

        setTextFocus()

        tvSendAgain.setOnClickListener {
            presenter.requestAccessCode(phoneStr, true)
        }

        nextView.setOnClickListener {
            presenter.auth(phoneStr, pinEntryView.text.toString())
        }

        // The phone is run through a terminated Russian phone-number mask so the message shows it
        // grouped, and the formatted string is then parsed as HTML into spans.
        val maskAccessCode = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER)
        maskAccessCode.insertFront(phoneStr)
        tvAccessCodeSent.text = getString(R.string.access_code_sent, maskAccessCode.toString()).htmlToSpanned()
    }

    override fun onStart() {
        super.onStart()
        mListener?.onActionBarTitleChanged(getString(R.string.access_code_title))
        mListener?.showActionBarBackButton(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        try {
            // The cast checks only the interface, not the generic U, and a mismatch is rethrown
            // with a clearer message.
            mListener = (context as Activity?) as AccessCodeListener<U>?
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement AccessCodeListener")
        }

    }

    abstract fun createPresenter(): AccessCodePresenterI<U>

    /**
     * enable/disable next button
     *
     * @param str typed text
     */
    private fun setCodeEnabled(str: CharSequence) {
        // This is a manual trim: it scans forward past chars <= ' ' to the first visible one, then
        // back from the end. For example, with "  1234 " the start reaches 2, the end drops from 6
        // to 5, and the trimmed result is "1234".
        var startPosition = 0
        var endPosition = str.length - 1
        var foundCharacter = false
        while (startPosition <= endPosition) {
            val currentChar = str[if (!foundCharacter) startPosition else endPosition]
            val charIsEmpty = currentChar <= ' '
            if (!foundCharacter) {
                if (!charIsEmpty) {
                    foundCharacter = true
                } else {
                    startPosition++
                }
            } else {
                if (!charIsEmpty) {
                    break
                } else {
                    endPosition--
                }
            }
        }
        val trimmed = str.subSequence(startPosition, endPosition + 1).toString()
        // For all-blank input, startPosition ends at the length and the trimmed text is empty, so
        // the button stays disabled unless the configured length is zero.
        nextView.isEnabled = trimmed.length == resources.getInteger(R.integer.access_code_length)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is reported as consumed without any action here, and every other item
        // returns false.
        return item.itemId == android.R.id.home
    }

    /**
     * This locks the resend link and the sent text while a request runs and hides any old error.
     * hideProgress unlocks them but leaves the error text as it is.
     */
    override fun showProgress() {
        tvSendAgain.isEnabled = false
        tvAccessCodeSent.isEnabled = false
        progress.visibility = View.VISIBLE
        errorText.visibility = View.GONE
    }

    override fun hideProgress() {
        tvSendAgain.isEnabled = true
        tvAccessCodeSent.isEnabled = true
        progress.visibility = View.GONE
    }

    override fun setTextFocus() {
        pinEntryView.requestFocus()
        UIUtil.showKeyboard(context, pinEntryView)
    }

    override fun showError(message: String) {
        errorText.visibility = View.VISIBLE
        errorText.text = message
    }

    override fun showErrorNoInternetConnection() {
        Toast.makeText(context, getString(R.string.network_error),
                Toast.LENGTH_SHORT).show()
    }

    override fun showErrorUnknownError() {
        Toast.makeText(context, getString(R.string.error_unknown),
                Toast.LENGTH_SHORT).show()
    }

    override fun sendProceedCallback(user: U) {
        mListener?.onAccessCodeNextClick(user)
    }

    /**
     * This disables resend and shows the formatted countdown in the SubHead style, and
     * showSendAgain restores the enabled link style.
     */
    override fun showWaitingTime(secondsRemaining: Int) {
        val timeStr = FormatterUtils.formatSecondsDuration(secondsRemaining)
        val descriptionStr = getString(R.string.access_code_send_again_description, timeStr)
        tvSendAgain.text = descriptionStr
        tvSendAgain.isEnabled = false
        TextViewCompat.setTextAppearance(tvSendAgain, R.style.SubHead)
    }

    override fun showSendAgain() {
        tvSendAgain.text = getString(R.string.link_request_access_code_again)
        tvSendAgain.isEnabled = true
        TextViewCompat.setTextAppearance(tvSendAgain, R.style.SubHeadCreamPinkMedium)
    }

    override fun isConnectedToInternet(): Boolean {
        // Connected here means only that activeNetworkInfo is non-null.
        val connectivityManager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null
    }

    override fun clearCode() {
        // Clearing the text fires the watcher, which disables the next button again.
        pinEntryView.setText("")
    }
}
