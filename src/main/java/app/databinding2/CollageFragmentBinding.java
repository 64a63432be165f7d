/*
 * Holds the views of the collage_fragment layout through plain view binding, with no data-binding
 * runtime. inflate creates the view tree, and bind finds the SquarePuzzleView by ID and wraps both
 * it and the root. The root serves as both rootView and containerLayout, so the two fields hold
 * one view object.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelin.puzzle.SquarePuzzleView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class CollageFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquarePuzzleView puzzleView;

  @NonNull
  public final RelativeLayout containerLayout;

  private CollageFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull SquarePuzzleView puzzleView, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.puzzleView = puzzleView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.collage_fragment, parent, false);
    // The inflater is never told to attach; the view is added here instead, so bind works on the
    // inflated root either way. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing puzzle view breaks out of this block to the exception below, which names the
    // missing ID by its resource name.
    missingId: {
      id = ViewIds.puzzle_view;
      SquarePuzzleView puzzleView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleView == null) {
        break missingId;
      }

      // The root itself is cast, so bind needs a RelativeLayout root or it throws
      // ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new CollageFragmentBinding((RelativeLayout) rootView, puzzleView, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
