/*
 * Wraps the tab_bar_main layout, a LinearLayout root holding four tabs. Each tab is a
 * RelativeLayout container, an ImageView selected marker and a TextView label, all twelve exposed
 * as public final fields. inflate builds the layout and passes its root to bind, or a caller may
 * bind an existing root. bind finds every child by id in a fixed order and builds the instance
 * only when all twelve are present. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

public final class TabBarMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind requires this root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Tab views come in groups of three per tab (container, selected image, label), so code that
   * toggles a tab's selected state needs the matching trio.
   */
  @NonNull
  public final RelativeLayout flikshopAngelsLayout;

  @NonNull
  public final ImageView flikshopAngelsSelected;

  @NonNull
  public final RelativeLayout sendAnonPostCardLayout;

  @NonNull
  public final ImageView sendAnonPostCardSelected;

  @NonNull
  public final RelativeLayout sendMailLayout;

  @NonNull
  public final ImageView sendMailSelected;

  @NonNull
  public final RelativeLayout teamEventsLayout;

  @NonNull
  public final ImageView teamEventsSelected;

  @NonNull
  public final TextView txtFlikshopAngels;

  @NonNull
  public final TextView txtSendAnonPostCard;

  @NonNull
  public final TextView txtSendMail;

  @NonNull
  public final TextView txtTeamEvents;

  /**
   * Private so that instances only come from bind, which guarantees every argument is non-null.
   */
  private TabBarMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout flikshopAngelsLayout, @NonNull ImageView flikshopAngelsSelected,
      @NonNull RelativeLayout sendAnonPostCardLayout, @NonNull ImageView sendAnonPostCardSelected,
      @NonNull RelativeLayout sendMailLayout, @NonNull ImageView sendMailSelected,
      @NonNull RelativeLayout teamEventsLayout, @NonNull ImageView teamEventsSelected,
      @NonNull TextView txtFlikshopAngels, @NonNull TextView txtSendAnonPostCard,
      @NonNull TextView txtSendMail, @NonNull TextView txtTeamEvents) {
    this.rootView = rootView;
    this.flikshopAngelsLayout = flikshopAngelsLayout;
    this.flikshopAngelsSelected = flikshopAngelsSelected;
    this.sendAnonPostCardLayout = sendAnonPostCardLayout;
    this.sendAnonPostCardSelected = sendAnonPostCardSelected;
    this.sendMailLayout = sendMailLayout;
    this.sendMailSelected = sendMailSelected;
    this.teamEventsLayout = teamEventsLayout;
    this.teamEventsSelected = teamEventsSelected;
    this.txtFlikshopAngels = txtFlikshopAngels;
    this.txtSendAnonPostCard = txtSendAnonPostCard;
    this.txtSendMail = txtSendMail;
    this.txtTeamEvents = txtTeamEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form creates a detached view with no parent, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, since false is always passed; attachment
    // happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBarMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and the first null stops the search, so only one missing id is
      // ever reported. For example, if both send_mail_selected and txt_team_events are absent, the
      // search breaks at the sixth lookup. The exception then names send_mail_selected and never
      // reaches the text views.
      id = R.id.flikshop_angels_layout;
      // findChildViewById searches beneath rootView and returns null rather than throwing when
      // nothing matches, which is what lets the break path run.
      RelativeLayout flikshopAngelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flikshopAngelsLayout == null) {
        break missingId;
      }

      id = R.id.flikshop_angels_selected;
      ImageView flikshopAngelsSelected = ViewBindings.findChildViewById(rootView, id);
      if (flikshopAngelsSelected == null) {
        break missingId;
      }

      id = R.id.send_anon_post_card_layout;
      RelativeLayout sendAnonPostCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendAnonPostCardLayout == null) {
        break missingId;
      }

      id = R.id.send_anon_post_card_selected;
      ImageView sendAnonPostCardSelected = ViewBindings.findChildViewById(rootView, id);
      if (sendAnonPostCardSelected == null) {
        break missingId;
      }

      id = R.id.send_mail_layout;
      RelativeLayout sendMailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendMailLayout == null) {
        break missingId;
      }

      id = R.id.send_mail_selected;
      ImageView sendMailSelected = ViewBindings.findChildViewById(rootView, id);
      if (sendMailSelected == null) {
        break missingId;
      }

      id = R.id.team_events_layout;
      RelativeLayout teamEventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamEventsLayout == null) {
        break missingId;
      }

      id = R.id.team_events_selected;
      ImageView teamEventsSelected = ViewBindings.findChildViewById(rootView, id);
      if (teamEventsSelected == null) {
        break missingId;
      }

      id = R.id.txt_flikshop_angels;
      TextView txtFlikshopAngels = ViewBindings.findChildViewById(rootView, id);
      if (txtFlikshopAngels == null) {
        break missingId;
      }

      id = R.id.txt_send_anon_post_card;
      TextView txtSendAnonPostCard = ViewBindings.findChildViewById(rootView, id);
      if (txtSendAnonPostCard == null) {
        break missingId;
      }

      id = R.id.txt_send_mail;
      TextView txtSendMail = ViewBindings.findChildViewById(rootView, id);
      if (txtSendMail == null) {
        break missingId;
      }

      id = R.id.txt_team_events;
      TextView txtTeamEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamEvents == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new TabBarMainBinding((LinearLayout) rootView, flikshopAngelsLayout,
          flikshopAngelsSelected, sendAnonPostCardLayout, sendAnonPostCardSelected, sendMailLayout,
          sendMailSelected, teamEventsLayout, teamEventsSelected, txtFlikshopAngels,
          txtSendAnonPostCard, txtSendMail, txtTeamEvents);
    }
    // id still holds the value set just before the failed lookup. getResourceName expands it to a
    // full name such as com.solrirex.flikshop:id/send_mail_selected, so the message points at the
    // exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
