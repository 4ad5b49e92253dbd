/*
 * Callback whose type selects between formatting a descriptor element and reporting that the main
 * screen was shown. Type 0 takes an element index and returns the element's name, a colon and the
 * name of its descriptor. Any other type takes an Activity and logs two analytics events through
 * the components held by the target.
 */
package app.serialization;

import android.app.Activity;

import core.UnitValue;

import com.zipoapps.premiumhelper.b_2;

import functions.Function1;

import analytics.Analytics;

import descriptors.Descriptor;

import tracking.AnalyticsComponents;

import intrinsics.KotlinIntrinsics;

import util.functions.EmptyDefaults;

public final class FunctionalCallback implements Function1 {
    public final Object target;
    public final int type;

    public FunctionalCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                int intValue = ((Integer) value).intValue();
                Descriptor descriptor = (Descriptor) this.target;
                // For an element named id whose descriptor is named Int, the result is "id: Int".
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getName();
            default:
                KotlinIntrinsics.checkParameter((Activity) value, "activity");
                AnalyticsComponents components = ((b_2) this.target).n;
                // Tracks the screen first, then logs the first-shown event with
                // EmptyDefaults.instance as the second argument.
                Analytics.track(components.analytics, "Main_screen", (String) null, 6);
                components.reporter.logEvent("First_main_activity_shown", EmptyDefaults.instance);
                return UnitValue.instance;
        }
    }
}
