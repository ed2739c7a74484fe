/*
 * Wraps the single required "order_post_card" argument and converts it to and from a Bundle or a
 * SavedStateHandle. Each direction checks at runtime whether PostcardRequest is Parcelable or
 * Serializable and stores it with the matching call. If it is neither, the conversion throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when the key is missing
 * or holds null. PostCardMessageFragment reads this same key directly, as its fallback after
 * "postCard".
 */
package com.solrirex.flikshop.ui.postCard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

data class PostCardMessageFragmentArgs(
  val orderPostCard: PostcardRequest
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a type that is both is stored as Parcelable.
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
   * Uses the same rules as toBundle, writing the value into a new SavedStateHandle under the same
   * key.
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
    fun fromBundle(bundle: Bundle): PostCardMessageFragmentArgs {
      // Sets the class loader so that a stored PostcardRequest can be rebuilt from the bundle.
      bundle.classLoader = PostCardMessageFragmentArgs::class.java.classLoader
      val __orderPostCard : PostcardRequest?
      if (bundle.containsKey("order_post_card")) {
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          // Casts to the nullable type so that a stored null reaches the explicit null check below
          // instead of failing inside the cast.
          __orderPostCard = bundle.get("order_post_card") as PostcardRequest?
        } else {
          throw UnsupportedOperationException(PostcardRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderPostCard == null) {
          throw IllegalArgumentException("Argument \"order_post_card\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_post_card\" is missing and does not have an android:defaultValue")
      }
      return PostCardMessageFragmentArgs(__orderPostCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PostCardMessageFragmentArgs {
      val __orderPostCard : PostcardRequest?
      if (savedStateHandle.contains("order_post_card")) {
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          __orderPostCard = savedStateHandle.get<Any?>("order_post_card") as PostcardRequest?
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
      return PostCardMessageFragmentArgs(__orderPostCard)
    }
  }
}
