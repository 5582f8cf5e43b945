/*
 * Screen for entering text to generate audio. It limits input to the remaining character count
 * stored in encrypted preferences. onCreate inflates the binding, copies that count into the view
 * model's maxLength, shows the name from the launching intent, and wires the back and generate
 * buttons. It also watches the view model's result through a handler bound to this activity.
 * onResume reads the count again and rewrites the helper text, so a balance changed on another
 * screen shows on return.
 */
package com.taltelor.voiceclonf.ui.generateAudio

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import base.HostActivity
import prefs.EncryptedSharedPreferencesManager
import databinding.ActivityGenerateAudioBinding
import app.generateaudio.ActivityResultHandler
import app.generateaudio.GenerateAudioViewModel
import app.generateaudio.PickAudioClickListener
import app.generateaudio.ToggleVoiceClickListener

class GenerateAudioActivity : HostActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var binding: ActivityGenerateAudioBinding
    lateinit var viewModel: GenerateAudioViewModel
    lateinit var encryptedSharedPreferencesManager: EncryptedSharedPreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenerateAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        encryptedSharedPreferencesManager = EncryptedSharedPreferencesManager(applicationContext)
        // This AutoCompleteTextView overload with false fills in the default emotion without
        // filtering, so no suggestion list opens.
        binding.emotionInput.setText("Neutral", false)
        // Scoped to this activity, so the same view model survives configuration changes, and
        // maxLength is set again on every creation.
        viewModel = ViewModelProvider(this)[GenerateAudioViewModel::class.java]
        viewModel.maxLength = encryptedSharedPreferencesManager.getCharactersLeft(DEFAULT_INT)
        binding.backButton.setOnClickListener(PickAudioClickListener(this, 0))
        // onResume runs right after onCreate and replaces this appended text with its own fixed
        // prefix.
        binding.textInputLayout.helperText =
            "${binding.textInputLayout.helperText} ${viewModel.maxLength}"
        // The template turns a missing "name" extra into the literal text "null".
        binding.nameText.setText("${intent.getStringExtra("name")}")
        binding.generateButton.setOnClickListener(ToggleVoiceClickListener(this, 0))
        viewModel.result.observe(this, ActivityResultHandler(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // For example, a stored count of 500 yields maxLength 500 and the helper text "Characters
        // Left: 500".
        viewModel.maxLength = encryptedSharedPreferencesManager.getCharactersLeft(DEFAULT_INT)
        binding.textInputLayout.helperText = "Characters Left: ${viewModel.maxLength}"
    }
}
