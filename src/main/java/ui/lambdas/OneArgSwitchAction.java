/*
 * Runs a body chosen by kind, using target and the argument. Kind 0 marks a descriptor builder,
 * kinds 1 and 2 forward to Compose helpers, kind 3 schedules a work request, and any other kind
 * starts a coroutine on a view model. The branches that only have side effects return the Unit
 * instance.
 */
package ui.lambdas;

import core.UnitValue;

import util.functions.NullValueMarker;

import functions.Function1;

import com.zipoapps.premiumhelper.ui.settings.secret.SecretSettingsUpdate;
import com.zipoapps.premiumhelper.ui.settings.secret.SecretSettingsViewModel;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.ViewModelKt;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.multiprocess.RemoteWorkManager;

// One class for several one-argument lambdas; kind selects the body run on target.
public final class OneArgSwitchAction implements Function1 {
    public final Object target;
    public final int kind;

    public OneArgSwitchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object a) {
        switch(kind) {
            case 0:
                // Kind 0 ignores target and sets the builder's marker to the shared
                // NullValueMarker instance.
                lazy.SerialDescriptorBuilder receiver = (lazy.SerialDescriptorBuilder) a;
                intrinsics.KotlinIntrinsics.checkParameterNotNull(receiver, "$this$buildSerialDescriptor");
                receiver.marker = NullValueMarker.INSTANCE;
                return UnitValue.INSTANCE;
            case 1:  return PagerState.d((PagerState) target, (NestedPrefetchScope) a);
            case 2:  return AndroidTextContextMenuToolbarProvider_androidKt.a((AndroidTextContextMenuToolbarProvider) target, (DisposableEffectScope) a);
            case 3:
                RemoteWorkManager remoteWorkManager = (RemoteWorkManager) a;
                intrinsics.KotlinIntrinsics.checkParameterNotNull(remoteWorkManager, "it");
                // target holds the work request. KEEP leaves any unfinished unique work already
                // under this name in place, so repeated calls do not queue duplicates.
                OneTimeWorkRequest request = (OneTimeWorkRequest) this.target;
                remoteWorkManager.enqueueUniqueWork("AcknowledgePurchaseWorker", ExistingWorkPolicy.KEEP, request);
                return UnitValue.INSTANCE;
            default:
                SecretSettingsViewModel viewModel = (SecretSettingsViewModel) target;
                // The coroutine runs in the view model's scope, so it is cancelled when that view
                // model is cleared.
                runtime.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new SecretSettingsUpdate(viewModel, null), 3);
                return UnitValue.INSTANCE;
        }
    }
}
