/*
 * Binds the activity_play_song layout, whose root is a LinearLayout, to seventeen typed child
 * references: image views, image buttons, text views, a seek bar and a layout container. The
 * inflate overloads create the tree and delegate to bind, which can also be called on a tree
 * inflated elsewhere. bind resolves the ids in a fixed order, stops at the first absent one and
 * throws with its resource name, so a returned binding has every field set. Fields are final and
 * the class keeps no other state.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import one.way.moonphotoeditor.R;

public final class ActivityPlaySongBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the view it receives to LinearLayout only
   * when building the instance.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView FavouriteBtn;

  @NonNull
  public final ImageView NextBtn;

  @NonNull
  public final ImageView PlayPauseBtn;

  @NonNull
  public final ImageView PreviousBtn;

  /**
   * SeekBarEnd and SeekBarStart are plain TextViews; this class sets no text on them and does not
   * link them to seekBarPA, it only holds the references.
   */
  @NonNull
  public final TextView SeekBarEnd;

  @NonNull
  public final TextView SeekBarStart;

  @NonNull
  public final ShapeableImageView SongImg;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final ImageButton backbtn;

  @NonNull
  public final ImageButton equalizerBtn;

  @NonNull
  public final LinearLayout llAdContainer;

  @NonNull
  public final ImageView repeatBtnPA;

  /**
   * Declared as AppCompatSeekBar, so the view under this id must be of a compatible class;
   * otherwise the assignment of the lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar seekBarPA;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final ImageView shufflebtn;

  @NonNull
  public final TextView songNameMV;

  @NonNull
  public final ImageButton timerBtnPA;

  /**
   * Assigns without validation; only bind ensures that none of the eighteen arguments is null.
   */
  public ActivityPlaySongBinding(@NonNull LinearLayout rootView, @NonNull ImageView FavouriteBtn,
      @NonNull ImageView NextBtn, @NonNull ImageView PlayPauseBtn, @NonNull ImageView PreviousBtn,
      @NonNull TextView SeekBarEnd, @NonNull TextView SeekBarStart,
      @NonNull ShapeableImageView SongImg, @NonNull TextView artistName,
      @NonNull ImageButton backbtn, @NonNull ImageButton equalizerBtn,
      @NonNull LinearLayout llAdContainer, @NonNull ImageView repeatBtnPA,
      @NonNull AppCompatSeekBar seekBarPA, @NonNull ImageButton shareBtn,
      @NonNull ImageView shufflebtn, @NonNull TextView songNameMV,
      @NonNull ImageButton timerBtnPA) {
    this.rootView = rootView;
    this.FavouriteBtn = FavouriteBtn;
    this.NextBtn = NextBtn;
    this.PlayPauseBtn = PlayPauseBtn;
    this.PreviousBtn = PreviousBtn;
    this.SeekBarEnd = SeekBarEnd;
    this.SeekBarStart = SeekBarStart;
    this.SongImg = SongImg;
    this.artistName = artistName;
    this.backbtn = backbtn;
    this.equalizerBtn = equalizerBtn;
    this.llAdContainer = llAdContainer;
    this.repeatBtnPA = repeatBtnPA;
    this.seekBarPA = seekBarPA;
    this.shareBtn = shareBtn;
    this.shufflebtn = shufflebtn;
    this.songNameMV = songNameMV;
    this.timerBtnPA = timerBtnPA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view bind received, so changes made through any field show up under this
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityPlaySongBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is unattached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaySongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added only by the next step, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_play_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaySongBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Setting id before each lookup lets the error path report the exact view that stopped the
      // search; views listed after it are not looked up.
      id = R.id.FavouriteBtn;
      ImageView FavouriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (FavouriteBtn == null) {
        break missingId;
      }

      id = R.id.NextBtn;
      ImageView NextBtn = ViewBindings.findChildViewById(rootView, id);
      if (NextBtn == null) {
        break missingId;
      }

      id = R.id.PlayPauseBtn;
      ImageView PlayPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (PlayPauseBtn == null) {
        break missingId;
      }

      id = R.id.PreviousBtn;
      ImageView PreviousBtn = ViewBindings.findChildViewById(rootView, id);
      if (PreviousBtn == null) {
        break missingId;
      }

      id = R.id.SeekBarEnd;
      TextView SeekBarEnd = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarEnd == null) {
        break missingId;
      }

      id = R.id.SeekBarStart;
      TextView SeekBarStart = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarStart == null) {
        break missingId;
      }

      id = R.id.SongImg;
      ShapeableImageView SongImg = ViewBindings.findChildViewById(rootView, id);
      if (SongImg == null) {
        break missingId;
      }

      id = R.id.artistName;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.backbtn;
      ImageButton backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.equalizerBtn;
      ImageButton equalizerBtn = ViewBindings.findChildViewById(rootView, id);
      if (equalizerBtn == null) {
        break missingId;
      }

      // Resolves the same ll_ad_container id that ActivityHomeBinding uses; R.id constants are
      // shared across layouts, and each binding searches only within its own root.
      id = R.id.ll_ad_container;
      LinearLayout llAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdContainer == null) {
        break missingId;
      }

      id = R.id.repeatBtnPA;
      ImageView repeatBtnPA = ViewBindings.findChildViewById(rootView, id);
      if (repeatBtnPA == null) {
        break missingId;
      }

      id = R.id.seekBarPA;
      // The generic lookup is checked against the declared type only at this assignment, so a view
      // of an unrelated class under seekBarPA throws here, not inside findChildViewById.
      AppCompatSeekBar seekBarPA = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPA == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shufflebtn;
      ImageView shufflebtn = ViewBindings.findChildViewById(rootView, id);
      if (shufflebtn == null) {
        break missingId;
      }

      id = R.id.songNameMV;
      TextView songNameMV = ViewBindings.findChildViewById(rootView, id);
      if (songNameMV == null) {
        break missingId;
      }

      id = R.id.timerBtnPA;
      ImageButton timerBtnPA = ViewBindings.findChildViewById(rootView, id);
      if (timerBtnPA == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast then requires the root itself
      // to be a LinearLayout.
      return new ActivityPlaySongBinding((LinearLayout) rootView, FavouriteBtn, NextBtn,
          PlayPauseBtn, PreviousBtn, SeekBarEnd, SeekBarStart, SongImg, artistName, backbtn,
          equalizerBtn, llAdContainer, repeatBtnPA, seekBarPA, shareBtn, shufflebtn, songNameMV,
          timerBtnPA);
    }
    // A layout lacking the shufflebtn view, for example, produces the message "Missing required
    // view with ID: one.way.moonphotoeditor:id/shufflebtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of bind; no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
