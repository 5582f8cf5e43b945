/*
 * Entry screen for making a voice that inflates its view binding and attaches a click listener to
 * each of four views: the mic card, the audio file card, the prompt card and the back button. Each
 * listener gets this activity and an integer argument, and the screen keeps no state beyond the
 * binding.
 */
package com.taltelor.voiceclonf.ui.createVoice

import android.os.Bundle

import actions.ActionClickListener
import base.HostActivity
import databinding.ActivityCreateVoiceBinding
import ui.click.ClickActionListener
import ui.click.PlayPauseClickListener
import navigation.NavigationClickListener

class CreateVoiceActivity : HostActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Assigned in onCreate before any listener is wired, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCreateVoiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateVoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.micCard.setOnClickListener(PlayPauseClickListener(this, 0))
        binding.audioFileCard.setOnClickListener(NavigationClickListener(this, 2))
        binding.promptCard.setOnClickListener(ClickActionListener(this, 0))
        binding.backButton.setOnClickListener(ActionClickListener(this, 1))
    }
}
