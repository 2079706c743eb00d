/*
 * Runs Screen4 for a person to read rather than to check: nothing is asserted, and the output is
 * only what print writes to standard output. run takes the activity from Screen4Test.start. Each
 * tap finds a public field of Screen4 by reflection, clicks its view and drains the main looper,
 * so the click's handler and what it posted have run before the next print. print walks
 * Screen4Test.COMPONENTS in its fixed order, so every report has the same rows.
 */
package valvadex.ai_nesiha_org.HTML;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts Screen4 from its launch intent under Robolectric, taps the
 * components named in -Dtaps in order, and prints the screen after the start and after each tap.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen4Launcher {
    @Test
    public void run() throws Exception {
        Screen4 screen = Screen4Test.start();
        print(screen, "started");
        // An unset or blank taps property splits into one empty string, which the isEmpty check
        // skips, so no taps happen; names are separated by any run of whitespace. A name with no
        // public field raises NoSuchFieldException and ends the run.
        for (String name : System.getProperty("taps", "").trim().split("\\s+")) {
            if (!name.isEmpty()) {
                ((AndroidViewComponent<?>) Screen4.class.getField(name).get(screen)).getView().performClick();
                shadowOf(Looper.getMainLooper()).idle();
                print(screen, "after tapping " + name);
            }
        }
    }

    static void print(Screen4 screen, String when) throws Exception {
        StringBuilder out = new StringBuilder("== " + when + ": window title \"" + screen.getTitle() + "\"\n");
        for (String name : Screen4Test.COMPONENTS) {
            Object component = Screen4.class.getField(name).get(screen);
            // Name and class are padded to 24 and 22 columns so the values line up.
            out.append(String.format("%-24s %-22s", name, component.getClass().getSimpleName()));
            if (component instanceof Player) {
                Player player = (Player) component;
                // A player has no view, so its line shows the source and the state that
                // Robolectric's shadow tracks for its MediaPlayer.
                out.append(player.Source()).append("  ").append(shadowOf(player.getMediaPlayer()).getState());
            } else {
                View view = ((AndroidViewComponent<?>) component).getView();
                if (view instanceof TextView) {
                    TextView text = (TextView) view;
                    // Only the plain bold style counts; bold italic differs from Typeface.BOLD and
                    // prints nothing.
                    boolean bold = text.getTypeface() != null && text.getTypeface().getStyle() == Typeface.BOLD;
                    // %08X gives the ARGB colour as eight hex digits, for example 0xFF91411D as
                    // FF91411D; the text size is in pixels, rounded to a whole number.
                    out.append(String.format("\"%s\" text #%08X size %.0f%s", text.getText(),
                            text.getCurrentTextColor(), text.getTextSize(), bold ? " bold" : ""));
                }
                // Checked separately from TextView, so a view that is neither still gets its
                // background and size.
                if (view instanceof ImageView) {
                    out.append(((ImageView) view).getDrawable() != null ? "picture shown" : "no picture");
                }
                Drawable background = view.getBackground();
                if (background instanceof ColorDrawable) {
                    out.append(String.format(" background #%08X", ((ColorDrawable) background).getColor()));
                }
                // The sizes are those of the last layout pass, which start and the looper idle
                // have already run.
                out.append(String.format(" %dx%d", view.getWidth(), view.getHeight()));
            }
            out.append('\n');
        }
        System.out.print(out);
    }
}
