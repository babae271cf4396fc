/*
 * Loads counselling lists, operation-guide lists and counselling titles from a counselling
 * requester, using the stored phone and token, and reports each result to the view. The result is
 * reported as a code, a message and a bean. The requester is created with this presenter as its
 * callback, so list and title responses return through the two callback methods. Code 200 counts
 * as success. Any other code reaches the view with its original code and message and a null bean.
 * A counselling list can also be written into the default Realm.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.CounselTitleCallback;
import app.callback.shop2.CounseTitleCallback;
import app.log.DebugLog;
import app.presenter.service.CounselListRequester;
import io.realm.Realm;

import java.util.List;

import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.CounseTitleListBean;
import solrato.utilpackage.SharedPrefUtil;

public class CounselPresenter extends BasePresenter implements CounselTitleCallback {
    private CounseTitleCallback view;
    private CounselListRequester model;

    public CounselPresenter(Context context, CounseTitleCallback view) {
        this.context = context;
        this.view = view;
        model = new CounselListRequester(this);
    }

    public void requestCounsel(String startDate, String endDate) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestCounsellingList(phone, token, startDate, endDate);
    }

    @Override
    public void onCounselTitleCounselList(CounseListBean counseListBean) {
        // Example: a response with code 401 and message m calls onCounselListResult(401, m, null),
        // so the view sees the server's code, not 100.
        if (counseListBean.getCode()==200){
            view.onCounselListResult(counseListBean.getCode(), counseListBean.getMsg(), counseListBean);
        }else{
            CounseListBean counseListBeanData=new CounseListBean();
            counseListBeanData.setCode(100);
            counseListBeanData.setMsg(counseListBean.getMsg());
            view.onCounselListResult(counseListBean.getCode(), counseListBean.getMsg(), null);
        }
    }
    /**
     * Logs the phone, both dates and the operation type, then forwards all of them with the token.
     */
    public void requestOperationGuide(String startDate, String endDate,int operationType) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("操作指南列表："+phone);
        DebugLog.debug("操作指南列表："+startDate);
        DebugLog.debug("操作指南列表："+endDate);
        DebugLog.debug("操作指南列表："+operationType);
        model.requestCounsellingListOperationGuide(phone, token, startDate, endDate,operationType);
    }
    public void requestCounselTitles() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Takes no filter: only the credentials are sent.
        model.requestCounsellingTitleList(phone, token);
    }

    public void saveCounselList(List<CounseListBean> arrayList) {
        // Stores the list in the local Realm database
        Realm realm = Realm.getDefaultInstance();
        // If copyToRealm throws, the finally block cancels the still-open transaction so none of
        // the list is written, then closes the instance. After a normal commit, isInTransaction is
        // false and only close runs. The raw Iterable cast is what lets the typed list reach
        // copyToRealm.
        try {
            realm.beginTransaction();
            realm.copyToRealm((Iterable) arrayList);
            realm.commitTransaction();
        } finally {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }

    @Override
    public void onCounselTitleList(CounseTitleListBean counseTitleListBean) {
        // As with the list callback, a failure passes the original code and message together with
        // a null title bean.
        if (counseTitleListBean.getCode()==200){
            view.onCounselTitleListLoaded(counseTitleListBean.getCode(), counseTitleListBean.getMsg(), counseTitleListBean);
        }else{
            CounseListBean counseListBeanData=new CounseListBean();
            counseListBeanData.setCode(100);
            counseListBeanData.setMsg(counseTitleListBean.getMsg());
            view.onCounselTitleListLoaded(counseTitleListBean.getCode(), counseTitleListBean.getMsg(), null);
        }
    }
}
