@file:JvmName("CoroutineScopes")

package app.eventloop

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The view model's scope, for Java callers. */
fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/** The owner's lifecycle scope, for Java callers. */
fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
