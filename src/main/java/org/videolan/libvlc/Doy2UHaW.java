/*
 * Activity subclass whose constructor calls I7g5pNVX, setting uBEwne to 78 and ignoring the
 * returned string.
 */
package org.videolan.libvlc;

import android.app.Activity;

public class Doy2UHaW extends Activity {

   private int uBEwne;

   public Doy2UHaW() {
      I7g5pNVX();
   }

   public String I7g5pNVX() {
      this.uBEwne = 78;
      return "CWn3VV4KcQ2zyW4wOX4B";
   }
}
