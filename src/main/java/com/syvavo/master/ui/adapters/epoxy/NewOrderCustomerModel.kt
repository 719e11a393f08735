/*
 * Renders a new-order customer row through data binding and puts a Russian phone number mask on
 * its phone field. The mask watcher is installed once, when the view is built. Each bind pushes
 * the customer and the listener into the binding and copies the stored phone into the field. Every
 * edit is formatted by the mask and then reported to the listener's onPhoneChanged.
 */
package com.syvavo.master.ui.adapters.epoxy

import android.databinding.ViewDataBinding
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.priravel.android.model.Customer
import com.syvavo.master.R
import com.syvavo.master.ui.fragments.NewOrderCustomerClickListener
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.slots.ValueInterpreter
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

@EpoxyModelClass(layout = R.layout.view_holder_new_order_customer)
abstract class NewOrderCustomerModel : DataBindingEpoxyModel() {
    @EpoxyAttribute
    var customer : Customer? = null

    /**
     * Excluded from the model's hash, so swapping only the listener instance does not count as a
     * model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: NewOrderCustomerClickListener? = null

    /**
     * Setup happens here rather than in the bind, so each created view gets one mask watcher;
     * installing it on every bind would stack watchers on recycled views.
     */
    override fun buildView(parent: ViewGroup): View {
        val view = super.buildView(parent)
        setupView(view)
        return view
    }

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        binding.setVariable(3, customer)
        binding.setVariable(2, clickListener)

        val phoneField = binding.root.findViewById<EditText>(R.id.tv_customer_phone_number)
        //for not update text on initialization
        customer?.phone?.let {
            // Only rewrites when the text differs, so a typed or deleted character echoed
            // back through onPhoneChanged does not reset the text and cursor.
            if (it != phoneField.text.toString()) {
                phoneField.setText(it)
            }
        }
    }

    private fun setupView(view: View) {
        val phoneField = view.findViewById<EditText>(R.id.tv_customer_phone_number)
        val slots: Array<Slot> = PredefinedSlots.RUS_PHONE_NUMBER
        // a leading 8 is entered as the 7 country code
        val interpreter = ValueInterpreter { i: Char? ->
            when{
                i == null -> { null}
                i == '8' -> { '7'}
                else -> { i }
            }
        }
        // Only the slot at index 1 gets this interpreter; every other slot keeps its predefined
        // behaviour.
        slots[1].setValueInterpreter(interpreter)
        val mask: MaskImpl = MaskImpl.createTerminated(slots)
        val listener = object : MaskFormatWatcher(mask) {
            override fun afterTextChanged(newText: Editable?) {
                super.afterTextChanged(newText)
                // clickListener is read when the text changes, so the listener from the latest
                // bind is used even though the watcher was created only once.
                clickListener?.onPhoneChanged(newText.toString())
            }
        }
        listener.installOn(phoneField)
    }
}
