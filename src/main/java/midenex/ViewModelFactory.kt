/*
 * Creates the view model for the server-driven premium screen from the application, a
 * SavedStateHandle built from the creation extras, and the SDUI plugin of PremiumHelper.
 */
package midenex

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.zipoapps.premiumhelper.PremiumHelper

internal class ViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    /**
     * Always builds a MideNexViewModel, whatever modelClass asks for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val application = application.applicationContext as Application
        // If PremiumHelper has no SDUI plugin, requireNotNull throws IllegalArgumentException, so
        // creation fails instead of building a view model without a layout stream.
        return MideNexViewModel(
            application = application,
            savedState = extras.createSavedStateHandle(),
            phPlugin = requireNotNull(PremiumHelper.get().sduiPlugin)
        ) as T
    }
}
