/*
 * Turns touch and mouse gestures into actions on a terminal view, with the behaviour picked by the
 * mode given at construction. In mode 1, owner must be a GestureOwner whose ref is a ViewRef
 * holding the TerminalView. A scroll moves the view row by row. A fling starts the view's Scroller
 * and posts a ScrollRunnable to follow it. A long press selects the word under the finger and
 * opens a floating action mode. The shared ViewRef and GestureOwner carry flags recording that a
 * scroll or long press took place.
 */
package app.terminal.gesture;

import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.Scroller;

import com.termux.terminal.c_2;
import com.termux.terminal.g_2;

import listener.ViewRef;

import recognizer.GestureOwner;

import scroll.ScrollRunnable;

import selection.ActionModeCallback;
import selection.SelectionController;
import selection.SelectionHelper;

import terminalview.TerminalView;

/**
 * Mode 0 only consumes double taps; mode 1 drives scrolling, flinging and
 * text selection of the terminal view. Every other callback falls back to the default.
 */
public final class TerminalGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;
    /**
     * Cast to GestureOwner only on mode-1 paths; mode 0 never reads it.
     */
    public final Object owner;

    public TerminalGestureListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (mode != 0) {
            return super.onDoubleTap(e);
        }
        e.getX();
        e.getY();
        // Returning true consumes the double tap in mode 0.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (mode != 1) {
            return super.onDown(e);
        }
        e.getX();
        e.getY();
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mode != 1) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
        ViewRef ref = (ViewRef) ((GestureOwner) owner).ref;
        TerminalView view = (TerminalView) ref.view;
        g_2 session = view.session;
        if (session == null) {
            // With no session the scroll is still reported as consumed, so nothing else acts on
            // it.
            return true;
        }

        if (view.session.n() && e2.isFromSource(InputDevice.SOURCE_MOUSE)) {
            // Mouse tracking is active: report the drag as a mouse event
            view.handleMouse(e2, 32, true);
        } else {
            // Records on the shared ViewRef that this gesture scrolled the view.
            ref.scrolled = true;

            // Sub-row distance carries over between calls. With a line height of 20, distanceY 45
            // and no remainder gives 2 rows and keeps 5; the int cast truncates toward zero, so
            // -45 gives -2 and keeps -5.
            float totalScrollY = distanceY + view.scrollRemainder;
            int deltaRows = (int) (totalScrollY / view.metrics.lineHeight);
            view.scrollRemainder = totalScrollY - deltaRows * view.metrics.lineHeight;
            view.scrollBy(e2, deltaRows);
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (mode != 1) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }
        ViewRef ref = (ViewRef) ((GestureOwner) owner).ref;
        TerminalView view = (TerminalView) ref.view;

        g_2 session = view.session;
        Scroller scroller = view.scroller;
        // A fling is ignored while an earlier one is still running, so a new ScrollRunnable is
        // posted here only once the scroller has finished.
        if (session == null || !scroller.isFinished()) {
            return true;
        }

        boolean mouseTrackingAtStart = view.session.n();
        if (mouseTrackingAtStart) {
            int totalRows = view.session.e;
            // Velocity is scaled by a quarter and negated, so velocityY 1000 gives -250. In this
            // branch the scroller starts at 0 and is clamped to half of session.e either way; 24
            // gives -12 to 12.
            scroller.fling(0, 0, 0, -(int) (velocityY * 0.25F), 0, 0, -totalRows / 2, totalRows / 2);
        } else {
            // Otherwise the scroller starts at the current topRow and is bounded between minus
            // session.l.e and 0.
            scroller.fling(0, view.topRow, 0, -(int) (velocityY * 0.25F), 0, 0, -view.session.l.e, 0);
        }

        // The mouse state read at fling start is handed to the runnable, so a later change does
        // not alter how this fling is followed.
        view.post(new ScrollRunnable(ref, mouseTrackingAtStart, e2));

        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (mode != 1) {
            super.onLongPress(e);
            return;
        }
        GestureOwner owner = (GestureOwner) this.owner;
        TerminalView view = (TerminalView) ((ViewRef) owner.ref).view;
        // A long press during a pinch scale is marked handled without starting a selection.
        if (((ScaleGestureDetector) view.scaleHolder.detector).isInProgress()) {
            owner.handled = true;
            return;
        }

        // The view client is asked first. If it consumes the press, or the view already reports
        // copy mode, the press is marked handled and no new selection starts.
        if (view.viewClient.onLongPress(e) || view.isCopyMode()) {
            owner.handled = true;
            return;
        }

        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        // If focus is refused, no selection starts, but the press is still marked handled below.
        if (view.requestFocus()) {
            SelectionController controller = view.getTextSelectionCursorController();
            TerminalView terminalView = controller.view;
            // locateCell yields the column and then the row. Start and end collapse onto that
            // single cell before any widening.
            int[] coords = terminalView.locateCell(e, true);
            controller.startCol = coords[0];
            controller.endCol = coords[0];
            controller.startRow = coords[1];
            controller.endRow = coords[1];

            // Grow the selection to the word under the press
            c_2 line = terminalView.session.l;
            // A press on a cell whose text is a space keeps the one-cell selection. Otherwise the
            // start moves left and the end moves right while the neighbouring cell text is
            // non-empty. Widening stops at column 0 and at session.f - 1, and only the start row
            // is examined.
            if (!" ".equals(line.g(controller.startCol, controller.startRow, controller.startCol, controller.startRow))) {
                while (controller.startCol > 0 && !"".equals(line.g(controller.startCol - 1, controller.startRow, controller.startCol - 1, controller.startRow))) {
                    controller.startCol--;
                }
                while (controller.endCol < terminalView.session.f - 1 && !"".equals(line.g(controller.endCol + 1, controller.startRow, controller.endCol + 1, controller.startRow))) {
                    controller.endCol++;
                }
            }

            controller.startHandle.setPosition(controller.startCol, controller.startRow, true);
            // The end handle goes one column past endCol, so a one-cell selection at column 5
            // places the handles at 5 and 6.
            controller.endHandle.setPosition(controller.endCol + 1, controller.endRow, true);

            SelectionHelper wrapper = new SelectionHelper(controller);
            controller.actionMode = terminalView.startActionMode(new ActionModeCallback(controller, wrapper), ActionMode.TYPE_FLOATING);

            // The press time and active flag are set only after the action mode starts. The
            // copy-mode report and redraw follow once the controller state is complete.
            controller.lastTapTime = System.currentTimeMillis();
            controller.isActive = true;

            view.viewClient.copyModeChanged(view.isCopyMode());
            view.invalidate();
        }

        // Reached on every mode-1 path that did not return early, whether or not focus was
        // granted.
        owner.handled = true;
    }
}
