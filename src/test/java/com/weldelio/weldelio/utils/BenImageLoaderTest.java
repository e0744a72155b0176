/*
 * Drives BenImageLoader against a real ImageView: a file URL and a drawable resource must end up
 * as the view's drawable, while an empty URL or a zero resource id must leave the current drawable
 * in place. Loads finish off the test thread and reach the view through the main looper, so the
 * two loading tests wait in awaitDrawable, which both sleeps for the worker threads and advances
 * the looper clock.
 */
package com.weldelio.weldelio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.weldelio.weldelio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class BenImageLoaderTest {

    /**
     * JUnit builds a new test instance for each method, so every test gets a fresh ImageView;
     * awaitDrawable relies on it starting with no drawable.
     */
    private final ImageView imageView = new ImageView(GlobalUtil.getContext());

    @Test
    public void loadsAFileUrl() throws Exception {
        File png = File.createTempFile("picture", ".png");
        png.deleteOnExit();
        // An 8 by 6 image lets the test recognise the decoded bitmap by its size alone.
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", png);

        BenImageLoader.displayImage(GlobalUtil.getContext(), "file://" + png.getAbsolutePath(), imageView);
        Bitmap bitmap = ((BitmapDrawable) awaitDrawable()).getBitmap();
        assertEquals(8, bitmap.getWidth());
        assertEquals(6, bitmap.getHeight());
    }

    @Test
    public void loadsAResource() throws Exception {
        BenImageLoader.displayImage(GlobalUtil.getContext(), R.mipmap.loading3, imageView);
        assertNotNull(awaitDrawable());
    }

    @Test
    public void emptyUrlAndZeroIdLeaveTheImage() {
        Drawable current = new ColorDrawable(0xff00ff00);
        imageView.setImageDrawable(current);
        BenImageLoader.displayImage(GlobalUtil.getContext(), "", imageView);
        BenImageLoader.displayImage(GlobalUtil.getContext(), 0, imageView);
        // Draining the main looper gives any posted result a chance to land before the check, so
        // the unchanged drawable shows the requests were ignored rather than merely not yet
        // delivered.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(current, imageView.getDrawable());
    }

    /** Picasso decodes on its own threads and hands results in batches, 200ms apart, to the main looper. */
    private Drawable awaitDrawable() throws InterruptedException {
        // At most 100 rounds, each sleeping 50ms of real time and then moving the looper clock
        // 250ms so a pending batch is delivered; after about 5s of real waiting it returns null,
        // and the caller fails on the missing drawable.
        for (int i = 0; i < 100 && imageView.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        return imageView.getDrawable();
    }
}
