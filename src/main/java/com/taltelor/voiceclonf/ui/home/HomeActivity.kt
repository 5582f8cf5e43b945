/*
 * Hosts the main screen. It routes bottom-navigation selections to a result handler and swaps
 * fragments into one container, starting with the saved-voices list.
 */
package com.taltelor.voiceclonf.ui.home

import android.os.Bundle
import base.HostActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.taltelor.voiceclonf.R
import app.galvolin.GalvoLinFragment
import databinding.HomeBinding
import app.generateaudio.ActivityResultHandler

class HomeActivity : HostActivity() {

    /*
        Main screen of the app. WelcomeActivity forwards here once the
        'first_visit' preference is false
    */

    lateinit var binding: HomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navigationListener = ActivityResultHandler(this, 3)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(navigationListener)

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // previous fragment, and adding another one would displace it.
        if (savedInstanceState == null) {
            showFragment(GalvoLinFragment())
        }
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.commit {
            // Whatever fragment is currently in the container is removed.
            replace(R.id.fragment_container, fragment, null)
        }
    }
}
