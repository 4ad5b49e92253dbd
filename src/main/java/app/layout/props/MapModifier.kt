package app.layout.props

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

// CompositionLocal с произвольным объектом, по умолчанию null
val LocalLayoutScope: ProvidableCompositionLocal<Any?> = compositionLocalOf { null }

// CompositionLocal с логическим флагом, по умолчанию false
val LocalFlag: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }
