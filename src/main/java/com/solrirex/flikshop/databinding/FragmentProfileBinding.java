/*
 * Holds typed references to the views of the profile screen layout, so callers can reach every
 * input field, button and label without doing their own ID lookups. Construction runs one way.
 * Either inflate overload builds the view tree from R.layout.fragment_profile and hands its root
 * to bind. bind finds each required child by ID and passes them all to the private constructor.
 * Every field is final and set once, so a binding never changes after it is built and getRoot
 * keeps returning the same root. bind must succeed for every lookup; one missing ID aborts with an
 * exception, and no binding is returned.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.solrirex.flikshop.widget.ProfileImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, whose single method is getRoot; all other access goes through the public
 * fields declared below.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it refers to the same object as the public
   * profile field, because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null for the binding's whole life, because bind reaches the
   * constructor only after every lookup has returned a view.
   */
  @NonNull
  public final TextView avaliableCredit;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnVerifyEmail;

  @NonNull
  public final MaterialButton btnVerifyPhone;

  @NonNull
  public final TextInputLayout cPassLayout;

  @NonNull
  public final TextInputEditText cPassText;

  @NonNull
  public final TextInputLayout changePassword;

  @NonNull
  public final ConstraintLayout changePasswordLayout;

  @NonNull
  public final TextInputEditText changePasswordText;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText cityText;

  @NonNull
  public final ImageView confirmedTick;

  @NonNull
  public final ImageView confirmedTickEmail;

  @NonNull
  public final TextView creditText;

  @NonNull
  public final TextInputEditText emailIdText;

  @NonNull
  public final TextInputLayout emailOpLayout;

  @NonNull
  public final TextInputLayout fNameLayout;

  @NonNull
  public final TextInputEditText firstNameText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText lastNameText;

  @NonNull
  public final TextInputEditText mobileNumberText;

  @NonNull
  public final TextView myPoints;

  @NonNull
  public final TextInputLayout newPassLayout;

  @NonNull
  public final TextInputEditText newPassText;

  @NonNull
  public final TextInputLayout orgIdLayout;

  @NonNull
  public final TextInputLayout passLayout;

  @NonNull
  public final TextView passwordMinLength;

  @NonNull
  public final TextView personalInfo;

  @NonNull
  public final ConstraintLayout personalInfoLayout;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final ConstraintLayout postcard;

  /**
   * Unlike the other fields, this is the layout's root rather than a child of it, so this field
   * and getRoot refer to one and the same view.
   */
  @NonNull
  public final ConstraintLayout profile;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView returnAdd;

  @NonNull
  public final ConstraintLayout returnAddLayout;

  @NonNull
  public final TextInputLayout returnAddName;

  @NonNull
  public final TextInputEditText returnAddText;

  @NonNull
  public final TextInputEditText sAddText;

  @NonNull
  public final TextInputEditText sAddTextOptional;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputEditText stateText;

  @NonNull
  public final TextInputLayout streetAddress2;

  @NonNull
  public final TextView txtChangePassword;

  /**
   * Typed as the app's own ProfileImageView, so the layout must declare that class at this ID; any
   * other class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ProfileImageView userProfile;

  /**
   * Declared as plain View, so whatever widget class the layout places at these IDs fits and no
   * cast can fail; only their presence is checked.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewAddStreet;

  @NonNull
  public final View viewAddStreetOptional;

  @NonNull
  public final View viewCity;

  @NonNull
  public final View viewCpassword;

  @NonNull
  public final View viewFname;

  @NonNull
  public final View viewLname;

  @NonNull
  public final View viewMnumber;

  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewRadd;

  @NonNull
  public final View viewVertical;

  @NonNull
  public final View viewZip;

  @NonNull
  public final TextView writeAMessageText;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  @NonNull
  public final TextInputEditText zipCodeText;

  /**
   * Private so that bind is the only way to build an instance; it stores the arguments without
   * checking them and relies on bind's null checks to keep the NonNull promises.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avaliableCredit, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnVerifyEmail, @NonNull MaterialButton btnVerifyPhone,
      @NonNull TextInputLayout cPassLayout, @NonNull TextInputEditText cPassText,
      @NonNull TextInputLayout changePassword,
      @NonNull ConstraintLayout changePasswordLayout,
      @NonNull TextInputEditText changePasswordText, @NonNull TextInputLayout cityLayout,
      @NonNull TextInputEditText cityText, @NonNull ImageView confirmedTick,
      @NonNull ImageView confirmedTickEmail, @NonNull TextView creditText,
      @NonNull TextInputEditText emailIdText, @NonNull TextInputLayout emailOpLayout,
      @NonNull TextInputLayout fNameLayout, @NonNull TextInputEditText firstNameText,
      @NonNull TextInputLayout lastNameLayout, @NonNull TextInputEditText lastNameText,
      @NonNull TextInputEditText mobileNumberText, @NonNull TextView myPoints,
      @NonNull TextInputLayout newPassLayout, @NonNull TextInputEditText newPassText,
      @NonNull TextInputLayout orgIdLayout, @NonNull TextInputLayout passLayout,
      @NonNull TextView passwordMinLength, @NonNull TextView personalInfo,
      @NonNull ConstraintLayout personalInfoLayout, @NonNull TextView pointText,
      @NonNull ConstraintLayout postcard, @NonNull ConstraintLayout profile,
      @NonNull TextView profileName, @NonNull TextView returnAdd,
      @NonNull ConstraintLayout returnAddLayout, @NonNull TextInputLayout returnAddName,
      @NonNull TextInputEditText returnAddText, @NonNull TextInputEditText sAddText,
      @NonNull TextInputEditText sAddTextOptional, @NonNull TextInputLayout stateLayout,
      @NonNull TextInputEditText stateText, @NonNull TextInputLayout streetAddress2,
      @NonNull TextView txtChangePassword, @NonNull ProfileImageView userProfile,
      @NonNull View view2, @NonNull View viewAddStreet, @NonNull View viewAddStreetOptional,
      @NonNull View viewCity, @NonNull View viewCpassword, @NonNull View viewFname,
      @NonNull View viewLname, @NonNull View viewMnumber, @NonNull View viewPassword,
      @NonNull View viewRadd, @NonNull View viewVertical, @NonNull View viewZip,
      @NonNull TextView writeAMessageText, @NonNull TextInputLayout zipCodeLayout,
      @NonNull TextInputEditText zipCodeText) {
    // Plain assignments in any order; nothing reads the fields before the constructor returns, and
    // no argument is copied or wrapped.
    this.rootView = rootView;
    this.avaliableCredit = avaliableCredit;
    this.btnSave = btnSave;
    this.btnVerifyEmail = btnVerifyEmail;
    this.btnVerifyPhone = btnVerifyPhone;
    this.cPassLayout = cPassLayout;
    this.cPassText = cPassText;
    this.changePassword = changePassword;
    this.changePasswordLayout = changePasswordLayout;
    this.changePasswordText = changePasswordText;
    this.cityLayout = cityLayout;
    this.cityText = cityText;
    this.confirmedTick = confirmedTick;
    this.confirmedTickEmail = confirmedTickEmail;
    this.creditText = creditText;
    this.emailIdText = emailIdText;
    this.emailOpLayout = emailOpLayout;
    this.fNameLayout = fNameLayout;
    this.firstNameText = firstNameText;
    this.lastNameLayout = lastNameLayout;
    this.lastNameText = lastNameText;
    this.mobileNumberText = mobileNumberText;
    this.myPoints = myPoints;
    this.newPassLayout = newPassLayout;
    this.newPassText = newPassText;
    this.orgIdLayout = orgIdLayout;
    this.passLayout = passLayout;
    this.passwordMinLength = passwordMinLength;
    this.personalInfo = personalInfo;
    this.personalInfoLayout = personalInfoLayout;
    this.pointText = pointText;
    this.postcard = postcard;
    this.profile = profile;
    this.profileName = profileName;
    this.returnAdd = returnAdd;
    this.returnAddLayout = returnAddLayout;
    this.returnAddName = returnAddName;
    this.returnAddText = returnAddText;
    this.sAddText = sAddText;
    this.sAddTextOptional = sAddTextOptional;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
    this.streetAddress2 = streetAddress2;
    this.txtChangePassword = txtChangePassword;
    this.userProfile = userProfile;
    this.view2 = view2;
    this.viewAddStreet = viewAddStreet;
    this.viewAddStreetOptional = viewAddStreetOptional;
    this.viewCity = viewCity;
    this.viewCpassword = viewCpassword;
    this.viewFname = viewFname;
    this.viewLname = viewLname;
    this.viewMnumber = viewMnumber;
    this.viewPassword = viewPassword;
    this.viewRadd = viewRadd;
    this.viewVertical = viewVertical;
    this.viewZip = viewZip;
    this.writeAMessageText = writeAMessageText;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeText = zipCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the interface's View return type to ConstraintLayout and hands back the same
    // instance on every call.
    return rootView;
  }

  /**
   * Convenience form for a binding whose root is not yet in any parent; the caller must add
   * getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root
    // element's layout attributes are not applied; when the root is later added, the receiving
    // parent supplies its own default params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here so that the inflater returns the layout's root itself; with true it
    // would return parent instead, which bind could not use. Passing parent anyway lets the root
    // get layout params of the parent's type.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attachment is done by hand only when asked for, which keeps the returned root the same
    // whichever flag is given.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root after any attach, and its exception for a missing
    // view passes straight to the caller.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree. rootView must be a ConstraintLayout and must
   * contain every required ID; lookups search its descendants, not rootView itself.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    // The labeled block gives all lookups one shared exit: success returns from inside it, so the
    // code after the block is reached only through a break, with id naming the view that was
    // absent.
    missingId: {
      // id is assigned before each lookup, not after, so that on a break it still holds the ID
      // that failed rather than the previous one.
      id = R.id.avaliable_credit;
      // findChildViewById returns null when no descendant has the ID. The result is cast to the
      // declared type at this assignment, so a view of another class under that ID throws
      // ClassCastException instead of taking the missing-view path.
      TextView avaliableCredit = ViewBindings.findChildViewById(rootView, id);
      if (avaliableCredit == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first missing ID is reported; for example, with
      // both btn_save and city_text absent, the break happens here and the message names btn_save
      // alone.
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_verify_email;
      MaterialButton btnVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyEmail == null) {
        break missingId;
      }

      id = R.id.btn_verify_phone;
      MaterialButton btnVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyPhone == null) {
        break missingId;
      }

      id = R.id.c_pass_layout;
      TextInputLayout cPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (cPassLayout == null) {
        break missingId;
      }

      id = R.id.c_pass_text;
      TextInputEditText cPassText = ViewBindings.findChildViewById(rootView, id);
      if (cPassText == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextInputLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.change_password_layout;
      ConstraintLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.change_password_text;
      TextInputEditText changePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordText == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextInputEditText cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.confirmedTick;
      ImageView confirmedTick = ViewBindings.findChildViewById(rootView, id);
      if (confirmedTick == null) {
        break missingId;
      }

      id = R.id.confirmedTickEmail;
      ImageView confirmedTickEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmedTickEmail == null) {
        break missingId;
      }

      id = R.id.credit_text;
      TextView creditText = ViewBindings.findChildViewById(rootView, id);
      if (creditText == null) {
        break missingId;
      }

      id = R.id.email_id_text;
      TextInputEditText emailIdText = ViewBindings.findChildViewById(rootView, id);
      if (emailIdText == null) {
        break missingId;
      }

      id = R.id.email_op_layout;
      TextInputLayout emailOpLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailOpLayout == null) {
        break missingId;
      }

      id = R.id.f_name_layout;
      TextInputLayout fNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fNameLayout == null) {
        break missingId;
      }

      id = R.id.first_name_text;
      TextInputEditText firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.last_name_text;
      TextInputEditText lastNameText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.mobile_number_text;
      TextInputEditText mobileNumberText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberText == null) {
        break missingId;
      }

      id = R.id.my_points;
      TextView myPoints = ViewBindings.findChildViewById(rootView, id);
      if (myPoints == null) {
        break missingId;
      }

      id = R.id.new_pass_layout;
      TextInputLayout newPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPassLayout == null) {
        break missingId;
      }

      id = R.id.new_pass_text;
      TextInputEditText newPassText = ViewBindings.findChildViewById(rootView, id);
      if (newPassText == null) {
        break missingId;
      }

      id = R.id.org_id_layout;
      TextInputLayout orgIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgIdLayout == null) {
        break missingId;
      }

      id = R.id.pass_layout;
      TextInputLayout passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.password_min_length;
      TextView passwordMinLength = ViewBindings.findChildViewById(rootView, id);
      if (passwordMinLength == null) {
        break missingId;
      }

      id = R.id.personal_info;
      TextView personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.personal_info_layout;
      ConstraintLayout personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.postcard;
      ConstraintLayout postcard = ViewBindings.findChildViewById(rootView, id);
      if (postcard == null) {
        break missingId;
      }

      // profile needs no lookup, because findChildViewById searches only below rootView and could
      // never find the root by its own ID. The cast throws ClassCastException if the root is not a
      // ConstraintLayout. Since it sits mid-sequence, that happens only after every earlier lookup
      // has succeeded.
      ConstraintLayout profile = (ConstraintLayout) rootView;

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.return_add;
      TextView returnAdd = ViewBindings.findChildViewById(rootView, id);
      if (returnAdd == null) {
        break missingId;
      }

      id = R.id.return_add_layout;
      ConstraintLayout returnAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnAddLayout == null) {
        break missingId;
      }

      id = R.id.return_add_name;
      TextInputLayout returnAddName = ViewBindings.findChildViewById(rootView, id);
      if (returnAddName == null) {
        break missingId;
      }

      id = R.id.return_add_text;
      TextInputEditText returnAddText = ViewBindings.findChildViewById(rootView, id);
      if (returnAddText == null) {
        break missingId;
      }

      id = R.id.s_add_text;
      TextInputEditText sAddText = ViewBindings.findChildViewById(rootView, id);
      if (sAddText == null) {
        break missingId;
      }

      id = R.id.s_add_text_optional;
      TextInputEditText sAddTextOptional = ViewBindings.findChildViewById(rootView, id);
      if (sAddTextOptional == null) {
        break missingId;
      }

      id = R.id.state_layout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextInputEditText stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.street_address_2;
      TextInputLayout streetAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress2 == null) {
        break missingId;
      }

      id = R.id.txt_change_password;
      TextView txtChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (txtChangePassword == null) {
        break missingId;
      }

      id = R.id.user_profile;
      ProfileImageView userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // For this and the following plain View lookups any widget class passes, so the only way
      // they can fail is by being absent.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_add_street;
      View viewAddStreet = ViewBindings.findChildViewById(rootView, id);
      if (viewAddStreet == null) {
        break missingId;
      }

      id = R.id.view_add_street_optional;
      View viewAddStreetOptional = ViewBindings.findChildViewById(rootView, id);
      if (viewAddStreetOptional == null) {
        break missingId;
      }

      id = R.id.view_city;
      View viewCity = ViewBindings.findChildViewById(rootView, id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.view_cpassword;
      View viewCpassword = ViewBindings.findChildViewById(rootView, id);
      if (viewCpassword == null) {
        break missingId;
      }

      id = R.id.view_fname;
      View viewFname = ViewBindings.findChildViewById(rootView, id);
      if (viewFname == null) {
        break missingId;
      }

      id = R.id.view_lname;
      View viewLname = ViewBindings.findChildViewById(rootView, id);
      if (viewLname == null) {
        break missingId;
      }

      id = R.id.view_mnumber;
      View viewMnumber = ViewBindings.findChildViewById(rootView, id);
      if (viewMnumber == null) {
        break missingId;
      }

      id = R.id.view_password;
      View viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      id = R.id.view_radd;
      View viewRadd = ViewBindings.findChildViewById(rootView, id);
      if (viewRadd == null) {
        break missingId;
      }

      id = R.id.view_vertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      id = R.id.view_zip;
      View viewZip = ViewBindings.findChildViewById(rootView, id);
      if (viewZip == null) {
        break missingId;
      }

      id = R.id.write_a_message_text;
      TextView writeAMessageText = ViewBindings.findChildViewById(rootView, id);
      if (writeAMessageText == null) {
        break missingId;
      }

      id = R.id.zip_code_layout;
      TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all of the lookups found non-null
      // views.
      id = R.id.zip_code_text;
      TextInputEditText zipCodeText = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeText == null) {
        break missingId;
      }

      // The root is cast again for the private root field; it and the profile argument are the
      // same instance.
      return new FragmentProfileBinding((ConstraintLayout) rootView, avaliableCredit, btnSave,
          btnVerifyEmail, btnVerifyPhone, cPassLayout, cPassText, changePassword,
          changePasswordLayout, changePasswordText, cityLayout, cityText, confirmedTick,
          confirmedTickEmail, creditText, emailIdText, emailOpLayout, fNameLayout, firstNameText,
          lastNameLayout, lastNameText, mobileNumberText, myPoints, newPassLayout, newPassText,
          orgIdLayout, passLayout, passwordMinLength, personalInfo, personalInfoLayout, pointText,
          postcard, profile, profileName, returnAdd, returnAddLayout, returnAddName, returnAddText,
          sAddText, sAddTextOptional, stateLayout, stateText, streetAddress2, txtChangePassword,
          userProfile, view2, viewAddStreet, viewAddStreetOptional, viewCity, viewCpassword,
          viewFname, viewLname, viewMnumber, viewPassword, viewRadd, viewVertical, viewZip,
          writeAMessageText, zipCodeLayout, zipCodeText);
    }
    // Reached only by a break. getResourceName turns the integer ID back into its full resource
    // name; for example, a missing btn_save gives com.solrirex.flikshop:id/btn_save, so the
    // message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException and builds no binding; the views already found are dropped,
    // so no binding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
