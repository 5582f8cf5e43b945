/*
 * Shows a fixed list of voice choices in a vertical list and, on a tap, opens the audio generation
 * screen for that voice. The view is inflated by hand and checked for its two required children
 * before the binding is built, so onCreateView must finish before binding is read. The adapter's
 * click callback passes the chosen voice's id and name as intent extras.
 */
package app.voicelist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VoiceListBinding
import com.taltelor.voiceclonf.R
import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioElevenLabsActivity

class VoiceListFragment : Fragment() {
    lateinit var binding: VoiceListBinding
    /**
     * Six hard-coded options, each pairing a voice id with a label and a drawable, passed
     * unchanged to the adapter.
     */
    val voices = listOf(
        VoiceOption("21m00Tcm4TlvDq8ikWAM", "American Young Female", R.drawable.contains_a_picture_of_a_)
        ,
        VoiceOption("2EiwWnXFnvU5JabPnv8n", "Middle-aged man", R.drawable.the_new_threat_of_fraudsters_use_ai_to_impersonate_loved_ones)
        ,
        VoiceOption("CYw3kZ02Hs0563khs1Fj", "Young british male", R.drawable.teenager)
        ,
        VoiceOption("pMsXgVXv3BLzUgSXRplE", "Pleasent Old woman", R.drawable._photocay)
        ,
        VoiceOption("ErXwobaYiN019PkySvjV", "well-rounded adult male", R.drawable.adult_man)
        ,
        VoiceOption("D38z5RcWu1voky8WS1ja", "Old Irish Sailor", R.drawable.old_man)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout
        val view = inflater.inflate(R.layout.voice_list, container, false)

        // Find the required views
        val recyclerView = view.findViewById<RecyclerView?>(R.id.recyclerView)
        val emptyFeedbackView = view.findViewById<TextView?>(R.id.empty_feedback_view)

        // Fail on a missing required view, reporting the first one missing
        if (recyclerView == null || emptyFeedbackView == null) {
            // When both are missing, recyclerView is checked first, so its id is the one reported.
            val missingId = if (recyclerView == null) {
                R.id.recyclerView // Missing recyclerView
            } else {
                R.id.empty_feedback_view // Missing emptyFeedbackView
            }
            // getResourceName turns the numeric id into its full resource name for the message.
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }

        // Assign the checked views to the binding
        binding = VoiceListBinding(view as ConstraintLayout, recyclerView)

        // Initialize adapter
        val adapter = VoiceAdapter(
            voices = voices,
            onItemClick = { clickedVoice ->
                val intent = Intent(requireContext(), GenerateAudioElevenLabsActivity::class.java)
                intent.run {
                    // The started activity receives the clicked voice under the keys id and name.
                    putExtra("id", clickedVoice.id)
                    putExtra("name", clickedVoice.name)
                }
                startActivity(intent)
            }
        )
        binding.recyclerView.adapter = adapter
        // Without a layout manager the RecyclerView lays out no items.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Returns the root, the same view inflated above.
        return binding.root
    }
}
