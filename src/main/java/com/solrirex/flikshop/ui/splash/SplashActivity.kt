/*
 * Shows activity_splash after the base class's onCreate has injected the activity and set up its
 * saved-state holder, so setContentView must stay after super.onCreate.
 */
package com.solrirex.flikshop.ui.splash

import android.os.Bundle

import com.solrirex.flikshop.R

import dagger.hilt.android.AndroidEntryPoint

/**
 * Launcher activity. Its layout holds the NavHostFragment of the splash graph, whose start
 * destination SplashFragment decides where the app goes next.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }
}
