package midenex

import android.app.Activity
import layout.LayoutWithVariables

/**
 * UI State for the server-driven premium screen
 */
sealed interface UiState {
    /** Loading state while fetching layout */
    object Loading : UiState

    /** Empty state - no layout found for the screen */
    object Empty : UiState

    /**
     * Premium screen with JSON layout from server.
     *
     * @property layoutWithVariables Layout together with its variables
     * @property priceText Formatted price for the product
     * @property onCloseButtonClick Callback when close button is clicked
     * @property onCtaButtonClick Callback when CTA button is clicked
     */
    data class PremiumJsonViewState(
        val layoutWithVariables: LayoutWithVariables,
        val priceText: String,
        val onCloseButtonClick: () -> Unit,
        val onCtaButtonClick: (Activity) -> Unit,
    ) : UiState
}
