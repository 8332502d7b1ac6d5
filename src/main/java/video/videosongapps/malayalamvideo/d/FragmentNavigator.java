/*
 * Swaps the one fragment shown in MainActivity's R.id.container, implementing Navigator for the
 * home and category screens. getInstance keeps a single shared navigator and rebinds it to the
 * activity passed in, so fragmentManager follows the latest activity. Each show method builds a
 * fresh fragment and hands it to showFragment, which replaces the container's contents under a
 * fixed tag and applies the change at once.
 */
package video.videosongapps.malayalamvideo.d;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import video.videosongapps.malayalamvideo.MainActivity;
import video.videosongapps.malayalamvideo.R;

public class FragmentNavigator implements Navigator {

    private FragmentManager fragmentManager;
    private MainActivity activity;
    /**
     * Shared across all getInstance calls; keeps the last activity given.
     */
    private static FragmentNavigator instance;

    public FragmentNavigator() {
    }

    public static FragmentNavigator getInstance(MainActivity activity) {

        if (instance == null)
            instance = new FragmentNavigator();

        // Runs on every call, not just on creation, so an old activity's fragment manager is never
        // reused.
        instance.setActivity(activity);

        return instance;

    }

    /**
     * replace removes whatever fragment is in the container first; both callers pass false, so no
     * back stack entry is made.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack) {

        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().replace(R.id.container, fragment, "MyFragment");

        if (addToBackStack)
            fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
        // Makes the commit apply synchronously, so the new fragment is attached before the show
        // method returns.
        fragmentManager.executePendingTransactions();

    }

    private void setActivity(MainActivity activity) {

        this.activity = activity;

        fragmentManager = this.activity.getSupportFragmentManager();

    }

    @Override
    public void showHome() {
        showFragment(video.videosongapps.malayalamvideo.c.HomeFragment.newInstance(), false);

    }

    @Override
    public void showCategory(int categoryId) {
        showFragment(video.videosongapps.malayalamvideo.c.CategoryFragment.newInstance(categoryId), false);
    }
}
