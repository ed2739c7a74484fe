/*
 * Binds the fragment_more layout to typed view references: inflate builds the view tree from that
 * layout resource and hands its root to bind, which looks up every required child id and either
 * constructs the binding or throws, naming the first id it could not find. The object keeps no
 * state beyond the root and the final view fields, which the private constructor fills once, so
 * callers get an instance only through inflate or bind and then read the fields or getRoot.
 * Because each lookup must succeed, no field of a returned binding is null.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;

/**
 * Implements ViewBinding so code that accepts any binding can reach the root through getRoot; the
 * other members are specific to this layout.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind stores the same
   * View it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text views found under rootView by id; each public field is final and assigned once, so the
   * reference stays tied to the views of this one inflation.
   */
  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final TextView deleteMyAccount;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView faqsTxt;

  @NonNull
  public final TextView howTxt;

  @NonNull
  public final TextView instaTxt;

  @NonNull
  public final TextView inviteMyFriend;

  @NonNull
  public final TextView logoutText;

  /**
   * more, myAccount, social and support are typed ConstraintLayout, so bind's lookup for each
   * expects that class and throws ClassCastException if the layout declares another view type
   * under the id.
   */
  @NonNull
  public final ConstraintLayout more;

  @NonNull
  public final ConstraintLayout myAccount;

  @NonNull
  public final TextView orderTxt;

  @NonNull
  public final TextView purchaseTxt;

  @NonNull
  public final TextView reportIssue;

  @NonNull
  public final TextView rewardsTxt;

  @NonNull
  public final ConstraintLayout social;

  @NonNull
  public final TextView socialText;

  @NonNull
  public final ConstraintLayout support;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final TextView twitterTxt;

  /**
   * The view* fields are typed plain View, so only View methods are available on them without a
   * cast, and bind accepts any view class for these ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewReward;

  @NonNull
  public final View viewlgout;

  @NonNull
  public final TextView watchLetterTxt;

  @NonNull
  public final TextView watchPhotoTxt;

  @NonNull
  public final TextView watchPostcardTxt;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the parameters follow the same order as the lookups in bind and must be kept in
   * step with them when a view is added or removed.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTxt,
      @NonNull TextView appVersionText, @NonNull TextView chooseText,
      @NonNull TextView deleteMyAccount, @NonNull TextView emailTxt, @NonNull TextView faqsTxt,
      @NonNull TextView howTxt, @NonNull TextView instaTxt, @NonNull TextView inviteMyFriend,
      @NonNull TextView logoutText, @NonNull ConstraintLayout more,
      @NonNull ConstraintLayout myAccount, @NonNull TextView orderTxt,
      @NonNull TextView purchaseTxt, @NonNull TextView reportIssue, @NonNull TextView rewardsTxt,
      @NonNull ConstraintLayout social, @NonNull TextView socialText,
      @NonNull ConstraintLayout support, @NonNull TextView supportText,
      @NonNull TextView twitterTxt, @NonNull View view, @NonNull View view11, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9, @NonNull View viewReward,
      @NonNull View viewlgout, @NonNull TextView watchLetterTxt, @NonNull TextView watchPhotoTxt,
      @NonNull TextView watchPostcardTxt) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.appVersionText = appVersionText;
    this.chooseText = chooseText;
    this.deleteMyAccount = deleteMyAccount;
    this.emailTxt = emailTxt;
    this.faqsTxt = faqsTxt;
    this.howTxt = howTxt;
    this.instaTxt = instaTxt;
    this.inviteMyFriend = inviteMyFriend;
    this.logoutText = logoutText;
    this.more = more;
    this.myAccount = myAccount;
    this.orderTxt = orderTxt;
    this.purchaseTxt = purchaseTxt;
    this.reportIssue = reportIssue;
    this.rewardsTxt = rewardsTxt;
    this.social = social;
    this.socialText = socialText;
    this.support = support;
    this.supportText = supportText;
    this.twitterTxt = twitterTxt;
    this.view = view;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewReward = viewReward;
    this.viewlgout = viewlgout;
    this.watchLetterTxt = watchLetterTxt;
    this.watchPhotoTxt = watchPhotoTxt;
    this.watchPostcardTxt = watchPostcardTxt;
  }

  /**
   * Returns the root exactly as passed to bind; with inflate, this is the view created from the
   * layout, attached to the parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params derived from a parent and is not
   * attached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false even when a parent is given: the parent still
    // supplies layout params for the root, while attaching is done separately below so that the
    // returned view is the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the attach, so when bind throws, a root added above stays in parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; ids are checked in a fixed order starting at address_txt,
   * so when several are missing the exception names only the first of them in that order.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Each step sets id before the lookup so that a break leaves id holding the id that failed;
      // a view of the wrong class under the id throws ClassCastException at the assignment instead
      // of breaking out.
      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.app_version_text;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.choose_text;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.delete_my_account;
      TextView deleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteMyAccount == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.faqs_txt;
      TextView faqsTxt = ViewBindings.findChildViewById(rootView, id);
      if (faqsTxt == null) {
        break missingId;
      }

      id = R.id.how_txt;
      TextView howTxt = ViewBindings.findChildViewById(rootView, id);
      if (howTxt == null) {
        break missingId;
      }

      id = R.id.insta_txt;
      TextView instaTxt = ViewBindings.findChildViewById(rootView, id);
      if (instaTxt == null) {
        break missingId;
      }

      id = R.id.invite_my_friend;
      TextView inviteMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (inviteMyFriend == null) {
        break missingId;
      }

      id = R.id.logout_text;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.more;
      ConstraintLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.my_account;
      ConstraintLayout myAccount = ViewBindings.findChildViewById(rootView, id);
      if (myAccount == null) {
        break missingId;
      }

      id = R.id.order_txt;
      TextView orderTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTxt == null) {
        break missingId;
      }

      id = R.id.purchase_txt;
      TextView purchaseTxt = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTxt == null) {
        break missingId;
      }

      id = R.id.report_issue;
      TextView reportIssue = ViewBindings.findChildViewById(rootView, id);
      if (reportIssue == null) {
        break missingId;
      }

      id = R.id.rewards_txt;
      TextView rewardsTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTxt == null) {
        break missingId;
      }

      id = R.id.social;
      ConstraintLayout social = ViewBindings.findChildViewById(rootView, id);
      if (social == null) {
        break missingId;
      }

      id = R.id.social_text;
      TextView socialText = ViewBindings.findChildViewById(rootView, id);
      if (socialText == null) {
        break missingId;
      }

      id = R.id.support;
      ConstraintLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.support_text;
      TextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.twitter_txt;
      TextView twitterTxt = ViewBindings.findChildViewById(rootView, id);
      if (twitterTxt == null) {
        break missingId;
      }

      // The ids here are checked in the order view, view11, view2 and on to view9, so with both
      // view11 and view2 missing the message names view11.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewReward;
      View viewReward = ViewBindings.findChildViewById(rootView, id);
      if (viewReward == null) {
        break missingId;
      }

      id = R.id.viewlgout;
      View viewlgout = ViewBindings.findChildViewById(rootView, id);
      if (viewlgout == null) {
        break missingId;
      }

      id = R.id.watch_letter_txt;
      TextView watchLetterTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchLetterTxt == null) {
        break missingId;
      }

      id = R.id.watch_photo_txt;
      TextView watchPhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchPhotoTxt == null) {
        break missingId;
      }

      id = R.id.watch_postcard_txt;
      TextView watchPostcardTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchPostcardTxt == null) {
        break missingId;
      }

      // Reached only when all 36 child lookups succeeded; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise, after the lookups have already
      // run.
      return new FragmentMoreBinding((ConstraintLayout) rootView, addressTxt, appVersionText,
          chooseText, deleteMyAccount, emailTxt, faqsTxt, howTxt, instaTxt, inviteMyFriend,
          logoutText, more, myAccount, orderTxt, purchaseTxt, reportIssue, rewardsTxt, social,
          socialText, support, supportText, twitterTxt, view, view11, view2, view3, view4, view5,
          view6, view7, view8, view9, viewReward, viewlgout, watchLetterTxt, watchPhotoTxt,
          watchPostcardTxt);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.solrirex.flikshop:id/address_txt" when address_txt is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time with a NullPointerException instead of leaving a
    // null in a field declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
