package transition;

import android.view.View;

/**
 * An exit and entry animation of one view. slideDirection holds the direction enum as ordinal + 1;
 * disabled is true while an exit runs, and prepared once the start position is set.
 */
public abstract class TransitionBase {
    public View view;
    /**
     * Milliseconds, passed to ViewPropertyAnimator.setDuration.
     */
    public int duration;
    /**
     * Because values are ordinal + 1, 0 means no direction.
     */
    public int slideDirection;
    public boolean disabled;
    public boolean prepared;

    protected TransitionBase(View view, int duration, int slideDirection) {
        this.view = view;
        this.duration = duration;
        this.slideDirection = slideDirection;
    }

    public abstract void slideOut();

    public abstract void slideIn();

    public abstract void prepareSlide();
}
