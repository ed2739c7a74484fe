/*
 * Wraps the bottom_navigation_bar layout so callers can reach its fourteen child views as typed
 * fields. Either inflate builds the view tree and hands it to bind, or bind is called directly on
 * a tree that already exists. bind looks up each required id in a fixed order. It then either
 * builds an instance holding every view or throws, naming the first id it could not find.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class BottomNavigationBarBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot. The FrameLayout return
   * type there spares callers a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public view fields are final and set once in the constructor, and bind has already checked
   * that none is null.
   */
  @NonNull
  public final LinearLayout connectLayoutHome;

  @NonNull
  public final LinearLayout draftLayout;

  @NonNull
  public final LinearLayout inboxLayout;

  @NonNull
  public final ImageView ivDraft;

  @NonNull
  public final ImageView ivInbox;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView txtConnectBottom;

  @NonNull
  public final TextView txtInbox;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtRewards;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private BottomNavigationBarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout connectLayoutHome, @NonNull LinearLayout draftLayout,
      @NonNull LinearLayout inboxLayout, @NonNull ImageView ivDraft, @NonNull ImageView ivInbox,
      @NonNull ImageView ivMore, @NonNull ImageView ivProfile, @NonNull LinearLayout moreLayout,
      @NonNull LinearLayout profileLayout, @NonNull TextView txtConnectBottom,
      @NonNull TextView txtInbox, @NonNull TextView txtMore, @NonNull TextView txtProfile,
      @NonNull TextView txtRewards) {
    this.rootView = rootView;
    this.connectLayoutHome = connectLayoutHome;
    this.draftLayout = draftLayout;
    this.inboxLayout = inboxLayout;
    this.ivDraft = ivDraft;
    this.ivInbox = ivInbox;
    this.ivMore = ivMore;
    this.ivProfile = ivProfile;
    this.moreLayout = moreLayout;
    this.profileLayout = profileLayout;
    this.txtConnectBottom = txtConnectBottom;
    this.txtInbox = txtInbox;
    this.txtMore = txtMore;
    this.txtProfile = txtProfile;
    this.txtRewards = txtRewards;
  }

  /**
   * Callers that used inflate(inflater) must add this view to a container themselves, since that
   * path never attaches it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout_
    // attributes on the XML root are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that suit that
    // parent. It still returns the layout's own root rather than the parent, so bind always
    // receives the right view.
    View root = inflater.inflate(R.layout.bottom_navigation_bar, parent, false);
    // When attachToParent is true, parent must not be null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block, skips the return and falls through to the
    // throw with id still holding the missing id. For example, if draft_layout is absent, id is
    // R.id.draft_layout and later ids are never checked.
    missingId: {
      id = R.id.connect_layout_home;
      LinearLayout connectLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (connectLayoutHome == null) {
        break missingId;
      }

      id = R.id.draft_layout;
      LinearLayout draftLayout = ViewBindings.findChildViewById(rootView, id);
      if (draftLayout == null) {
        break missingId;
      }

      id = R.id.inbox_layout;
      LinearLayout inboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (inboxLayout == null) {
        break missingId;
      }

      id = R.id.iv_draft;
      ImageView ivDraft = ViewBindings.findChildViewById(rootView, id);
      if (ivDraft == null) {
        break missingId;
      }

      id = R.id.iv_inbox;
      ImageView ivInbox = ViewBindings.findChildViewById(rootView, id);
      if (ivInbox == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.txt_connect_bottom;
      TextView txtConnectBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectBottom == null) {
        break missingId;
      }

      id = R.id.txt_inbox;
      TextView txtInbox = ViewBindings.findChildViewById(rootView, id);
      if (txtInbox == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_profile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txt_rewards;
      TextView txtRewards = ViewBindings.findChildViewById(rootView, id);
      if (txtRewards == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. A root of another type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new BottomNavigationBarBinding((FrameLayout) rootView, connectLayoutHome, draftLayout,
          inboxLayout, ivDraft, ivInbox, ivMore, ivProfile, moreLayout, profileLayout,
          txtConnectBottom, txtInbox, txtMore, txtProfile, txtRewards);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
