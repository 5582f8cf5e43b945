/*
 * ElevenLabs version of the generate audio screen, with the same flow as GenerateAudioActivity but
 * different listeners and a different result observer. It reads the remaining character allowance
 * from encrypted preferences into ElevenLabsViewModel.maxLength and shows it under the text field.
 * It shows the intent's name extra and routes result updates to ElevenLabsResultObserver. onResume
 * reloads the allowance each time the screen returns to the front, so the displayed limit stays in
 * step with the stored value.
 */
package com.taltelor.voiceclonf.ui.generateAudio

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import base.HostActivity
import navigation.NavigationClickListener
import prefs.EncryptedSharedPreferencesManager
import databinding.ActivityGenerateAudioElevenLabsBinding
import app.generateaudio.ElevenLabsResultObserver
import app.generateaudio.ElevenLabsViewModel
import ui.click.PlayPauseClickListener

class GenerateAudioElevenLabsActivity : HostActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var binding: ActivityGenerateAudioElevenLabsBinding
    lateinit var viewModel: ElevenLabsViewModel
    lateinit var encryptedSharedPreferencesManager: EncryptedSharedPreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenerateAudioElevenLabsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        encryptedSharedPreferencesManager = EncryptedSharedPreferencesManager(applicationContext)
        // The provider returns the view model already tied to this activity, so maxLength must be
        // reassigned after a recreation.
        viewModel = ViewModelProvider(this)[ElevenLabsViewModel::class.java]
        viewModel.maxLength = encryptedSharedPreferencesManager.getCharactersLeft(DEFAULT_INT)
        binding.backButton.setOnClickListener(PlayPauseClickListener(this, 1))
        // Appends the count to the layout's helper text, which onResume replaces shortly after
        // with "Characters Left: " plus the count.
        binding.textInputLayout.helperText =
            "${binding.textInputLayout.helperText} ${viewModel.maxLength}"
        // A missing "name" extra is shown as the text "null" because of the string template.
        binding.nameText.setText("${intent.getStringExtra("name")}")
        binding.generateButton.setOnClickListener(NavigationClickListener(this, 3))
        viewModel.result.observe(this, ElevenLabsResultObserver(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // A preference value of 0 gives maxLength 0 and the text "Characters Left: 0".
        viewModel.maxLength = encryptedSharedPreferencesManager.getCharactersLeft(DEFAULT_INT)
        binding.textInputLayout.helperText = "Characters Left: ${viewModel.maxLength}"
    }
}
