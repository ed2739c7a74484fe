/*
 * Holds the payment screen's single required argument, a PostcardRequest under the key
 * "order_post_card", and moves it into and out of a Bundle or a SavedStateHandle. Writing stores
 * the request as Parcelable when its class implements that interface, otherwise as Serializable,
 * and otherwise throws UnsupportedOperationException. Reading accepts either form and throws
 * IllegalArgumentException when the key is absent or maps to null, so a built instance always
 * holds a request. Both directions must use the same key.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

public data class PaymentFragmentArgs(
  public val orderPostCard: PostcardRequest
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Checked on the class at run time, so Parcelable wins when both interfaces are implemented.
    // The suppression covers a cast the compiler cannot prove.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Makes the same choice as toBundle, but the target is a SavedStateHandle, which stores the
    // request object itself.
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
    public fun fromBundle(bundle: Bundle): PaymentFragmentArgs {
      // Set before reading so that a Parcelable request can be rebuilt with a class loader that
      // knows the app's classes.
      bundle.setClassLoader(PaymentFragmentArgs::class.java.classLoader)
      val __orderPostCard : PostcardRequest?
      if (bundle.containsKey("order_post_card")) {
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          // The stored value is cast back the same way, whichever form it was written in. A value
          // of another type under this key ends in ClassCastException.
          __orderPostCard = bundle.get("order_post_card") as PostcardRequest?
        } else {
          throw UnsupportedOperationException(PostcardRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, only with a
        // different message.
        if (__orderPostCard == null) {
          throw IllegalArgumentException("Argument \"order_post_card\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_post_card\" is missing and does not have an android:defaultValue")
      }
      return PaymentFragmentArgs(__orderPostCard)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentFragmentArgs {
      val __orderPostCard : PostcardRequest?
      if (savedStateHandle.contains("order_post_card")) {
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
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
      return PaymentFragmentArgs(__orderPostCard)
    }
  }
}
