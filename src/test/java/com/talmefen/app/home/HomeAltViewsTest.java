/*
 * Opens two home views directly inside MainActivity and waits for them to show the data set up
 * through userWith. ProHomeFragment replaces the activity's content fragment; the two card
 * fragments are added as children of Host, since they take their view model from their parent
 * fragment. Session setup, the activity and text lookups come from HomeJobsTest's helpers, and
 * each test ends with HomeJobsTest's endActivities.
 */
package com.talmefen.app.home;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.home.HomeJobsTest.main;
import static com.talmefen.app.home.HomeJobsTest.pkg;
import static com.talmefen.app.home.HomeJobsTest.text;
import static com.talmefen.app.home.HomeJobsTest.userWith;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talmefen.app.R;
import com.talmefen.app.home.ui.MviCardFragment;
import com.talmefen.app.home.ui.MviCardNextFragment;
import com.talmefen.app.main.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J64: the alternative home and card views, opened directly (nothing in the app opens them). */
@RunWith(RobolectricTestRunner.class)
public class HomeAltViewsTest {

    /** A plain parent for the card views, which take their view model from their parent fragment. */
    public static class Host extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
            LinearLayout l = new LinearLayout(inflater.getContext());
            l.setOrientation(LinearLayout.VERTICAL);
            // Two stacked containers with ids 1001 and 1002, each a fixed 1200 px tall, receive
            // the two card fragments.
            for (int id : new int[]{1001, 1002}) {
                FrameLayout f = new FrameLayout(inflater.getContext());
                f.setId(id);
                l.addView(f, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1200));
            }
            return l;
        }
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any view under root whose text contains s, ignoring case, so a
     * longer text holding s also counts.
     */
    static boolean hasText(View root, String s) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, s, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @After
    public void end() {
        new HomeJobsTest().endActivities();
    }

    @Test
    public void j64_proHomeShowsTheCard() {
        // The card status set here must show up as the text asserted in home_page_card_type below.
        userWith(c -> c.cardStatus = "4");
        MainActivity main = main();
        ProHomeFragment pro = new ProHomeFragment();
        // commitNow attaches the fragment synchronously, so its view can exist before await starts
        // idling the looper.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content_fragment, pro).commitNow();
        assertTrue(await(() -> pro.getView() != null && text(pro.getView(), R.id.home_page_card_type).equals("待激活")));
    }

    @Test
    public void j64_mviCardViewsShowThisAndNextPackages() {
        userWith(c -> c.next = pkg("P201"));
        MainActivity main = main();
        // A non-empty nickname shows the user data has reached AppData before the card views are
        // created.
        assertTrue(await(() -> !com.talmefen.app.base.network.AppData.Companion.getInstanceLazy().getNickname().isEmpty()));
        Host host = new Host();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.content_fragment, host).commitNow();
        // Adding through Host's child manager makes Host the parent each card fragment takes its
        // view model from.
        host.getChildFragmentManager().beginTransaction().add(1001, MviCardFragment.Companion.newInstance())
                .add(1002, MviCardNextFragment.Companion.newInstance()).commitNow();
        // The first card shows the current package; the second shows the next package set through
        // pkg("P201").
        assertTrue(await(() -> hasText(host.getView(), "月包30G")));
        assertTrue(await(() -> hasText(host.getView(), "次月包30G")));
    }
}
