/*
 * Turns a picked contact's content URI into a Customer holding the display name and a phone
 * number.
 */
package com.syvavo.master.vo.mappers

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

import com.priravel.android.model.Customer

import kotlin.text.startsWith

import rx.functions.Func1

class ContactImportMapper(private val context: Context) : Func1<Uri, Customer> {

    override fun call(contactUri: Uri): Customer {
        val cr = context.contentResolver
        val cursor = cr.query(contactUri, null, null, null, null)
        cursor.moveToFirst()
        val userName = "data4"
        val phoneNumberField = "data1"
        val userNameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
        // Reads the phone from column "data4", falling back to "data1" when that is null; if both
        // are null, the Customer gets an empty string.
        val phoneNumber = cursor.getString(cursor.getColumnIndex(userName)) ?: cursor.getString(cursor.getColumnIndex(phoneNumberField))


        val accountName = cursor.getString(userNameColumn)
        cursor.close()
        return Customer(null, accountName, null, null, parsePhoneNumber(phoneNumber ?: ""))
    }

    /**
     * Drops one leading plus sign, so "+123" becomes "123"; any other text is returned unchanged.
     */
    private fun parsePhoneNumber(phoneNumber: String): String {
        var phone = phoneNumber
        if (phone.startsWith("+")) {
            phone = phone.substring(1)
        }
        return phone
    }


}
