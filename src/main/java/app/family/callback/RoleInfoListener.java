/*
 * Declares a NotDataResponseBean result callback and a list callback that returns role entities
 * together with a code, an error string and a requestCode.
 */
package app.family.callback;

import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;

public interface RoleInfoListener {

    void onRoleInfoResult(NotDataResponseBean bean);
    void onRoleInfoList(int code, String error, List<LocalRoleInfoEntity> localRoleInfoEntities,
                        int requestCode);
}
