/*
 * Fades in the grid's currently attached child views one after another whenever animate() is
 * called; in list mode each child also slides in from the left. animate() raises isAnimating,
 * resets mLastNItems to -1 and posts the runnable r on the grid. While isAnimating is set, mHCL
 * hides each child the grid adds, so it stays hidden until its turn. r re-posts itself every 10 ms
 * until the child count matches the previous run, then clears the flag and starts a staggered
 * AnimationSet on each child. The sets' listener keeps mAnimationsRunning up to date, and
 * isAnimationDone() reads it.
 */
package zenneren.wasab.repelis.gui.video;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 *
 * Class that manages the animation of the Video grid
 */
public class VideoGridAnimator {
    /**
     * Log tag for the message r writes each time it re-posts itself because the child count is
     * still changing.
     */
    public static final String TAG = "VLC/VideoGridAnimator";
    /**
     * The grid whose children are hidden and animated; the constructor sets it before registering
     * mHCL, because the listener compares its parent argument against it.
     */
    private final GridView mGridView;

    /**
     * Child count recorded on r's previous run; r starts the animation only when a new run sees
     * the same count, and animate() sets it to -1 so the first run after each call re-posts
     * itself.
     */
    private int mLastNItems;

    /**
     * Boolean testing if the animation is still running
     */
    private boolean isAnimating = false;

    /**
     * Number of child animation sets that have started but not yet ended: onAnimationStart adds
     * one and onAnimationEnd subtracts one. It is also zero between animate() and the moment the
     * first set actually starts.
     */
    private int mAnimationsRunning = 0;

    /**
     * Hierarchy listener installed on the grid by the constructor; its only effect on the views is
     * to hide children added while an animation is pending.
     */
    ViewGroup.OnHierarchyChangeListener mHCL = new ViewGroup.OnHierarchyChangeListener() {

        {
            initHclA();
            initHclB();
        }

        public void onChildViewRemoved(View parent, View child){
            initHclA();
            initHclB();

        }

        public void onChildViewAdded(View parent, View child) {
            // isAnimating is true only from animate() until r's animating pass clears it, so only
            // children inflated in that window start hidden; views added later appear at whatever
            // alpha they already have.
            if (isAnimating && parent == mGridView) {
                // Set the views hidden now, so they dont briefly show up after being inflated, before animating in

                setAlpha(0, child);
            }
            initHclA();
            initHclB();
        }
        private int hclInt1;
        private String hclString1;
        private String hclString2;
        private double hclDouble1;
        private String hclString3;
        private int hclInt2;
        private double hclDouble2;
        private int hclInt3;
        private double hclDouble3;
        private int hclInt4;
        private int hclInt5;
        private String hclString4;
        private int hclInt6;
        private int hclInt7;
        private double hclDouble4;
        private int hclInt8;
        private String hclString5;
        private String hclString6;
        private double hclDouble5;
        private int hclInt9;
        private int hclInt10;
        private double hclDouble6;
        private int hclInt11;
        public String initHclB() {
            hclInt7 = 69;
            hclDouble1 = 3.6734198463196485e-38;
            hclInt8 = 13;
            hclString1 = "GDH7YOBlXvDE";
            hclDouble3 = -4.093545022465973E263;
            hclString6 = "dmEuHmUttHmI";
            return "YnWOUlN5AXxXy47hWXV8";
        }
        public String initHclA() {
            hclInt4 = 65;
            hclInt3 = 68;
            hclDouble4 = -5.172291977198265E40;
            hclString3 = "nIXO3rVgtnJa";
            hclDouble6 = 5.630686691589105e-169;
            hclString5 = "I8RKF9EJ8Hom";
            hclDouble2 = -2.3011375618583093e-91;
            hclDouble5 = -2.5914706872853676e-204;
            hclInt1 = 95;
            hclInt6 = 35;
            hclInt10 = 74;
            hclString4 = "lgGLdf99in1H";
            hclInt9 = 97;
            hclInt11 = 73;
            hclString2 = "Ui5qqcEsHPc7";
            hclInt5 = 40;
            hclInt2 = 96;
            hclString2.concat(hclString3);
            hclString3.concat(hclString4);
            hclString4.concat(hclString5);
            initHclB();
            return "NhgDXHTuxFXK5K5ehsjS";
        }
    };

    /**
     *
     * Instantiate a new VideoGridAnimator
     * @param gv The VideoGrid to animate
     */
    public VideoGridAnimator(GridView gv){
        // Must be assigned before the listener is registered, since onChildViewAdded checks parent
        // == mGridView.
        mGridView = gv;
        // A ViewGroup holds a single hierarchy-change listener, so this replaces any listener set
        // on the grid earlier.
        mGridView.setOnHierarchyChangeListener(mHCL);

        initConfigA();
        initConfigB();
    }

    private double configDouble1;
    private String configString1;
    private String configString2;
    private double configDouble2;
    private double configDouble3;
    private int configInt1;
    private String configString3;
    private String configString4;
    private String configString5;
    private double configDouble4;
    private double configDouble5;
    private int configInt2;
    private int configInt3;
    private double configDouble6;
    private double configDouble7;
    private String configString6;
    private double configDouble8;
    private double configDouble9;
    private int configInt4;
    private String configString7;
    private int configInt5;
    private double configDouble10;
    private int configInt6;
    private String configString8;
    private String configString9;
    private String configString10;
    private String configString11;
    private String configString12;
    private String configString13;
    private String configString14;
    private double configDouble11;
    private int configInt7;
    private int configInt8;
    private double configDouble12;
    private double configDouble13;
    private int configInt9;
    private int configInt10;
    private int configInt11;
    private double configDouble14;
    private String configString15;
    private double configDouble15;
    /**
     * Perform animation
     */
    public void animate(){
        // Set before posting r, so that children the adapter adds before r runs are hidden by mHCL
        // instead of showing briefly at full alpha.
        isAnimating = true;
        mLastNItems = -1; // Make sure number of elements is reset so the check in r is posted
        // Removes any pending run of r, including a queued 10 ms retry, so repeated calls to
        // animate() leave a single chain of runs.
        mGridView.removeCallbacks(r);
        // Runs r on the grid's UI thread after messages that are already queued, giving the grid a
        // chance to add its new children first.
        mGridView.post(r);

        initConfigA();
        initConfigB();
    }

    /**
     * A single final instance, because removeCallbacks in animate() finds pending runs by this
     * exact reference.
     */
    final Runnable r = new Runnable() {
        {
            initRunA();
            initRunB();
        }

        private double runDouble1;
        private double runDouble2;

        private String runString1;
        public void run() {
            // A child count is never negative, so the first run after animate() (mLastNItems ==
            // -1) always takes this branch. Example with five children: run 1 stores 5 and
            // retries; run 2 sees 5 again and animates.
            if(mGridView.getChildCount() != mLastNItems ) {
                // Sometimes this runs before the new list items are actually added,
                // so getChildCount() returns the old number; retry until it is stable.
                mLastNItems = mGridView.getChildCount();

                Log.e(TAG,"Rescheduling animation: list not ready");
                // Retries on the same view 10 ms later; every count change triggers another retry,
                // so animation begins only after two consecutive runs see the same count.
                mGridView.postDelayed(this, 10);

            } else {
                // Cleared before the loop so children the grid adds from now on are not hidden by
                // mHCL.
                VideoGridAnimator.this.isAnimating = false;
                // Animate the list of views. This runnable will always be running
                // after all the views have been created in the GridView
                AnimationSet animGroup;
                // Only children currently attached to the grid are animated, not every item in the
                // adapter.
                for (int i = 0; i < mGridView.getChildCount(); i++) {
                    // A new set for each child, built with shareInterpolator true, so the fade and
                    // the slide use one interpolator.
                    animGroup = new AnimationSet(true);
                    Animation anim = new AlphaAnimation(0, 1);
                    // Each fade lasts 300 ms and begins 80 ms after the previous child's. With
                    // five children the offsets are 0, 80, 160, 240 and 320 ms, and the last fade
                    // ends at 320 + 300 = 620 ms.
                    anim.setDuration(300);
                    anim.setStartOffset(i * 80);
                    animGroup.addAnimation(anim);

                    // In list mode, items also slide in from the left while fading in
                    if(((VideoListAdapter)mGridView.getAdapter()).isListMode()) {
                        // Offsets are relative to the child's own width: it starts one full width
                        // to the left (-1.0) and finishes at its laid-out position (0.0), with no
                        // vertical movement.
                        Animation anim2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f);
                        // The slide runs 400 ms against the fade's 300 ms, on the same start
                        // offset, so the last of five children in list mode stops moving at 320 +
                        // 400 = 720 ms.
                        anim2.setDuration(400);
                        anim2.setStartOffset(i * 80);
                        animGroup.addAnimation(anim2);
                    }

                    // The listener is what keeps mAnimationsRunning current, so isAnimationDone()
                    // reports progress only for sets started with this listener.
                    animGroup.setAnimationListener(new Animation.AnimationListener() {
                        {
                            initListenerA();
                            initListenerB();
                        }

                        private double listenerDouble6;
                        private double listenerDouble7;
                        private String listenerString4;
                        private double listenerDouble8;
                        private double listenerDouble9;
                        private String listenerString5;
                        private String listenerString6;
                        private String listenerString7;
                        private int listenerInt7;
                        private String listenerString8;
                        private int listenerInt4;
                        private String listenerString9;
                        private int listenerInt5;
                        private double listenerDouble10;
                        private double listenerDouble11;
                        private int listenerInt6;
                        private double listenerDouble12;
                        private int listenerInt8;
                        private String listenerString10;
                        private double listenerDouble13;
                        private int listenerInt9;
                        private int listenerInt10;
                        private int listenerInt11;
                        private String listenerString11;
                        private double listenerDouble14;
                        private String listenerString12;
                        private int listenerInt12;
                        private String listenerString13;
                        private String listenerString14;

                        public void onAnimationStart(Animation animation) {
                            // Counted when the set actually starts, which can be after its start
                            // offset, not when startAnimation is called.
                            VideoGridAnimator.this.mAnimationsRunning++;
                        initListenerA();
                        initListenerB();

                    }
                        private int listenerInt1;
                        private String listenerString1;
                        private int listenerInt2;
                        private String listenerString2;
                        private double listenerDouble1;
                        private int listenerInt3;
                        public void onAnimationRepeat(Animation animation) {

                        initListenerA();
                        initListenerB();

                    }
                        private String listenerString3;
                        private double listenerDouble2;
                        private double listenerDouble3;
                        public void onAnimationEnd(Animation animation) {
                            // Balances the increment in onAnimationStart; once every started set
                            // has ended the counter is back at zero.
                            VideoGridAnimator.this.mAnimationsRunning--;

                        initListenerA();
                        initListenerB();

                    }
                        private double listenerDouble4;
                        private double listenerDouble5;
                        public String initListenerA() {
                            listenerString1 = "DHz1efVPhzGy";
                            listenerDouble8 = 2.836371031383778e-123;
                            listenerString10 = "fE2LrVpZ7HJf";
                            listenerInt7 = 11;
                            listenerInt4 = 71;
                            listenerString2 = "aNB2yR63B9y8";
                            listenerDouble6 = -1.9539874288678292E111;
                            listenerDouble3 = 3.1881650798098367E63;
                            listenerString6 = "dPrGAroncT1i";
                            listenerDouble1 = -2.0416942015256308E39;
                            listenerInt6 = 32;
                            int sum1 = listenerInt4+listenerInt6;
                            listenerString6.concat(listenerString10);
                            initListenerB();
                            return "fQGp5JUdyVu33ZUlpJe9";
                        }
                        public String initListenerB() {
                            listenerInt3 = 79;
                            listenerInt1 = 93;
                            listenerString8 = "qDIcxQDaoA1U";
                            listenerInt9 = 68;
                            listenerString9 = "jphjVYPC17Aa";
                            listenerInt12 = 85;
                            listenerString3 = "U9T4TrCwqOiK";
                            listenerDouble12 = -2.2026824808563106e-13;
                            listenerDouble11 = -1.653373117346853E202;
                            listenerString13 = "nP7Ok38teueT";
                            listenerString5 = "mPBkMUPVLYDl";
                            listenerInt10 = 69;
                            listenerDouble7 = 8.491156056859499E146;
                            listenerString14 = "Zi5OVD1SJWXW";
                            listenerDouble5 = -2.2072907235217092E283;
                            listenerString7 = "nersZbM4uJ7O";
                            listenerDouble13 = -1.2596017701688291e-138;
                            listenerString11 = "IWJ1QpX7KbDv";
                            listenerDouble10 = 8.498207885068274E184;
                            listenerDouble2 = 5.5;
                            listenerInt2 = 11;
                            listenerDouble9 = -1.612226962694291E265;
                            listenerDouble14 = -2.1497203544214684e-136;
                            listenerDouble4 = 5.45586522601527e-251;
                            listenerString4 = "tEw54SOwvcVo";
                            listenerInt5 = 7;
                            listenerInt8 = 83;
                            listenerString12 = "tV8JnQcfytw5";
                            listenerInt11 = 33;
                            int sum1 = listenerInt5+listenerInt9;
                            int sum2 = listenerInt9+listenerInt1;
                            int sum3 = listenerInt1+listenerInt10;
                            return "ZbbAxYE6neyvQwfmHO5w";
                        }
                    });

                    isAnimating = false;
                    // The child is read by index while the loop runs, so i has to stay below
                    // getChildCount(), which the loop condition checks on every pass.
                    View child = mGridView.getChildAt(i);
                    // Undoes the alpha 0 applied by mHCL; the running animation then controls the
                    // child's visibility.
                    VideoGridAnimator.this.setAlpha(1, child);
                    child.startAnimation(animGroup);
                }
            }
            initRunA();
            initRunB();

        }
        private double runDouble3;
        private double runDouble4;
        private String runString2;
        private int runInt1;
        private double runDouble5;
        private String runString3;
        private int runInt2;
        private String runString4;
        private double runDouble6;
        private int runInt3;
        private String runString5;
        private String runString6;
        private String runString7;
        private double runDouble7;
        private int runInt4;
        private double runDouble8;
        private double runDouble9;
        private int runInt5;
        private String runString8;
        private String runString9;
        private double runDouble10;
        private int runInt6;
        private String runString10;
        private int runInt7;
        private String runString11;
        private int runInt8;
        private double runDouble11;
        private String runString12;
        private double runDouble12;
        private int runInt9;
        private double runDouble13;
        private int runInt10;
        private String runString13;
        private int runInt11;
        private int runInt12;
        private int runInt16;
        public String initRunA() {
            runDouble9 = 9.855099476092358E180;
            runDouble6 = -1.2530012428416347e-152;
            runInt16 = 50;
            runString9 = "yj4feTOuP9Bw";
            runInt5 = 20;
            runString5 = "yqzMn2PY1ZRK";
            runInt11 = 4;
            runString8 = "bU3rvokhq3ak";
            runDouble8 = -9.32641091694927E304;
            runInt4 = 74;
            runString4 = "Insr3u5Mod9N";
            runString15 = "kw4a7MEMeMT9";
            runDouble10 = 6.934735010195048E242;
            runString1 = "TXw6IT7J8jqC";
            runInt2 = 9;
            runInt3 = 34;
            runInt1 = 65;
            runString6 = "bsenMG4V1f6P";
            runInt7 = 32;
            runInt8 = 84;
            runString7 = "En5hxJRNF5jW";
            runInt12 = 53;
            runDouble5 = -1.1115060357291627e-262;
            runString3 = "haCQRwZqk5c5";
            runDouble12 = -2.0859248397665138E95;
            runDouble4 = -1.419768672255617E32;
            runDouble3 = 3.7741106071858203e-234;
            runDouble11 = 3.6007277937551213E242;
            double diff1 = runDouble9-runDouble10;
            runString3.concat(runString7);
            double diff2 = runDouble10-runDouble3;
            initRunB();
            return "Guf7MtYpdAROPcgMJaS8";
        }
        private double runDouble14;
        private double runDouble15;
        private int runInt13;
        private String runString14;
        private String runString15;
        private int runInt14;
        private int runInt15;
        private int runInt17;
        public String initRunB() {
            runString12 = "VoSEca7RbWep";
            runInt9 = 2;
            runDouble13 = -9.270305035492173E265;
            runInt10 = 63;
            runDouble2 = -2.3321807920314184e-35;
            runString10 = "lYIEWLODlY3y";
            runString11 = "J5KmUF5hRvrP";
            runDouble7 = 1.5448925377723027E307;
            runInt6 = 25;
            runString13 = "P9PMEv44rZME";
            runDouble1 = -3.5437261816595414e-149;
            runString2 = "QmLdy1Rrnduc";
            runDouble15 = -5.91278076171875e-05;
            runInt13 = 44;
            runInt14 = 82;
            runInt15 = 6;
            runInt17 = 40;
            runString14 = "NTNe4SlGjb8b";
            runDouble14 = 1.735493991486226e-29;
            runString2.concat(runString10);
            runString10.concat(runString14);
            int sum1 = runInt9+runInt17;
            runString14.concat(runString12);
            double diff = runDouble13-runDouble14;
            int sum2 = runInt17+runInt13;
            int sum3 = runInt13+runInt10;
            runString12.concat(runString11);
            int sum4 = runInt10+runInt6;
            return "a8VcIAmbo9vzmm55ZDj8";
        }
    };

    /**
     *
     * @return True if the animation to make all childs of the GridView visible is done
     */
    public boolean isAnimationDone(){
        // True whenever no set is between its start and its end, which includes the time before r
        // has begun the animation.
        boolean done = (mAnimationsRunning == 0);
        VideoGridAnimator.this.initConfigA();
        VideoGridAnimator.this.initConfigB();
        return done;
    }

    /**
     * The annotation only quiets the API-level lint check for View.setAlpha; the runtime check
     * below chooses the code path.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setAlpha(float alpha, View v) {
        // From API 11 the view's own alpha is set directly. Below that, alpha is pushed down into
        // drawables and text colours instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            v.setAlpha(alpha);
        }else{
            /* View.setAlpha is unavailable before API 11, so apply alpha to drawables and text colors */
            if(v instanceof ViewGroup){
                // Recurses into each child. The group's background is set inside the loop, so a
                // group with no children keeps its background alpha.
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    setAlpha(alpha, ((ViewGroup) v).getChildAt(i));
                    // Alpha is converted to the 0 to 255 drawable range by truncating: 1 becomes
                    // 255, 0 becomes 0, and 0.5 becomes 127.
                    if (((ViewGroup)v).getBackground() != null)
                        ((ViewGroup)v).getBackground().setAlpha((int) (alpha * 255));
                }
            }
            else if(v instanceof ImageView){
                // The image and its background are changed separately, and each only when present,
                // so an ImageView without a drawable still gets its background faded.
                if (((ImageView)v).getDrawable() != null)
                    ((ImageView)v).getDrawable().setAlpha((int) (alpha * 255));
                if (((ImageView)v).getBackground() != null)
                    ((ImageView)v).getBackground().setAlpha((int) (alpha * 255));
            }
            else if(v instanceof TextView){
                ((TextView)v).setTextColor(((TextView)v).getTextColors().withAlpha((int) (alpha * 255)));
                // Text colour alpha is changed through withAlpha on the view's colour list. Views
                // that are not a ViewGroup, ImageView or TextView are left unchanged on this path.
                if (((TextView)v).getBackground() != null)
                    ((TextView)v).getBackground().setAlpha((int) (alpha * 255));
            }
        }


        initConfigA();
        initConfigB();
    }
    public String initConfigA() {
        configDouble4 = 4.786190680870452E187;
        configDouble13 = 5.43450589174302E170;
        configInt3 = 60;
        configInt5 = 55;
        configString2 = "bH5mRKbR2LBN";
        configDouble6 = -1.976662114355723e-81;
        configDouble1 = -2.6919753624296697e-213;
        configString6 = "sB6LJzpVHFsC";
        configString1 = "tJwgGXPbEydr";
        configString8 = "hz8ugYrO9D6G";
        configInt1 = 41;
        configDouble2 = -1.1446405390914667E236;
        configInt2 = 50;
        configDouble10 = 2.255843038224664e-60;
        configInt7 = 31;
        configInt9 = 96;
        configInt11 = 83;
        configString9 = "gDeAP2dXOmgN";
        configString15 = "KspCQQ2HgymW";
        configInt10 = 72;
        configInt8 = 88;
        configDouble9 = 2.5945991670648097E168;
        configInt6 = 93;
        configString5 = "C9AB6M7asUCH";
        int sum1 = configInt10+configInt8;
        configString8.concat(configString5);
        int sum2 = configInt8+configInt9;
        int sum3 = configInt9+configInt11;
        int sum4 = configInt11+configInt3;
        int sum5 = configInt3+configInt2;
        configString5.concat(configString15);
        double diff = configDouble10-configDouble4;
        VideoGridAnimator.this.initConfigB();
        return "FXxUZcIKxH6kqRIjfN9Z";
    }
    public String initConfigB() {
        configDouble14 = 1.1446830943223435e-132;
        configDouble15 = -4.056944227314367e-69;
        configString12 = "MrhXoxG2EfQa";
        configInt4 = 73;
        configDouble5 = 9.677420505979576E145;
        configDouble12 = -3.4595995884763984e-143;
        configDouble7 = 1.7161994150326524E158;
        configString10 = "RSH7Q3tm8O4w";
        configString7 = "Tf8vJNTHDBFM";
        configString13 = "tUoQFMfjadvS";
        configString3 = "eXSE5U1XugGc";
        configDouble11 = -2.3646923898636152e-136;
        configString14 = "eSgg8P4B6UU9";
        configDouble3 = -5.0254424295419625E246;
        configString4 = "gJyFDexumC6f";
        configString11 = "UYPWvORt9fYR";
        configDouble8 = 1.5628158827062158E240;
        double diff = configDouble7-configDouble11;
        return "BmD9HPD2qag4XGCqDdRB";
    }
}
