/*
 * Extension helpers for MainActivity tests. Tabs show in the nav host container, screens opened
 * from them sit in a separate container, and dialogs and snackbars are read from the shown window.
 */
package com.solrirex.flikshop.ui.bottomNavigation

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solrirex.flikshop.AppHarness
import com.solrirex.flikshop.R
import com.solrirex.flikshop.ui.home.MainActivity
import org.robolectric.shadows.ShadowDialog

/* What the Inbox, Profile and More tests share: the bottom bar, pushed screens and the messages a screen shows. */

/** Taps a tab of MainActivity's bottom bar ([tab] is its layout id) and returns the fragment it shows. */
fun AppHarness.openTab(main: MainActivity, tab: Int): Fragment {
    // performClick runs the tab's click handler directly, with no touch events.
    main.findViewById<View>(tab).performClick()
    // Lets the tab switch commit before its fragment is looked up.
    idle(100)
    // The !! fails the test if the nav host shows nothing.
    return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main_activity)!!
}

/** The screen pushed last over the tabs (navigateToFragment's container). */
fun pushed(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.flFragment)

/** The texts of the dialog on screen, or none. */
fun AppHarness.dialogTexts(): List<String> =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { visibleTexts(it.window!!.decorView) }.orEmpty()

/** The text of the Snackbar shown in [activity], if any. */
fun snackbarText(activity: Activity): String? =
    activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
