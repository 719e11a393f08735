/*
 * Shows an update screen whose text view, when tapped, opens the URL from the launching intent's
 * APP_UPDATE_URL_KEY extra in whatever app handles viewing links.
 */
package com.priravel.android.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.priravel.android.R

class AppUpdateActivity : AppCompatActivity() {
    @BindView(R.id.tvUpdate)
    lateinit var tvUpdate: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_update)
        // Binding must follow setContentView so tvUpdate resolves against the inflated layout.
        ButterKnife.bind(this)


        // Read only here; onNewIntent does not re-read the extra, so a new intent sent to a
        // running instance keeps the old URL.
        val updateUrl = intent.getStringExtra("APP_UPDATE_URL_KEY")

        tvUpdate.setOnClickListener(View.OnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
            startActivity(browserIntent)
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

    }
}
