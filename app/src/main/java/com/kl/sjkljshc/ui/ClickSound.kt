package com.kl.sjkljshc.ui

import android.content.Context
import android.media.AudioManager

/** The short key click MainActivity plays as tap feedback (the platform's own sound, no file). */
class ClickSound(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * A volume of -1 plays the effect at the system's default volume.
     */
    fun play() = audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, -1f)
}
