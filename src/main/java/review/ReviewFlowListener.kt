package review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioActivity

/**
 * Keeps the review info that a later rating needs to start the in-app review flow.
 */
class ReviewFlowListener(private val activity: GeneratedAudioActivity) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // A failed request leaves reviewInfo unset, so a later rating may find it null.
        if (task.isSuccessful) activity.reviewInfo = task.result
    }
}
