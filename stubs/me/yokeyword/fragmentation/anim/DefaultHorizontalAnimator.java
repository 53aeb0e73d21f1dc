// Stand-in for the Fragmentation library: pages slide in and out horizontally.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        enter = android.R.anim.slide_in_left;
        exit = android.R.anim.slide_out_right;
        popEnter = android.R.anim.slide_in_left;
        popExit = android.R.anim.slide_out_right;
    }
}
