/*
 * Loads an address list from the bundled text asset into Realm and reads it back by parent id.
 * importAddressData reads the whole asset through readAddressFile, splits it into records, and
 * replaces every stored AddressEntity in a single transaction, so afterwards the table holds only
 * the parsed records. queryAddresses filters the stored entities on the parentId field, so it
 * returns rows only after an import has run.
 */
package app.address;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import solrato.realm.bean.AddressEntity;

public class AddressDataLoader {


    /**
     * 查询指定条件下的地址数据
     */
    public static RealmResults<AddressEntity> queryAddresses(String parentId) {
        // The default Realm configuration must already be set up. The instance is left open
        // because RealmResults from a closed Realm can no longer be read.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<AddressEntity> addresses = realm.where(AddressEntity.class).equalTo("parentId", parentId).findAll();
        return addresses;
    }


    /**
     * 加载所有的地址数据
     */
    public static void importAddressData(Context context) {
        String addressText = readAddressFile(context);
        ArrayList<AddressEntity> addresses = new ArrayList<>();
        // Records are split on ";" and fields on ",". For example, "a,b,c;d,e,f" yields two
        // entities built from fields 0, 1 and 2. Java's split drops trailing empty strings, so a
        // final ";" adds no record. A record with fewer than three fields throws
        // ArrayIndexOutOfBoundsException.
        String info[] = addressText.split(";");
        for (String s:info) {
            String attr[] = s.split(",");
            AddressEntity address = new AddressEntity(attr[0],attr[1],attr[2]);
            addresses.add(address);
        }

        //导入地址数据
        Realm realm = Realm.getDefaultInstance();
        // Deleting and inserting inside one transaction makes the import a full replacement rather
        // than an append, and readers never see the table emptied but not yet refilled.
        realm.beginTransaction();
        realm.delete(AddressEntity.class);
        realm.insert(addresses);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 获取地址文件的数据
     */
    private static String readAddressFile(Context context) {
        // Reads the asset in 1024-character chunks using the platform default charset. On any
        // exception it prints the trace and returns whatever was read so far.
        StringBuffer resultStr = new StringBuffer();
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open("address.txt");//文件名
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            char buf[] = new char[1024];
            int len = -1;
            while ((len = br.read(buf)) != -1) {
                resultStr.append(new String(buf, 0, len));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return resultStr.toString();
    }
}
