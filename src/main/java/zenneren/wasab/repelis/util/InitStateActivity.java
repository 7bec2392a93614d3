/*
 * Activity whose constructor calls initFull, which assigns fixed strings, counts and doubles to
 * its seven private fields and returns a constant string that the constructor discards.
 */
package zenneren.wasab.repelis.util;

import android.app.Activity;

public class InitStateActivity extends Activity {

    private double stateValueB;
    private int stateCountB;
    private int stateCountC;
    private int stateCountA;
    private String stateTextB;
    private double stateValueA;
    private String stateTextA;

    public InitStateActivity() {
initFull();
    }



    // Assigns placeholder values to the fields.
    public String initFull() {
    stateTextB = "f4ooExutL9aU";
    stateCountB = 0;
    stateTextA = "TumU56w8H7gU";
    stateCountC = 45;

        stateValueA = 1.2344238069487738e-64;
    stateValueB = -5.669937756276022e-31;

stateCountA = 51;
        return "rPpSPo8CKaxont58bJuU";
        }


}
