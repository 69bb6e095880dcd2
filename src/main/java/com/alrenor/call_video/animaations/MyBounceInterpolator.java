/*
 * Maps animation progress to the damped wave 1 − e^(−t/amplitude)·cos(frequency·t), which starts
 * at 0 and overshoots around 1. For example, amplitude 1 and frequency 10 give about 1.31 at t =
 * 1.
 */
package com.alrenor.call_video.animaations;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
    private double mAmplitude = 1;
    private double mFrequency = 10;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (-1 * Math.pow(Math.E, -input / mAmplitude) *
                Math.cos(mFrequency * input) + 1);
    }
}
