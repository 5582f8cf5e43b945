/*
 * Any id other than 4 makes the click a no-op, and target must be the prompt activity, since it is
 * cast on each click.
 */
package handlers

import android.view.View
import com.taltelor.voiceclonf.ui.generateByPrompt.GenerateVoiceByPromptActivity

/**
 * Click action 4 leaves the prompt screen.
 */
class PromptClickListener(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (id == 4) (target as GenerateVoiceByPromptActivity).onBackPressed()
    }
}
