/*
 * Caches references to the views of the fragment_post_card_message layout, with the root
 * ConstraintLayout doubling as the createMessage field. inflate builds the layout and passes its
 * root to bind. bind resolves the required ids in a fixed order and wraps the back_layout view in
 * a BackLayoutBinding. It throws, naming the first id it cannot find, rather than returning a
 * holder with gaps. The edit layout and the edit text are found separately, so the holder exposes
 * both the field wrapper and the text input inside the layout.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPostCardMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as createMessage, because bind uses the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested holder made from the back_layout view, not the view itself.
   */
  @NonNull
  public final BackLayoutBinding backLayout;

  @NonNull
  public final MaterialButton btnSelectBackground;

  /**
   * Not looked up by id: bind casts the root view to this type, so changes made through
   * createMessage change the root.
   */
  @NonNull
  public final ConstraintLayout createMessage;

  @NonNull
  public final RelativeLayout relativeBackLayout;

  @NonNull
  public final TextView selectPhotoTextView;

  @NonNull
  public final RecyclerView suggestdRecyclerviewPost;

  @NonNull
  public final RecyclerView suggestedMessagesRecyclerView;

  @NonNull
  public final TextView writeAMessageText;

  @NonNull
  public final TextInputLayout writeYourOwnMessageEditLayout;

  /**
   * Looked up by its own id from the root, not taken from writeYourOwnMessageEditLayout, so the
   * layout must contain both ids or bind fails.
   */
  @NonNull
  public final TextInputEditText writeYourOwnMessageEditText;

  private FragmentPostCardMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackLayoutBinding backLayout, @NonNull MaterialButton btnSelectBackground,
      @NonNull ConstraintLayout createMessage, @NonNull RelativeLayout relativeBackLayout,
      @NonNull TextView selectPhotoTextView, @NonNull RecyclerView suggestdRecyclerviewPost,
      @NonNull RecyclerView suggestedMessagesRecyclerView, @NonNull TextView writeAMessageText,
      @NonNull TextInputLayout writeYourOwnMessageEditLayout,
      @NonNull TextInputEditText writeYourOwnMessageEditText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.btnSelectBackground = btnSelectBackground;
    this.createMessage = createMessage;
    this.relativeBackLayout = relativeBackLayout;
    this.selectPhotoTextView = selectPhotoTextView;
    this.suggestdRecyclerviewPost = suggestdRecyclerviewPost;
    this.suggestedMessagesRecyclerView = suggestedMessagesRecyclerView;
    this.writeAMessageText = writeAMessageText;
    this.writeYourOwnMessageEditLayout = writeYourOwnMessageEditLayout;
    this.writeYourOwnMessageEditText = writeYourOwnMessageEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params, so the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand. attachToParent true therefore
    // needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_post_card_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCardMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_layout;
      View backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }
      // Built only after the back_layout view is found, so a missing container is reported under
      // back_layout before any later id is checked.
      BackLayoutBinding binding_backLayout = BackLayoutBinding.bind(backLayout);

      id = R.id.btn_select_background;
      MaterialButton btnSelectBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBackground == null) {
        break missingId;
      }

      // The root is reused here, so a root that is not a ConstraintLayout throws
      // ClassCastException at this step. The missing-view message is never reached.
      ConstraintLayout createMessage = (ConstraintLayout) rootView;

      id = R.id.relative_back_layout;
      RelativeLayout relativeBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeBackLayout == null) {
        break missingId;
      }

      id = R.id.select_photo_text_view;
      TextView selectPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoTextView == null) {
        break missingId;
      }

      id = R.id.suggestd_recyclerview_post;
      RecyclerView suggestdRecyclerviewPost = ViewBindings.findChildViewById(rootView, id);
      if (suggestdRecyclerviewPost == null) {
        break missingId;
      }

      id = R.id.suggested_messages_recyclerView;
      RecyclerView suggestedMessagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMessagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      id = R.id.write_your_own_message_edit_layout;
      TextInputLayout writeYourOwnMessageEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeYourOwnMessageEditLayout == null) {
        break missingId;
      }

      id = R.id.write_your_own_message_edit_text;
      TextInputEditText writeYourOwnMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (writeYourOwnMessageEditText == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point. The root is cast again, which gives the same
      // object already stored as createMessage.
      return new FragmentPostCardMessageBinding((ConstraintLayout) rootView, binding_backLayout,
          btnSelectBackground, createMessage, relativeBackLayout, selectPhotoTextView,
          suggestdRecyclerviewPost, suggestedMessagesRecyclerView, writeAMessageText,
          writeYourOwnMessageEditLayout, writeYourOwnMessageEditText);
    }
    // id keeps the value set just before the failed lookup. For example, if
    // suggestd_recyclerview_post is absent, that id is resolved to its resource name and reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
