/*
 * Maps the activity_explore layout onto fourteen final fields: a RelativeLayout root plus thirteen
 * required children, most of them LinearLayouts, with a header RelativeLayout, a back ImageView
 * and a TextView. Inflation and binding form one path: inflate creates the tree from the layout
 * and bind resolves each child by id. bind returns only when every id resolves and otherwise
 * throws on the first gap. Ids such as iv_back, screenname, header and ll_ad_container are shared
 * with other layouts; each lookup is limited to the given root, so the same id in another layout
 * does not interfere.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.way.moonphotoeditor.R;

public final class ActivityExploreBinding implements ViewBinding {
  /**
   * Value returned by getRoot; it is a RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  /**
   * Fields named with rel, such as relMusic, are typed LinearLayout, matching the class bind
   * assigns them to, not what their prefix suggests.
   */
  @NonNull
  public final LinearLayout llAdContainer;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llDecades;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llPodcast;

  @NonNull
  public final LinearLayout llSports;

  @NonNull
  public final LinearLayout llTalk;

  @NonNull
  public final LinearLayout relMusic;

  @NonNull
  public final LinearLayout relPop;

  @NonNull
  public final LinearLayout relRock;

  @NonNull
  public final TextView screenname;

  /**
   * Assigns the fourteen views in parameter order; a swapped argument of the same type compiles,
   * so callers other than bind must keep the order exactly.
   */
  public ActivityExploreBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAdContainer,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llDecades, @NonNull LinearLayout llNews,
      @NonNull LinearLayout llPodcast, @NonNull LinearLayout llSports, @NonNull LinearLayout llTalk,
      @NonNull LinearLayout relMusic, @NonNull LinearLayout relPop, @NonNull LinearLayout relRock,
      @NonNull TextView screenname) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.llAdContainer = llAdContainer;
    this.llCountry = llCountry;
    this.llDecades = llDecades;
    this.llNews = llNews;
    this.llPodcast = llPodcast;
    this.llSports = llSports;
    this.llTalk = llTalk;
    this.relMusic = relMusic;
    this.relPop = relPop;
    this.relRock = relRock;
    this.screenname = screenname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // the attachment below is optional.
    View root = inflater.inflate(R.layout.activity_explore, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the child lookups in bind happen
      // only after this add.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run from header down to screenname; this order decides which id is named when
      // more than one view is missing.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_ad_container;
      // The ad container is only located here; whatever is later placed in it is the caller's
      // concern.
      LinearLayout llAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdContainer == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_decades;
      LinearLayout llDecades = ViewBindings.findChildViewById(rootView, id);
      if (llDecades == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_podcast;
      LinearLayout llPodcast = ViewBindings.findChildViewById(rootView, id);
      if (llPodcast == null) {
        break missingId;
      }

      id = R.id.ll_sports;
      LinearLayout llSports = ViewBindings.findChildViewById(rootView, id);
      if (llSports == null) {
        break missingId;
      }

      id = R.id.ll_talk;
      LinearLayout llTalk = ViewBindings.findChildViewById(rootView, id);
      if (llTalk == null) {
        break missingId;
      }

      id = R.id.rel_music;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment instead of reaching the break.
      LinearLayout relMusic = ViewBindings.findChildViewById(rootView, id);
      if (relMusic == null) {
        break missingId;
      }

      id = R.id.rel_pop;
      LinearLayout relPop = ViewBindings.findChildViewById(rootView, id);
      if (relPop == null) {
        break missingId;
      }

      id = R.id.rel_rock;
      LinearLayout relRock = ViewBindings.findChildViewById(rootView, id);
      if (relRock == null) {
        break missingId;
      }

      id = R.id.screenname;
      TextView screenname = ViewBindings.findChildViewById(rootView, id);
      if (screenname == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the cast to RelativeLayout fails if the
      // root element is of another type.
      return new ActivityExploreBinding((RelativeLayout) rootView, header, ivBack, llAdContainer,
          llCountry, llDecades, llNews, llPodcast, llSports, llTalk, relMusic, relPop, relRock,
          screenname);
    }
    // Example: if ll_news is absent, every lookup up to ll_decades has succeeded and id is
    // R.id.ll_news, so the message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
