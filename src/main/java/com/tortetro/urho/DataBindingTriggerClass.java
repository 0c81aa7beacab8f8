/*
 * An empty public class with no fields or methods, carrying no state.
 */
package com.tortetro.urho;

public class DataBindingTriggerClass {}
