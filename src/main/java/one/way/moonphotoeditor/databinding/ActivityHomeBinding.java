/*
 * Binds the views of the activity_home layout into one object of typed, non-null fields. Callers
 * either use an inflate overload, which builds the tree and then calls bind, or pass an already
 * inflated root to bind directly. bind looks up twelve child views by id in a fixed order and
 * constructs the binding only when every lookup succeeds; otherwise it throws with the resource
 * name of the first absent id. The instance keeps no state beyond these final references.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import one.way.moonphotoeditor.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the received view to RelativeLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout explorermore;

  @NonNull
  public final LinearLayout famousCountry;

  @NonNull
  public final LinearLayout fmRadioCountry;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final CircleImageView idStationPlayIv;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final LinearLayout llAdContainer;

  @NonNull
  public final LinearLayout llGenre;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llfavorite;

  @NonNull
  public final ImageView llsearch;

  @NonNull
  public final LinearLayout musicplayer;

  /**
   * Stores the views as given and checks nothing; the non-null guarantee comes from bind, which
   * calls this only after every lookup has returned a view.
   */
  public ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout explorermore,
      @NonNull LinearLayout famousCountry, @NonNull LinearLayout fmRadioCountry,
      @NonNull RelativeLayout header, @NonNull CircleImageView idStationPlayIv,
      @NonNull ImageView ivPrivacy, @NonNull LinearLayout llAdContainer,
      @NonNull LinearLayout llGenre, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llfavorite, @NonNull ImageView llsearch,
      @NonNull LinearLayout musicplayer) {
    this.rootView = rootView;
    this.explorermore = explorermore;
    this.famousCountry = famousCountry;
    this.fmRadioCountry = fmRadioCountry;
    this.header = header;
    this.idStationPlayIv = idStationPlayIv;
    this.ivPrivacy = ivPrivacy;
    this.llAdContainer = llAdContainer;
    this.llGenre = llGenre;
    this.llLanguage = llLanguage;
    this.llfavorite = llfavorite;
    this.llsearch = llsearch;
    this.musicplayer = musicplayer;
  }

  /**
   * Returns the same object bind received, not a wrapper, so adding it to a container adds the
   * whole bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view itself, while a non-null parent is still
    // used to build the root's layout parameters. Attachment happens only in the next step, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated tree, so a layout lacking one of the ids fails here
    // rather than when the view is first used.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Each lookup first stores its id in the shared variable, so when a check breaks out, id
      // names exactly that view and the views after it are never searched.
      id = R.id.explorermore;
      LinearLayout explorermore = ViewBindings.findChildViewById(rootView, id);
      if (explorermore == null) {
        break missingId;
      }

      id = R.id.famous_country;
      LinearLayout famousCountry = ViewBindings.findChildViewById(rootView, id);
      if (famousCountry == null) {
        break missingId;
      }

      id = R.id.fm_radio_country;
      LinearLayout fmRadioCountry = ViewBindings.findChildViewById(rootView, id);
      if (fmRadioCountry == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.id_station_play_iv;
      CircleImageView idStationPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (idStationPlayIv == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_ad_container;
      LinearLayout llAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdContainer == null) {
        break missingId;
      }

      id = R.id.ll_genre;
      LinearLayout llGenre = ViewBindings.findChildViewById(rootView, id);
      if (llGenre == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llfavorite;
      LinearLayout llfavorite = ViewBindings.findChildViewById(rootView, id);
      if (llfavorite == null) {
        break missingId;
      }

      id = R.id.llsearch;
      ImageView llsearch = ViewBindings.findChildViewById(rootView, id);
      if (llsearch == null) {
        break missingId;
      }

      id = R.id.musicplayer;
      LinearLayout musicplayer = ViewBindings.findChildViewById(rootView, id);
      if (musicplayer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast is done last, so a wrong root
      // type surfaces only after every child was found.
      return new ActivityHomeBinding((RelativeLayout) rootView, explorermore, famousCountry,
          fmRadioCountry, header, idStationPlayIv, ivPrivacy, llAdContainer, llGenre, llLanguage,
          llfavorite, llsearch, musicplayer);
    }
    // Turns the numeric id into its package:type/entry form, so a missing ll_genre is reported as
    // one.way.moonphotoeditor:id/ll_genre rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
