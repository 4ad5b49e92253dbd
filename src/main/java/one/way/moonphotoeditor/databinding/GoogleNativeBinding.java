/*
 * Binds the google_native layout, whose root is a Mobile Ads NativeAdView holding an app icon,
 * body text, a call-to-action button, a headline and a MediaView. The inflate overloads create the
 * tree and pass its root to bind, which resolves the five ad views by id in a fixed order. bind
 * either returns an instance with every reference set or throws, naming the first id that is
 * missing. The binding only locates these views; it does not register them with the NativeAdView
 * or fill them with ad content.
 */
package one.way.moonphotoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import one.way.moonphotoeditor.R;

public final class GoogleNativeBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot hands callers the ad view directly, and bind requires the
   * root view to be one.
   */
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * The MediaView from the ads SDK; like the other four views it is required, so a layout without
   * ad_media cannot be bound.
   */
  @NonNull
  public final MediaView adMedia;

  /**
   * Stores the given views without checks; callers that build an instance this way bypass the
   * lookup that bind performs.
   */
  public GoogleNativeBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is created detached and the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the NativeAdView root rather than parent, which is
    // what bind casts; attaching is left to addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.google_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleNativeBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so with both ad_app_icon and ad_media absent the error reports
      // ad_app_icon only.
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a NativeAdView.
      return new GoogleNativeBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia);
    }
    // For example, if the first three views resolve but ad_headline does not, id equals
    // R.id.ad_headline and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
