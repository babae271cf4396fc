/*
 * Loads the electronic lab-sheet home list and makes a second fetch, both with the stored phone
 * and token. Replies come back through onElectronic. A 200 reply gives the listener the code,
 * message and whole bean. Any other code gives the code and message with null in place of the
 * bean.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.help.ElectronicCallback;
import app.help.callback.ElectronicListener;
import app.health.request2.ElectronicRequester;
import solrato.entitybean.help.ElectronicBean;
import solrato.utilpackage.SharedPrefUtil;

//电子化验单
public class ElectronicPresenter extends BasePresenter implements ElectronicCallback {

    private ElectronicRequester model;
    private ElectronicListener callback;

    public ElectronicPresenter(Context context,ElectronicListener callback){
        this.context = context;
        this.callback = callback;
        model = new ElectronicRequester(this);
    }

    @Override
    public void onElectronic(ElectronicBean body) {
        // Listeners must null-check the third argument, because every non-200 code sends null
        // there.
        if(body.getCode() == 200){
            callback.onElectronic(body.getCode(),body.getMsg(),body);
        } else {
            callback.onElectronic(body.getCode(), body.getMsg(),null);
        }
    }

    /** 电子化验清单主页*/
    public void requestElectronicList() {
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

       model.queryElectronic(userPhone, userToken);
    }

    /**
     * Calls fetchElectronic with only the phone and token. No item id is sent.
     */
    public void requestElectronicDelete(){
        String userPhone = SharedPrefUtil.getUserString("phone");
        String userToken = SharedPrefUtil.getUserString("token");

        model.fetchElectronic(userPhone, userToken);
    }
}
