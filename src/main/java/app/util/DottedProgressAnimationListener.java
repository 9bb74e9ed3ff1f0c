/*
 * Advances the progress view's activeIndex on each animation repeat and resets it to zero on
 * reaching dotCount, so the index cycles from 0 to dotCount-1. Start and end do nothing.
 */
package app.util;

import android.view.animation.Animation;

import com.soldador.wcminicat4.helpers.HorizontalDottedProgress;

/**
 * Moves the highlighted dot on by one at every repeat of the redraw animation.
 */
public class DottedProgressAnimationListener implements Animation.AnimationListener {
    public final HorizontalDottedProgress progress;

    public DottedProgressAnimationListener(HorizontalDottedProgress progress) {
        this.progress = progress;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        progress.activeIndex++;
        // With dotCount 5, index 4 steps to 5 here and is reset to 0.
        if (progress.activeIndex == progress.dotCount) {
            progress.activeIndex = 0;
        }
    }
}
