/*
 * Holds the one required postcard request for the choose-who screen and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "order_post_card". The to-methods store the
 * value as Parcelable if its class allows it, else as Serializable, else they throw. The
 * from-factories reverse this: they require the key to be present and its value non-null. Any
 * writer and reader of this argument must use the same key string.
 */
package com.solrirex.flikshop.ui.anonymousPostCard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

data class ChooseWhoFragmentArgs(
  val orderPostCard: PostcardRequest
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // This reflective check runs on every call. If the type implements both interfaces, Parcelable
    // wins, so the Serializable branch runs only for a type that is not Parcelable.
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

  /**
   * Uses the same branch order and key as toBundle, but writes into a new SavedStateHandle
   * instead.
   */
  fun toSavedStateHandle(): SavedStateHandle {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseWhoFragmentArgs {
      // The class loader is set before any read so the bundle can rebuild app classes such as
      // PostcardRequest from parcelled data.
      bundle.setClassLoader(ChooseWhoFragmentArgs::class.java.classLoader)
      val __orderPostCard : PostcardRequest?
      if (bundle.containsKey("order_post_card")) {
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          // bundle.get returns whatever is stored under the key. The cast throws
          // ClassCastException if a value of another type is stored there.
          __orderPostCard = bundle.get("order_post_card") as PostcardRequest?
        } else {
          throw UnsupportedOperationException(PostcardRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here. A missing key is rejected in the
        // else branch below, so both cases throw IllegalArgumentException with different messages.
        if (__orderPostCard == null) {
          throw IllegalArgumentException("Argument \"order_post_card\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_post_card\" is missing and does not have an android:defaultValue")
      }
      return ChooseWhoFragmentArgs(__orderPostCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseWhoFragmentArgs {
      val __orderPostCard : PostcardRequest?
      if (savedStateHandle.contains("order_post_card")) {
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          __orderPostCard = savedStateHandle.get<PostcardRequest?>("order_post_card")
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
      return ChooseWhoFragmentArgs(__orderPostCard)
    }
  }
}
