/*
 * Handles a preference click when the hosting activity is an AppCompatActivity. When bypass is
 * enabled it shows a themed text-input dialog; otherwise it launches a coroutine on the activity's
 * lifecycle scope. The same object also serves as an mf1 callback, which forwards the stored
 * object and the argument to wn0.a. Both paths cast the stored object, to q20 in invoke and to a_2
 * on click, so it must match whichever path is used.
 */
package app.dispatch2;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.Preference;

import bypass.BypassAnalytics;
import bypass.BypassDialogShowListener;
import bypass.BypassManager;
import bypass.InputErrorWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherRegistry;

import dialogs.AlertDialogBuilder;

import launchers.ActivityCoroutine;

import scheduling.IoScheduler;
import scheduling.SchedulerDispatcher;

import yads.me2;
import yads.mf1;
import yads.q20;
import yads.wn0;

public final class BypassDialogClickListener implements mf1, Preference.OnPreferenceClickListener {
    public final Object fragment;

    public BypassDialogClickListener(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public void invoke(Object obj) {
        wn0.a((q20) this.fragment, (me2) obj);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        FragmentActivity requireActivity = ((com.zipoapps.premiumhelper.ui.settings.a_2) this.fragment).requireActivity();
        AppCompatActivity appCompatActivity = null;
        if (requireActivity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) requireActivity;
        }
        // Any other activity type is ignored, and the click is still reported as handled.
        if (appCompatActivity != null) {
            com.zipoapps.premiumhelper.b_2.O.getClass();
            com.zipoapps.premiumhelper.b_2.a_2.a().L.getClass();
            if (BypassManager.isBypassEnabled()) {
                if (BypassManager.isBypassEnabled()) {
                    BypassAnalytics analytics = BypassManager.analytics;
                    if (analytics != null) {
                        // The event is logged only when an analytics instance exists; the dialog
                        // is shown either way.
                        BypassAnalytics.logEvent(analytics, "Bypass_dialog_shown", null, 6);
                    }
                    // The themed wrapper is built first so that the inflated layout and the dialog
                    // share the same themed context.
                    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(appCompatActivity, 2131952008);
                    View inflate = LayoutInflater.from(contextThemeWrapper).inflate(2131558638, null);
                    TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(2131362592);
                    TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(2131362591);
                    // The watcher gets the layout so it can update the layout's error state as the
                    // text changes.
                    textInputEditText.addTextChangedListener(new InputErrorWatcher(textInputLayout));
                    AlertDialog dialog = new AlertDialogBuilder(contextThemeWrapper).withTitle().withView(inflate).withPositiveButton().withNegativeButton().create();
                    // Work that needs the dialog on screen is deferred to the show listener, which
                    // receives the dialog, the activity and both input views.
                    dialog.setOnShowListener(new BypassDialogShowListener(dialog, appCompatActivity, textInputEditText, textInputLayout));
                    dialog.show();
                }
            } else {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(appCompatActivity);
                SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                // The coroutine is bound to the activity's lifecycle scope, so it is cancelled
                // when that lifecycle ends. It is dispatched on IoScheduler.dispatcher.
                CoroutineLauncher.launch(lifecycleScope, IoScheduler.dispatcher, null, new ActivityCoroutine(appCompatActivity, null), 2);
            }
        }
        // Returning true marks the click as consumed in every case, including when nothing was
        // shown.
        return true;
    }
}
