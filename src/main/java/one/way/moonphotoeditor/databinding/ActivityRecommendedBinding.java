/*
 * Exposes the views of the activity_recommended layout through typed, final fields on a
 * LinearLayout root. Inflation builds the tree and calls bind, which resolves eleven required
 * children by id one after another. bind returns a binding only when all of them exist and
 * otherwise throws with the first missing name. getRoot gives back the bound root unchanged.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.way.moonphotoeditor.R;

public final class ActivityRecommendedBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout's top element must be that class
   * or a subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView actionSort;

  /**
   * Declared as AppCompatImageView, narrower than the ImageView fields, so the view under
   * clear_icon_iv must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView clearIconIv;

  @NonNull
  public final EditText countryEditText;

  @NonNull
  public final RecyclerView countryRecyclerView;

  @NonNull
  public final RelativeLayout header;

  /**
   * Typed as a LinearLayout; bind expects that class for the view under id_empty_message_iv.
   */
  @NonNull
  public final LinearLayout idEmptyMessageIv;

  @NonNull
  public final SwipeRefreshLayout idSwipeRefresh;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llsearch;

  @NonNull
  public final TextView screenname;

  @NonNull
  public final ImageView searchIconIv;

  /**
   * Assigns each argument once; the fields are final, so a binding always refers to the views it
   * was built with.
   */
  public ActivityRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionSort, @NonNull AppCompatImageView clearIconIv,
      @NonNull EditText countryEditText, @NonNull RecyclerView countryRecyclerView,
      @NonNull RelativeLayout header, @NonNull LinearLayout idEmptyMessageIv,
      @NonNull SwipeRefreshLayout idSwipeRefresh, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llsearch, @NonNull TextView screenname,
      @NonNull ImageView searchIconIv) {
    this.rootView = rootView;
    this.actionSort = actionSort;
    this.clearIconIv = clearIconIv;
    this.countryEditText = countryEditText;
    this.countryRecyclerView = countryRecyclerView;
    this.header = header;
    this.idEmptyMessageIv = idEmptyMessageIv;
    this.idSwipeRefresh = idSwipeRefresh;
    this.ivBack = ivBack;
    this.llsearch = llsearch;
    this.screenname = screenname;
    this.searchIconIv = searchIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachment is a separate step, so root
    // stays the layout's top view.
    View root = inflater.inflate(R.layout.activity_recommended, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order and id is updated before each one, so the error path reports the
    // earliest gap; if both header and ivBack were missing, the message names header.
    missingId: {
      id = R.id.action_sort;
      ImageView actionSort = ViewBindings.findChildViewById(rootView, id);
      if (actionSort == null) {
        break missingId;
      }

      id = R.id.clear_icon_iv;
      AppCompatImageView clearIconIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIconIv == null) {
        break missingId;
      }

      id = R.id.country_edit_text;
      EditText countryEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.country_recycler_view;
      RecyclerView countryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.id_empty_message_iv;
      LinearLayout idEmptyMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (idEmptyMessageIv == null) {
        break missingId;
      }

      id = R.id.id_swipe_refresh;
      // The swipe-refresh container is looked up under rootView like any other child, not treated
      // as the root.
      SwipeRefreshLayout idSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (idSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llsearch;
      RelativeLayout llsearch = ViewBindings.findChildViewById(rootView, id);
      if (llsearch == null) {
        break missingId;
      }

      id = R.id.screenname;
      TextView screenname = ViewBindings.findChildViewById(rootView, id);
      if (screenname == null) {
        break missingId;
      }

      id = R.id.search_icon_iv;
      ImageView searchIconIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIconIv == null) {
        break missingId;
      }

      // All eleven views are non-null here; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityRecommendedBinding((LinearLayout) rootView, actionSort, clearIconIv,
          countryEditText, countryRecyclerView, header, idEmptyMessageIv, idSwipeRefresh, ivBack,
          llsearch, screenname, searchIconIv);
    }
    // Resolves the failing id to its package:id/entry name; an id these resources do not know
    // makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
