/*
 * Each test opens the default Realm set up in the @Before step, then writes entities in a
 * transaction, reads them back by query and checks what later writes, deletes or cancels leave
 * behind. The role test writes on its own thread and reads on the test thread after that thread's
 * instance is closed. The address test relies on data imported before it runs, then feeds the
 * query results to the address picker dialog and checks what its confirm button reports.
 */
package solrato.realm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.solrato.safe.lite.R;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.address.AddressDataLoader;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import solrato.realm.bean.AddressEntity;
import solrato.realm.bean.HealthData;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.HeartRate;
import solrato.realm.bean.LocalHealthStateInfoEntity;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.LocalRoleRelationshipEntity;
import solrato.realm.bean.Sugar;
import solrato.realm.bean.VisceralGeneral;
import solrato.view.dialog.AddressPickerDialog;

/** The app's local database jobs, through DefaultRealmModuleMediator and the generated proxies. */
@RunWith(RobolectricTestRunner.class)
public class RealmStoreTest {
    /**
     * The Robolectric application, kept for the address import that needs a context.
     */
    private Application app;

    @Before
    public void openDatabaseAsTheAppDoes() {
        // Realm.init has to run before a configuration is set or an instance is opened;
        // deleteRealmIfMigrationNeeded drops a file whose schema differs instead of failing to
        // open it.
        app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("safeRealm.realm").deleteRealmIfMigrationNeeded().build());
    }

    /**
     * Builds an unmanaged role with a nested relationship; the gender is always 2, which the
     * gender query in the first test counts on.
     */
    private static LocalRoleInfoEntity role(String wearUserId, String nickName, String relation) {
        LocalRoleRelationshipEntity relationship = new LocalRoleRelationshipEntity();
        relationship.setRelationshipName(relation);
        LocalRoleInfoEntity role = new LocalRoleInfoEntity();
        role.setWearUserId(wearUserId);
        role.setNickName(nickName);
        role.setGender(2);
        role.setRoleRelationship(relationship);
        return role;
    }

    @Test
    public void aStoredRoleListIsReadBackAfterTheRealmIsClosedAndOpenedAgain() throws InterruptedException {
        // Instances are counted per thread, so the list is cached on a thread of its own, whose
        // one instance the close really closes.
        final Realm[] writer = new Realm[1];
        Thread thread = new Thread(() -> {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Clearing first makes the count of 2 below depend only on this write.
            realm.delete(LocalRoleInfoEntity.class);
            realm.copyToRealm(Arrays.asList(role("w1", "Grandma", "mother"), role("w2", "Grandpa", "father")));
            realm.commitTransaction();
            realm.close();
            // Kept after close so the test thread can check isClosed once join has returned, which
            // also makes the write to the array visible.
            writer[0] = realm;
        });
        thread.start();
        thread.join();
        assertTrue(writer[0].isClosed());

        Realm reopened = Realm.getDefaultInstance();
        RealmResults<LocalRoleInfoEntity> roles = reopened.where(LocalRoleInfoEntity.class).findAll();
        assertEquals(2, roles.size());
        // Index 0 being Grandma relies on findAll, with no sort, returning the records in the
        // order they were copied.
        assertEquals("Grandma", roles.get(0).getNickName());
        // The relationship was copied along with its role by copyToRealm, so it reads back through
        // the link.
        assertEquals("mother", roles.get(0).getRoleRelationship().getRelationshipName());
        LocalRoleInfoEntity grandpa = reopened.where(LocalRoleInfoEntity.class).equalTo("wearUserId", "w2").findFirst();
        assertEquals("Grandpa", grandpa.getNickName());
        assertEquals(2, grandpa.getGender());
        // role() gives every role gender 2, so both stored roles match.
        assertEquals(2, reopened.where(LocalRoleInfoEntity.class).equalTo("gender", 2).findAll().size());

        // Caching again replaces the list instead of adding to it.
        reopened.beginTransaction();
        // Without this delete the list would grow to 3 records rather than 1.
        reopened.delete(LocalRoleInfoEntity.class);
        reopened.copyToRealm(Arrays.asList(role("w3", "Aunt", "sister")));
        reopened.commitTransaction();
        assertEquals(1, reopened.where(LocalRoleInfoEntity.class).findAll().size());
        reopened.close();
    }

    @Test
    public void theAddressImportAtStartIsReadBackByParent() {
        // SafeApplication.onCreate has imported the address data at the app's start; a second
        // import replaces it instead of adding to it.
        assertEquals(4, AddressDataLoader.queryAddresses("0").size());
        // A second import on top of the one done at start; the province count must still be 4
        // afterwards.
        AddressDataLoader.importAddressData(app);

        // Parent id "0" selects the top level of the address tree.
        RealmResults<AddressEntity> provinces = AddressDataLoader.queryAddresses("0");
        assertEquals(4, provinces.size());
        RealmResults<AddressEntity> districts = AddressDataLoader.queryAddresses("440100");
        assertEquals(3, districts.size());
        assertEquals("荔湾区", districts.get(0).getName());
        // The city is found by its own id and points to its province through parentId.
        AddressEntity city = Realm.getDefaultInstance().where(AddressEntity.class).equalTo("id", "440300").findFirst();
        assertEquals("深圳市", city.getName());
        assertEquals("440000", city.getParentId());
        // An id absent from the data yields null from findFirst rather than an exception.
        assertNull(Realm.getDefaultInstance().where(AddressEntity.class).equalTo("id", "999999").findFirst());

        // The address picker reads the cities and districts of the chosen province from it.
        final String[] picked = new String[4];
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddressPickerDialog dialog = new AddressPickerDialog(activity, (province, cityId, districtId, text) -> {
            picked[0] = province;
            picked[1] = cityId;
            picked[2] = districtId;
            picked[3] = text;
        });
        dialog.show();
        // Hands the picker the province list and the ids to preselect at each of the three levels.
        dialog.showAddresses(provinces, "440000", "440300", "440305");
        dialog.findViewById(R.id.AddressPickerDialog_iv_Confirm).performClick();
        // The listener receives the three ids and a text that joins the three names with no
        // separator.
        assertArrayEquals(new String[]{"440000", "440300", "440305", "广东省深圳市南山区"}, picked);
    }

    @Test
    public void healthStateIsStoredWithItsLinksAndDeletedWithoutTouchingOthers() {
        Sugar sugar = new Sugar();
        sugar.setSugarData("5.6");
        HealthVo healthVo = new HealthVo();
        healthVo.setWearUserId("w1");
        healthVo.setSugar(sugar);
        HeartRate rate = new HeartRate();
        rate.setCount(72);
        VisceralGeneral visceral = new VisceralGeneral();
        // One heart-rate entry with count 72, nested two links below the state, so the read-back
        // walks the whole chain.
        visceral.setHearRateList(new io.realm.RealmList<HeartRate>(rate));
        HealthData data = new HealthData();
        data.setHealthVo(healthVo);
        data.setVisceralGeneral(visceral);
        List<LocalHealthStateInfoEntity> states = new ArrayList<>();
        for (String id : new String[]{"w1", "w2"}) {
            LocalHealthStateInfoEntity state = new LocalHealthStateInfoEntity();
            state.setWearUserId(id);
            // Both states share the same unmanaged graph and differ only in wearUserId.
            state.setData(data);
            states.add(state);
        }

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Clears states left by earlier writes so the count of 2 below is exact.
        realm.delete(LocalHealthStateInfoEntity.class);
        realm.copyToRealm(states);
        realm.commitTransaction();

        LocalHealthStateInfoEntity stored = realm.where(LocalHealthStateInfoEntity.class).equalTo("wearUserId", "w1").findFirst();
        assertEquals("5.6", stored.getData().getHealthVo().getSugar().getSugarData());
        assertEquals(72, stored.getData().getVisceralGeneral().getHearRateList().get(0).getCount());

        // A cancelled transaction leaves the record; a committed delete removes only it.
        realm.beginTransaction();
        stored.deleteFromRealm();
        // Cancelling rolls back the delete, so both records remain.
        realm.cancelTransaction();
        assertEquals(2, realm.where(LocalHealthStateInfoEntity.class).findAll().size());
        realm.beginTransaction();
        // The record is queried again and deleted in a committed transaction.
        realm.where(LocalHealthStateInfoEntity.class).equalTo("wearUserId", "w1").findFirst().deleteFromRealm();
        realm.commitTransaction();
        assertNull(realm.where(LocalHealthStateInfoEntity.class).equalTo("wearUserId", "w1").findFirst());
        // The w2 state remains, showing the delete removed only the w1 record.
        assertFalse(realm.where(LocalHealthStateInfoEntity.class).findAll().isEmpty());
        realm.close();
    }
}
