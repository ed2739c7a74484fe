/*
 * Builds the NavDirections for four navigation actions out of the recipient-selection screen,
 * using factory functions on the companion object. Two of the actions carry a PostcardRequest
 * under order_post_card, one carries an optional Recipient under edit_recipient, and one carries
 * no arguments. Each arguments Bundle is rebuilt every time the property is read. It uses the same
 * class-based choice of Parcelable before Serializable as SelectRecipientFragmentArgs.toBundle.
 */
package com.solrirex.flikshop.ui.common.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class SelectRecipientFragmentDirections private constructor() {
  /**
   * Pairs the return-address action ID with the postcard; because this is a data class, two
   * instances holding equal postcards compare equal.
   */
  private data class ActionSelectRecipientFragmentToSelectReturnAddressFragment(
    val orderPostCard: PostcardRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectRecipientFragment_to_selectReturnAddressFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          result.putParcelable("order_post_card", this.orderPostCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          result.putSerializable("order_post_card", this.orderPostCard as Serializable)
        } else {
          // If the postcard class implements neither interface, reading arguments throws here
          // instead of returning an empty Bundle.
          throw UnsupportedOperationException(PostcardRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs the postcard exactly as the return-address action does; only the reported action ID
   * differs.
   */
  private data class ActionSelectRecipientFragmentToChangeBackgroundFragment(
    val orderPostCard: PostcardRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectRecipientFragment_to_changeBackgroundFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          result.putParcelable("order_post_card", this.orderPostCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          result.putSerializable("order_post_card", this.orderPostCard as Serializable)
        } else {
          throw UnsupportedOperationException(PostcardRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * editRecipient defaults to null, and the nullable casts below pass a null recipient through to
   * the Bundle under edit_recipient.
   */
  private data class ActionSelectRecipientFragmentToNewRecipientFragment(
    val editRecipient: Recipient? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectRecipientFragment_to_newRecipientFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Recipient::class.java)) {
          result.putParcelable("edit_recipient", this.editRecipient as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Recipient::class.java)) {
          result.putSerializable("edit_recipient", this.editRecipient as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionSelectRecipientFragmentToSelectReturnAddressFragment(orderPostCard: PostcardRequest):
        NavDirections = ActionSelectRecipientFragmentToSelectReturnAddressFragment(orderPostCard)

    public fun actionSelectRecipientFragmentToChangeBackgroundFragment(orderPostCard: PostcardRequest):
        NavDirections = ActionSelectRecipientFragmentToChangeBackgroundFragment(orderPostCard)

    public fun actionSelectRecipientFragmentToNewRecipientFragment(editRecipient: Recipient? = null):
        NavDirections = ActionSelectRecipientFragmentToNewRecipientFragment(editRecipient)

    /**
     * This action takes no arguments, so ActionOnlyNavDirections supplies the action ID together
     * with an empty arguments Bundle.
     */
    public fun actionSelectRecipientFragmentToFlikshopCreditsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectRecipientFragment_to_flikshopCreditsFragment)
  }
}
