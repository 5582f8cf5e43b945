/*
 * Binds each saved voice's name into an item_voice row. A click on the whole row hands that row's
 * VoiceEntity to the listener; the list is read as given and never changed here.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltelor.voiceclonf.R
import galvolin.VoiceClickListener
import speech.api.VoiceEntity

/**
 * Lists the saved voices by name; a tapped row goes to the listener.
 */
class VoiceAdapter(private val voices: List<VoiceEntity>, private val listener: VoiceClickListener) :
    RecyclerView.Adapter<VoiceAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_voice, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val voice = voices[position]
        holder.name.text = voice.name
        // A fresh listener is set on every bind, so a recycled row reports the voice it shows now,
        // not the one it held before.
        holder.itemView.setOnClickListener { listener(voice) }
    }

    override fun getItemCount() = voices.size
}
