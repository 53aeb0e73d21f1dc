// Stand-in for the Fragmentation library: the enter/exit animations of a page.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    public int enter, exit, popEnter, popExit;
}
