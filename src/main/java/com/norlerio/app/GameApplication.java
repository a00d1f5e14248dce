/*
 * Initializes the union SDK and the ad SDK when the process starts. It also registers a handler
 * that takes missed order results and reports them as complete by their transaction numbers.
 */
package com.norlerio.app;

import android.app.Application;
import android.util.Log;

import com.norlerio.util.VivoUnionHelper;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;

import java.util.ArrayList;
import java.util.List;

public class GameApplication extends Application {
    private static final String TAG = "PayDemoApplication";
    @Override
    public void onCreate() {
        super.onCreate();


        VivoUnionHelper.initSdk(this, false);
        // Missed orders arrive as a raw list and go straight to checkOrder, which treats each
        // element as an OrderResultInfo.
        final MissOrderEventHandler handler = new MissOrderEventHandler() {
            @Override
            public void process(List list) {
                Log.i(TAG, "registerOrderResultEventHandler: orderResultInfos = " + list);
                checkOrder(list);
            }
        };
        VivoUnionHelper.registerMissOrderEventHandler(this, handler);


        VOpenLog.setEnableLog(false);
        // Ad logging is switched off before the ad SDK starts, and the init result is only logged,
        // changing no state here.
        VivoAdManager.getInstance().init(this, "YOUR_MEDIA_ID",new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError error) {
                VOpenLog.e("SDKInit", "failed: " + error.toString());
            }
        });


    }

    public void checkOrder(List<OrderResultInfo> infoList) {
        if (null == infoList || infoList.isEmpty()) {
            return;
        }
        // Collects the transaction numbers in list order and reports them in one call; a null or
        // empty list returns without reporting anything.
        final List<String> transNos = new ArrayList<String>();
        for (int i = 0; i < infoList.size(); i++) {
            transNos.add(infoList.get(i).getTransNo());
        }
        VivoUnionHelper.reportOrderComplete(transNos);
    }

    private void sendProp(OrderResultInfo orderResultInfo) {
        VivoUnionHelper.reportOrderComplete(orderResultInfo.getTransNo(), true);
    }
}
