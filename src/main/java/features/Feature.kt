/*
 * Holds one feature's name, its isPro flag and an icon URL as plain values.
 */
package features

data class Feature(
    val name: String,
    val isPro: Boolean,
    val iconUrl: String,
)
