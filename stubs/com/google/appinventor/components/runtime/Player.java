// Stand-in for the blocks app runtime's Player (see README): plays an asset on android.media.MediaPlayer,
// fires Completed at the end of the track and OtherPlayerStarted on the form's other active Players.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import java.io.IOException;

public class Player implements Component {
    private static final int READY = 0;
    private static final int PLAYING = 1;
    private static final int PAUSED = 2;
    private static final int STOPPED = 3;
    private final Form form;
    private final MediaPlayer player = new MediaPlayer();
    private String source = "";
    private int state = STOPPED;

    public Player(ComponentContainer container) {
        form = container.$form();
        form.players.add(this);
        player.setOnCompletionListener(done -> {
            state = READY;
            EventDispatcher.dispatchEvent(this, "Completed");
        });
    }

    public MediaPlayer getMediaPlayer() {
        return player;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public String Source() {
        return source;
    }

    /**
     * A source that won't open or prepare throws IOException here; App Inventor's Player reports
     * it through the form's ErrorOccurred event instead.
     */
    public void Source(String asset) throws IOException {
        player.reset();
        try (AssetFileDescriptor file = form.getAssets().openFd(asset)) {
            player.setDataSource(file);
        }
        player.prepare();
        source = asset;
        state = READY;
    }

    public void Start() throws IOException {
        if (state == STOPPED) {
            player.prepare();
        }
        player.start();
        state = PLAYING;
        for (Player other : form.players) {
            if (other != this && (other.state == PLAYING || other.state == PAUSED)) {
                EventDispatcher.dispatchEvent(other, "OtherPlayerStarted");
            }
        }
    }

    public void Pause() {
        if (state == PLAYING) {
            player.pause();
            state = PAUSED;
        }
    }

    public void Stop() {
        if (state != STOPPED) {
            player.stop();
            state = STOPPED;
        }
    }
}
