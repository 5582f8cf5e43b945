/*
 * Shows a prompt-based voice screen. It links the back button, three cards and the generate button
 * to listener objects, each given this activity and an integer. Results from
 * GenerateVoiceByPromptViewModel go to an ActivityResultHandler. saveVoice stores a voice's id and
 * name through the view model's repository.
 */
package com.taltelor.voiceclonf.ui.generateByPrompt

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import databinding.ActivityGenerateVoiceByPromptBinding
import base.HostActivity
import handlers.PromptClickListener
import ui.click.ClickActionListener
import listeners.SimpleClickListener
import voiceprompt.GenerateVoiceByPromptViewModel
import app.generateaudio.ActivityResultHandler
import app.generateaudio.PickAudioClickListener
import app.generateaudio.ToggleVoiceClickListener
import speech.api.Voice

class GenerateVoiceByPromptActivity : HostActivity()
{
    lateinit var binding: ActivityGenerateVoiceByPromptBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var viewModel: GenerateVoiceByPromptViewModel

    // Stores the given voice in the repository
    suspend fun saveVoice(voice: Voice)
    {
        viewModel.repository.save(voice.id, voice.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityGenerateVoiceByPromptBinding.inflate(layoutInflater).also { binding = it }.root)

        viewModel = ViewModelProvider(this)[GenerateVoiceByPromptViewModel::class.java]

        binding.backButton.setOnClickListener(PromptClickListener(this, 4))
        binding.firstCard.setOnClickListener(ClickActionListener(this, 1))
        binding.secondCard.setOnClickListener(SimpleClickListener(this, 3))
        binding.thirdCard.setOnClickListener(PickAudioClickListener(this, 2))
        binding.generateButton.setOnClickListener(ToggleVoiceClickListener(this, 3))

        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is active and the observer is dropped on destroy.
        viewModel.resultLiveData.observe(this, ActivityResultHandler(this, 2))
    }

    override fun onPause()
    {
        super.onPause()
    }
}
