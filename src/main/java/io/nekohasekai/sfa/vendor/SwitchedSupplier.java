/*
 * Turns an integer fixed at construction into one of thirty parameterless static calls spread over
 * several classes, so one a_2 type can stand in for many separate suppliers. Each invoke
 * dispatches on the selector and returns whatever that static method yields. Nothing is cached
 * here, so repeated invokes call the target again each time.
 */
package io.nekohasekai.sfa.vendor;

import io.nekohasekai.sfa.worldai.WorldAIAppUpdateManifest;
import io.nekohasekai.sfa.worldai.WorldAIAuthRepository;
import io.nekohasekai.sfa.worldai.WorldAIClientViewModel;
import io.nekohasekai.sfa.xposed.HookInstaller;
import io.nekohasekai.sfa.xposed.PrivilegeChecker;
import io.nekohasekai.sfa.xposed.PrivilegeSettingsStore;
import io.nekohasekai.sfa.xposed.VpnAppStore;
import io.nekohasekai.sfa.xposed.VpnSanitizer;

import rd.a_2;

public final class SwitchedSupplier implements a_2 {
    /**
     * Set once by the constructor. Values 0 through 28 pick a specific call; any other value,
     * including negatives, falls to the default branch.
     */
    public final int selector;

    public SwitchedSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Selectors 0 to 11 go to PrivilegedServiceUtils in the same order as its numbered
            // lazyValue methods, so selector 5 returns lazyValue5.
            case 0:
                return PrivilegedServiceUtils.lazyValue0();
            case 1:
                return PrivilegedServiceUtils.lazyValue1();
            case 2:
                return PrivilegedServiceUtils.lazyValue2();
            case 3:
                return PrivilegedServiceUtils.lazyValue3();
            case 4:
                return PrivilegedServiceUtils.lazyValue4();
            case 5:
                return PrivilegedServiceUtils.lazyValue5();
            case 6:
                return PrivilegedServiceUtils.lazyValue6();
            case 7:
                return PrivilegedServiceUtils.lazyValue7();
            case 8:
                return PrivilegedServiceUtils.lazyValue8();
            case 9:
                return PrivilegedServiceUtils.lazyValue9();
            case 10:
                return PrivilegedServiceUtils.lazyValue10();
            case 11:
                return PrivilegedServiceUtils.lazyValue11();
            case 12:
                return WorldAIUpdateChecker.loadSupportedAbis();
            case 13:
                return WorldAIAppUpdateManifest.childSerializers2();
            case 14:
                return WorldAIAuthRepository.currentEpochSeconds();
            case 15:
                return WorldAIClientViewModel.loginUnitAction();
            case 16:
                return WorldAIClientViewModel.unitAction();
            case 17:
                return HookInstaller.lazyValue0();
            case 18:
                return HookInstaller.lazyValue1();
            case 19:
                return HookInstaller.lazyValue2();
            case 20:
                return PrivilegeChecker.lazyValue0();
            case 21:
                return PrivilegeChecker.lazyValue1();
            case 22:
                return PrivilegeSettingsStore.lazyValue0();
            case 23:
                return PrivilegeSettingsStore.lazyValue1();
            case 24:
                return VpnAppStore.lazyValue0();
            case 25:
                return VpnAppStore.lazyValue1();
            case 26:
                return VpnSanitizer.lazyValue0();
            case 27:
                return VpnSanitizer.lazyValue1();
            case 28:
                return VpnSanitizer.lazyValue2();
            // Catch-all branch: selector 29 lands here, and so does an out-of-range value such as
            // -1 or 100, which calls VpnSanitizer.lazyValue3 instead of failing.
            default:
                return VpnSanitizer.lazyValue3();
        }
    }
}
