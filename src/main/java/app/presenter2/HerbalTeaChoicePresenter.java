/*
 * Loads herbal-tea wearer choices for the stored phone and token and forwards the requester's
 * result bean to the view unchanged. Two interfaces share the HerbalTeaChoiceCallback name. The
 * imported shop one receives requester results; the fully qualified shop2 one is the view being
 * fed.
 */
package app.presenter2;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.shop.HerbalTeaChoiceCallback;
import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;
import solrato.utilpackage.SharedPrefUtil;

public class HerbalTeaChoicePresenter extends BasePresenter implements HerbalTeaChoiceCallback {
    private app.callback.shop2.HerbalTeaChoiceCallback view;
    /**
     * Fully qualified because the requester class has the same simple name as this presenter.
     */
    private app.presenter.service.HerbalTeaChoicePresenter model;
    public HerbalTeaChoicePresenter(Context context, app.callback.shop2.HerbalTeaChoiceCallback view){
        this.context =context;
        this.view =view;

        model = new app.presenter.service.HerbalTeaChoicePresenter(this);
    }

    @Override
    public void onHerbalTeaChoice(HerbalTeaChoiceWearerCallBackBean herbalTeaChoiceWearerCallBackBean) {
        view.onHerbalTeaChoiceLoaded(herbalTeaChoiceWearerCallBackBean);
    }
    public  void requestHerbalTeaChoice(){
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.loadHerbalTeaChoiceWearers(phone,token);
    }
}
