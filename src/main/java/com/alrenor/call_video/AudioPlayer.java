/*
 * Owns at most one ringtone MediaPlayer and one ToneGenerator at a time. Each play method first
 * stops its own sound, so repeated calls replace a sound rather than stack it, and each stop
 * releases the native resource and clears the field. The two sounds are independent: stopping one
 * leaves the other playing. A failure while starting is logged and leaves the field null, so a
 * later stop does nothing.
 */
package com.alrenor.call_video;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

/**
 * Call sounds: the ringtone of an incoming call and the ringback ("progress") tone the caller
 * hears while the other side rings. Each stop is safe to call when nothing plays.
 */
public class AudioPlayer {

    private static final String TAG = AudioPlayer.class.getSimpleName();

    /**
     * Ringback volume, on ToneGenerator's 0..100 scale.
     */
    private static final int TONE_VOLUME = 80;

    private final Context mContext;
    private MediaPlayer mPlayer;
    private ToneGenerator mProgressTone;

    public AudioPlayer(Context context) {
        // Keeps the application context, so this object does not hold on to the activity that
        // created it.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Loops the phone's default ringtone on the ring stream. A phone in silent or vibrate mode
     * stays quiet, and a device without a playable default ringtone only logs.
     */
    public void playRingtone() {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null || audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return;
        }
        // A second call while ringing restarts the ringtone instead of playing two at once.
        stopRingtone();
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        if (ringtoneUri == null) {
            return;
        }
        // The player is built in a local so that mPlayer is set only after start succeeds; on
        // failure the partly prepared player is released and mPlayer stays null.
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            player.setDataSource(mContext, ringtoneUri);
            player.setLooping(true);
            // prepare() is synchronous: it blocks the calling thread until the ringtone is ready
            // to play.
            player.prepare();
            player.start();
            mPlayer = player;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Could not play ringtone " + ringtoneUri + ": " + e.getMessage());
            player.release();
        }
    }

    public void stopRingtone() {
        if (mPlayer != null) {
            // stop throws IllegalStateException in states such as idle; the catch lets release
            // still run.
            try {
                mPlayer.stop();
            } catch (IllegalStateException e) {
                // Not started: release below is all that is needed.
                Log.w(TAG, "stopRingtone: " + e.getMessage());
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Plays the repeating ringback tone on the voice-call stream until stopProgressTone().
     */
    public void playProgressTone() {
        // Stops and releases any earlier generator first, so repeated calls leave only one tone.
        stopProgressTone();
        try {
            mProgressTone = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, TONE_VOLUME);
            // TONE_SUP_RINGTONE repeats until stopTone, so no duration is given.
            mProgressTone.startTone(ToneGenerator.TONE_SUP_RINGTONE);
        } catch (RuntimeException e) {
            // ToneGenerator throws when the audio system cannot give it a track.
            Log.e(TAG, "Could not play progress tone: " + e.getMessage());
            mProgressTone = null;
        }
    }

    public void stopProgressTone() {
        if (mProgressTone != null) {
            // stopTone comes before release; after release the generator cannot be used, which is
            // why the field is cleared.
            mProgressTone.stopTone();
            mProgressTone.release();
            mProgressTone = null;
        }
    }
}
