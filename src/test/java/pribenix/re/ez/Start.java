package pribenix.re.ez;

import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as the launcher would, types the moves given in -Dmoves, taps solve and prints the toast. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((EditText) activity.findViewById(R.id.solution)).setText(System.getProperty("moves", ""));
        activity.findViewById(R.id.solve).performClick();
        // Only the latest toast's text is printed.
        System.out.println(ShadowToast.getTextOfLatestToast());
    }
}
