/*
 * Supplies a static screen: onCreateView only inflates the fragment_third_welcome layout, leaving
 * attachment to the container to the fragment host.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taltelor.voiceclonf.R

class FinishFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_third_welcome, container, false)
    }
}
