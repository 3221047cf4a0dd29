/*
 * Slides a view off one edge of its parent and back using translation animations. prepareSlide
 * runs once, guarded by the prepared flag: it saves the resting translation and jumps the view off
 * screen. slideIn animates back to that saved start. slideOut animates off screen again at 80
 * percent of the duration and notifies a SlideListener. Base64Tables.getDirection maps
 * slideDirection to codes 9 and 10, which move horizontally, and 11 and 12, which move vertically;
 * any other code leaves the view unmoved.
 */
package transition;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import common.Base64Tables;

public final class SlideTransition extends TransitionBase {
    public float endY;
    public float endX;
    public float startX;
    public float startY;

    @Override
    public final void slideOut() {
        if (disabled) {
           return;
        }
        ViewPropertyAnimator animator = null;
        switch (Base64Tables.getDirection(slideDirection)) {
            case 9: {
                // Code 9 puts the view's right edge at the parent's left: a getRight of 300 gives
                // translationX -300. The value is absolute and is not added to the saved start.
                endX = -view.getRight();
                animator = view.animate().translationX(endX);
                break;
            }
            case 10: {
                // Code 10 puts the view's left edge at the parent's right edge: a left of 100 in a
                // parent measured 1080 wide gives 980.
                endX = (((View) view.getParent()).getMeasuredWidth() - view.getLeft());
                animator = view.animate().translationX(endX);
                break;
            }
            case 11: {
                // Code 11 moves the bottom edge to the parent's top.
                endY = -view.getBottom();
                animator = view.animate().translationY(endY);
                break;
            }
            case 12: {
                // Code 12 moves the top edge to the parent's bottom, using the parent's measured
                // height.
                endY = (((View) view.getParent()).getMeasuredHeight() - view.getTop());
                animator = view.animate().translationY(endY);
                break;
            }
        }
        // An unrecognised code leaves animator null, and nothing runs.
        if (animator != null) {
            // Runs at 80 percent of duration, so 300 becomes 240. Only this path attaches a
            // SlideListener, passing the code 1.
            animator.setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration((long) (duration * 0.8))
                    .withLayer()
                    .setListener(new SlideListener(this, 1))
                    .start();
        }
    }

    @Override
    public final void slideIn() {
        ViewPropertyAnimator animator = null;
        switch (Base64Tables.getDirection(slideDirection)) {
            // Animates back to the translation saved by prepareSlide, on the axis of the
            // direction.
            case 9: case 10: {
                animator = view.animate().translationX(startX);
                break;
            }
            case 11: case 12: {
                animator = view.animate().translationY(startY);
                break;
            }
        }
        if (animator != null) {
            animator.setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(duration)
                    .withLayer()
                    .start();
        }
        Log.e("part", "start: " + view.getTranslationY() + "  endy: " + startY);
    }

    @Override
    public final void prepareSlide() {
        // Runs only once per instance, so startX and startY keep the first resting position on
        // later calls.
        if (prepared) {
            return;
        }

        startX = this.view.getTranslationX();
        startY = this.view.getTranslationY();
        prepared = true;
        float moveDist;
        switch (Base64Tables.getDirection(slideDirection)) {
            case 9: {
                moveDist = -view.getRight();
                // The offset is added to the current translation, so a view that was already
                // shifted stays shifted by the same amount while off screen.
                view.setTranslationX(view.getTranslationX() + moveDist);
                break;
            }
            case 10: {
                moveDist = ((View) view.getParent()).getMeasuredWidth() - view.getLeft();
                view.setTranslationX(view.getTranslationX() + moveDist);
                break;
            }
            case 11: {
                moveDist = -view.getBottom();
                view.setTranslationY(view.getTranslationY() + moveDist);
                break;
            }
            case 12: {
                moveDist = ((View) view.getParent()).getMeasuredHeight() - view.getTop();
                view.setTranslationY(view.getTranslationY() + moveDist);
                break;
            }
        }
        // endX and endY record the off-screen position reached by the jump.
        this.endX = this.view.getTranslationX();
        this.endY = this.view.getTranslationY();
    }

    protected SlideTransition() {
        super(null, 0, 0);
    }
}
