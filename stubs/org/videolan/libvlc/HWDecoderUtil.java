/*
 * Stand-in for LibVLC's audio-output probe (org.videolan.libvlc, the native media engine that can't be had here).
 * No device here asks for a fixed output, so it answers ALL (any output may be chosen).
 */
package org.videolan.libvlc;

public class HWDecoderUtil {
    public enum AudioOutput {
        OPENSLES, AUDIOTRACK, ALL
    }

    public static AudioOutput getAudioOutputFromDevice() {
        return AudioOutput.ALL;
    }
}
