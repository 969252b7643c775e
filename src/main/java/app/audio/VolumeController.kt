package app.audio

import android.content.Context
import android.media.AudioManager

/**
 * Gives the alarm access to the audio manager for setting the stream volume. One shared instance
 * is kept in [instance]; the caller creates it under the companion's lock.
 */
class VolumeController(context: Context) {

    val audioManager: AudioManager? =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    companion object {
        @Volatile
        var instance: VolumeController? = null
    }
}
