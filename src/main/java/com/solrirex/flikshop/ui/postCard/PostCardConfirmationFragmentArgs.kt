/*
 * Carries one required PostcardRequest and converts it to and from a Bundle or a SavedStateHandle
 * under the key "order_post_card". Writes check at runtime whether PostcardRequest is Parcelable
 * or Serializable and use the matching put method. If it is neither, both writes and reads throw
 * UnsupportedOperationException. Reads also throw IllegalArgumentException when the key is missing
 * or holds null, so a caller always gets a non-null value. All four methods must use the same key
 * for a round trip to work.
 */
package com.solrirex.flikshop.ui.postCard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solrirex.flikshop.data.model.postcard.PostcardRequest
import java.io.Serializable

data class PostCardConfirmationFragmentArgs(
    val orderPostCard: PostcardRequest
) : NavArgs {
    /**
     * The cast matches the branch that the isAssignableFrom check already chose at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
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
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PostCardConfirmationFragmentArgs {
            // Setting the fragment's class loader lets the bundle rebuild app classes when it
            // unparcels the value.
            bundle.setClassLoader(PostCardConfirmationFragmentArgs::class.java.classLoader)
            val __orderPostCard : PostcardRequest?
            if (bundle.containsKey("order_post_card")) {
                if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
                    // Uses the untyped get and a nullable cast, so a stored null gets through to
                    // the explicit null check below.
                    __orderPostCard = bundle.get("order_post_card") as PostcardRequest?
                } else {
                    throw UnsupportedOperationException(PostcardRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just as a missing key is.
                if (__orderPostCard == null) {
                    throw IllegalArgumentException("Argument \"order_post_card\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"order_post_card\" is missing and does not have an android:defaultValue")
            }
            return PostCardConfirmationFragmentArgs(__orderPostCard)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PostCardConfirmationFragmentArgs {
            val __orderPostCard : PostcardRequest?
            if (savedStateHandle.contains("order_post_card")) {
                if (Parcelable::class.java.isAssignableFrom(PostcardRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(PostcardRequest::class.java)) {
                    // Reads the value directly by key; the null check that follows works the same
                    // way as in fromBundle.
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
            return PostCardConfirmationFragmentArgs(__orderPostCard)
        }
    }
}
