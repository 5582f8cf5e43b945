/*
 * Binds each preset VoiceOption into an ai_voice_item row, with its drawable id going to the image
 * and its name to the text, and passes the tapped option to onItemClick.
 */
package app.voicelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelor.voiceclonf.R

/**
 * Lists the preset voices with their pictures; a tapped row goes to onItemClick.
 */
class VoiceAdapter(private val voices: List<VoiceOption>, private val onItemClick: (VoiceOption) -> Unit) :
    RecyclerView.Adapter<VoiceAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById runs once per holder, not once per bind.
         */
        val image: ImageView = view.findViewById(R.id.aiImageView)
        val name: TextView = view.findViewById(R.id.aiNameTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ai_voice_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val voice = voices[position]
        holder.image.setImageResource(voice.image)
        holder.name.text = voice.name
        // Setting the listener on each bind keeps a recycled row tied to the option it now shows.
        holder.itemView.setOnClickListener { onItemClick(voice) }
    }

    override fun getItemCount() = voices.size
}
