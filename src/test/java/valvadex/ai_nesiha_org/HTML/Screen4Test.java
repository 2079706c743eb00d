/*
 * Holds the shared helpers for all the Screen4 tests, plus tests of the first layout, of each
 * row's play, pause and stop buttons, and of the rules between the two players. start launches
 * Screen4 through the manifest with a media provider that makes every track one second long. tap
 * clicks a view and drains the main looper, so each assertion sees the state after the event has
 * been handled. state and background read the player's shadow state and a view's colour, and
 * symbol makes the interned Kawa symbols that form environment names are keyed by.
 */
package valvadex.ai_nesiha_org.HTML;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Player;

import gnu.mapping.SimpleSymbol;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Screen4Test {
    /**
     * The expected window title, also checked by the live-build test.
     */
    static final String TITLE = "\u1235\u1208 \u1228\u1218\u12f3\u1295 \u1260\u12f5\u121d\u133d";
    /**
     * Screen4's public component fields in screen order: row one, row two, then the two players.
     * The launcher prints them in this order, and each must be bound in the form environment under
     * its own name.
     */
    static final String[] COMPONENTS = {"HorizontalArrangement1", "Image1", "Label1", "Button1", "puse1", "Button4",
        "HorizontalArrangement2", "Image2", "Label2", "Button2", "puse2", "Button5", "Player1", "Player2"};

    /** Starts Screen4 from the manifest's launch intent, the host's decoder giving each track 1 s. */
    static Screen4 start() throws Exception {
        // Robolectric's media player decodes nothing, so this provider gives every source a 1000
        // ms length and no preparation delay; trackEndStopsItsPlayer relies on the 1000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the manifest's launcher entry, so the cast below fails if that
        // activity is not Screen4.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and visible, so $define has run and the views are laid
        // out before any size is read.
        return (Screen4) Robolectric.buildActivity(type, launch).setup().get();
    }

    static void tap(AndroidViewComponent<?> button) {
        // performClick returns true only when a click listener ran, so a view with no listener
        // fails here; idling then runs whatever the handler posted.
        assertTrue(button.getView().performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static State state(Player player) {
        return shadowOf(player.getMediaPlayer()).getState();
    }

    static int background(AndroidViewComponent<?> component) {
        // Throws ClassCastException when the view's background is not a plain colour.
        return ((ColorDrawable) component.getView().getBackground()).getColor();
    }

    static SimpleSymbol symbol(String name) {
        // string->symbol interns, so two calls with one name give one object, which assertSame and
        // environment lookups depend on.
        return misc.string$To$Symbol(name);
    }

    @Test
    public void startShowsTheTwoRows() throws Exception {
        Screen4 screen = start();
        assertEquals(TITLE, screen.getTitle().toString());
        // The form's LinearLayout is the single child of android.R.id.content.
        LinearLayout content = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // Only the horizontal bits of the gravity are compared, so any vertical gravity is
        // ignored.
        assertEquals(Gravity.CENTER_HORIZONTAL, content.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(0xFFFEF5E7, ((ColorDrawable) content.getBackground()).getColor());
        assertEquals(2, content.getChildCount());
        int screenHeight = screen.getResources().getDisplayMetrics().heightPixels;
        Object[][] rows = {
            {screen.HorizontalArrangement1, screen.Image1, screen.Label1, screen.Button1, screen.puse1, screen.Button4},
            {screen.HorizontalArrangement2, screen.Image2, screen.Label2, screen.Button2, screen.puse2, screen.Button5}};
        for (int r = 0; r < 2; r++) {
            ViewGroup row = (ViewGroup) content.getChildAt(r);
            assertSame(((AndroidViewComponent<?>) rows[r][0]).getView(), row);
            assertEquals(0xC2F7F7F7, background((AndroidViewComponent<?>) rows[r][0]));
            // Rows are as wide as the form's layout.
            assertEquals(content.getWidth(), row.getWidth());
            // The value a 25 percent height gives in resize: 25 * heightPixels / 100 equals
            // heightPixels / 4 in integer arithmetic, so 800 gives 200.
            assertEquals(screenHeight / 4, row.getHeight());
            assertEquals(5, row.getChildCount());
            // Entries 1 to 5 of each rows line sit at child index c - 1, since entry 0 is the
            // arrangement itself.
            for (int c = 1; c < 6; c++) {
                assertSame(((AndroidViewComponent<?>) rows[r][c]).getView(), row.getChildAt(c - 1));
            }
        }
        // Exact texts, including the trailing space on row one's pause button.
        String[] texts = {"Play", "pause ", "Stop", "Play", "pause", "Stop"};
        View[] buttons = {screen.Button1.getView(), screen.puse1.getView(), screen.Button4.getView(),
            screen.Button2.getView(), screen.puse2.getView(), screen.Button5.getView()};
        for (int i = 0; i < 6; i++) {
            assertEquals(texts[i], ((TextView) buttons[i]).getText().toString());
        }
        assertEquals(Typeface.BOLD, screen.Button1.getView().getTypeface().getStyle());
        // The labels are checked only by their start.
        assertTrue(screen.Label1.getView().getText().toString().startsWith("\u1346\u121d\u1295 "));
        assertTrue(screen.Label2.getView().getText().toString().startsWith("\u12a8\u1346\u121d "));
        for (TextView label : new TextView[] {screen.Label1.getView(), screen.Label2.getView()}) {
            // getTextSize is in pixels, compared within 0.01.
            assertEquals(19f, label.getTextSize(), 0.01f);
            assertEquals(0xFF91411D, label.getCurrentTextColor());
        }
        assertNotNull(screen.Image1.getView().getDrawable());
        assertNotNull(screen.Image2.getView().getDrawable());
        assertEquals("01.amr", screen.Player1.Source());
        assertEquals("02.mp3", screen.Player2.Source());
        // Every component field is set, and the form environment binds the same object under the
        // field's name.
        for (String name : COMPONENTS) {
            Object field = Screen4.class.getField(name).get(screen);
            assertNotNull(name, field);
            assertSame(name, field, screen.lookupInFormEnvironment(symbol(name)));
        }
    }

    @Test
    public void eachRowPlaysPausesAndStopsItsPlayer() throws Exception {
        Screen4 screen = start();
        // Each line lists a row's play, pause and stop buttons, its own player, the other player,
        // its own label and the other label, so one loop body checks both rows.
        Object[][] rows = {
            {screen.Button1, screen.puse1, screen.Button4, screen.Player1, screen.Player2, screen.Label1, screen.Label2},
            {screen.Button2, screen.puse2, screen.Button5, screen.Player2, screen.Player1, screen.Label2, screen.Label1}};
        for (Object[] row : rows) {
            Player own = (Player) row[3];
            Player other = (Player) row[4];
            // Play starts this row's player, leaves the other STOPPED, and marks the labels green
            // and grey.
            tap((AndroidViewComponent<?>) row[0]);
            assertEquals(State.STARTED, state(own));
            assertEquals(State.STOPPED, state(other));
            assertEquals(0xFF00FF00, background((AndroidViewComponent<?>) row[5]));
            assertEquals(0xFFCCCCCC, background((AndroidViewComponent<?>) row[6]));
            tap((AndroidViewComponent<?>) row[1]);
            assertEquals(State.PAUSED, state(own));
            assertEquals(State.STOPPED, state(other));
            // Stop after Pause leaves the player STOPPED.
            tap((AndroidViewComponent<?>) row[2]);
            assertEquals(State.STOPPED, state(own));
            // Play works again after Stop; the Stop that follows leaves this player STOPPED, as
            // the next row's checks expect of its other player.
            tap((AndroidViewComponent<?>) row[0]);
            assertEquals(State.STARTED, state(own));
            tap((AndroidViewComponent<?>) row[2]);
        }
    }

    @Test
    public void trackEndStopsItsPlayer() throws Exception {
        Screen4 screen = start();
        for (Object[] row : new Object[][] {{screen.Button1, screen.Player1}, {screen.Button2, screen.Player2}}) {
            tap((AndroidViewComponent<?>) row[0]);
            // 1100 ms runs past the 1000 ms length that start gives every track, so the completion
            // handler has run and stopped the player.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            assertEquals(State.STOPPED, state((Player) row[1]));
        }
    }

    @Test
    public void otherPlayerStartingStopsAPlayingOrPausedOne() throws Exception {
        Screen4 screen = start();
        tap(screen.Button1);
        // Starting Player2 directly, with no button tapped, still stops Player1.
        screen.Player2.Start();
        assertEquals(State.STOPPED, state(screen.Player1));
        assertEquals(State.STARTED, state(screen.Player2));
        // The rule also covers a paused player: puse2 pauses Player2, and starting Player1 stops
        // it.
        tap(screen.puse2);
        screen.Player1.Start();
        assertEquals(State.STOPPED, state(screen.Player2));
        assertEquals(State.STARTED, state(screen.Player1));
    }
}
