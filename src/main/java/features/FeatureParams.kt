/*
 * A plain string-to-string map of one row's parameters, marked @Stable for Compose.
 */
package features

import androidx.compose.runtime.Stable

@Stable
data class FeatureParam(val map: Map<String, String>)
