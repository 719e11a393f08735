/*
 * Hosts a chat screen: it inflates the chat layout, injects dependencies, starts presenters and
 * routes user requests to an abstract ChatNavigator that subclasses supply. Callbacks from the
 * ChatView and flow listener interfaces are forwarded either to the navigator for screen changes
 * or to the info and input presenters. Image attachment is split between the navigator, which
 * launches the pickers, and onActivityResult, which reads the picked file back through the same
 * ImagePickers instance and hands it to the attached ChatPresenter.
 */
package com.priravel.android.chat.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import com.badoo.barf.mvp.PresenterFactory
import com.priravel.android.R
import com.priravel.android.chat.ui.imagepicker.ImagePickerCamera
import com.priravel.android.chat.ui.imagepicker.ImagePickerDialog
import com.priravel.android.chat.ui.imagepicker.ImagePickerGallery
import com.priravel.android.chat.ui.imagepicker.ImagePickers
import com.priravel.android.chat.ui.info.OrderChatInfoPresenter
import com.priravel.android.chat.ui.input.OrderChatInputPresenter
import com.priravel.android.chat.ui.messages.OrderMessageListPresenter
import com.priravel.android.di.Injector
import com.priravel.android.model.OrderBaseVO
import com.priravel.android.model.media.Media
import com.priravel.android.ui.fragments.SupportBottomSheetFragment
import com.priravel.android.utils.KeyboardUtils

/**
 * Base class for chat activity.
 */
abstract class ChatCommonActivity : PresentersHolderActivity(),
        ChatView, ChatCommonFlowListener {

    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException; updateInfoScrollState and onOrderUpdated both read it.
     */
    lateinit var orderChatInfoPresenter: OrderChatInfoPresenter

    lateinit var orderMessagesListPresenter: OrderMessageListPresenter

    /**
     * This is never assigned in this class, and onFirstMessagesLoaded reads it, so it must be set
     * from outside first.
     */
    lateinit var orderChatInputPresenter: OrderChatInputPresenter

    protected lateinit var ivHideKeyboard: ImageView

    /**
     * Stays null until attachPresenter is called, and image results that arrive earlier are
     * consumed but not sent.
     */
    private var presenter: ChatPresenter? = null

    /**
     * There is one instance per activity, and onCreate shares it with the navigator so that
     * pickers launched there and results read here use the same object.
     */
    private val imagePickers = ImagePickers(ImagePickerGallery(), ImagePickerCamera())

    abstract val navigator: ChatNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before findViewById, or the lookup finds no view.
        setContentView(R.layout.activity_chat)
        ivHideKeyboard = findViewById(R.id.iv_hide_keyboard)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Injector.inject(this)
        startPresenters()

        ivHideKeyboard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                KeyboardUtils.hide(this@ChatCommonActivity as Activity)
            }
        })

        navigator.imagePickers = imagePickers

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenters are stopped here, paired with their start in onCreate.
        stopPresenters()
    }

    fun attachPresenter(factory: PresenterFactory<ChatView, ChatPresenter>) {
        presenter = factory.init(this)
    }

    fun setInfoPresenter(orderChatInfoPresenter: OrderChatInfoPresenter) {
        this.orderChatInfoPresenter = orderChatInfoPresenter
    }

    override fun requestAttachImage() {
        // Shows a chooser, and each choice delegates to the navigator, which launches the picker
        // from this activity.
        ImagePickerDialog.createDialog(this as Activity, object : ImagePickerDialog.OnImagePickerSelected {
            override fun onGalleryPickerSelected() {
                navigator.pickImageFromGallery(this@ChatCommonActivity)
            }

            override fun onCameraPickerSelected() {
                navigator.pickImageFromCamera(this@ChatCommonActivity)
            }
        })
    }

    override fun requestOpenOrderDetails(order: OrderBaseVO) {
        navigator.goOrder(this, order)
    }

    override fun requestOpenOrderWorkplace(order: OrderBaseVO) {
        navigator.goWorkplace(this, order)
    }

    override fun requestOpenOrderUser(order: OrderBaseVO) {
        navigator.goUser(this, order)
    }

    override fun requestOpenForPayment(order: OrderBaseVO) {
        navigator.goPayment(this, order)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.chat_support_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like the back button.
                onBackPressed()
                return true
            }
            R.id.chat_help_action -> {
                showSupportDialog()
                return true
            }
            else -> return false
        }
    }

    fun showSupportDialog() {
        val bottomSheetDialogFragment = SupportBottomSheetFragment()
        bottomSheetDialogFragment.show(supportFragmentManager, "BottomSheet Fragment")
    }

    override fun requestOpenImage(media: Media) {
        navigator.goMediaActivity(this, media)
    }

    override fun updateInfoScrollState() {
        orderChatInfoPresenter.updateInfoScrollState()
    }

    /**
     * Sending is enabled only once the first batch of messages has loaded.
     */
    override fun onFirstMessagesLoaded() {
        orderChatInputPresenter.allowSending()
    }

    override fun onOrderUpdated(order: OrderBaseVO) {
        orderChatInfoPresenter.onOrderUpdate(order)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        // Try and handle the image picker result
        val filePath = imagePickers.handleResult(this, requestCode, resultCode, result)
        // A non-null path means a picker claimed this request, and in that case the result does
        // not reach super.
        if (filePath != null) {
            // File was picked from one of the images pickers
            presenter?.onSendImageMessage(filePath)
        } else {
            // File url wasn't retrieved, so pass on to the super
            super.onActivityResult(requestCode, resultCode, result)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Give each image picker the opportunity to handle requesting permissions
        imagePickers.handleRequestPermissions(this, requestCode, permissions, grantResults)
    }

}
