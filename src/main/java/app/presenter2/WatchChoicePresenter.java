/*
 * Loads the wearers that can be chosen for a watch through a WatchChoiceWearerRequester, using the
 * stored phone and token. The result that arrives in onWatchChoice is passed unchanged to the
 * view's onWatchWearerChosen, and the view is left to interpret the response code.
 */
package app.presenter2;

import android.content.Context;

import app.callback.shop.WatchChoiceWearUserCallback;
import app.callback.shop2.WatchChoiceCallback;
import app.presenter.service.WatchChoiceWearerRequester;
import app.base.BasePresenter;

import solrato.entitybean.shop.WatchChoiceWearerCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

public class WatchChoicePresenter extends BasePresenter implements WatchChoiceWearUserCallback {
    private WatchChoiceCallback view;
    private WatchChoiceWearerRequester model;

    public WatchChoicePresenter(Context context, WatchChoiceCallback watchChoiceCallback) {
        this.context = context;
        this.view = watchChoiceCallback;
        // The requester is given this presenter as its WatchChoiceWearUserCallback, which is how
        // onWatchChoice gets called.
        this.model = new WatchChoiceWearerRequester(this);
    }

    public void loadWatchChoice() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");

        this.model.requestWatchChoiceWearers(phone,token);
    }

    @Override
    public void onWatchChoice(WatchChoiceWearerCallBackBean watchChoiceWearerCallBackBean) {

        this.view.onWatchWearerChosen(watchChoiceWearerCallBackBean);
    }
}
