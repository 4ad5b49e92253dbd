/*
 * Binds the activity_countries layout to eleven typed fields: a LinearLayout root and ten required
 * descendants, among them an EditText, a RecyclerView, a SwipeRefreshLayout and an
 * AppCompatImageView. The inflate overloads create the view tree and always finish in bind. bind
 * fills one local per id, in declaration order, before calling the constructor. The result is
 * therefore either complete, with no null field, or no result at all, because the first missing id
 * ends the method with an exception.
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

public final class ActivityCountriesBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it must be a LinearLayout because bind casts the supplied view to
   * that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView actionSort;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view carrying clear_icon_iv must
   * be an AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView clearIconIv;

  @NonNull
  public final EditText countryEditText;

  @NonNull
  public final RecyclerView countryRecyclerView;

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
   * Plain field assignment with no lookups or checks; callers that build the views themselves are
   * responsible for passing the right instances.
   */
  public ActivityCountriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionSort,
      @NonNull AppCompatImageView clearIconIv, @NonNull EditText countryEditText,
      @NonNull RecyclerView countryRecyclerView, @NonNull LinearLayout idEmptyMessageIv,
      @NonNull SwipeRefreshLayout idSwipeRefresh, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llsearch, @NonNull TextView screenname,
      @NonNull ImageView searchIconIv) {
    this.rootView = rootView;
    this.actionSort = actionSort;
    this.clearIconIv = clearIconIv;
    this.countryEditText = countryEditText;
    this.countryRecyclerView = countryRecyclerView;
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
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, which leaves the caller to place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind expects; parent still supplies the root's layout params when it is
    // non-null.
    View root = inflater.inflate(R.layout.activity_countries, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountriesBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.action_sort;
      ImageView actionSort = ViewBindings.findChildViewById(rootView, id);
      if (actionSort == null) {
        break missingId;
      }

      id = R.id.clear_icon_iv;
      // The lookup's generic result is cast to the local's type at this assignment, so a view of
      // some other class under this id throws ClassCastException instead of breaking out.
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
      // The RecyclerView comes back as found in the layout; nothing here sets a layout manager or
      // adapter on it.
      RecyclerView countryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_empty_message_iv;
      LinearLayout idEmptyMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (idEmptyMessageIv == null) {
        break missingId;
      }

      id = R.id.id_swipe_refresh;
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

      // All ten locals are non-null at this point, since every one of them was checked right after
      // its lookup.
      return new ActivityCountriesBinding((LinearLayout) rootView, actionSort, clearIconIv,
          countryEditText, countryRecyclerView, idEmptyMessageIv, idSwipeRefresh, ivBack, llsearch,
          screenname, searchIconIv);
    }
    // id is the value set just before the lookup that returned null; later ids in the sequence
    // were never tried, so only one missing view is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
