/*
 * Sets the transition's disabled flag at animation start and clears it at the end; kind is stored
 * but not read here.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Keeps transition.disabled true while its animation runs. */
public final class SlideListener extends AnimatorListenerAdapter {
    private final TransitionBase transition;
    public final int kind;

    public SlideListener(TransitionBase transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        transition.disabled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so a cancelled slide still clears the
        // flag.
        transition.disabled = false;
    }
}
