/*
 * Keeps a name-keyed record of ElectronicArchives entries as one JSON object string in
 * SharedPrefUtil under "electronic_archives". save and remove read that string, change one key and
 * write the whole object back; loadAll rebuilds entries from it and sorts them by add time.
 * Entries are keyed by getName, so two entries with the same name cannot coexist.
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

import solrato.realm.bean.ElectronicArchives;
import solrato.realm.bean.Users;

/**
 * 电子档案历史帮助类
 */
public class ElectronicArchivesHistory {
    /**
     *保存电子档案信息
     * @param users
     */
    public static void save(ElectronicArchives users){
        String userStr = SharedPrefUtil.getElectronicString("electronic_archives");
        if (TextUtils.isEmpty(userStr)){
            try {
                JSONObject object = new JSONObject();
                // Starts a fresh object when nothing is stored yet, with the entry's name as its
                // key.
                object.put(users.getName(), users.toJSONObject());
                SharedPrefUtil
                        .putElectronicString("electronic_archives", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            try {
                JSONObject object = new JSONObject(userStr);
                // put replaces any entry already stored under the same name, so saving again
                // updates it rather than duplicating it.
                object.put(users.getName(), users.toJSONObject());
                SharedPrefUtil
                        .putElectronicString("electronic_archives", object.toString());
            } catch (Exception e) {
            }
        }
    }

    /**
     * 清除电子档案
     *
     * @param users
     */
    public static void remove(ElectronicArchives users) {
        String userStr = SharedPrefUtil.getElectronicString("electronic_archives");
        if (TextUtils.isEmpty(userStr)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(userStr);
            // Removing a name that is not stored leaves the object unchanged, but it is still
            // written back.
            object.remove(users.getName());
            SharedPrefUtil
                    .putElectronicString("electronic_archives", object.toString());
        } catch (Exception e) {
        }
    }

    /**
     * 加载所有电子档案，按添加时间升序
     * @return
     */
    public static List<ElectronicArchives> loadAll(){
        List<ElectronicArchives> users = new ArrayList<>();
        String userStr = SharedPrefUtil.getElectronicString("electronic_archives");
        if (TextUtils.isEmpty(userStr)){
            return users;
        }
        try {
            JSONObject object = new JSONObject(userStr);
            Iterator<String> iterator = object.keys();
            String key;
            JSONObject temp;
            ElectronicArchives u;
            while (iterator.hasNext()){
                key = iterator.next();
                temp = object.optJSONObject(key);
                // The key supplies the name; password and add time come from the stored PASS and
                // TIME fields, which default to an empty string and 0 when absent.
                u = new ElectronicArchives(temp.optString(Users.PASS), key,temp.optLong(Users.TIME));
                users.add(u);
            }

            Collections.sort(users, new Comparator<ElectronicArchives>() {
                @Override
                public int compare(ElectronicArchives o1, ElectronicArchives o2) {

                    // Ascending by add time, so the oldest entry comes first and entries without a
                    // time, read as 0, come before all others; an exception in the loop skips this
                    // sort and returns what was read so far.
                    return Long.compare(o1.getAddTime(), o2.getAddTime());
                }

            });
        } catch (Exception e) {
        }
        return users;
    }
}
