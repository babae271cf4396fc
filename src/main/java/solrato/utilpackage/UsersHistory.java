/*
 * Keeps the remembered login users as one JSON object string stored through SharedPrefUtil under
 * "history_user", keyed by user name. save and remove read the string, add or drop one name and
 * write the whole object back; loadAll turns it into a list of Users sorted by add time.
 */
package solrato.utilpackage;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.Users;

/**
 * 登陆帮助类
 */
public class UsersHistory {
    /**
     *保存登陆的用户信息
     * @param users
     */
    public static void save(Users users){
        String userStr = SharedPrefUtil.getRememberString("history_user");
        if (TextUtils.isEmpty(userStr)){
            try {
                JSONObject object = new JSONObject();
                // First save: a new object holding only this user, keyed by its name.
                object.put(users.getName(), users.toJSONObject());
                SharedPrefUtil
                        .putRememberString("history_user", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            try {
                JSONObject object = new JSONObject(userStr);
                // Saving a name that is already stored replaces its entry, so each user appears at
                // most once.
                object.put(users.getName(), users.toJSONObject());
                SharedPrefUtil
                        .putRememberString("history_user", object.toString());
            } catch (Exception e) {
            }
        }
    }

    /**
     * 清除历史登录用户
     *
     * @param users
     */
    public static void remove(Users users) {
        String userStr = SharedPrefUtil.getRememberString("history_user");
        // With nothing stored there is nothing to remove, and nothing is written.
        if (TextUtils.isEmpty(userStr)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(userStr);
            object.remove(users.getName());
            SharedPrefUtil
                    .putRememberString("history_user", object.toString());
        } catch (Exception e) {
        }
    }

    /**
     * 加载所有登陆的用户信息，按添加时间升序
     * @return
     */
    public static List<Users> loadAll(){
        List<Users> users = new ArrayList<>();
        String userStr = SharedPrefUtil.getRememberString("history_user");
        if (TextUtils.isEmpty(userStr)){
            return users;
        }
        try {
            JSONObject object = new JSONObject(userStr);
            Iterator<String> iterator = object.keys();
            String key;
            JSONObject temp;
            Users u;
            while (iterator.hasNext()){
                key = iterator.next();
                temp = object.optJSONObject(key);
                // The name comes from the key; password and time come from the PASS and TIME
                // fields, which default to an empty string and 0.
                u = new Users(temp.optString(Users.PASS), key,temp.optLong(Users.TIME));
                users.add(u);
            }

            Collections.sort(users, new Comparator<Users>() {
                @Override
                public int compare(Users o1, Users o2) {

                    // Oldest login first. An exception while reading stops the load and returns
                    // the users read so far, unsorted.
                    return Long.compare(o1.getAddTime(), o2.getAddTime());
                }

            });
        } catch (Exception e) {
        }
        return users;
    }
}
