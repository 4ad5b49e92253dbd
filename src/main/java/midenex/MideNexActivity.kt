/*
 * Picks what the server-driven premium screen shows from the current UiState: a centered spinner
 * while loading, the JSON-described premium layout with its price and button callbacks once a
 * layout exists, and for Empty it closes the hosting activity.
 */
package midenex

import He.a_2
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sdui.PremiumJsonScreen

@Composable
fun ContentView(state: UiState) {
    when (state) {
        UiState.Loading -> {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        UiState.Empty -> {
            val activity = LocalActivity.current
            // The activity is finished from an effect rather than during composition, and keying
            // on the activity makes it run once when Empty appears rather than on every
            // recomposition. With no activity in the composition, nothing is finished.
            LaunchedEffect(activity) {
                activity?.let {
                    a_2.a.b("[SERVER_DRIVEN] No layout found for SDU, finishing")
                    it.finish()
                }
            }
        }

        is UiState.PremiumJsonViewState -> {
            PremiumJsonScreen(
                layoutState = state.layoutWithVariables,
                priceText = state.priceText,
                onCloseButtonClick = state.onCloseButtonClick,
                onCtaButtonClick = state.onCtaButtonClick
            )
        }
    }
}
