/*
 * Gives typed access to the views of the fragment_report_issue layout so callers need no lookups
 * of their own. Both inflate methods end in bind, and bind can also be called directly on a tree
 * that is already inflated. bind finds every required child by id and hands them to the private
 * constructor, which only stores them. A binding is either complete, with every public field set,
 * or never created, because any absent view makes bind throw.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentReportIssueBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final MaterialButton btnReport;

  @NonNull
  public final MaterialTextView characterCount;

  @NonNull
  public final RadioGroup issueRadioGroup;

  @NonNull
  public final MaterialTextView materialTextView10;

  @NonNull
  public final MaterialTextView materialTextView11;

  /**
   * Each of the four option fields is looked up by its own id, so a button can be read or changed
   * directly without going through issueRadioGroup.
   */
  @NonNull
  public final MaterialRadioButton option1;

  @NonNull
  public final MaterialRadioButton option2;

  @NonNull
  public final MaterialRadioButton option3;

  @NonNull
  public final MaterialRadioButton option4;

  @NonNull
  public final TextInputEditText reportText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentReportIssueBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout btnBack,
      @NonNull MaterialButton btnReport, @NonNull MaterialTextView characterCount,
      @NonNull RadioGroup issueRadioGroup, @NonNull MaterialTextView materialTextView10,
      @NonNull MaterialTextView materialTextView11, @NonNull MaterialRadioButton option1,
      @NonNull MaterialRadioButton option2, @NonNull MaterialRadioButton option3,
      @NonNull MaterialRadioButton option4, @NonNull TextInputEditText reportText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReport = btnReport;
    this.characterCount = characterCount;
    this.issueRadioGroup = issueRadioGroup;
    this.materialTextView10 = materialTextView10;
    this.materialTextView11 = materialTextView11;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root takes no layout parameters from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means a given parent only supplies layout parameters for the
    // root, and bind gets the layout's own root rather than the parent. Attaching is done by hand
    // below, which is why attachToParent set to true also needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportIssueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first view not found. Lookups run in the order below and stop at the first miss.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReport;
      MaterialButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.characterCount;
      MaterialTextView characterCount = ViewBindings.findChildViewById(rootView, id);
      if (characterCount == null) {
        break missingId;
      }

      id = R.id.issueRadioGroup;
      RadioGroup issueRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (issueRadioGroup == null) {
        break missingId;
      }

      id = R.id.materialTextView10;
      MaterialTextView materialTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView10 == null) {
        break missingId;
      }

      id = R.id.materialTextView11;
      MaterialTextView materialTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView11 == null) {
        break missingId;
      }

      id = R.id.option1;
      MaterialRadioButton option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      MaterialRadioButton option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      MaterialRadioButton option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      MaterialRadioButton option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.reportText;
      TextInputEditText reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the given tree is not a ScrollView.
      return new FragmentReportIssueBinding((ScrollView) rootView, btnBack, btnReport,
          characterCount, issueRadioGroup, materialTextView10, materialTextView11, option1, option2,
          option3, option4, reportText);
    }
    // getResourceName gives the package:type/entry form, so a missing option3 yields a message
    // ending in id/option3. It throws Resources.NotFoundException if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
