package com.solrirex.flikshop.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.solrirex.flikshop.R

fun navigateToFragment(fragment: Fragment, activity: FragmentActivity){
    try {
        // The class name serves as the tag, so at most one instance per fragment class is looked
        // up.
        val fragmentTag: String = fragment.javaClass.name
        val fragmentManager = activity.supportFragmentManager
        val fragmentPopped = fragmentManager.findFragmentByTag(fragmentTag)
        // update fragment transaction animations to allow for
        // fragment view to slide in from right
        val ft = fragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_from_right, R.anim.stationary, R.anim.stationary, R.anim.slide_out_to_right
        )
        // An existing fragment is only shown, not added or pushed again, and the passed instance
        // goes unused.
        if (fragmentPopped != null) {
            if (!fragmentPopped.isVisible) {
                ft.show(fragmentPopped)
            }
        } else {
            ft
                .add(R.id.flFragment, fragment, fragmentTag)
                .addToBackStack(fragmentTag)
        }
        // Exceptions are caught and printed, e.g. committing after state is saved, so navigation
        // is then skipped.
        ft.commit()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun navigateToGuestFragment(fragment: Fragment, activity: FragmentActivity){
    try {
        val fragmentTag: String = fragment.javaClass.name
        val fragmentManager = activity.supportFragmentManager
        val fragmentPopped = fragmentManager.findFragmentByTag(fragmentTag)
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
            // This goes into the sign_in_fragment container, not flFragment.
            fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.stationary,
                    R.anim.stationary,
                    R.anim.slide_out_to_right
                )
                .add(R.id.sign_in_fragment, fragment)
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
        // Popping entry 0 inclusive removes the whole stack. The guard avoids indexing an empty
        // stack.
        if (fragmentManager.backStackEntryCount > 0) {
            val first = fragmentManager.getBackStackEntryAt(0)

            // Clear the back stack
            fragmentManager.popBackStack(first.id, POP_BACK_STACK_INCLUSIVE)
        }

        // Start new fragment
        val fragmentTag: String = fragment.javaClass.name
        // Without addToBackStack the new fragment becomes the root, and Back cannot return to the
        // cleared screens.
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

/**
 * Same clearing as above but with no try/catch, so failures reach the caller.
 */
fun clearAllStacks(activity: FragmentActivity){
    val fragmentManager = activity.supportFragmentManager
    if (fragmentManager.backStackEntryCount > 0) {
        val first = fragmentManager.getBackStackEntryAt(0)
        fragmentManager.popBackStack(first.id, POP_BACK_STACK_INCLUSIVE)
    }
}
