package actions

import android.view.View
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioActivity
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioElevenLabsActivity

/**
 * Click actions by id: 2 submits the rating of a generated clip (4 stars or more open the review
 * flow), 3 downloads the ElevenLabs clip.
 */
class GenerateClickListener(private val target: Any, private val id: Int) : View.OnClickListener {
    /**
     * Ids other than 2 and 3 are ignored.
     */
    override fun onClick(view: View?) {
        when (id) {
            2 -> {
                val activity = target as GeneratedAudioActivity
                // The review flow opens only when reviewInfo and reviewManager are both set;
                // otherwise a high rating just hides the bar.
                if (activity.binding.ratingBar.rating >= 4.0f) {
                    activity.reviewInfo?.let { activity.reviewManager?.launchReviewFlow(activity, it) }
                }
                // The bar and button are hidden and the thanks shown for any rating.
                activity.binding.ratingBar.visibility = View.GONE
                activity.binding.submitRatingButton.visibility = View.GONE
                activity.binding.thanksText.visibility = View.VISIBLE
            }
            3 -> (target as GeneratedAudioElevenLabsActivity).downloadAudio()
        }
    }
}
