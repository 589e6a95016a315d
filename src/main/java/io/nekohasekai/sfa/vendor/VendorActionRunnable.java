/*
 * Wraps one of four deferred actions as a Runnable. Indexes 0 to 2 run a Vendor activity task on
 * the target cast to Activity. Any other index runs a RootServiceHandle task on the target.
 */
package io.nekohasekai.sfa.vendor;

import android.app.Activity;

public final class VendorActionRunnable implements Runnable {
    public final int index;
    public final Object target;

    public VendorActionRunnable(int i, Object target) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must match the cast used by its branch, or run throws ClassCastException.
        switch (this.index) {
            case 0:
                Vendor.activityTask0((Activity) this.target);
                return;
            case 1:
                Vendor.activityTask1((Activity) this.target);
                return;
            case 2:
                Vendor.activityTask2((Activity) this.target);
                return;
            default:
                RootInstaller.RootServiceHandle.runHandleTask((RootInstaller.RootServiceHandle) this.target);
                return;
        }
    }
}
