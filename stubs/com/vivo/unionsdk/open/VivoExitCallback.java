// Stand-in for the vendor's union SDK, which can't be had here: only what the project calls.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
