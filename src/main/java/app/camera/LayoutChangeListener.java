/*
 * Reacts to changes in a view's layout bounds. The kind field selects the target: 0 treats it as a
 * ViewFinderView and any other value as a CarouselLayoutManager, and both branches act only when
 * the width or height changes.
 */
package app.camera;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import tasks.TaskRunnable;
import util.FontUtils;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                ViewFinderView viewFinder = (ViewFinderView) this.target;
                // Only react when the size actually changed.
                if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
                    return;
                }
                viewFinder.redrawPreview();
                // The main-thread check runs before the view port is read.
                FontUtils.checkMainThread();
                viewFinder.getViewPort();
                return;
            default:
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) this.target;
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // The carousel task is posted to the view's queue instead of running inside
                    // the layout callback.
                    view.post(new TaskRunnable(10, layoutManager));
                }
                return;
        }
    }
}
