/*
 * Stand-in for LibVLC's checked exception (org.videolan.libvlc, the native media engine that can't be had here).
 */
package org.videolan.libvlc;

public class LibVlcException extends Exception {
    public LibVlcException(String message) {
        super(message);
    }
}
