/*
 * Fragment navigation and small link helpers for activities. Each fragment is tagged with its
 * class name, so an existing instance of that class is found and reused instead of adding another.
 * navigateToFragment and navigateToGuestFragment add new fragments with a slide-in animation and a
 * back-stack entry, into flFragment or sign_in_fragment. The clear helpers pop the whole back
 * stack before replacing. Transaction failures are printed and swallowed, not thrown, and the
 * remaining helpers open a URL, start a support email and turn the end of a sign-in prompt into a
 * tappable link.
 */
package com.solrirex.flikshop.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.navigation.Navigation
import com.solrirex.flikshop.R

fun navigateToFragment(fragment: Fragment, activity: FragmentActivity){
    try {
        // The class name is the tag, so while a fragment of this class is still in the manager,
        // the passed instance is not added.
        val fragmentTag: String = fragment.javaClass.name
        val fragmentManager = activity.supportFragmentManager
        val fragmentPopped = fragmentManager.findFragmentByTag(fragmentTag)
        // update fragment transaction animations to allow for
        // fragment view to slide in from right
        val ft = fragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_from_right, R.anim.stationary, R.anim.stationary, R.anim.slide_out_to_right
        )
        // An existing fragment is only shown, with no new back-stack entry. commit still runs, so
        // a fragment that is already visible gets an empty transaction.
        if (fragmentPopped != null) {
            if (!fragmentPopped.isVisible) {
                ft.show(fragmentPopped)
            }
        } else {
            ft
                .add(R.id.flFragment, fragment, fragmentTag)
                .addToBackStack(fragmentTag)
        }
        ft.commit()
    } catch (e: Exception) {
        // commit throws IllegalStateException once the activity has saved its state, and errors
        // like that are only logged here.
        e.printStackTrace()
    }
}

fun navigateToGuestFragment(fragment: Fragment, activity: FragmentActivity){
    try {
        val fragmentTag: String = fragment.javaClass.name
        val fragmentManager = activity.supportFragmentManager
        val fragmentPopped = fragmentManager.findFragmentByTag(fragmentTag)
        // Unlike navigateToFragment, an existing fragment is shown whether or not it is visible,
        // and new fragments go into the sign_in_fragment container.
        if (fragmentPopped != null) {

            // update fragment transaction animations to allow for
            // fragment view to slide in from right
            fragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.stationary,
                    R.anim.stationary,
                    R.anim.slide_out_to_right
                )
                .show(fragmentPopped)
                .commit()
        } else {
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.stationary,
                    R.anim.stationary,
                    R.anim.slide_out_to_right
                )
                .add(R.id.sign_in_fragment, fragment, fragmentTag)
                .addToBackStack(fragmentTag)
                .commit()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun clearBackStackAndNavigateToFragment(fragment: Fragment, activity: FragmentActivity){
    try {
        // Get the FragmentManager
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            // Popping the oldest entry inclusively also removes every entry above it, which
            // empties the back stack.
            val first = fragmentManager.getBackStackEntryAt(0)

            // Clear the back stack
            fragmentManager.popBackStack(first.id, POP_BACK_STACK_INCLUSIVE)
        }

        // Start new fragment
        val fragmentTag: String = fragment.javaClass.name
        // popBackStack is asynchronous, so this replace is queued after the pop. The replace is
        // not added to the back stack, so Back does not return to what it replaced.
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.stationary,
                R.anim.stationary,
                R.anim.slide_out_to_right
            )
            .replace(R.id.flFragment, fragment, fragmentTag)
            .commit()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun clearAllStacks(activity: FragmentActivity){
    val fragmentManager = activity.supportFragmentManager
    // Does nothing when the back stack is already empty.
    if (fragmentManager.backStackEntryCount > 0) {
        val first = fragmentManager.getBackStackEntryAt(0)
        fragmentManager.popBackStack(first.id, POP_BACK_STACK_INCLUSIVE)
    }
}

/**
 * JvmName is needed because the extension and the top-level function have the same JVM signature.
 * The same holds for the wrappers below.
 */
@JvmName("clearAllStacksOf")
fun FragmentActivity.clearAllStacks() = clearAllStacks(this)

@JvmName("navigateToFragmentFrom")
fun Fragment.navigateToFragment(activity: FragmentActivity) = navigateToFragment(this, activity)

@JvmName("navigateToGuestFragmentFrom")
fun Fragment.navigateToGuestFragment(activity: FragmentActivity) = navigateToGuestFragment(this, activity)

/**
 * Opens url in whatever app views it, usually the browser.
 */
fun openURL(context: Context, url: String?) {
    // A null url is ignored. When no app can handle the URI, the exception is only logged.
    if (url == null) return
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

@JvmName("openURLFrom")
fun Context.openURL(url: String) = openURL(this, url)

/**
 * Starts an email to the support address in the user's email app.
 */
fun launchEmailGmail(activity: Activity) {
    // ACTION_SENDTO with a mailto: URI limits the chooser to email apps, and the message is
    // addressed to the support_email string resource.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.support_email)))
    try {
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_email_using) + "..."))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(activity, activity.getString(R.string.no_email_client), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Shows text in textView with the part after its last "?" (e.g. "Already have an account? Sign
 * in") as a link back to the sign-in screen of the sign-in graph.
 */
fun signIn(textView: TextView, text: String, activity: Activity) {
    val spanText = SpannableString(text)
    spanText.setSpan(
        object : FlikshopClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    Navigation.findNavController(activity, R.id.sign_in_fragment)
                        .navigate(R.id.action_registerFragment_to_signInFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        },
        text.lastIndexOf('?') + 1,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.setText(spanText, TextView.BufferType.SPANNABLE)
    // LinkMovementMethod is what lets the span react to taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
}
