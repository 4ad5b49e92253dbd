/*
 * Builds the state of the server-driven premium screen by merging the product load state of a
 * ScreenController with the layout stream of the SDUI plugin. The product load is started from
 * onStart when the controller state is collected, and because uiState is shared eagerly in
 * viewModelScope, that happens as soon as the view model is built. A non-null layout gives a
 * PremiumJsonViewState whose buttons call the PremiumHelper coordinator, a null layout gives
 * Empty, and Loading lasts only until the first combined value.
 */
package midenex

import He.a_2
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zipoapps.premiumhelper.PremiumHelper
import device.deviceOsVersion
import id.v
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import paywall.PaywallPreferences
import paywall.PaywallSource
import product.ProductInfo
import product.ProductRepository
import product.ProductState
import screen.PremiumScreenType
import screen.ScreenArguments
import screen.ScreenController
import sdui.SduiPlugin
import source.LayoutSource

internal class MideNexViewModel(
    application: Application,
    savedState: SavedStateHandle,
    phPlugin: SduiPlugin
) : ViewModel() {

    private val repository: ProductRepository = run {
        val ph = PaywallPreferences(application)

        ProductRepository(
            context = application,
            ph = ph,
            configuration = PremiumHelper.get().configuration
        )
    }

    private val coordinator = run {
        val phImpl = PremiumHelper.get()

        phImpl.coordinator
    }

    /**
     * The screen type is read from the saved-state key "premium_screen_type" and falls back to
     * RELAUNCH when absent. The source may be null.
     */
    private val screenController = ScreenController<ProductInfo>(
        scope = viewModelScope,
        arguments = ScreenArguments(
            type = savedState.get<PremiumScreenType>("premium_screen_type")
                ?: PremiumScreenType.RELAUNCH,
            source = savedState["source"]
        ),
        premiumHelper = PremiumHelper.get(),
        paywallSource = PaywallSource.SDUI,
        projectId = run {
            // projectId comes from the layout URL resolved from the PremiumHelper configuration,
            // passed through two '/'-based steps of v.
            val url = LayoutSource(PremiumHelper.get().configuration)
                .resolve(application)
                .url
            val trimmed = v.c0('/', url, url)
            v.Z('/', trimmed, trimmed)
        },
        deviceOsVersion = deviceOsVersion(application)
    )

    /**
     * This flag is forwarded to loadProduct so the product load matches the screen type.
     */
    private val isStartLikePro =
        screenController.screenType == PremiumScreenType.START_LIKE_PRO

    init {
        lazy { coordinator }
        a_2.a.j("[SERVER_DRIVEN] init, ${this.hashCode()}")
    }

    /**
     * combine emits only after both the controller state and the layout state have emitted at
     * least once.
     */
    val uiState: StateFlow<UiState> = combine(
        screenController.state.onStart {
            // Starts loading the product as soon as the state is collected
            screenController.load(
                { repository.loadProduct(false, isStartLikePro) },
                { error -> coordinator.onLoadError(error) }
            )
        },
        phPlugin.layoutState
    ) { uiState, layoutState ->
        val layoutVars = layoutState?.variables
        a_2.a.a("[SERVER_DRIVEN] uiState: $uiState, layoutState.variables: $layoutVars")
        if (layoutState != null) {
            // Any product state other than Loaded, such as still loading or failed, gives an empty
            // price, so the layout is shown without waiting for the product.
            val priceText = (uiState as? ProductState.Loaded<ProductInfo>)?.data?.priceText.orEmpty()
            UiState.PremiumJsonViewState(
                layoutWithVariables = layoutState,
                priceText = priceText,
                onCloseButtonClick = { coordinator.onCloseClick() },
                onCtaButtonClick = { activity -> coordinator.onCtaClick(activity) },
            )
        } else {
            // The controller state is ignored here, so a missing layout always leads to Empty and
            // the activity closing.
            a_2.a.l("[SERVER_DRIVEN] layoutState is null")
            UiState.Empty
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        UiState.Loading
    )
}
