package app.core;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.VelocityTracker;
import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

/**
 * Tilts the Pro card with the device: while listening, the gravity sensor's readings turn the card
 * (primaryAnimator about its X axis, secondaryAnimator about its Y axis) against the device's turn
 * since listening started.
 * The page that owns it stops it by clearing listening, unregistering it, recycling the velocity
 * tracker and cancelling both animators.
 */
public final class BillingManagerEffect implements SensorEventListener {
    public final Activity activity;
    public final View view;
    public final BillingManager host;
    public final SensorManager sensorManager;
    public final SpringAnimation primaryAnimator;
    public final SpringAnimation secondaryAnimator;
    public VelocityTracker velocityTracker;
    public boolean listening;
    private boolean hasBase;
    private float baseTiltX;
    private float baseTiltY;

    public BillingManagerEffect(Activity activity, View view, BillingManager host) {
        this.activity = activity;
        this.view = view;
        this.host = host;
        this.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        this.primaryAnimator = new SpringAnimation(view, DynamicAnimation.ROTATION_X, 0f);
        this.secondaryAnimator = new SpringAnimation(view, DynamicAnimation.ROTATION_Y, 0f);
    }

    /** Starts listening to the gravity sensor; does nothing while already listening. */
    public void start() {
        if (this.listening) {
            return;
        }
        Sensor gravity = this.sensorManager == null ? null : this.sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        if (gravity == null) {
            return;
        }
        this.listening = true;
        this.hasBase = false;
        this.velocityTracker = VelocityTracker.obtain();
        this.sensorManager.registerListener(this, gravity, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!this.listening) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // The device's tilt about each axis; the first reading is the card's resting position.
        float tiltX = (float) Math.toDegrees(Math.atan2(y, z));
        float tiltY = (float) Math.toDegrees(Math.atan2(x, z));
        if (!this.hasBase) {
            this.hasBase = true;
            this.baseTiltX = tiltX;
            this.baseTiltY = tiltY;
        }
        this.primaryAnimator.animateToFinalPosition(this.baseTiltX - tiltX);
        this.secondaryAnimator.animateToFinalPosition(tiltY - this.baseTiltY);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
