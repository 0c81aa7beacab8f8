// Stand-in for AMap's map SDK (com.amap.api.maps.model.animation.Animation): a marker animation's timing.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    private long duration = 250;
    private Interpolator interpolator;

    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public Interpolator getInterpolator() { return interpolator; }
    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }

    /** How far along (0 = start, 1 = target) the marker is when the animation ends. */
    public float endFraction() {
        return interpolator == null ? 1f : interpolator.getInterpolation(1f);
    }
}
