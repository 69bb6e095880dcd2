/* Stand-in for the LuckyWheel widget library (com.bluehomestudio.luckywheel), which no registry
   serves: only the members this app calls. */
package com.bluehomestudio.luckywheel;

/**
 * Told when a spin started by LuckyWheel.rotateWheelTo has stopped on its target.
 */
public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
