/*
 * Gives typed access to the language list item layout: a LinearLayout root with three TextViews
 * and a nested LinearLayout. Both inflate methods hand the inflated root to bind. bind looks up
 * the four children by id in a fixed order and fails on the first one absent, reporting that id by
 * resource name.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import one.way.moonphotoeditor.R;

public final class LayoutLanguageListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstnamelatter;

  @NonNull
  public final LinearLayout itemgener;

  @NonNull
  public final TextView languageNameTv;

  @NonNull
  public final TextView languageNameTvSub;

  public LayoutLanguageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstnamelatter, @NonNull LinearLayout itemgener,
      @NonNull TextView languageNameTv, @NonNull TextView languageNameTvSub) {
    this.rootView = rootView;
    this.firstnamelatter = firstnamelatter;
    this.itemgener = itemgener;
    this.languageNameTv = languageNameTv;
    this.languageNameTvSub = languageNameTvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below, so bind sees the
    // same root either way. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_language_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanguageListItemBinding bind(@NonNull View rootView) {
    int id;
    // When any lookup returns null, control leaves the block with id set to that view's id and
    // skips the return.
    missingId: {
      id = R.id.firstnamelatter;
      TextView firstnamelatter = ViewBindings.findChildViewById(rootView, id);
      if (firstnamelatter == null) {
        break missingId;
      }

      id = R.id.itemgener;
      LinearLayout itemgener = ViewBindings.findChildViewById(rootView, id);
      if (itemgener == null) {
        break missingId;
      }

      id = R.id.language_name_tv;
      TextView languageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (languageNameTv == null) {
        break missingId;
      }

      id = R.id.language_name_tv_sub;
      TextView languageNameTvSub = ViewBindings.findChildViewById(rootView, id);
      if (languageNameTvSub == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is some other type.
      return new LayoutLanguageListItemBinding((LinearLayout) rootView, firstnamelatter, itemgener,
          languageNameTv, languageNameTvSub);
    }
    // For example, a missing language_name_tv_sub produces a message ending in
    // "<package>:id/language_name_tv_sub".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
