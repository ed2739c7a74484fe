/*
 * Carries the message screen's one required argument, a PostcardRequest, under the key
 * order_post_card. Writing to a Bundle or a SavedStateHandle stores it as Parcelable if the class
 * implements that, otherwise as Serializable, and throws if it implements neither. The companion's
 * readers do the reverse and throw IllegalArgumentException when the key is absent or maps to
 * null, so a built instance always holds a non-null request.
 */
package com.solrirex.flikshop.ui.guest

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

public data class GuestPostMessageFragmentArgs(
  public val orderPostCard: PostcardRequest,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The class check runs at runtime, and Parcelable wins when a class implements both.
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

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
      result.set("order_post_card", this.orderPostCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
      result.set("order_post_card", this.orderPostCard as Serializable)
    } else {
      throw UnsupportedOperationException(PostcardRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GuestPostMessageFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's own PostcardRequest class.
      bundle.setClassLoader(GuestPostMessageFragmentArgs::class.java.classLoader)
      val __orderPostCard : PostcardRequest?
      if (bundle.containsKey("order_post_card")) {
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          // Either storage form is read back by the same lookup and then cast, so a value of
          // another type would throw ClassCastException.
          __orderPostCard = bundle.get("order_post_card") as PostcardRequest?
        } else {
          throw UnsupportedOperationException(PostcardRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key.
        if (__orderPostCard == null) {
          throw IllegalArgumentException("Argument \"order_post_card\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a missing key cannot fall back to any value.
        throw IllegalArgumentException("Required argument \"order_post_card\" is missing and does not have an android:defaultValue")
      }
      return GuestPostMessageFragmentArgs(__orderPostCard)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GuestPostMessageFragmentArgs {
      val __orderPostCard : PostcardRequest?
      if (savedStateHandle.contains("order_post_card")) {
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          // The expected type is inferred from the PostcardRequest? declaration, so no explicit
          // cast appears.
          __orderPostCard = savedStateHandle["order_post_card"]
        } else {
          throw UnsupportedOperationException(PostcardRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderPostCard == null) {
          throw IllegalArgumentException("Argument \"order_post_card\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_post_card\" is missing and does not have an android:defaultValue")
      }
      return GuestPostMessageFragmentArgs(__orderPostCard)
    }
  }
}
