/*
 * Routes commands from the JS side, chosen by their "cmd" field, to native actions, and sends
 * results back through MessageManager.instance.callJs under a named event. The actions read and
 * store an id/key pair in the private "data" preferences, log a trace, open a store page, report
 * device details, or exit through VivoUnionSDK. "keepLogin" must run before "login" returns real
 * values; until then each part falls back to the literal "null" and JS receives "null,null".
 */
package com.norlerio.app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.norlerio.base.IHandler;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class LoginManager implements IHandler
{
    Context ctx;
    public LoginManager(Context ctx){
        this.ctx = ctx;
    }

    //封装的接口————————————————————

    public void getOpenId(){
        // Closes the splash held by MainActivity before replying, so MainActivity.mSplashDialog
        // must already exist when JS sends "login".
        MainActivity.mSplashDialog.dismissSplash();

        SharedPreferences data = ctx.getSharedPreferences("data",Context.MODE_PRIVATE);
        // Missing keys fall back to the string "null" instead of failing, and both parts are
        // joined with one comma into a single reply string.
        String openId = data.getString("openId","null");
        String openKey = data.getString("openKey","null");
        Log.e("Login", "Login:" + openId.concat(",").concat(openKey));
        MessageManager.instance.callJs("login", openId.concat(",").concat(openKey));
    }

    public void keepOpenId(JSONObject data){
        SharedPreferences openIdMsg = ctx.getSharedPreferences("data",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = openIdMsg.edit();

        // These overwrite earlier values in the same "data" file that getOpenId reads; commit
        // writes synchronously, so the log line below already sees the new openId.
        editor.putString("openId", data.getString("openId"));
        editor.putString("openKey",data.getString("openKey"));
        editor.commit();
        Log.e("Login", "openId" + openIdMsg.getString("openId", "null"));
    }

    public void gameTrace(String msg){
        Log.e("Login", "Login:" + msg);
    }

    //切换至商店应用或网页查看应用
    public void toPlayStore(String appid){

        try{
            // The store app is tried first by its package; startActivity is called on a plain
            // Context, which is why FLAG_ACTIVITY_NEW_TASK is added.
            Intent intent = new Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + appid));
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            //查看是否有Google的Market
            if (intent.resolveActivity(ctx.getPackageManager()) != null) {
                ctx.startActivity(intent);
            }else{  //没有则改用网页打开
                // Web fallback; if no app resolves this URL either, nothing starts and JS gets no
                // reply.
                intent = new Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appid));
                if (intent.resolveActivity(ctx.getPackageManager()) != null) {
                    ctx.startActivity(intent);
                }
            }
        } catch (ActivityNotFoundException e){
            Log.e("Login","GoogleMarket Intent not found");
        }
    }

    public void initNativeEnv(){
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Width and height are sent as raw pixel counts read from the default display.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        try{
            JSONObject msg = new JSONObject();
            msg.put("model",Build.MODEL);
            msg.put("screenWidth",outMetrics.widthPixels);
            msg.put("screenHeight",outMetrics.heightPixels);
            msg.put("canToStore",true);
            msg.put("pf","vvapk");
            msg.put("appId","YOUR_VIVO_APP_ID");
            msg.put("supportAd",true);
            msg.put("lang","zh_CN");

            // This reply is a JSON object, while the other replies in this class are plain
            // strings.
            MessageManager.instance.callJs("initNativeEnv",msg);
        }catch (Exception e){

        }
    }

    public void sdkExit(){
        // The SDK shows its own exit prompt; only a confirm finishes the activity, and both casts
        // need ctx to be the MainActivity instance.
        VivoUnionSDK.exit((MainActivity) ctx,new VivoExitCallback() {
            @Override
            public void onExitCancel() {

            }

            @Override
            public void onExitConfirm() {
                ((MainActivity) ctx).finish();
            }
        });
    }



    @Override
    public void handle(JSONObject json) {
        try
        {
            // A JSONException raised while reading fields is caught below and ends the call with
            // no reply to JS.
            String cmd = json.getString("cmd");
            switch (cmd) {
                case "login":
                    getOpenId();
                    break;
                case "keepLogin":
                    keepOpenId(json.getJSONObject("data"));
                    break;
                case "trace":
                    gameTrace(json.getString("data"));
                    break;
                case "sdkExit":
                    sdkExit();
                    break;
                case "goStore":
                    toPlayStore(json.getString("data"));
                    break;
                case "initNativeEnv":
                    // No break, so control falls into default, which only breaks.
                    initNativeEnv();
                default: break;
            }
        } catch (JSONException e) {
        }

    }

}
