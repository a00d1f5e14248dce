// Stand-in for the vendor's union SDK, which can't be had here: only what the project calls.
package com.vivo.unionsdk.open;

import java.util.List;

/**
 * Takes orders that were paid but not yet reported complete.
 */
public interface MissOrderEventHandler {
    void process(List<OrderResultInfo> list);
}
