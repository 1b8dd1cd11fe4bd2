/*
 * Keeps at most one list row slid left by a fixed width so that a delete button painted behind it
 * can be tapped. ItemTouchHelper feeds each drag to onChildDraw, which clamps the slide and
 * records the open row and whether it went the full width. clearView keeps that row shifted after
 * release, and onDraw paints the button and stores its hit area. The touch listener installed by
 * attach uses that area either to send a tap to the actions or to close the row. The fields
 * openHolder, buttonShown and buttonRect are shared by these paths and are reset together by
 * close.
 */
package com.cyvetix.th.staff.custom;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;

/**
 * Swiping a list row to the left slides it open over a red "Delete" button; the row stays open
 * until the next touch. A tap on the button calls SwipeControllerActions.onRightClicked with the
 * row's position. The list draws the button by calling onDraw from an ItemDecoration.
 */
public class SwipeController extends ItemTouchHelper.Callback {

    /**
     * Button width in pixels and the farthest a row can slide: a drag of dX = -450 is drawn at
     * -300.
     */
    private static final float BUTTON_WIDTH = 300;

    private final SwipeControllerActions actions;
    private RecyclerView recyclerView;
    /**
     * Row being swiped or left open; a swipe on another row closes this one first.
     */
    private RecyclerView.ViewHolder openHolder;
    /**
     * True only after the row was dragged at least BUTTON_WIDTH; only then does release keep it
     * open and a touch-down count as a button tap.
     */
    private boolean buttonShown = false;
    /**
     * Button hit area from the last onDraw; null whenever the button is not fully revealed.
     */
    private RectF buttonRect;

    public SwipeController(SwipeControllerActions actions) {
        this.actions = actions;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags are 0, so only leftward swipes start a gesture.
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // A row never swipes away: the thresholds below can't be reached.
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return Float.MAX_VALUE;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return Float.MAX_VALUE;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Runs on every frame but returns at once for the same list, so the touch listener is
        // added once per RecyclerView.
        attach(recyclerView);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (isCurrentlyActive) {
                // Starting a swipe on another row snaps the earlier one shut.
                if (openHolder != null && openHolder != viewHolder) close();
                openHolder = viewHolder;
                // A drag to dX -320 sets this true; a drag to -200 leaves it false, so on release
                // the row goes back to 0.
                buttonShown = dX <= -BUTTON_WIDTH;
                // Stops the row from sliding past the button.
                dX = Math.max(dX, -BUTTON_WIDTH);
            } else if (buttonShown && viewHolder == openHolder) {
                // After release ItemTouchHelper animates dX back toward 0; pinning it here keeps a
                // fully opened row drawn open during that animation.
                dX = -BUTTON_WIDTH;
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (buttonShown && viewHolder == openHolder) {
            // Must come after super, which clears the row's translation; reapplying it keeps the
            // row open once the gesture ends.
            viewHolder.itemView.setTranslationX(-BUTTON_WIDTH);
        }
    }

    /**
     * Paints the button behind the row that is being swiped or is open.
     */
    public void onDraw(Canvas c) {
        // A translation of 0 or more means no row is shifted, so the stale hit area is dropped as
        // well.
        if (openHolder == null || openHolder.itemView.getTranslationX() >= 0) {
            buttonRect = null;
            return;
        }
        float right = openHolder.itemView.getRight();
        // The button fills the strip on the row's right edge that the leftward slide uncovers.
        RectF rect = new RectF(right - BUTTON_WIDTH, openHolder.itemView.getTop(), right, openHolder.itemView.getBottom());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#e53935"));
        c.drawRect(rect, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(48);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so this lowers the baseline to centre the glyphs: with ascent -45
        // and descent 12 it is 16.5 below centerY.
        c.drawText("Delete", rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
        // During a partial swipe the button is painted but cannot be tapped.
        buttonRect = buttonShown ? rect : null;
    }

    private void attach(RecyclerView list) {
        // Another list gets its own listener; the earlier one stays added to the old list.
        if (recyclerView == list) return;
        recyclerView = list;
        list.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Only a touch-down while a row is fully open is looked at; all other events go to
                // the list as usual.
                if (!buttonShown || e.getActionMasked() != MotionEvent.ACTION_DOWN) return false;
                // Returning true takes over the rest of this gesture, so its events go to
                // onTouchEvent below.
                if (buttonRect != null && buttonRect.contains(e.getX(), e.getY())) return true;
                // A touch-down anywhere else closes the row and still reaches the list.
                close();
                return false;
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() != MotionEvent.ACTION_UP || openHolder == null) return;
                // Read before close() clears openHolder; NO_POSITION, for example after an adapter
                // change, skips the callback.
                int position = openHolder.getAdapterPosition();
                close();
                if (position != RecyclerView.NO_POSITION) actions.onRightClicked(position);
            }
        });
    }

    private void close() {
        if (openHolder != null) openHolder.itemView.setTranslationX(0);
        openHolder = null;
        buttonShown = false;
        buttonRect = null;
        // Redraw so that onDraw sees the closed state and stops painting the button.
        if (recyclerView != null) recyclerView.invalidate();
    }
}
