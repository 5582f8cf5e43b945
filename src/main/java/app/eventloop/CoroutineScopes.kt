@file:JvmName("CoroutineScopes")

package app.eventloop

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.CoroutineScope

/** The view model's scope, for Java callers. */
fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/** The owner's lifecycle scope, for Java callers. */
fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

/** The theme's colour for attr, or defaultColor when the theme does not set it. */
fun getThemeColor(context: Context, attr: Int, defaultColor: Int): Int =
    MaterialColors.getColor(context, attr, defaultColor)

/** Layers overlay on background at the given alpha fraction. */
fun blendColors(fraction: Float, background: Int, overlay: Int): Int =
    MaterialColors.layer(background, overlay, fraction)
