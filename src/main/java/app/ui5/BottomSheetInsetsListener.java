package app.ui5;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import K5.d_2;
import Y5.r_2;

/**
 * Represents an instance of {@link OnApplyWindowInsetsListener} which is used
 * to apply new padding and margin to a bottom sheet view and
 * return the window insets unchanged.
 */
public final class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {

    public final d_2 sheetState;
    public final r_2.a_2 paddingConfig;

    public BottomSheetInsetsListener(
            d_2 sheetState,
            r_2.a_2 paddingConfig
    ) {
        this.sheetState = sheetState;
        this.paddingConfig = paddingConfig;
    }

    /**
     * Callback for applying the window insets to the bottom sheet view.
     *
     * @param view         the view on which the insets should be applied
     * @param windowInsets the insets to apply
     * @return the same insets that were passed in
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(
            View view,
            WindowInsetsCompat windowInsets
    ) {
        // paddingConfig.a goes on the left in left-to-right layouts and on the right in
        // right-to-left ones. paddingConfig.b takes the other side.
        int padding = paddingConfig.a;
        final d_2 sheetState = this.sheetState;
        final int systemBarInsets = WindowInsetsCompat.Type.systemBars();
        final int systemGestureInsets = WindowInsetsCompat.Type.mandatorySystemGestures();

        // Step 1: Determine the required insets.
        final Insets initialInsets = windowInsets.getInsets(systemBarInsets);
        final Insets systemGestures = windowInsets.getInsets(systemGestureInsets);

        // Step 2: Apply insets to the state.
        final BottomSheetBehavior behavior = sheetState.b;
        behavior.x = initialInsets.top;
        boolean isRtl = r_2.b(view);

        // Step 3: Apply padding to the bottom sheet view and update the state if enabled.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // The bottom padding is rebuilt from the inset plus paddingConfig.c, not added to the
        // current padding, so repeated dispatches don't pile up. For example, an inset of 48 and c
        // of 16 give 64.
        if (behavior.p) {
            @SuppressWarnings("deprecation")
            int bottom = windowInsets.getSystemWindowInsetBottom();
            behavior.w = bottom;
            paddingBottom = bottom + paddingConfig.c;
        }
        if (behavior.q) {
            // The start and end sides swap under right-to-left, so the left edge gets
            // paddingConfig.b there.
            int startPadding = isRtl ? paddingConfig.b : padding;
            paddingLeft = initialInsets.left + startPadding;
        }
        if (behavior.r) {
            int endPadding = isRtl ? padding : paddingConfig.b;
            paddingRight = initialInsets.right + endPadding;
        }

        // Apply margin to the bottom sheet view if enabled.
        boolean needsUpdate = false;
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The cast runs whatever the flags are, so the view's layout params must be
        // MarginLayoutParams or it throws ClassCastException.
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (behavior.t) {
            if (marginLayoutParams.leftMargin != initialInsets.left) {
                marginLayoutParams.leftMargin = initialInsets.left;
                needsUpdate = true;
            }
        }
        if (behavior.u) {
            if (marginLayoutParams.rightMargin != initialInsets.right) {
                marginLayoutParams.rightMargin = initialInsets.right;
                needsUpdate = true;
            }
        }
        if (behavior.v) {
            if (marginLayoutParams.topMargin != initialInsets.top) {
                marginLayoutParams.topMargin = initialInsets.top;
                needsUpdate = true;
            }
        }
        // Layout params are set again only when a margin actually changed, which avoids a relayout
        // on every inset dispatch.
        if (needsUpdate) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding is kept as it is. Sides whose flag is off keep their current padding.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (sheetState.a) {
            behavior.n = systemGestures.bottom;
        }

        // Step 4: Update the state accordingly.
        if (behavior.p || sheetState.a) {
            // Runs only when behavior.w or behavior.n may have just been written.
            behavior.x();
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }
}
