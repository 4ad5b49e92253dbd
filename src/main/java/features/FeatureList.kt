/*
 * Wraps an ArrayList of Feature and is marked @Stable, so Compose treats it as stable when it
 * decides whether to recompose.
 */
package features

import androidx.compose.runtime.Stable
import java.util.ArrayList

@Stable
data class FeatureList(val features: ArrayList<Feature>)
