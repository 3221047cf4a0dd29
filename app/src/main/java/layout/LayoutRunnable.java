package layout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes a popup's content and its first child: a positive width or height is used, capped by a
 * positive max; otherwise a positive max caps the measured size. Then posts afterApply.
 */
public final class LayoutRunnable implements Runnable {
    private final ViewGroup content;
    private final int maxWidth;
    private final int width;
    private final int maxHeight;
    private final int height;
    private final Runnable afterApply;

    public LayoutRunnable(ViewGroup content, int maxWidth, int width, int maxHeight, int height, Runnable afterApply) {
        this.content = content;
        this.maxWidth = maxWidth;
        this.width = width;
        this.maxHeight = maxHeight;
        this.height = height;
        this.afterApply = afterApply;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // content must have a child at index 0.
        View child = content.getChildAt(0);
        ViewGroup.LayoutParams childParams = child.getLayoutParams();
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not positive, so they fall to the max
        // branch.
        if (width > 0) {
            // Width 800 with maxWidth 600 sets both views to 600.
            params.width = childParams.width = maxWidth > 0 ? Math.min(width, maxWidth) : width;
        } else if (maxWidth > 0) {
            // Only the content is capped; the child's width is left as it was.
            params.width = Math.min(content.getMeasuredWidth(), maxWidth);
        }
        if (height > 0) {
            params.height = childParams.height = maxHeight > 0 ? Math.min(height, maxHeight) : height;
        } else if (maxHeight > 0) {
            params.height = Math.min(content.getMeasuredHeight(), maxHeight);
        }
        child.setLayoutParams(childParams);
        content.setLayoutParams(params);
        content.post(afterApply);
    }
}
