/*
 * Drives a vertical bar's position and its undo and move buttons. Subclasses supply the start,
 * target and clamp rules. position is the bar's centre, while the anchor's Y is its top edge, so
 * each conversion adds or subtracts half the height. expand places the bar and reveals the
 * buttons, moveTo clamps the position and springs the bar there, and collapse hides the buttons
 * and posts a runnable after 250 ms. Clicking the undo target moves the bar back to the target.
 */
package app.core;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import dralalio.launcher.R;

public abstract class UndoBarController implements View.OnClickListener {
	public final ScopeHolder scopeHolder;
	public final View rootView;
	public final View lineView;
	public final View moveButton;
	public final View undoButton;
	public final View undoTouchTarget;

	public final SpringForce fastSpring = new SpringForce(0f);
	public final SpringForce slowSpring = new SpringForce(0f);
	public final SpringAnimation positionAnimator;

	/**
	 * These flags record the last requested state, so repeated calls return null instead of
	 * restarting animations.
	 */
	public boolean undoVisible;
	public boolean moveActive;
	public int position;

	public UndoBarController(ScopeHolder scopeHolder, View anchorView) {
		this.scopeHolder = scopeHolder;
		rootView = anchorView;
		lineView = anchorView.findViewById(R.id.line);
		moveButton = anchorView.findViewById(R.id.move_button);
		undoButton = anchorView.findViewById(R.id.undo_button);
		undoTouchTarget = anchorView.findViewById(R.id.undo_button_touch_target);
		// The fast spring is critically damped and stiff, so it has no bounce. The slow spring
		// overshoots slightly.
		fastSpring.setDampingRatio(1f);
		fastSpring.setStiffness(500f);
		slowSpring.setDampingRatio(0.85f);
		slowSpring.setStiffness(200f);
		// The spring animates the anchor's Y, and its minimum of 0 keeps it from going above the
		// top.
		positionAnimator = new SpringAnimation(anchorView, SpringAnimation.Y);
		positionAnimator.setMinValue(0f);
		undoTouchTarget.setOnClickListener(this);
		anchorView.setOnTouchListener(scopeHolder);
	}

	public final ViewPropertyAnimator animateUndoButton(boolean visible) {
		// Returns null when nothing changes, so callers must check for null before adjusting the
		// animator.
		if (undoVisible == visible) {
			return null;
		}
		undoVisible = visible;

		var contentScale = visible ? 1f : 0f;

		var rotation = visible ? 0f : -360f;

		var visibility = visible ? View.VISIBLE : View.GONE;

		// The touch target switches at once rather than animating, so the undo target is GONE
		// while the button shrinks.
		undoTouchTarget.setVisibility(visibility);

		var a = undoButton.animate();
		a.scaleX(contentScale);
		a.scaleY(contentScale);
		a.rotation(rotation);
		a.setStartDelay(0);
		a.setDuration(visible ? 400L : 250L);
		a.setInterpolator(visible ? MotionCurves.EMPHASIZED_DECELERATE : MotionCurves.EMPHASIZED_ACCELERATE);
		return a;
	}

	public final ViewPropertyAnimator animateMoveButton(boolean visible) {
		if (moveActive == visible) {
			return null;
		}
		moveActive = visible;

		var scale = visible ? 1f : 0f;

		var a = moveButton.animate();
		a.scaleX(scale);
		a.scaleY(scale);
		a.setStartDelay(0);
		a.setDuration(visible ? 400L : 250L);
		a.setInterpolator(visible ? MotionCurves.EMPHASIZED_DECELERATE : MotionCurves.EMPHASIZED_ACCELERATE);
		return a;
	}

	public final void expand() {
		position = getStartPosition();

		var anchorView = rootView;
		// Example: a start of 500 with a height of 100 gives Y = 450.
		anchorView.setY(position - anchorView.getHeight() / 2f);

		var lineView = this.lineView;
		lineView.setPivotX(lineView.getX() + lineView.getWidth() * 2f / 3f);
		var a = lineView.animate();
		a.scaleX(1f);
		a.setDuration(400L);
		a.setInterpolator(MotionCurves.EMPHASIZED_DECELERATE);

		animateMoveButton(true);

		// Show the undo button unless the bar is at the target position
		var p = updateUndoButton(this);
		if (p != null) {
			// The undo button appears 100 ms after the move button starts growing.
			p.setStartDelay(100L);
		}
	}

	/**
	 * The undo button is visible exactly when the bar's position differs from the target.
	 */
	public static ViewPropertyAnimator updateUndoButton(UndoBarController c) {
		return c.animateUndoButton(c.position != c.getTargetPosition());
	}

	public void collapse() {
		var a = lineView.animate();
		a.scaleX(0f);
		a.setDuration(250L);
		a.setInterpolator(MotionCurves.EMPHASIZED_ACCELERATE);

		animateUndoButton(false);

		var p = animateMoveButton(false);
		if (p != null) {
			p.setDuration(250);
			p.setInterpolator(MotionCurves.EMPHASIZED_ACCELERATE);
		}

		// Runs once the collapse animation has finished
		scopeHolder.container.postDelayed(new HostRunnable(15, scopeHolder), 250);
	}

	/**
	 * Moves the bar to the clamped position.
	 *
	 * @param position requested position
	 * @param velocity start velocity of the animation
	 * @return the clamped position
	 */
	public int moveTo(int position, float velocity) {
		// Subclasses decide the allowed range.
		this.position = clampPosition(position);

		updateUndoButton(this);

		// Compares against the bar's current centre, truncated to int. Example: Y 450 and height
		// 100 give 500, so a request for 500 at zero velocity starts no animation.
		var alreadyAtTarget = this.position == (int) (rootView.getHeight() / 2f + rootView.getY()) && velocity == 0f;
		if (!alreadyAtTarget) {
			animateTo(this.position, velocity);
		}

		return this.position;
	}

	public final void animateTo(int newPosition, float velocity) {
		var topY = newPosition - rootView.getHeight() / 2f;
		// Example: a position of 30 with a height of 100 gives topY = -20, which reaches
		// Preconditions.fail instead of animating.
		if (topY >= 0) {
			// Stiffer spring without bounce when there is no start velocity
			var spring = velocity == 0f ? fastSpring : slowSpring;

			positionAnimator.setSpring(spring);
			positionAnimator.setStartVelocity(velocity);
			// animateToFinalPosition retargets a running spring, so repeated moves chain smoothly.
			positionAnimator.animateToFinalPosition(topY);
			return;
		}
		Preconditions.fail("Animating to negative position " + topY + " = " + newPosition + "-(" + (rootView.getHeight()) + ") / 2f)");
	}

	public abstract int getStartPosition();

	public abstract int getTargetPosition();

	public abstract int clampPosition(int position);

	@Override
	public final void onClick(View ignored) {
		// A click at the target does nothing. Otherwise the zero velocity makes moveTo use the
		// fast spring.
		if ((int) (rootView.getHeight() / 2f + rootView.getY()) != getTargetPosition()) {
			moveTo(getTargetPosition(), 0f);
		}
	}
}
