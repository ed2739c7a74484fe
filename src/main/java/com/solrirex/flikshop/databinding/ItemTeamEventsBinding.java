/*
 * Binds the item_team_events layout: date and ends text, the event name, a profile image and the
 * root ConstraintLayout, which is also exposed as imageLayout. inflate creates the tree without
 * attaching it, adds it to parent on request and then calls bind. bind fetches the children by id
 * in order and returns a binding only when every one is present; otherwise it throws a
 * NullPointerException that names the missing id.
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

public final class ItemTeamEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView ends;

  /**
   * Points at the root view, not at a separate nested layout.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView ivProfileTeamEvent;

  @NonNull
  public final TextView teamEventsName;

  private ItemTeamEventsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView ends, @NonNull ConstraintLayout imageLayout,
      @NonNull ImageView ivProfileTeamEvent, @NonNull TextView teamEventsName) {
    this.rootView = rootView;
    this.date = date;
    this.ends = ends;
    this.imageLayout = imageLayout;
    this.ivProfileTeamEvent = ivProfileTeamEvent;
    this.teamEventsName = teamEventsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation is detached and the add comes afterwards, a null parent works when
    // attachToParent is false, but true requires a parent.
    View root = inflater.inflate(R.layout.item_team_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ends;
      TextView ends = ViewBindings.findChildViewById(rootView, id);
      if (ends == null) {
        break missingId;
      }

      // The cast sits after the date and ends checks, so a tree missing date reports the missing
      // id before a wrong root type could raise ClassCastException.
      ConstraintLayout imageLayout = (ConstraintLayout) rootView;

      id = R.id.iv_profile_team_event;
      ImageView ivProfileTeamEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileTeamEvent == null) {
        break missingId;
      }

      id = R.id.team_events_name;
      TextView teamEventsName = ViewBindings.findChildViewById(rootView, id);
      if (teamEventsName == null) {
        break missingId;
      }

      return new ItemTeamEventsBinding((ConstraintLayout) rootView, date, ends, imageLayout,
          ivProfileTeamEvent, teamEventsName);
    }
    // id holds the id of the lookup that failed. For instance, if date and ends exist but
    // iv_profile_team_event does not, the message names iv_profile_team_event.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
