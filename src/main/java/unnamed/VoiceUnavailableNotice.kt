package unnamed

import tv.dalrimex.app.R

/** Tells the user on the TV that a voice request from the paired phone [channel] can't be served. */
class VoiceUnavailableNotice(private val viewModel: MainViewModel, private val channel: String) {
    fun run() {
        viewModel.currentNotice.setValue(
            Notice(viewModel.app.getString(R.string.settings_voice_title), viewModel.app.getString(R.string.voice_unavailable_from_phone))
        )
    }
}
