/*
 * Shows a bottom sheet with two support actions, calling and mailing, and starts the matching
 * activity when one is tapped. setupDialog inflates the content and hooks a behaviour callback
 * that dismisses the dialog once the sheet is hidden. It then binds the views and builds and fills
 * the adapter, which reports taps back through SupportAdapterCallback. initRecyclerView must run
 * after ButterKnife.bind because it uses rvSupport, and before the items are assigned because
 * supportAdapter is lateinit until then.
 */
package com.priravel.android.ui.fragments

import android.app.Dialog
import android.content.Context
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialogFragment
import android.support.design.widget.CoordinatorLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.priravel.android.ActivityStarterCommon
import com.priravel.android.R
import com.priravel.android.model.SupportBottomItemType

import ru.syvavo.client.ui.adapters.SupportBottomAdapter
import ru.syvavo.client.vo.SupportBottomItem

class SupportBottomSheetFragment : BottomSheetDialogFragment(), SupportBottomAdapter.SupportAdapterCallback {

    @BindView(R.id.rvSupport) lateinit var rvSupport: RecyclerView

    private lateinit var supportAdapter: SupportBottomAdapter

    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        // Close the dialog once the sheet has been swiped away
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dialog.dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.support_bottom_sheet_dialog_fragment, null)
        dialog.setContentView(contentView)
        // The behaviour sits on the parent that setContentView wraps the content in, so that
        // parent's layout params are read, not the content's. The cast assumes the parent lives in
        // a CoordinatorLayout.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        // If no BottomSheetBehavior is attached, the sheet simply gets no state callback.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }

        ButterKnife.bind(this, contentView)

        initRecyclerView()

        // context!! throws if the fragment is not attached when the dialog is set up.
        val items = prepareItems(context!!)
        supportAdapter.items = items

    }

    private fun initRecyclerView() {
        val llmPhotos = LinearLayoutManager(context)
        rvSupport.layoutManager = llmPhotos

        supportAdapter = SupportBottomAdapter()
        rvSupport.adapter = supportAdapter
        // Setting the callback routes adapter taps to onSupportItemClicked below.
        supportAdapter.callback = this
    }

    override fun onSupportItemClicked(item: SupportBottomItem) {
        // The dialog is dismissed before branching, so the sheet closes whatever the item type.
        // Any type other than CALL or MAIL only closes it, and activity!! throws if the fragment
        // is detached.
        dialog.dismiss()
        when (item.type) {
            SupportBottomItemType.CALL -> ActivityStarterCommon.showPhoneActivity(activity!!)
            SupportBottomItemType.MAIL -> ActivityStarterCommon.showEmailActivity(activity!!)
        }
    }

    /**
     * List order is display order, call first and then mail. Labels come from string resources of
     * the given context.
     */
    private fun prepareItems(context: Context): List<SupportBottomItem> {
        val itemCall = SupportBottomItem(context.getString(R.string.support_make_call),
                SupportBottomItemType.CALL, com.priravel.android.R.drawable.ic_phone)
        val itemMail = SupportBottomItem(context.getString(R.string.support_send_mail),
                SupportBottomItemType.MAIL, com.priravel.android.R.drawable.ic_mail)

        return listOf(itemCall, itemMail)
    }

}
