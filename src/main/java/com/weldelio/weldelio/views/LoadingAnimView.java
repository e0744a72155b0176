/*
 * Shows a looping frame-by-frame loading animation inside a fixed 60dp square. Each constructor
 * leads to initView, which inflates the layout, builds the 21-frame AnimationDrawable, puts it on
 * the ImageView and rests it on the first frame. Visibility changes then start or stop it, and
 * detaching from the window stops it. Every stop rewinds to frame 0, so the view always shows the
 * first frame while idle.
 */
package com.weldelio.weldelio.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weldelio.weldelio.R;

/**
 * 加载动画view
 */

public class LoadingAnimView extends LinearLayout {

    private ImageView animView;
    /**
     * The single drawable that startAnim, stopAnim and resetPos all act on; it is built once in
     * initAnim.
     */
    private AnimationDrawable frameDrawables;

    /**
     * Milliseconds per frame; with 21 frames one cycle lasts 21 × 125 = 2625 ms, which is 8 frames
     * per second.
     */
    private static final int FRAME_DURATION = 125;

    public LoadingAnimView(Context context) {
        this(context,null);
    }

    public LoadingAnimView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoadingAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // the returned view is this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_anim,this);
        animView = view.findViewById(R.id.iv_loading_anim_image);
        // Must run before setImageDrawable; otherwise frameDrawables would still be null when it
        // is handed to the ImageView.
        initAnim();
        animView.setImageDrawable(frameDrawables);
        resetPos();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The visibility given here belongs to changedView, which may be an ancestor, so hiding a
        // parent also stops the animation.
        if(visibility != VISIBLE){
            stopAnim();
        }else{
            startAnim();
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation once the view is removed from the window, so the drawable does not
        // keep running.
        stopAnim();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever size super computed with a fixed 60dp square, whatever size the parent
        // offers.
        setMeasuredDimension(dip2px(60),dip2px(60));
    }

    private int dip2px(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 1.5, 60 × 1.5 + 0.5
        // = 90.5, which becomes 90.
        return (int) (dpValue * scale + 0.5f);
    }

    public void startAnim(){
        // Starts only when the drawable exists and is not already running.
        if(frameDrawables != null && !frameDrawables.isRunning()){
            frameDrawables.start();
        }
    }

    public void stopAnim(){
        if(frameDrawables != null && frameDrawables.isRunning()){
            frameDrawables.stop();
        }
        // Rewinds even when the drawable was not running, so a stopped view always shows the first
        // frame.
        resetPos();
    }

    private void resetPos(){
        if(frameDrawables != null){
            frameDrawables.selectDrawable(0);
        }
    }

    private void initAnim(){
        // Frames are added in order from loading0 to loading20, giving 21 frames that share the
        // same duration.
        frameDrawables = new AnimationDrawable();
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading0),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading1),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading2),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading3),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading4),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading5),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading6),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading7),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading8),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading9),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading10),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading11),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading12),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading13),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading14),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading15),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading16),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading17),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading18),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading19),FRAME_DURATION);
        frameDrawables.addFrame(getResources().getDrawable(R.mipmap.loading20),FRAME_DURATION);
    }
}
