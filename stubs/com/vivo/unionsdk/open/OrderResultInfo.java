// Stand-in for the vendor's union SDK, which can't be had here: only what the project calls.
package com.vivo.unionsdk.open;

/**
 * One paid order, known by its transaction number.
 */
public class OrderResultInfo {
    private final String transNo;

    public OrderResultInfo(String transNo) {
        this.transNo = transNo;
    }

    public String getTransNo() {
        return transNo;
    }
}
