/*
 * Checks LoadingAnimView, which holds an ImageView whose drawable is a 21-frame AnimationDrawable:
 * the animation runs while the view is in a window and visible, stops and rewinds to frame 0 when
 * hidden or removed, and the view measures as a 60dp square whatever its parent offers.
 */
package com.weldelio.weldelio.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldelio.weldelio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingAnimViewTest {

    @Test
    public void runsWhileShownAndRewindsWhenHiddenOrDetached() {
        // A set-up activity supplies a window, so adding the view to its content attaches it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        LoadingAnimView view = new LoadingAnimView(activity);
        ImageView image = view.findViewById(R.id.iv_loading_anim_image);
        AnimationDrawable frames = (AnimationDrawable) image.getDrawable();
        assertEquals(21, frames.getNumberOfFrames());
        // Before the view is attached the drawable sits on its first frame.
        assertSame(frames.getFrame(0), frames.getCurrent());

        parent.addView(view);
        assertTrue(frames.isRunning());

        // Jumping to frame 7 first makes the rewind to frame 0 observable when the view is hidden;
        // the same step before removal does so for detaching.
        frames.selectDrawable(7);
        view.setVisibility(View.GONE);
        assertFalse(frames.isRunning());
        assertSame(frames.getFrame(0), frames.getCurrent());

        view.setVisibility(View.VISIBLE);
        assertTrue(frames.isRunning());
        frames.selectDrawable(7);
        parent.removeView(view);
        assertFalse(frames.isRunning());
        assertSame(frames.getFrame(0), frames.getCurrent());
    }

    @Test
    public void measuresSixtyDpSquare() {
        LoadingAnimView view = new LoadingAnimView(Robolectric.buildActivity(Activity.class).get());
        // The parent offers exactly 500 wide and at most 10 high, yet both sides come out at 60dp,
        // so the view sizes itself regardless of these specs.
        view.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.AT_MOST));
        // 60 times density plus 0.5, truncated, the same rounding as DeviceUtil.dip2px; at density
        // 1 this is 60.
        int side = (int) (60 * view.getResources().getDisplayMetrics().density + 0.5f);
        assertEquals(side, view.getMeasuredWidth());
        assertEquals(side, view.getMeasuredHeight());
    }
}
