/*
 * Gives typed, final references to the views of the activity_player layout, so callers skip
 * repeated id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and calls the constructor only after every
 * lookup succeeds. The root must be a CoordinatorLayout, and getRoot returns that same instance.
 * An absent child or a wrong view class makes bind throw, so bind never returns a partly filled
 * binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import one.way.moonphotoeditor.R;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts whatever view it is given to this type, so the layout's top
   * element must match it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton fullPlayerEqualizerButton;

  @NonNull
  public final ImageView fullPlayerFavoriteButton;

  /**
   * A LinearLayout with its own id, distinct from the ImageView field above; bind requires both
   * views to exist.
   */
  @NonNull
  public final LinearLayout fullPlayerFavoriteButton1;

  @NonNull
  public final LinearLayout fullPlayerShareButton;

  @NonNull
  public final ImageView fullPlayerVolumeButton;

  @NonNull
  public final AppCompatSeekBar fullPlayerVolumeSeekbar;

  @NonNull
  public final ImageButton idArrowDownIv;

  @NonNull
  public final CardView idStationImageCv;

  @NonNull
  public final LinearLayout llAdContainer;

  @NonNull
  public final ImageButton moreIb;

  @NonNull
  public final LinearLayout optionsCl;

  @NonNull
  public final FloatingActionButton playActionFab;

  @NonNull
  public final LinearLayout sleepTimerButton;

  @NonNull
  public final TextView stationGenreTv;

  @NonNull
  public final ImageView stationIconIv;

  @NonNull
  public final TextView stationMetadataTv;

  @NonNull
  public final TextView stationNameTv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView visualizerIv;

  /**
   * Stores the references as given, with no checks; bind is what makes sure each one is non-null
   * and found under the same root.
   */
  public ActivityPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton fullPlayerEqualizerButton, @NonNull ImageView fullPlayerFavoriteButton,
      @NonNull LinearLayout fullPlayerFavoriteButton1, @NonNull LinearLayout fullPlayerShareButton,
      @NonNull ImageView fullPlayerVolumeButton, @NonNull AppCompatSeekBar fullPlayerVolumeSeekbar,
      @NonNull ImageButton idArrowDownIv, @NonNull CardView idStationImageCv,
      @NonNull LinearLayout llAdContainer, @NonNull ImageButton moreIb,
      @NonNull LinearLayout optionsCl, @NonNull FloatingActionButton playActionFab,
      @NonNull LinearLayout sleepTimerButton, @NonNull TextView stationGenreTv,
      @NonNull ImageView stationIconIv, @NonNull TextView stationMetadataTv,
      @NonNull TextView stationNameTv, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView visualizerIv) {
    this.rootView = rootView;
    this.fullPlayerEqualizerButton = fullPlayerEqualizerButton;
    this.fullPlayerFavoriteButton = fullPlayerFavoriteButton;
    this.fullPlayerFavoriteButton1 = fullPlayerFavoriteButton1;
    this.fullPlayerShareButton = fullPlayerShareButton;
    this.fullPlayerVolumeButton = fullPlayerVolumeButton;
    this.fullPlayerVolumeSeekbar = fullPlayerVolumeSeekbar;
    this.idArrowDownIv = idArrowDownIv;
    this.idStationImageCv = idStationImageCv;
    this.llAdContainer = llAdContainer;
    this.moreIb = moreIb;
    this.optionsCl = optionsCl;
    this.playActionFab = playActionFab;
    this.sleepTimerButton = sleepTimerButton;
    this.stationGenreTv = stationGenreTv;
    this.stationIconIv = stationIconIv;
    this.stationMetadataTv = stationMetadataTv;
    this.stationNameTv = stationNameTv;
    this.toolbar = toolbar;
    this.visualizerIv = visualizerIv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same instance on every call, typed as CoordinatorLayout instead of ViewBinding's
    // plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is always done by hand below,
    // so root is the layout's own top view in both cases.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any view
      // is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that failed.
    // Checks run in field order: if both more_ib and toolbar were absent, only more_ib is
    // reported.
    missingId: {
      id = R.id.full_player_equalizer_button;
      // findChildViewById is generic, so the expected class comes from this assignment; a view
      // with this id but another class fails with ClassCastException rather than returning null.
      ImageButton fullPlayerEqualizerButton = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerEqualizerButton == null) {
        break missingId;
      }

      id = R.id.full_player_favorite_button;
      ImageView fullPlayerFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerFavoriteButton == null) {
        break missingId;
      }

      // Looked up separately from full_player_favorite_button; the two ids are unrelated, and a
      // layout with only one of them fails here or at the step above.
      id = R.id.full_player_favorite_button1;
      LinearLayout fullPlayerFavoriteButton1 = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerFavoriteButton1 == null) {
        break missingId;
      }

      id = R.id.full_player_share_button;
      LinearLayout fullPlayerShareButton = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerShareButton == null) {
        break missingId;
      }

      id = R.id.full_player_volume_button;
      ImageView fullPlayerVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerVolumeButton == null) {
        break missingId;
      }

      id = R.id.full_player_volume_seekbar;
      AppCompatSeekBar fullPlayerVolumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (fullPlayerVolumeSeekbar == null) {
        break missingId;
      }

      id = R.id.id_arrow_down_iv;
      ImageButton idArrowDownIv = ViewBindings.findChildViewById(rootView, id);
      if (idArrowDownIv == null) {
        break missingId;
      }

      id = R.id.id_station_image_cv;
      CardView idStationImageCv = ViewBindings.findChildViewById(rootView, id);
      if (idStationImageCv == null) {
        break missingId;
      }

      // The ad container is required like every other view here; a layout without ll_ad_container
      // makes bind throw at this step.
      id = R.id.ll_ad_container;
      LinearLayout llAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdContainer == null) {
        break missingId;
      }

      id = R.id.more_ib;
      ImageButton moreIb = ViewBindings.findChildViewById(rootView, id);
      if (moreIb == null) {
        break missingId;
      }

      id = R.id.options_cl;
      LinearLayout optionsCl = ViewBindings.findChildViewById(rootView, id);
      if (optionsCl == null) {
        break missingId;
      }

      id = R.id.play_action_fab;
      FloatingActionButton playActionFab = ViewBindings.findChildViewById(rootView, id);
      if (playActionFab == null) {
        break missingId;
      }

      id = R.id.sleep_timer_button;
      LinearLayout sleepTimerButton = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerButton == null) {
        break missingId;
      }

      id = R.id.station_genre_tv;
      TextView stationGenreTv = ViewBindings.findChildViewById(rootView, id);
      if (stationGenreTv == null) {
        break missingId;
      }

      id = R.id.station_icon_iv;
      ImageView stationIconIv = ViewBindings.findChildViewById(rootView, id);
      if (stationIconIv == null) {
        break missingId;
      }

      id = R.id.station_metadata_tv;
      TextView stationMetadataTv = ViewBindings.findChildViewById(rootView, id);
      if (stationMetadataTv == null) {
        break missingId;
      }

      id = R.id.station_name_tv;
      TextView stationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stationNameTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visualizer_iv;
      ImageView visualizerIv = ViewBindings.findChildViewById(rootView, id);
      if (visualizerIv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the view passed in is not a CoordinatorLayout.
      return new ActivityPlayerBinding((CoordinatorLayout) rootView, fullPlayerEqualizerButton,
          fullPlayerFavoriteButton, fullPlayerFavoriteButton1, fullPlayerShareButton,
          fullPlayerVolumeButton, fullPlayerVolumeSeekbar, idArrowDownIv, idStationImageCv,
          llAdContainer, moreIb, optionsCl, playActionFab, sleepTimerButton, stationGenreTv,
          stationIconIv, stationMetadataTv, stationNameTv, toolbar, visualizerIv);
    }
    // getResourceName returns the full name in package:type/entry form, for example one ending in
    // id/visualizer_iv, and throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that tolerates a missing view must
    // catch that class, not a binding-specific one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
