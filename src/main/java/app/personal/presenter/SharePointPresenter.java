/*
 * Records share statistics in two steps. requestSharePointId asks a SharePointRequest for a point
 * id, which returns through onShareStatisticPointId to the view. recordShareStatistic then sends a
 * share record carrying that id. Both calls read the stored user id and token at call time. The
 * public static numbers are plain values offered to callers; this class never reads them.
 */
package app.personal.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.profile.ShareStatisticCallback;
import app.log.DebugLog;
import app.personal.account.SharePointRequest;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 项目描述:个人中心
 *
 * @function: 分享埋点
 */
public class SharePointPresenter extends BasePresenter implements ShareStatisticCallback {

    private SharePointRequest model;
    private app.callback.personal2.ShareStatisticCallback view;
    //埋点编号常量
    public static int codeOne = 1;
    /**
     * The code series holds 1 to 16 in order, one per field, declared as static but not final.
     */
    public static int codeTwo = 2;
    public static int codeThree = 3;
    public static int codeFour = 4;
    public static int codeFive = 5;
    public static int codeSix = 6;
    public static int codeSeven = 7;
    public static int codeEight = 8;
    public static int codeNine = 9;
    public static int codeTen = 10;
    public static int codeEleven = 11;
    public static int codeTwelve = 12;
    public static int codeThirteen = 13;
    public static int codeFourteen = 14;
    public static int codeFifteen = 15;
    public static int codeSixteen = 16;
    //类型编号常量
    public static int typeOne = 1;
    /**
     * The type series holds 1 to 4 in order, alongside typeOne.
     */
    public static int typeTwo = 2;
    public static int typeThree = 3;
    public static int typeFour = 4;

    public SharePointPresenter(Context context, app.callback.personal2.ShareStatisticCallback view) {
        this.context = context;
        this.view = view;
        model = new SharePointRequest(this);
    }


    /**
     * 请求分享埋点
     */
    public void requestSharePointId() {
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // First step; its result comes back through onShareStatisticPointId.
        model.requestSharePointId(phoneNum, token);
    }


    /**
     * @param pointId     埋点id
     * @param pointStatus 分享类型
     * @param shareText   分享内容
     * @param sharesType  分享位置
     */
    public void recordShareStatistic(String pointId, int pointStatus, String shareText, int sharesType) {
        String phoneNum = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        DebugLog.debug("分享埋点记录pointId:" + pointId);
        DebugLog.debug("分享埋点记录shareType:" + pointStatus);
        DebugLog.debug("分享埋点记录shareContent:" + shareText);
        DebugLog.debug("分享埋点记录shareSite:" + sharesType);

        // The user id is passed twice, first and fourth, around the point id; the order must match
        // the request method's parameters.
        model.requestSharePointRecord(phoneNum, token, pointId, phoneNum, pointStatus, shareText, sharesType);
    }


    @Override
    public void onShareStatisticPointId(ShareStatisticGetPointIdCallbackBean shareStatisticCallbackBean) {
        // The bean holding the point id goes to the view, which supplies that id to
        // recordShareStatistic for the second step.
        view.onShareStatisticLoaded(shareStatisticCallbackBean);
    }

    @Override
    public void onShareStatisticFailed(NotDataResponseBean responseBean) {

    }



}
