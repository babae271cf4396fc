/*
 * Adds and cancels a goods item's collection entry through a FavoritePresenter, using the stored
 * "phone" and "token" user strings read at each call. Replies arrive through the
 * CollectionCallback methods below and go to the community collection view, with the server's code
 * and message passed as separate arguments. A failed collection reply passes a null bean, while a
 * failed comment-list reply passes a new bean with code 100.
 */
package collection;

import android.content.Context;

import app.collection.CollectionCallback;
import app.log.DebugLog;
import app.base.BasePresenter;
import favorites.FavoritePresenter;
import solrato.realm.bean.CollectionBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.CounseListBean;
import solrato.utilpackage.SharedPrefUtil;

public class CollectionPresenter
        extends BasePresenter
        implements CollectionCallback {
    /**
     * Fully qualified because the implemented interface has the same simple name,
     * CollectionCallback.
     */
    private app.callback.community.CollectionCallback collectionView;
    private FavoritePresenter collectionModel;

    public CollectionPresenter(Context context, app.callback.community.CollectionCallback collectionCallback) {
        this.context = context;
        collectionView = collectionCallback;
        // Created with this so the replies come back to onCollection and onCommentList.
        collectionModel = new FavoritePresenter(this);
    }

    public void addCollection(String goodsId, String recId) {
        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        // Adding sends goodsId and recId; cancelling below sends goodsId only.
        collectionModel.requestCollectionList(phone, token, goodsId, recId);
    }

    public void cancelCollection(String goodsId) {

        String phone = SharedPrefUtil.getUserString("phone");
        String token = SharedPrefUtil.getUserString("token");
        DebugLog.debug("取消收藏：" + phone);
        // Cancelling goes through requestCommentPage with phone, token and goodsId.
        collectionModel.requestCommentPage(phone, token, goodsId);
    }

    @Override
    public void onCollection(CollectionBean collectionBean) {

        if (collectionBean.getCode() == 200) {
            collectionView.onCollectionResult(collectionBean.getCode(), collectionBean.getMsg(), collectionBean);
        } else {
            CounseListBean counseListBean = new CounseListBean();
            counseListBean.setCode(100);
            counseListBean.setMsg(collectionBean.getMsg());
            // The view gets the server's code and message with a null bean, so a failure shows
            // both in the code and in the null.
            collectionView.onCollectionResult(collectionBean.getCode(), collectionBean.getMsg(), null);
        }
    }


    @Override
    public void onCommentList(CommentListBean commentListBean) {
        if (commentListBean.getCode() == 200) {
            collectionView.onCommentListResult(commentListBean.getCode(), commentListBean.getMsg(), commentListBean);
        } else {
            CommentListBean beans = new CommentListBean();
            beans.setCode(100);
            beans.setMsg(commentListBean.getMsg());
            // On failure the two codes disagree: a 500 reply arrives as 500 in the code argument
            // but as 100 inside the bean.
            collectionView.onCommentListResult(commentListBean.getCode(), commentListBean.getMsg(), beans);
        }
    }


}
