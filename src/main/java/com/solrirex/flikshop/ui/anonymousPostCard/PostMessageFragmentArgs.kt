/*
 * Carries the message screen's one required PostcardRequest, stored under "order_post_card", the
 * key PostFragmentDirections writes. toBundle and toSavedStateHandle write it as Parcelable or
 * Serializable, chosen by run-time interface checks in that order. fromBundle and
 * fromSavedStateHandle read it back and reject a missing key or a null value with
 * IllegalArgumentException. A PostcardRequest that implements neither interface makes the write
 * methods throw UnsupportedOperationException, and the read methods too whenever the key is
 * present.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

public data class PostMessageFragmentArgs(
  public val orderPostCard: PostcardRequest
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    // A new Bundle is built on each call, so changing the returned bundle does not affect this
    // object.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Makes the same choice as toBundle, but writes into a fresh SavedStateHandle.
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
    public fun fromBundle(bundle: Bundle): PostMessageFragmentArgs {
      // Without this step, the bundle might not find the app's PostcardRequest class when
      // unparcelling it.
      bundle.setClassLoader(PostMessageFragmentArgs::class.java.classLoader)
      val __orderPostCard : PostcardRequest?
      if (bundle.containsKey("order_post_card")) {
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          // bundle.get returns the value whether it was stored as Parcelable or as Serializable.
          // The nullable cast lets the explicit null check below raise the clearer error.
          __orderPostCard = bundle.get("order_post_card") as PostcardRequest?
        } else {
          throw UnsupportedOperationException(PostcardRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderPostCard == null) {
          throw IllegalArgumentException("Argument \"order_post_card\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Reached when the key is absent, since the argument has no default to fall back on.
        throw IllegalArgumentException("Required argument \"order_post_card\" is missing and does not have an android:defaultValue")
      }
      return PostMessageFragmentArgs(__orderPostCard)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostMessageFragmentArgs {
      val __orderPostCard : PostcardRequest?
      if (savedStateHandle.contains("order_post_card")) {
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          // The type parameter of the handle's get is inferred from the declared variable.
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
      return PostMessageFragmentArgs(__orderPostCard)
    }
  }
}
