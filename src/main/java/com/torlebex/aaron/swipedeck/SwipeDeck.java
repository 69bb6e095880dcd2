/*
 * Keeps three pieces of state in step. topPosition is the adapter position of the front card,
 * cards holds the views for topPosition onward, and swipeRunning blocks a second swipe while one
 * card flies out. Touches pass through onInterceptTouchEvent and onTouchEvent into startDrag and
 * moveTopCard, and end in swipeTopCard or resetTopCard; the button methods call swipeTopCard
 * directly. swipeTopCard advances topPosition and refills the stack before its animation starts,
 * and reports to the callback only when the animation ends. The DataSetObserver rebuilds every
 * card from the adapter when the data change.
 */
package com.torlebex.aaron.swipedeck;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A stack of cards made from a BaseAdapter: the views of the next few adapter positions lie on top
 * of each other, the current one in front. Dragging the front card sideways past a third of the
 * deck's width, or calling swipeTopCardLeft/Right, throws it out to that side; the callback then
 * hears the adapter position of that card, and the next card is in front. A drag that stops short
 * puts the card back.
 */
public class SwipeDeck extends FrameLayout {

    /**
     * Duration, in ms, of a swipe that a released drag finishes, and of the card's way back.
     */
    public static final int ANIMATION_DURATION = 300;

    /**
     * How many cards are inflated and stacked at once.
     */
    private static final int NUMBER_OF_CARDS = 3;

    /**
     * Part of the deck's width that a drag must pass to count as a swipe.
     */
    private static final float SWIPE_THRESHOLD = 1f / 3f;

    /**
     * Tilt of a card, in degrees, when it is dragged by the full width of the deck.
     */
    private static final float MAX_ROTATION = 20f;

    /**
     * While false the cards stay where they are: drags are ignored and swipeTopCardLeft/Right do
     * nothing. HomeFragment clears it when a non-member reaches the daily swipe limit.
     */
    public boolean SWIPE_ENABLED = true;

    /**
     * Null until setAdapter; fillCards builds nothing without it.
     */
    private BaseAdapter adapter;
    /**
     * Optional. When null, swipes are not reported and every drag is allowed.
     */
    private SwipeDeckCallback callback;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // A list that shrank below the cards already swiped (for example, cleared for a new
            // filter) starts again from its first item; a list that grew keeps its place.
            if (topPosition > adapter.getCount()) {
                // Example: after five swipes topPosition is 5. A list cleared to 0 items resets it
                // to 0, while a list of exactly 5 keeps 5 and shows no cards.
                topPosition = 0;
            }
            // Every card view is recreated from the adapter, even when only later items changed.
            rebuildCards();
        }

        @Override
        public void onInvalidated() {
            // Invalidated data leave no cards at all; a later onChanged or setAdapter builds them
            // again.
            topPosition = 0;
            removeCards();
        }
    };

    /**
     * View ids, inside a card, of the hint images shown while the card moves left or right; 0
     * when none was set.
     */
    private int leftImageResource;
    private int rightImageResource;

    /**
     * Adapter position of the front card.
     */
    private int topPosition = 0;

    /**
     * The stacked cards, the front one first. A card that is flying out is no longer in here.
     */
    private final ArrayList<View> cards = new ArrayList<>();

    /**
     * True from the start of swipeTopCard until its animation ends; while it is set, new swipes
     * and drags are refused.
     */
    private boolean swipeRunning = false;

    /**
     * The front card's way back after a short drag, while it runs.
     */
    private Animator resetAnimator;

    /**
     * Smallest finger movement, in pixels, that counts as a drag rather than a tap.
     */
    private final int touchSlop;
    /**
     * Where the current gesture went down; every drag offset is measured from here, not from the
     * previous move.
     */
    private float downX;
    private float downY;
    /**
     * True from startDrag until the gesture ends or a swipe begins.
     */
    private boolean dragging = false;

    public SwipeDeck(Context context) {
        this(context, null);
    }

    public SwipeDeck(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeDeck(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A dragged card may leave the deck's bounds.
        setClipChildren(false);
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            // Unregistering first means later changes in the old adapter no longer rebuild this
            // deck.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // A new adapter always starts at its first item.
        topPosition = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Also runs for a null adapter, which just empties the deck.
        rebuildCards();
    }

    public void setCallback(SwipeDeckCallback callback) {
        this.callback = callback;
    }

    public void setLeftImage(int imageResource) {
        leftImageResource = imageResource;
        // The cards already stacked have their view with the new id hidden at once.
        hideHints();
    }

    public void setRightImage(int imageResource) {
        rightImageResource = imageResource;
        hideHints();
    }

    /**
     * Throws the front card out to the left over duration ms, then reports cardSwipedLeft. The
     * tag only names the caller's reason ("left", "right" or "") and does not change the swipe.
     */
    public void swipeTopCardLeft(int duration, String tag) {
        // When swipes are disabled the call is dropped and the callback hears nothing.
        if (SWIPE_ENABLED) {
            swipeTopCard(-1, duration);
        }
    }

    /**
     * Throws the front card out to the right over duration ms, then reports cardSwipedRight.
     */
    public void swipeTopCardRight(int duration, String tag) {
        if (SWIPE_ENABLED) {
            swipeTopCard(1, duration);
        }
    }

    private void rebuildCards() {
        // Removing first means fillCards starts from an empty list and builds views from
        // topPosition onward.
        removeCards();
        fillCards();
    }

    private void removeCards() {
        // A running return animation is stopped first, because its card is about to be removed.
        cancelReset();
        for (View card : cards) {
            removeView(card);
        }
        cards.clear();
    }

    /**
     * Adds cards behind the stack until it holds NUMBER_OF_CARDS or the adapter runs out.
     */
    private void fillCards() {
        if (adapter == null) {
            return;
        }
        // Example: with 10 items and topPosition 8, two cards are made (8 and 9), and the loop
        // stops when topPosition plus the size reaches 10.
        while (cards.size() < NUMBER_OF_CARDS && topPosition + cards.size() < adapter.getCount()) {
            // No view is offered for reuse, so each call asks the adapter for a card view without
            // a recycled one.
            View card = adapter.getView(topPosition + cards.size(), null, this);
            // Hints start hidden on every new card.
            setHintAlpha(card, leftImageResource, 0f);
            setHintAlpha(card, rightImageResource, 0f);
            // Index 0 is drawn first, so a new card goes behind the others.
            addView(card, 0);
            // The list keeps front-first order, because cards are appended in adapter order while
            // their views are inserted at index 0.
            cards.add(card);
        }
    }

    /**
     * direction is -1 for left and 1 for right.
     */
    private void swipeTopCard(final int direction, int duration) {
        // A swipe during another swipe's flight, or on an empty deck, is dropped without a
        // callback.
        if (swipeRunning || cards.isEmpty()) {
            return;
        }
        swipeRunning = true;
        dragging = false;
        // The card leaves the list before its animation, so drags and later fills already treat
        // the next card as the front one.
        final View card = cards.remove(0);
        final int position = topPosition;
        topPosition++;
        // Example: topPosition 4 with cards 4, 5 and 6. Card 4 is removed, topPosition becomes 5
        // and card 7 is added at the back while 4 flies out.
        fillCards();

        // The thrown card shows its direction's hint fully, even for a button swipe that was never
        // dragged.
        setHintAlpha(card, direction < 0 ? leftImageResource : rightImageResource, 1f);
        setHintAlpha(card, direction < 0 ? rightImageResource : leftImageResource, 0f);
        // Deck width plus card width carries the card fully out from its resting place. Example: a
        // 1080-pixel deck with a 1000-pixel card travels 2080 pixels.
        int distance = getWidth() + card.getWidth();
        if (distance == 0) {
            // Not laid out yet: the screen width is far enough.
            distance = 2 * getResources().getDisplayMetrics().widthPixels;
        }
        // Otherwise a return animation still running could animate the same card's properties at
        // the same time.
        cancelReset();
        // The rotation ends at plus or minus MAX_ROTATION, whatever the tilt was during the drag.
        Animator animator = animateCard(card, direction * distance, direction * MAX_ROTATION, duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so the card is removed and swipeRunning
                // is cleared either way.
                removeView(card);
                swipeRunning = false;
                // Reported last, so a callback that swipes again finds the deck ready.
                if (callback != null) {
                    if (direction < 0) {
                        callback.cardSwipedLeft(position);
                    } else {
                        callback.cardSwipedRight(position);
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * Moves and turns the card to the given translation and rotation. Object animators run on the
     * main looper even while the deck is not attached to a window.
     */
    private static Animator animateCard(View card, float translationX, float rotation, int duration) {
        AnimatorSet set = new AnimatorSet();
        // With only an end value, each animator starts from the card's current value, so a swipe
        // or return carries on from wherever a drag left the card.
        set.playTogether(ObjectAnimator.ofFloat(card, View.TRANSLATION_X, translationX),
                ObjectAnimator.ofFloat(card, View.ROTATION, rotation));
        // A negative duration becomes 0, because AnimatorSet.setDuration rejects negative values.
        set.setDuration(Math.max(0, duration));
        return set;
    }

    private void cancelReset() {
        if (resetAnimator != null) {
            // A cancelled return leaves the card at its partial translation until something moves
            // it again.
            resetAnimator.cancel();
            resetAnimator = null;
        }
    }

    private boolean canDragTopCard() {
        // Requires all four: swipes on, no card flying out, a card to drag, and, when a callback
        // is set, its permission for the current front position.
        return SWIPE_ENABLED && !swipeRunning && !cards.isEmpty()
                && (callback == null || callback.isDragEnabled(topPosition));
    }

    /**
     * Takes the gesture away from the card's own views (buttons, taps) once it moves sideways
     * further than the touch slop and more than it moves up or down.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // The down is never intercepted, so child views still get their taps; only its
                // coordinates are kept.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canDragTopCard()) {
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    // Example with touchSlop 16: a move of dx 20 and dy 10 starts the drag, while
                    // dx 20 and dy 30 leaves the gesture to the children.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        startDrag();
                    }
                }
                // Returning true sends the rest of the gesture to onTouchEvent, and the child view
                // receives ACTION_CANCEL.
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no card view took the touch.
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // The down is claimed only when a drag is possible; otherwise the touch goes to
                // the views behind the deck.
                return canDragTopCard();
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // Only the sideways distance is tested here; the vertical comparison happens
                    // in onInterceptTouchEvent.
                    if (!canDragTopCard() || Math.abs(ev.getX() - downX) <= touchSlop) {
                        return true;
                    }
                    startDrag();
                }
                // The offset is always measured from downX, so the card follows the finger
                // exactly.
                moveTopCard(ev.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    float dx = ev.getX() - downX;
                    // Example: on a 900-pixel deck the threshold is 300, so a release at dx -320
                    // throws the card left and one at dx 250 sends it back.
                    if (Math.abs(dx) > swipeThreshold()) {
                        swipeTopCard(dx < 0 ? -1 : 1, ANIMATION_DURATION);
                    } else {
                        resetTopCard();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never counts as a swipe, however far it went.
                if (dragging) {
                    dragging = false;
                    resetTopCard();
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag() {
        dragging = true;
        // The card may still be on its way back from the last drag.
        cancelReset();
        ViewParent parent = getParent();
        if (parent != null) {
            // A scrolling parent must not take over the sideways drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private float swipeThreshold() {
        // touchSlop is the lower bound, so a deck that is not laid out, or is very narrow, never
        // has a threshold of 0.
        return Math.max(getWidth() * SWIPE_THRESHOLD, touchSlop);
    }

    private void moveTopCard(float dx) {
        if (cards.isEmpty()) {
            return;
        }
        View card = cards.get(0);
        card.setTranslationX(dx);
        // A width of 0 before layout would give an infinite rotation, so the tilt waits. Example:
        // width 1080 and dx 540 give a 10-degree tilt.
        if (getWidth() > 0) {
            card.setRotation(MAX_ROTATION * dx / getWidth());
        }
        // The hint of the side the card moves to fades in until the swipe threshold.
        float alpha = Math.min(1f, Math.abs(dx) / swipeThreshold());
        setHintAlpha(card, leftImageResource, dx < 0 ? alpha : 0f);
        setHintAlpha(card, rightImageResource, dx > 0 ? alpha : 0f);
    }

    private void resetTopCard() {
        if (cards.isEmpty()) {
            return;
        }
        View card = cards.get(0);
        cancelReset();
        // Kept in resetAnimator so that a new drag or swipe can stop it.
        resetAnimator = animateCard(card, 0f, 0f, ANIMATION_DURATION);
        resetAnimator.start();
        // The hints hide at once while the card is still sliding back.
        setHintAlpha(card, leftImageResource, 0f);
        setHintAlpha(card, rightImageResource, 0f);
    }

    private void hideHints() {
        // Only the stacked cards are reached; a card flying out keeps its hint.
        for (View card : cards) {
            setHintAlpha(card, leftImageResource, 0f);
            setHintAlpha(card, rightImageResource, 0f);
        }
    }

    private static void setHintAlpha(View card, int imageResource, float alpha) {
        // 0 means no hint id was set, so findViewById is never called with it.
        if (imageResource == 0) {
            return;
        }
        View image = card.findViewById(imageResource);
        if (image != null) {
            image.setAlpha(alpha);
            // The view is only ever made visible here, never hidden; alpha 0 is what hides it
            // again.
            if (alpha > 0f && image.getVisibility() != View.VISIBLE) {
                image.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hears the swipes; positions are the adapter positions of the swiped cards.
     */
    public interface SwipeDeckCallback {
        void cardSwipedLeft(long position);

        void cardSwipedRight(long position);

        /**
         * Asked before a drag of the front card starts; false keeps that card in place.
         */
        boolean isDragEnabled(long position);
    }
}
