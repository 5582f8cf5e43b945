package app.voicelist

/**
 * One preset voice: its id, its name and its picture.
 */
data class VoiceOption(val id: String, val name: String, val image: Int)
