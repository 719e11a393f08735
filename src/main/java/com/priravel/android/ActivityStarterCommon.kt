/*
 * starts implicit intents from the given activity to email support, dial the support number or
 * show a geo location; address and number come from string resources.
 */
package com.priravel.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.util.Locale

class ActivityStarterCommon {

    companion object {

        fun showEmailActivity(
            fromActivity: Activity,
            defaultText: String? = null,
            defaultSubject: String? = null
        ) {
            val emailTo = fromActivity.resources.getString(R.string.support_syvavo_email)
            // SENDTO with the mailto uri set below targets email apps; a null text or subject adds
            // no extra.
            val sendIntent = Intent(Intent.ACTION_SENDTO)
            if (defaultText != null) {
                sendIntent.putExtra(Intent.EXTRA_TEXT, defaultText)
            }
            if (defaultSubject != null) {
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, defaultSubject)
            }
            sendIntent.data = Uri.parse("mailto:$emailTo")
            fromActivity.startActivity(sendIntent)
        }


        fun showPhoneActivity(fromActivity: Activity) {
            val phoneNumber = fromActivity.resources.getString(R.string.support_syvavo_phone_number)
            // DIAL only prefills the number, and the user places the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
            fromActivity.startActivity(intent)
        }

        fun openGoogleMaps(fromActivity: Activity, latitude: Double, longitude:Double) {
            // Locale.ENGLISH keeps a dot decimal, so 52.5, 13.4 gives geo:52.500000,13.400000
            // rather than comma-separated digits.
            val uri = String.format(Locale.ENGLISH, "geo:%f,%f", latitude, longitude)

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            fromActivity.startActivity(intent)

        }


    }

}
