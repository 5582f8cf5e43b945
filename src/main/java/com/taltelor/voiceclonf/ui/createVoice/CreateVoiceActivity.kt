package com.taltelor.voiceclonf.ui.createVoice

import android.os.Bundle

import actions.ActionClickListener
import base.HostActivity
import databinding.ActivityCreateVoiceBinding as CreateVoiceBinding
import ui.click.ClickActionListener as CreateClickListener
import ui.click.PlayPauseClickListener
import navigation.NavigationClickListener

class CreateVoiceActivity : HostActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var binding: CreateVoiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set as content before the listeners below are attached to
        // its views.
        binding = CreateVoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each listener gets this activity and an int argument that selects its behaviour.
        binding.playPauseCard.setOnClickListener(PlayPauseClickListener(this, 0))
        binding.navigationCard.setOnClickListener(NavigationClickListener(this, 2))
        binding.createCard.setOnClickListener(CreateClickListener(this, 0))
        binding.imageButton.setOnClickListener(ActionClickListener(this, 1))
    }
}
