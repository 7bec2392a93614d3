/*
 * Activity whose constructor calls initConfig, which sets its four fields to fixed values and
 * returns a string the constructor ignores.
 */
package zenneren.wasab.repelis;

import android.app.Activity;

public class StubActivity extends Activity {

   private int count;
   private double ratio;
   private String label;
   private int timeout;

   public StubActivity() {
      initConfig();
   }

   public String initConfig() {
      this.timeout = 6;
      this.ratio = 1.815277460085618e-121;
      this.label = "Yjt1NwrevILj";
      this.count = 17;
      return "YOGLycCPwq3R6ZYkY5F8";
   }
}
