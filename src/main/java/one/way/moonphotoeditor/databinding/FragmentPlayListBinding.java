/*
 * Binds the fragment_play_list layout to typed references: a root ConstraintLayout that holds a
 * TextView, an ExtendedFloatingActionButton and a RecyclerView. Callers either inflate the layout
 * through one of the inflate overloads, which pass the new root to bind, or call bind on a view
 * tree they already have. bind looks up each child by id in a fixed order. It builds the instance
 * only when all three are found; otherwise it throws, naming the first one that is missing.
 */
package one.way.moonphotoeditor.databinding;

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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import one.way.moonphotoeditor.R;

public final class FragmentPlayListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView AllSongs;

  @NonNull
  public final ExtendedFloatingActionButton addPlaylistBtn;

  @NonNull
  public final RecyclerView playlistRV;

  /**
   * Stores the views exactly as given, with no lookup and no null check, because the annotations
   * are not enforced at runtime; bind is the path that confirms each view exists before calling
   * this.
   */
  public FragmentPlayListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AllSongs,
      @NonNull ExtendedFloatingActionButton addPlaylistBtn, @NonNull RecyclerView playlistRV) {
    this.rootView = rootView;
    this.AllSongs = AllSongs;
    this.addPlaylistBtn = addPlaylistBtn;
    this.playlistRV = playlistRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to take layout params from, so the
    // XML root's own layout attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs; parent only supplies layout params. Attaching happens
    // through addView below, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayListBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.AllSongs;
      TextView AllSongs = ViewBindings.findChildViewById(rootView, id);
      if (AllSongs == null) {
        break missingId;
      }

      id = R.id.addPlaylistBtn;
      ExtendedFloatingActionButton addPlaylistBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylistBtn == null) {
        break missingId;
      }

      id = R.id.playlistRV;
      RecyclerView playlistRV = ViewBindings.findChildViewById(rootView, id);
      if (playlistRV == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; a root of any other type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentPlayListBinding((ConstraintLayout) rootView, AllSongs, addPlaylistBtn,
          playlistRV);
    }
    // id still holds the lookup that failed. For example, if AllSongs is found but addPlaylistBtn
    // is not, the message names addPlaylistBtn's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
