/*
 * Holds typed references to the views of the activity_sleep_timer layout, so callers can reach
 * them without their own lookups. An instance comes from one of the inflate overloads or from bind
 * on a view that is already inflated. Both inflate paths end in bind, which looks up 22 required
 * children by ID and passes them to the constructor together with the root cast to LinearLayout.
 * Every field is final and set once, so the binding reflects the view tree only as it was when
 * bind ran.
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

public final class ActivitySleepTimerBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot. Unlike every other field it is not looked up as a
   * child, so bind never null-checks it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final View idHeadingView;

  @NonNull
  public final TextView idSleepTimeText;

  /**
   * idView1 to idView4 are typed as plain View, so only View methods are reachable through them
   * without a cast.
   */
  @NonNull
  public final View idView1;

  @NonNull
  public final View idView2;

  @NonNull
  public final View idView3;

  @NonNull
  public final View idView4;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each duration named in these fields (15, 30, 45, 60 and 90) has an ImageView and a
   * RelativeLayout. The two are looked up separately, so either one can be the view reported
   * missing.
   */
  @NonNull
  public final ImageView minutes15Iv;

  @NonNull
  public final RelativeLayout minutes15Lyt;

  @NonNull
  public final ImageView minutes30Iv;

  @NonNull
  public final RelativeLayout minutes30Lyt;

  @NonNull
  public final ImageView minutes45Iv;

  @NonNull
  public final RelativeLayout minutes45Lyt;

  @NonNull
  public final ImageView minutes60Iv;

  @NonNull
  public final RelativeLayout minutes60Lyt;

  @NonNull
  public final ImageView minutes90Iv;

  @NonNull
  public final RelativeLayout minutes90Lyt;

  @NonNull
  public final TextView screenname;

  @NonNull
  public final TextView sleepTimerHeadingTv;

  @NonNull
  public final TextView startBtn;

  public ActivitySleepTimerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull RelativeLayout header, @NonNull View idHeadingView,
      @NonNull TextView idSleepTimeText, @NonNull View idView1, @NonNull View idView2,
      @NonNull View idView3, @NonNull View idView4, @NonNull ImageView ivBack,
      @NonNull ImageView minutes15Iv, @NonNull RelativeLayout minutes15Lyt,
      @NonNull ImageView minutes30Iv, @NonNull RelativeLayout minutes30Lyt,
      @NonNull ImageView minutes45Iv, @NonNull RelativeLayout minutes45Lyt,
      @NonNull ImageView minutes60Iv, @NonNull RelativeLayout minutes60Lyt,
      @NonNull ImageView minutes90Iv, @NonNull RelativeLayout minutes90Lyt,
      @NonNull TextView screenname, @NonNull TextView sleepTimerHeadingTv,
      @NonNull TextView startBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.header = header;
    this.idHeadingView = idHeadingView;
    this.idSleepTimeText = idSleepTimeText;
    this.idView1 = idView1;
    this.idView2 = idView2;
    this.idView3 = idView3;
    this.idView4 = idView4;
    this.ivBack = ivBack;
    this.minutes15Iv = minutes15Iv;
    this.minutes15Lyt = minutes15Lyt;
    this.minutes30Iv = minutes30Iv;
    this.minutes30Lyt = minutes30Lyt;
    this.minutes45Iv = minutes45Iv;
    this.minutes45Lyt = minutes45Lyt;
    this.minutes60Iv = minutes60Iv;
    this.minutes60Lyt = minutes60Lyt;
    this.minutes90Iv = minutes90Iv;
    this.minutes90Lyt = minutes90Lyt;
    this.screenname = screenname;
    this.sleepTimerHeadingTv = sleepTimerHeadingTv;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout's own root rather than parent. Attaching is done separately by
    // addView, which means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sleep_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepTimerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the code after the block turns into the message.
    int id;
    // Lookups run in field order and stop at the first missing view. A break skips every later
    // lookup and the constructor call, and falls through to the throw below.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.id_heading_view;
      View idHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (idHeadingView == null) {
        break missingId;
      }

      id = R.id.id_sleep_time_text;
      TextView idSleepTimeText = ViewBindings.findChildViewById(rootView, id);
      if (idSleepTimeText == null) {
        break missingId;
      }

      id = R.id.id_view1;
      View idView1 = ViewBindings.findChildViewById(rootView, id);
      if (idView1 == null) {
        break missingId;
      }

      id = R.id.id_view2;
      View idView2 = ViewBindings.findChildViewById(rootView, id);
      if (idView2 == null) {
        break missingId;
      }

      id = R.id.id_view3;
      View idView3 = ViewBindings.findChildViewById(rootView, id);
      if (idView3 == null) {
        break missingId;
      }

      id = R.id.id_view4;
      View idView4 = ViewBindings.findChildViewById(rootView, id);
      if (idView4 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.minutes_15_iv;
      ImageView minutes15Iv = ViewBindings.findChildViewById(rootView, id);
      if (minutes15Iv == null) {
        break missingId;
      }

      id = R.id.minutes_15_lyt;
      RelativeLayout minutes15Lyt = ViewBindings.findChildViewById(rootView, id);
      if (minutes15Lyt == null) {
        break missingId;
      }

      id = R.id.minutes_30_iv;
      ImageView minutes30Iv = ViewBindings.findChildViewById(rootView, id);
      if (minutes30Iv == null) {
        break missingId;
      }

      id = R.id.minutes_30_lyt;
      RelativeLayout minutes30Lyt = ViewBindings.findChildViewById(rootView, id);
      if (minutes30Lyt == null) {
        break missingId;
      }

      id = R.id.minutes_45_iv;
      ImageView minutes45Iv = ViewBindings.findChildViewById(rootView, id);
      if (minutes45Iv == null) {
        break missingId;
      }

      id = R.id.minutes_45_lyt;
      RelativeLayout minutes45Lyt = ViewBindings.findChildViewById(rootView, id);
      if (minutes45Lyt == null) {
        break missingId;
      }

      id = R.id.minutes_60_iv;
      ImageView minutes60Iv = ViewBindings.findChildViewById(rootView, id);
      if (minutes60Iv == null) {
        break missingId;
      }

      id = R.id.minutes_60_lyt;
      RelativeLayout minutes60Lyt = ViewBindings.findChildViewById(rootView, id);
      if (minutes60Lyt == null) {
        break missingId;
      }

      id = R.id.minutes_90_iv;
      ImageView minutes90Iv = ViewBindings.findChildViewById(rootView, id);
      if (minutes90Iv == null) {
        break missingId;
      }

      id = R.id.minutes_90_lyt;
      RelativeLayout minutes90Lyt = ViewBindings.findChildViewById(rootView, id);
      if (minutes90Lyt == null) {
        break missingId;
      }

      id = R.id.screenname;
      TextView screenname = ViewBindings.findChildViewById(rootView, id);
      if (screenname == null) {
        break missingId;
      }

      id = R.id.sleep_timer_heading_tv;
      TextView sleepTimerHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerHeadingTv == null) {
        break missingId;
      }

      id = R.id.start_btn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ActivitySleepTimerBinding((LinearLayout) rootView, cancelBtn, header,
          idHeadingView, idSleepTimeText, idView1, idView2, idView3, idView4, ivBack, minutes15Iv,
          minutes15Lyt, minutes30Iv, minutes30Lyt, minutes45Iv, minutes45Lyt, minutes60Iv,
          minutes60Lyt, minutes90Iv, minutes90Lyt, screenname, sleepTimerHeadingTv, startBtn);
    }
    // getResourceName yields the full package:type/entry name of the failed ID. For example, if
    // minutes_30_iv is absent, the lookups before it succeed, id holds R.id.minutes_30_iv, and the
    // message names that ID rather than any later one that may also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true whenever it returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
