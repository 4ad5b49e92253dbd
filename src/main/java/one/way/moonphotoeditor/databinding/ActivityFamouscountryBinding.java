/*
 * Holds fourteen typed views from the activity_famouscountry layout: a RelativeLayout root, ten
 * LinearLayouts whose ids start with country, a header RelativeLayout, a back ImageView and an ad
 * container LinearLayout. The inflate overloads produce the tree and always delegate to bind. bind
 * walks the ids in a fixed sequence and stops at the first one not found under the root. A
 * returned binding therefore always has every field set, and the fields are final, so they stay
 * set.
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

import one.way.moonphotoeditor.R;

public final class ActivityFamouscountryBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; bind casts the supplied view to RelativeLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each of the ten country fields is a LinearLayout, so the matching id in the layout must sit on
   * a LinearLayout or a subclass of one.
   */
  @NonNull
  public final LinearLayout countryethiopia;

  @NonNull
  public final LinearLayout countryghana;

  @NonNull
  public final LinearLayout countryindia;

  @NonNull
  public final LinearLayout countrykenya;

  @NonNull
  public final LinearLayout countrynigeria;

  @NonNull
  public final LinearLayout countryphilippines;

  @NonNull
  public final LinearLayout countrysouthafrica;

  @NonNull
  public final LinearLayout countrytanzania;

  @NonNull
  public final LinearLayout countryuganda;

  @NonNull
  public final LinearLayout countryusa;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdContainer;

  /**
   * The constructor takes the fourteen views in a fixed order and stores them unchecked; because
   * most parameters share the LinearLayout type, swapped arguments would compile without error.
   */
  public ActivityFamouscountryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout countryethiopia, @NonNull LinearLayout countryghana,
      @NonNull LinearLayout countryindia, @NonNull LinearLayout countrykenya,
      @NonNull LinearLayout countrynigeria, @NonNull LinearLayout countryphilippines,
      @NonNull LinearLayout countrysouthafrica, @NonNull LinearLayout countrytanzania,
      @NonNull LinearLayout countryuganda, @NonNull LinearLayout countryusa,
      @NonNull RelativeLayout header, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAdContainer) {
    this.rootView = rootView;
    this.countryethiopia = countryethiopia;
    this.countryghana = countryghana;
    this.countryindia = countryindia;
    this.countrykenya = countrykenya;
    this.countrynigeria = countrynigeria;
    this.countryphilippines = countryphilippines;
    this.countrysouthafrica = countrysouthafrica;
    this.countrytanzania = countrytanzania;
    this.countryuganda = countryuganda;
    this.countryusa = countryusa;
    this.header = header;
    this.ivBack = ivBack;
    this.llAdContainer = llAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamouscountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamouscountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so the returned view is the layout root itself;
    // a non-null parent here only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_famouscountry, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it before any
      // child is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamouscountryBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The ten country ids are resolved first, then header, iv_back and ll_ad_container; an
      // absent country view is reported before any problem with the header or back button.
      id = R.id.countryethiopia;
      LinearLayout countryethiopia = ViewBindings.findChildViewById(rootView, id);
      if (countryethiopia == null) {
        break missingId;
      }

      id = R.id.countryghana;
      LinearLayout countryghana = ViewBindings.findChildViewById(rootView, id);
      if (countryghana == null) {
        break missingId;
      }

      id = R.id.countryindia;
      LinearLayout countryindia = ViewBindings.findChildViewById(rootView, id);
      if (countryindia == null) {
        break missingId;
      }

      id = R.id.countrykenya;
      LinearLayout countrykenya = ViewBindings.findChildViewById(rootView, id);
      if (countrykenya == null) {
        break missingId;
      }

      id = R.id.countrynigeria;
      LinearLayout countrynigeria = ViewBindings.findChildViewById(rootView, id);
      if (countrynigeria == null) {
        break missingId;
      }

      id = R.id.countryphilippines;
      // As with every lookup here, the result is cast to the local's declared type on assignment,
      // so a wrong view class throws instead of breaking out.
      LinearLayout countryphilippines = ViewBindings.findChildViewById(rootView, id);
      if (countryphilippines == null) {
        break missingId;
      }

      id = R.id.countrysouthafrica;
      LinearLayout countrysouthafrica = ViewBindings.findChildViewById(rootView, id);
      if (countrysouthafrica == null) {
        break missingId;
      }

      id = R.id.countrytanzania;
      LinearLayout countrytanzania = ViewBindings.findChildViewById(rootView, id);
      if (countrytanzania == null) {
        break missingId;
      }

      id = R.id.countryuganda;
      LinearLayout countryuganda = ViewBindings.findChildViewById(rootView, id);
      if (countryuganda == null) {
        break missingId;
      }

      id = R.id.countryusa;
      LinearLayout countryusa = ViewBindings.findChildViewById(rootView, id);
      if (countryusa == null) {
        break missingId;
      }

      id = R.id.header;
      // header and ll_ad_container also appear in the activity_explore layout; each lookup
      // searches only under this rootView, so the matches come from this layout alone.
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
      LinearLayout llAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found; the argument order must match the
      // constructor's parameter list.
      return new ActivityFamouscountryBinding((RelativeLayout) rootView, countryethiopia,
          countryghana, countryindia, countrykenya, countrynigeria, countryphilippines,
          countrysouthafrica, countrytanzania, countryuganda, countryusa, header, ivBack,
          llAdContainer);
    }
    // Example: if countrykenya is missing, the first three country lookups succeeded and id was
    // last set to R.id.countrykenya, so that id's full resource name ends up in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
