/*
 * Hosts the sign-in screens under a toolbar and ties an InAppUpdate helper to the activity
 * lifecycle. The helper is created in onCreate with the sign_in_layout view, then notified on each
 * resume and on destroy.
 */
package com.solrirex.flikshop.ui.signIn

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import com.solrirex.flikshop.R
import com.solrirex.flikshop.widget.InAppUpdate

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {
    /**
     * Assigned in onCreate, so onResume and onDestroy depend on onCreate having run first.
     */
    private lateinit var inAppUpdate: InAppUpdate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        setSupportActionBar(findViewById(R.id.toolbar_signin))

        // in-app update
        inAppUpdate = InAppUpdate(this, R.id.sign_in_layout)
    }

    override fun onResume() {
        super.onResume()
        // in-app update
        inAppUpdate.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // in-app update
        inAppUpdate.onDestroy()
    }
}
