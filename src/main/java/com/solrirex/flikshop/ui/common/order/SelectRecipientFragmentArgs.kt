/*
 * Carries the one required navigation argument, a PostcardRequest under the key order_post_card,
 * into and out of a Bundle or a SavedStateHandle. Writing chooses Parcelable over Serializable by
 * checking the PostcardRequest class at runtime. Reading requires the key to be present and its
 * value non-null, and throws IllegalArgumentException otherwise. The key string must match across
 * all four methods, or a value written by one side cannot be read back by the other.
 */
package com.solrirex.flikshop.ui.common.order

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

data class SelectRecipientFragmentArgs(
  public val orderPostCard: PostcardRequest
) : NavArgs {
  /**
   * The Suppress covers the casts to Parcelable and Serializable, which the compiler cannot prove
   * for PostcardRequest; the class checks below decide which cast runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the class, not the instance, so every call takes the same branch; if
    // PostcardRequest implemented both interfaces, Parcelable would win.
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
   * Writes the same key and value as toBundle into a new SavedStateHandle, so fromSavedStateHandle
   * can read them back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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
    public fun fromBundle(bundle: Bundle): SelectRecipientFragmentArgs {
      // Sets this class's loader on the Bundle before reading, so the Bundle can unparcel
      // PostcardRequest.
      bundle.setClassLoader(SelectRecipientFragmentArgs::class.java.getClassLoader())
      val __orderPostCard : PostcardRequest?
      if (bundle.containsKey("order_post_card")) {
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          // The untyped get returns the value whether toBundle stored it as a Parcelable or as a
          // Serializable, so one read covers both write paths.
          __orderPostCard = bundle.get("order_post_card") as PostcardRequest?
        } else {
          throw UnsupportedOperationException(PostcardRequest::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the
        // constructor always receives a non-null postcard.
        if (__orderPostCard == null) {
          throw IllegalArgumentException("Argument \"order_post_card\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_post_card\" is missing and does not have an android:defaultValue")
      }
      return SelectRecipientFragmentArgs(__orderPostCard)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SelectRecipientFragmentArgs {
      // Follows fromBundle step by step, except that it has no class-loader step.
      val __orderPostCard : PostcardRequest?
      if (savedStateHandle.contains("order_post_card")) {
        if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
          __orderPostCard = savedStateHandle.get<PostcardRequest?>("order_post_card")
        } else {
          throw UnsupportedOperationException(PostcardRequest::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderPostCard == null) {
          throw IllegalArgumentException("Argument \"order_post_card\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"order_post_card\" is missing and does not have an android:defaultValue")
      }
      return SelectRecipientFragmentArgs(__orderPostCard)
    }
  }
}
