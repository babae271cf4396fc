/*
 * Manages the user's delivery addresses: it lists them, deletes one and sets one as default, each
 * call signed with the stored phone and token and sent through a ReceiptAddressRequest, which
 * reports back through the ReceiptAddressListener methods here. For the list, server entries are
 * copied into ReceiptAddressBean objects before the view sees them. For delete and set-default, an
 * index is sent along with the uuid, and the result callbacks carry an index back to the view.
 */
package app.account.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.callback.personal.ReceiptAddressCallback;
import app.listener.personal.ReceiptAddressListener;
import app.request.ReceiptAddressRequest;
import java.util.ArrayList;
import java.util.List;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.ReceiptAddressBean;
import solrato.entitybean.personal.ReceiptAddressListCallbackBean;
import solrato.utilpackage.SharedPrefUtil;

/**
 * 描    述：收货地址
 */
public class ReceiptAddressPresenter extends BasePresenter implements ReceiptAddressListener {

    private ReceiptAddressCallback view;

    private ReceiptAddressRequest model;

    public ReceiptAddressPresenter(Context context, ReceiptAddressCallback view) {
        this.context = context;
        this.view = view;
        model = new ReceiptAddressRequest(this);
    }

    /**
     * 获取收货地址列表
     */
    public void requestReceiptAddressList() {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestReceiptAddressList(phone, token);
    }

    /**
     * Note the argument order: the model takes uuid before index, the reverse of this method's
     * parameters.
     */
    public void deleteReceiptAddress(int index, int uuid) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestDeleteReceiptAddress(phone, token, uuid, index);
    }

    /**
     * Whatever its name, this asks the model to make the address with this uuid the default;
     * position is passed along the same way index is for deletion.
     */
    public void updateReceiptAddress(int position, int uuid) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        model.requestSetDefaultAddress(phone, token, uuid, position);
    }

    /**
     * 编辑收获地址回调
     *
     * @param index 位置
     */
    @Override
    public void onSetDefaultAddressResult(NotDataResponseBean bean, int index) {
        // The view is called the same way for every code, so it alone decides what 328 or any
        // other code means.
        if (bean.getCode() != 328) {
            view.onAddressActionResult(bean.getCode(), bean.getMsg(), index);
        } else {
            view.onAddressActionResult(bean.getCode(), bean.getMsg(), index);
        }
    }

    @Override
    public void onReceiptAddressListResult(ReceiptAddressListCallbackBean bean) {
        // Only code 320 counts as success here; any other code gives the view null instead of a
        // list.
        if (bean.getCode() != 320) {
            view.onAddressListLoaded(bean.getCode(), bean.getMsg(), null);
        } else {
            // The list is built even when the server sends no entries, so success with no
            // addresses reaches the view as an empty list, unlike failure's null.
            ArrayList<ReceiptAddressBean> receiptAddressList = new ArrayList<>();
            List<ReceiptAddressListCallbackBean.DataBean.UserAddressBeanListBean> userAddressBeanList = bean.getData().getUserAddressBeanList();
            if (userAddressBeanList != null && userAddressBeanList.size() > 0) {
                // Each server entry becomes one ReceiptAddressBean with its fields copied one to
                // one, keeping server order; two entries give a two-item list.
                for (ReceiptAddressListCallbackBean.DataBean.UserAddressBeanListBean userAddressBeanListBean : userAddressBeanList) {
                    ReceiptAddressBean receiptAddress = new ReceiptAddressBean();
                    receiptAddress.setUuid(userAddressBeanListBean.getUuid());
                    receiptAddress.setUserId(userAddressBeanListBean.getUserId());
                    receiptAddress.setDeliveryName(userAddressBeanListBean.getDeliveryName());
                    receiptAddress.setDeliveryPhone(userAddressBeanListBean.getDeliveryPhone());
                    receiptAddress.setProvinceId(userAddressBeanListBean.getProvinceId());
                    receiptAddress.setCityId(userAddressBeanListBean.getCityId());
                    receiptAddress.setAreaId(userAddressBeanListBean.getAreaId());
                    receiptAddress.setAddressInfo(userAddressBeanListBean.getAddressInfo());
                    receiptAddress.setPostNumber(userAddressBeanListBean.getPostNumber());
                    receiptAddress.setAddressDefault(userAddressBeanListBean.getAddressDefault());
                    receiptAddressList.add(receiptAddress);
                }
            }
            view.onAddressListLoaded(bean.getCode(), bean.getMsg(), receiptAddressList);
        }
    }

    @Override
    public void onDeleteReceiptAddressResult(NotDataResponseBean bean, int index) {
        // As with set-default, the code is forwarded to onAddressResultCode unchanged whatever it
        // is.
        if (bean.getCode() != 332) {
            view.onAddressResultCode(bean.getCode(), bean.getMsg(), index);
        } else {
            view.onAddressResultCode(bean.getCode(), bean.getMsg(), index);
        }
    }
}
