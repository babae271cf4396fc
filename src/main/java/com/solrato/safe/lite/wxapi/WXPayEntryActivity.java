/*
 * Receives WeChat Pay results and relays them as an in-app broadcast to the page that started the
 * payment. onCreate and onNewIntent hand the launching intent to the SDK's handleIntent, which
 * reports back through onReq or onResp. onResp reads the weChat_pay_page user pref, maps it to one
 * of four broadcast actions carrying the errCode, and finishWithResult sends that broadcast and
 * closes the activity.
 */
package com.solrato.safe.lite.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.log.AppLog;

import solrato.utilpackage.SharedPrefUtil;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    /**
     * Static and replaced on every onCreate; onNewIntent reuses it for later intents delivered to
     * this instance.
     */
    public static IWXAPI wxApi;

    /**
     * A null intent, which means no known source page, skips the broadcast but still finishes;
     * setPackage keeps the broadcast inside this app.
     */
    private void finishWithResult(Intent intent) {
        if (intent != null) {
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, "");
        wxApi.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent before it is handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        switch (req.getType()) {
            case 3:
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        AppLog.logDebug("errorCode:" + resp.errCode + "    " + resp.toString());
        String rechargeSource = SharedPrefUtil.getUserString("weChat_pay_page");
        // Stays -1 when the saved page string matches none of the four cases, which leaves the
        // intent null below.
        int sourece = -1;
        switch (rechargeSource) {
            case "weChatPay_leaseDevice":
                sourece = 0;
                break;
            case "weChatPay_rechargeDevice":
                sourece = 1;
                break;
            case "weChatPay_rechargeVip":
                sourece = 2;
                break;
            case "weChatPay_Integral":
                sourece = 3;
                break;
        }

        Intent intent = null;
        switch (sourece) {
            case 0:
                intent = new Intent("weChatPay_leaseDevice");
                intent.putExtra("errCode", resp.errCode);
                break;
            case 1:
                intent = new Intent("weChatPay_rechargeDevice");
                intent.putExtra("errCode", resp.errCode);
                break;
            case 2:
                intent = new Intent("weChatPay_rechargeVip");
                intent.putExtra("errCode", resp.errCode);
                break;
            case 3:
                intent = new Intent("weChatPay_Integral");
                intent.putExtra("errCode", resp.errCode);
                break;
        }
        finishWithResult(intent);
    }

}
