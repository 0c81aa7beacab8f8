// Stand-in for AutoSize (me.jessyan.autosize.internal.CancelAdapt): the marker an activity wears to opt out of
// density adaptation. Nothing adapts densities here, so it marks only.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
