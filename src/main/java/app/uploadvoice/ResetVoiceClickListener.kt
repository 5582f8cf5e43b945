package app.uploadvoice

import android.view.View

/**
 * Takes the taps on the progress overlay, so the form beneath it can't be used during an upload.
 */
class ResetVoiceClickListener : View.OnClickListener {
    /**
     * Left empty, since having a listener at all is what consumes the tap.
     */
    override fun onClick(view: View?) {}
}
