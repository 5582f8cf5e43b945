package listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.taltelor.voiceclonf.ui.createVoice.CreateVoiceActivity

/**
 * Click action 7 opens the create voice screen from the voices list.
 */
class FragmentClickListener(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (id == 7) {
            // target must be an attached Fragment; requireContext throws once it is detached.
            val fragment = target as Fragment
            fragment.startActivity(Intent(fragment.requireContext(), CreateVoiceActivity::class.java))
        }
    }
}
