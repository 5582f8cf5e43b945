/*
 * Inflates the saved-voices layout and, once the view exists, binds to the activity-scoped view
 * model, starts loading voices and observes the result.
 */
package app.galvolin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import databinding.CustomVoicesBinding
import app.generateaudio.ElevenLabsResultObserver
import kotlinx.coroutines.launch
import listeners.FragmentClickListener

class GalvoLinFragment : Fragment() {

    /*
        Lists the user's saved voices. HomeActivity shows this fragment first
    */

    lateinit var viewModel: GalvoLinViewModel
    lateinit var binding : CustomVoicesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomVoicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to the activity, so the same instance and its loaded list
        // outlive this fragment being replaced.
        viewModel = ViewModelProvider(requireActivity())[GalvoLinViewModel::class.java]

        binding.actionButton.setOnClickListener(FragmentClickListener(this, 7))

        // Loading is cancelled with the view; the list reaches the screen through the observer
        // below, not as a return value.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getAllVoices()
        }

        viewModel.voices.observe(viewLifecycleOwner, ElevenLabsResultObserver(this, 1))
    }

}
