/*
 * Holds typed references to the views of the fragment_team_details layout: two MaterialButtons,
 * six TextViews and two RecyclerViews under a ConstraintLayout root. Callers get an instance from
 * inflate, which builds the view tree and passes its root to bind, or by calling bind on a tree
 * they already inflated. bind looks up every required id in a fixed order. It either returns a
 * binding with all fields set or throws, naming the first id it could not find. The private
 * constructor only stores references, so every instance comes from bind.
 */
package com.solrirex.flikshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrirex.flikshop.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentTeamDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLeaveOrg;

  @NonNull
  public final MaterialButton btnRequestEvent;

  @NonNull
  public final TextView community;

  @NonNull
  public final TextView fiveSevenSix;

  @NonNull
  public final TextView teamEvents;

  @NonNull
  public final TextView teamEvents1;

  @NonNull
  public final RecyclerView teamEventsRecyclerView;

  @NonNull
  public final TextView teamMembers;

  @NonNull
  public final RecyclerView teamMembersRecyclerView;

  @NonNull
  public final TextView txtNeighbours;

  private FragmentTeamDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLeaveOrg, @NonNull MaterialButton btnRequestEvent,
      @NonNull TextView community, @NonNull TextView fiveSevenSix, @NonNull TextView teamEvents,
      @NonNull TextView teamEvents1, @NonNull RecyclerView teamEventsRecyclerView,
      @NonNull TextView teamMembers, @NonNull RecyclerView teamMembersRecyclerView,
      @NonNull TextView txtNeighbours) {
    this.rootView = rootView;
    this.btnLeaveOrg = btnLeaveOrg;
    this.btnRequestEvent = btnRequestEvent;
    this.community = community;
    this.fiveSevenSix = fiveSevenSix;
    this.teamEvents = teamEvents;
    this.teamEvents1 = teamEvents1;
    this.teamEventsRecyclerView = teamEventsRecyclerView;
    this.teamMembers = teamMembers;
    this.teamMembersRecyclerView = teamMembersRecyclerView;
    this.txtNeighbours = txtNeighbours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives a detached tree, and attachToParent must stay false because
    // there is no parent to add it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout parameters can be built for it, and
    // attachment waits for the addView below; if attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_team_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each missing view jumps out of this labeled block past the return, leaving id set to the
    // lookup that failed, so control falls through to the throw. For example, if btn_leave_org is
    // found but btnRequestEvent is not, id is R.id.btnRequestEvent when the block exits, and the
    // lookups after it never run.
    missingId: {
      id = R.id.btn_leave_org;
      MaterialButton btnLeaveOrg = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveOrg == null) {
        break missingId;
      }

      id = R.id.btnRequestEvent;
      MaterialButton btnRequestEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestEvent == null) {
        break missingId;
      }

      id = R.id.community;
      TextView community = ViewBindings.findChildViewById(rootView, id);
      if (community == null) {
        break missingId;
      }

      id = R.id.fiveSevenSix;
      TextView fiveSevenSix = ViewBindings.findChildViewById(rootView, id);
      if (fiveSevenSix == null) {
        break missingId;
      }

      id = R.id.team_events;
      TextView teamEvents = ViewBindings.findChildViewById(rootView, id);
      if (teamEvents == null) {
        break missingId;
      }

      id = R.id.team_events1;
      TextView teamEvents1 = ViewBindings.findChildViewById(rootView, id);
      if (teamEvents1 == null) {
        break missingId;
      }

      id = R.id.team_events_recycler_view;
      RecyclerView teamEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamEventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.team_members;
      TextView teamMembers = ViewBindings.findChildViewById(rootView, id);
      if (teamMembers == null) {
        break missingId;
      }

      id = R.id.team_members_recycler_view;
      RecyclerView teamMembersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamMembersRecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_neighbours;
      TextView txtNeighbours = ViewBindings.findChildViewById(rootView, id);
      if (txtNeighbours == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new FragmentTeamDetailsBinding((ConstraintLayout) rootView, btnLeaveOrg,
          btnRequestEvent, community, fiveSevenSix, teamEvents, teamEvents1, teamEventsRecyclerView,
          teamMembers, teamMembersRecyclerView, txtNeighbours);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
