// Stand-in for the blocks app runtime's Image (see README): shows a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent<ImageView> {
    public Image(ComponentContainer container) {
        super(container, new ImageView(container.$form()));
    }

    /**
     * Only asset names load here, and a failure throws; App Inventor's Image also takes URLs and
     * files, and logs the failure instead.
     */
    public void Picture(String asset) throws IOException {
        try (InputStream in = form.getAssets().open(asset)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        }
    }
}
