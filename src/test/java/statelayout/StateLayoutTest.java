/*
 * Robolectric tests of StateLayout built in two ways. The first builds it around a FrameLayout
 * with a child and checks that a state view hides that child and showContent shows it again. The
 * second builds it around a RecyclerView inside a FrameLayout and checks the wrapping, the empty
 * text and the listener calls.
 */
package statelayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** StateLayout: overlay and wrap modes, and the listener's forwarding names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void overlayHidesChildrenAndRestoresThem() {
        FrameLayout content = new FrameLayout(context);
        TextView child = new TextView(context);
        content.addView(child);
        StateLayout layout = new StateLayout.StateLayoutBuilder(content).build();
        layout.showEmpty();
        assertEquals(View.GONE, child.getVisibility());
        layout.showContent();
        assertEquals(View.VISIBLE, child.getVisibility());
    }

    @Test
    public void wrapsNonGroupContentAndForwardsClicks() {
        FrameLayout parent = new FrameLayout(context);
        RecyclerView content = new RecyclerView(context);
        parent.addView(content);
        final int[] clicks = new int[2];
        StateLayout layout = new StateLayout.Builder(content).setEmptyLayout(R.layout.flow_empty)
                .setActionListener(new LayoutActionListener() {
                    @Override
                    public void onReloadClick(View view) { clicks[0]++; }

                    @Override
                    public void onConfirmClick(View view) { clicks[1]++; }
                }).build();
        // After build, the content's parent is a new container that took the content's place
        // inside the original FrameLayout.
        assertSame(parent, ((View) content.getParent()).getParent());
        layout.showEmpty("none");
        assertEquals(View.GONE, content.getVisibility());
        // The view is found from the original parent, which shows the empty layout was added
        // inside the wrapper. Clicking its parent must count as one reload click and no confirm
        // click.
        TextView text = parent.findViewById(R.id.status_layout_manager_tv_status_empty_content);
        assertEquals("none", text.getText().toString());
        ((View) text.getParent()).performClick();
        layout.showError();
        layout.showLoading();
        layout.hideLoading();
        // Showing error then loading, then calling hideLoading, leaves the content visible again.
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(1, clicks[0]);
        assertEquals(0, clicks[1]);
    }
}
