// Stands in for RxLife (rxjava3 flavour) com.rxjava.rxlife.RxLife (not served here).
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {

    /** Results are observed on the main thread and disposed when the owner is destroyed. */
    public static <T> RxConverter<T> toMain(LifecycleOwner owner) {
        return new RxConverter<>(owner);
    }
}
