/*
 * A callback taking a VoiceEntity; each call starts the speech screen from the fragment with that
 * voice.
 */
package galvolin

import android.content.Intent
import app.galvolin.GalvoLinFragment
import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioActivity
import speech.api.VoiceEntity

/**
 * Opens speech generation for a saved (cloned) voice.
 */
class VoiceClickListener(private val fragment: GalvoLinFragment) : (VoiceEntity) -> Unit {
    override fun invoke(voice: VoiceEntity) {
        val intent = Intent(fragment.requireContext(), GenerateAudioActivity::class.java)
        // The keys id and name match those VoiceStateObserver sets when it opens this screen.
        intent.putExtra("id", voice.id)
        intent.putExtra("name", voice.name)
        fragment.startActivity(intent)
    }
}
