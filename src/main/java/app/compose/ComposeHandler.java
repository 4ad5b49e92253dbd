/*
 * Implements a one-argument function whose behaviour is fixed by the kind given at construction.
 * Kind 1 installs interceptors on a client's request and response pipelines. Every other kind
 * casts the argument and forwards it to a static helper. The argument's runtime type must match
 * the kind, or the cast throws ClassCastException.
 */
package app.compose;

import runtime.UnitValue;

import client.PluginInstallScope;

import app.plugins.FollowUpInterceptor;
import app.plugins.PhaseInterceptor;
import app.plugins.PluginLog;
import app.plugins.ScopeInterceptor;

import functions.Function1;

import intrinsics.KotlinIntrinsics;

import streams.ObjectStreams;

import stages.ReceiveStages;

import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import pipeline.InterceptorPipeline;
import pipeline.PipelineStage;

import org.slf4j.Logger;

public final class ComposeHandler implements Function1 {

    /**
     * Chooses the branch in invoke: 0 and 1 are explicit, and any other value, including a
     * negative one, takes the default branch.
     */
    public final int kind;

    public ComposeHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SelectableGroupKt.a((SemanticsPropertyReceiver) obj);
            case 1:
                PluginInstallScope install = (PluginInstallScope) obj;
                KotlinIntrinsics.checkParameterNotNull(install, "$this$install");
                Logger logger = PluginLog.LOGGER;
                PipelineStage firstStage = ObjectStreams.PHASE;

                PhaseInterceptor phaseInterceptor = new PhaseInterceptor(3, null);
                // The request side gets exactly one interceptor, placed at the stage read from
                // ObjectStreams.PHASE.
                install.requestPipeline.intercept(firstStage, phaseInterceptor);

                PipelineStage secondStage = ReceiveStages.PHASE;
                ScopeInterceptor scopeInterceptor = new ScopeInterceptor(install, null);
                InterceptorPipeline responsePipeline = install.responsePipeline;
                // Both response interceptors go on the same stage, the scope interceptor
                // registered before the follow-up one; only the scope interceptor keeps a
                // reference to the install scope.
                responsePipeline.intercept(secondStage, scopeInterceptor);
                responsePipeline.intercept(secondStage, new FollowUpInterceptor(3, null));
                // Returns the unit singleton because Function1 needs an object result, though this
                // branch works only by registering interceptors.
                return UnitValue.INSTANCE;
            default:
                return ImeEditCommand_androidKt.g((TextFieldBuffer) obj);
        }
    }
}
