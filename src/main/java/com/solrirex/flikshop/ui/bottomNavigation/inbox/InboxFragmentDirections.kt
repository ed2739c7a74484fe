/*
 * Builds the navigation action from the inbox screen to the phone-verification screen, carrying
 * one boolean argument. Callers get it only through the companion factory. Each read of arguments
 * builds a fresh Bundle holding that flag under the key isRegistration.
 */
package com.solrirex.flikshop.ui.bottomNavigation.inbox

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R

class InboxFragmentDirections private constructor() {
  private data class ActionInboxFragmentToVerifyPhoneFragment(
    val isRegistration: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_inboxFragment_to_verifyPhoneFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isRegistration", isRegistration)
      return result
    }
  }

  companion object {
    fun actionInboxFragmentToVerifyPhoneFragment(isRegistration: Boolean =
        false): NavDirections = ActionInboxFragmentToVerifyPhoneFragment(isRegistration)
  }
}
