package rating

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioElevenLabsActivity

/**
 * Keeps the review info that a later rating needs to start the in-app review flow.
 */
class ReviewCompleteListener(private val activity: GeneratedAudioElevenLabsActivity) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // On failure reviewInfo is left as it was, so a later rating may find none.
        if (task.isSuccessful) activity.reviewInfo = task.result
    }
}
