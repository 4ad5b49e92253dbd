/*
 * Gives typed access to the two text input fields of the add_playlist_dialog layout, whose root is
 * a LinearLayoutCompat. The inflate overloads build the view tree and pass it to bind. bind looks
 * up both fields by ID and either returns a binding holding them or throws, naming the first ID it
 * could not find.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import one.way.moonphotoeditor.R;

public final class AddPlaylistDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText playlistName;

  @NonNull
  public final TextInputEditText yourName;

  /**
   * Stores the views as given, and bind is the path that checks them for null first.
   */
  public AddPlaylistDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText playlistName, @NonNull TextInputEditText yourName) {
    this.rootView = rootView;
    this.playlistName = playlistName;
    this.yourName = yourName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. Attaching when
    // attachToParent is true is left to addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_playlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPlaylistDialogBinding bind(@NonNull View rootView) {
    int id;
    // playlistName is checked before yourName, so if both are absent the message names
    // playlistName and the second lookup never runs.
    missingId: {
      id = R.id.playlistName;
      TextInputEditText playlistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      id = R.id.yourName;
      TextInputEditText yourName = ViewBindings.findChildViewById(rootView, id);
      if (yourName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new AddPlaylistDialogBinding((LinearLayoutCompat) rootView, playlistName, yourName);
    }
    // id still holds the ID of the failed lookup here, because each break leaves the block right
    // after id was set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
