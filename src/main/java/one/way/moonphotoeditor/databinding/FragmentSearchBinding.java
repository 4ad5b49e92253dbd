/*
 * Binds the fragment_search layout, whose root is a LinearLayout rather than the ConstraintLayout
 * used by the other fragment layouts, to twelve child views. The children include the search
 * EditText, the clear and search icons, a ChipGroup of tags, the results RecyclerView and a plain
 * View with id view. The inflate overloads build the tree and pass the root to bind; bind can also
 * be used on a tree inflated elsewhere. bind checks the twelve ids one after another and returns
 * an instance only when every one resolves. The first id that does not resolve ends the checks,
 * and its resource name goes into a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import one.way.moonphotoeditor.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot also returns LinearLayout, and bind requires the root view
   * to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView, which is narrower than the ImageView used for ivBack and
   * searchIconIv, so the view with this id must be an AppCompatImageView instance or the lookup
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView clearIconIv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final RelativeLayout icSearchCl;

  @NonNull
  public final TextView idSearchHeading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView screenname;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final ChipGroup searchTagsCg;

  @NonNull
  public final EditText toolbarSearchEdt;

  @NonNull
  public final ConstraintLayout trendingSearchesCl;

  /**
   * Held only as a View, so no widget-specific methods are available on it without a cast; its
   * lookup also accepts a view of any type.
   */
  @NonNull
  public final View view;

  /**
   * Takes all thirteen views directly and checks none of them; bind is what guarantees each one
   * was present in the tree.
   */
  public FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView clearIconIv, @NonNull TextView headingTv,
      @NonNull RelativeLayout icSearchCl, @NonNull TextView idSearchHeading,
      @NonNull ImageView ivBack, @NonNull TextView screenname, @NonNull ImageView searchIconIv,
      @NonNull RecyclerView searchRv, @NonNull ChipGroup searchTagsCg,
      @NonNull EditText toolbarSearchEdt, @NonNull ConstraintLayout trendingSearchesCl,
      @NonNull View view) {
    this.rootView = rootView;
    this.clearIconIv = clearIconIv;
    this.headingTv = headingTv;
    this.icSearchCl = icSearchCl;
    this.idSearchHeading = idSearchHeading;
    this.ivBack = ivBack;
    this.screenname = screenname;
    this.searchIconIv = searchIconIv;
    this.searchRv = searchRv;
    this.searchTagsCg = searchTagsCg;
    this.toolbarSearchEdt = toolbarSearchEdt;
    this.trendingSearchesCl = trendingSearchesCl;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the result is detached and the root's XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the LinearLayout root itself, not
    // parent; attaching happens through addView, which fails on a null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The checks follow this fixed order from clear_icon_iv to view. If, say, both heading_tv
      // and search_rv are missing, only heading_tv is reported, because the block exits at the
      // first failure.
      id = R.id.clear_icon_iv;
      AppCompatImageView clearIconIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIconIv == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.ic_search_cl;
      RelativeLayout icSearchCl = ViewBindings.findChildViewById(rootView, id);
      if (icSearchCl == null) {
        break missingId;
      }

      id = R.id.id_search_heading;
      TextView idSearchHeading = ViewBindings.findChildViewById(rootView, id);
      if (idSearchHeading == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.search_tags_cg;
      ChipGroup searchTagsCg = ViewBindings.findChildViewById(rootView, id);
      if (searchTagsCg == null) {
        break missingId;
      }

      id = R.id.toolbar_search_edt;
      // The search input is required like every other child; a layout variant without it cannot be
      // bound at all.
      EditText toolbarSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchEdt == null) {
        break missingId;
      }

      id = R.id.trending_searches_cl;
      // Found under the LinearLayout root at any depth, not only among its direct children, as
      // long as it sits inside the root's tree.
      ConstraintLayout trendingSearchesCl = ViewBindings.findChildViewById(rootView, id);
      if (trendingSearchesCl == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the bound root is not a LinearLayout, before
      // any missing-view message could appear.
      return new FragmentSearchBinding((LinearLayout) rootView, clearIconIv, headingTv, icSearchCl,
          idSearchHeading, ivBack, screenname, searchIconIv, searchRv, searchTagsCg,
          toolbarSearchEdt, trendingSearchesCl, view);
    }
    // id still holds the last id tried, which is the one that failed, so the message names exactly
    // one missing view even when more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
