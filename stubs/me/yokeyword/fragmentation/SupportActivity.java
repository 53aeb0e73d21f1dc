// Stand-in for the Fragmentation library: an activity that hosts a stack of pages on the support
// FragmentManager; back press pops the top page.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, (Fragment) fragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }
}
