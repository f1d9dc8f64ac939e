// Stand-in for com.dinuscxj.refresh.RecyclerRefreshLayout (a pull-to-refresh library no registry serves).
// Written from its callers (ui/views/CenterRefreshLayout, ui/main/cars/news/view/NewsRefreshLayout,
// ui/main/home/view/PullRefreshView and the fragments using them): a small pull-to-refresh ViewGroup.
// The refresh view sits above the content (the first other child); dragging down while the content is
// at its top moves both by the converted distance; releasing past the refresh target offset holds them
// there, sets refreshing and calls the listener; setRefreshing(false) moves them back.
package com.dinuscxj.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Covers only what its callers use. Unlike the library, it creates no default refresh view, uses
 * no default drag converter and offers no nested scrolling.
 */
public class RecyclerRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /** NORMAL: the refresh view and the content move down together. */
    public enum RefreshStyle {
        /**
         * The library also has PINNED and FLOAT. Here only NORMAL exists, and setRefreshStyle
         * stores the style without layout ever reading it.
         */
        NORMAL
    }

    private static final long ANIMATION_MS = 200;

    private final int touchSlop;
    private View refreshView;
    private View target;
    private RefreshStyle refreshStyle = RefreshStyle.NORMAL;
    private IDragDistanceConverter converter;
    private OnRefreshListener listener;
    /**
     * Starts at 0, unlike the library's dp-based default. So until it is set, every release after
     * a drag past the slop satisfies currentOffset >= 0 and starts a refresh.
     */
    private float refreshTargetOffset;
    private boolean refreshing;
    private int currentOffset;
    private float initialDownY;
    private float initialMotionY;
    private boolean dragging;
    private ValueAnimator animator;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshView(View view, ViewGroup.LayoutParams layoutParams) {
        if (refreshView != null) {
            removeView(refreshView);
        }
        refreshView = view;
        addView(view, layoutParams);
    }

    public void setRefreshTargetOffset(float offset) {
        refreshTargetOffset = offset;
        requestLayout();
    }

    public void setRefreshStyle(RefreshStyle style) {
        refreshStyle = style;
        requestLayout();
    }

    public void setDragDistanceConverter(IDragDistanceConverter dragDistanceConverter) {
        converter = dragDistanceConverter;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        listener = onRefreshListener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows or hides the refreshing state from code; the listener is not called. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        animateOffsetTo(refreshing ? (int) refreshTargetOffset : 0);
    }

    private View findTarget() {
        if (target == null || target.getParent() != this) {
            target = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != refreshView) {
                    target = child;
                    break;
                }
            }
        }
        return target;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View content = findTarget();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
        }
        if (refreshView != null) {
            LayoutParams lp = refreshView.getLayoutParams();
            int heightSpec = lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.AT_MOST);
            refreshView.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY), heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + currentOffset;
        View content = findTarget();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (refreshView != null) {
            refreshView.layout(left, top - refreshView.getMeasuredHeight(),
                    left + refreshView.getMeasuredWidth(), top);
        }
    }

    private boolean canPull() {
        View content = findTarget();
        return isEnabled() && !refreshing && content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            initialDownY = ev.getY();
            dragging = false;
        }
        if (!canPull()) {
            return false;
        }
        // Only the pointer's raw Y is followed. The library also handles ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP to switch the active pointer.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - initialDownY > touchSlop) {
                    initialMotionY = initialDownY + touchSlop;
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - initialDownY > touchSlop) {
                    initialMotionY = initialDownY + touchSlop;
                    dragging = true;
                }
                if (dragging) {
                    float distance = Math.max(ev.getY() - initialMotionY, 0f);
                    // With no converter set, the content follows the finger one to one, whereas
                    // the library falls back to its own damping converter.
                    float moved = converter != null ? converter.convert(distance, refreshTargetOffset) : distance;
                    setOffset((int) Math.max(moved, 0f));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                if (wasDragging && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && currentOffset >= refreshTargetOffset) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    animateOffsetTo(0);
                }
                return true;
        }
        return false;
    }

    private void animateOffsetTo(int offset) {
        if (animator != null) {
            animator.cancel();
        }
        if (offset == currentOffset) {
            return;
        }
        animator = ValueAnimator.ofInt(currentOffset, offset);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(int offset) {
        int delta = offset - currentOffset;
        currentOffset = offset;
        View content = findTarget();
        if (content != null) {
            content.offsetTopAndBottom(delta);
        }
        if (refreshView != null) {
            refreshView.offsetTopAndBottom(delta);
        }
        invalidate();
    }
}
