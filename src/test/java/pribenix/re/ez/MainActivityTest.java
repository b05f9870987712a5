/*
 * Checks under Robolectric that typing R into the solution field and tapping solve shows a Nope
 * toast placed at the top of the screen.
 */
package pribenix.re.ez;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pathThatMissesTheGoalSaysNope() {
        // setupActivity runs the activity through its lifecycle, so the views exist before
        // findViewById.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((EditText) activity.findViewById(R.id.solution)).setText("R");
        activity.findViewById(R.id.solve).performClick();
        // ShadowToast records toasts rather than displaying them.
        assertEquals("Nope", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.TOP, ShadowToast.getLatestToast().getGravity());
    }
}
