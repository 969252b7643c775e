/*
 * Keeps one shared sound player and plays a looping sound through Android's MediaPlayer. Callers
 * get the object from getInstance, which creates it on first use and returns the same one while it
 * is still reachable, then call play with a bundled sound name or a URI. Each play releases the
 * previous MediaPlayer before building the next, so at most one is held at a time.
 */
package app.audio

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import java.lang.ref.WeakReference

class SoundPlayer constructor(context: Context) {

    /**
     * Held weakly so the player does not keep the context alive; once it is cleared, play does
     * nothing.
     */
    private val mContextRef: WeakReference<Context> = WeakReference(context)
    var mediaPlayer: MediaPlayer? = null

    companion object InstanceHolder {

        /**
         * Weak handle to the shared player; the strong field below keeps its referent from being
         * cleared.
         */
        private var instance: WeakReference<SoundPlayer>? = null

        /** Keeps the playing player reachable until stop, so the stop finds it. */
        private var current: SoundPlayer? = null

        /**
         * Creates a player with the given context only when none exists or the old one was
         * cleared, so a later call with another context gets the existing player, still bound to
         * its first context; any exception yields null.
         */
        fun getInstance(context: Context): SoundPlayer? {

            var result: SoundPlayer? = null
            try {
                if (instance != null) {
                    result = instance!!.get()
                    if (result != null) {
                        return result
                    }
                }
                // Re-reads under the lock so two threads that both miss the fast path create only
                // one player.
                synchronized(this) {
                    result = instance?.get()
                    if (instance == null || result == null) {
                        result =
                            SoundPlayer(context)
                        instance = WeakReference(result!!)
                        current = result
                    }
                }
            } catch (e: Exception) {
                result = null
            }

            return result
        }
    }

    /**
     * Plays a bundled asset sound in a loop, or the sound at the given URI
     * @param uri Name of a bundled sound without extension, or a URI of the sound
     */
    fun play(
        uri: String
    ) {

        try {

            val context = mContextRef.get() ?: return
            // A sound still playing from an earlier play is let go, so that stop reaches the only
            // one that plays.
            mediaPlayer?.release()

            mediaPlayer =
                when (uri) {
                    "Police" -> {
                        // Bundled sounds are opened as asset descriptors whose offset and length
                        // mark where the sound lies inside the package file, and prepare runs
                        // synchronously before start.
                        MediaPlayer().apply {
                            val afd = context.assets.openFd("Police.mp3")
                            setDataSource(
                                afd.fileDescriptor,
                                afd.startOffset,
                                afd.length
                            )
                            prepare()
                        }
                    }

                    "Default" -> {
                        MediaPlayer().apply {
                            val afd = context.assets.openFd("default.mp3")
                            setDataSource(
                                afd.fileDescriptor,
                                afd.startOffset,
                                afd.length
                            )
                            prepare()
                        }
                    }

                    "Gun_1" -> {
                        MediaPlayer().apply {
                            val afd = context.assets.openFd("Gun_1.mp3")
                            setDataSource(
                                afd.fileDescriptor,
                                afd.startOffset,
                                afd.length
                            )
                            prepare()
                        }
                    }

                    "Gun_2" -> {
                        MediaPlayer().apply {
                            val afd = context.assets.openFd("Gun_2.mp3")
                            setDataSource(
                                afd.fileDescriptor,
                                afd.startOffset,
                                afd.length
                            )
                            prepare()
                        }
                    }
                    else -> {
                        // Any other string is parsed as a URI; MediaPlayer.create prepares the
                        // player and returns null on failure, which the safe calls below skip.
                        MediaPlayer.create(
                            context,
                            Uri.parse(uri)
                        )
                    }
                }
            // Looping is set before start so the sound repeats until the player is released.
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

}
