/*
 * Checks editing and deleting an insured person's emergency contacts from the VIP order flow.
 * openFirstContact signs in a new user and adds two contacts to the first VIP wearer through
 * direct server calls. It then walks the VIP goods page, the wearer list and the insured person's
 * profile to the first contact's editor. Each test acts in the editor, waits for it to finish and
 * reads the contacts back through contacts(). contacts() depends on the user and wearUserId fields
 * that openFirstContact sets, so it must run after it.
 */
package com.solrato.safe.mvp_view.activity.shop;

import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.firstRow;
import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.next;
import static com.solrato.safe.mvp_view.activity.shop.GoodsOrderTest.openGoods;
import static com.solrato.safe.mvp_view.activity.shop.IntegralExchangeTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.solrato.safe.lite.R;
import com.solrato.safe.mvp_view.activity.family.UrgentContactActivity;
import com.solrato.safe.testing.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The insured person's emergency contacts, changed and removed from the VIP order's profile page. */
@RunWith(RobolectricTestRunner.class)
public class UrgentContactTest {
    /**
     * Set by openFirstContact and read by contacts(); each test gets a new instance, so no value
     * carries over between tests.
     */
    private SignedInUser user;
    private String wearUserId;

    /** The editor of the first emergency contact of a VIP order's insured person who has two. */
    private UrgentContactActivity openFirstContact() throws Exception {
        user = new SignedInUser();
        ShoppingWebView goods = openGoods(user, "VIP会员");
        // The wearer whose contacts are changed is the first wearer on the server's VIP list.
        wearUserId = user.call("wearUser/getVipWearUserList").getAsJsonObject("data").getAsJsonArray("wearUserList")
                .get(0).getAsJsonObject().get("wearUserId").getAsString();
        // The two contacts are added in this order, so the first one is expected in the profile's
        // first row and at contacts().get(0).
        user.call("wearUser/addEmergency", "wearUserId", wearUserId, "emergencyPeople", "李明", "emergencyPhone", "13900000002");
        user.call("wearUser/addEmergency", "wearUserId", wearUserId, "emergencyPeople", "王芳", "emergencyPhone", "13900000003");
        goods.findViewById(R.id.Shopping_Pay_text).performClick();
        Activity wearers = next(goods);
        firstRow(wearers, R.id.Assurer_RecyclerView).findViewById(R.id.rel_assure_title).performClick();
        Activity insured = next(wearers);
        // Tapping the first contact's phone row opens that contact in the editor.
        firstRow(insured, R.id.recycler_exigence).findViewById(R.id.assureDetail_exigencePhone).performClick();
        return (UrgentContactActivity) next(insured);
    }

    private JsonArray contacts() throws Exception {
        // Reads the contact list straight from the server for the wearer chosen in
        // openFirstContact.
        return user.call("wearUser/getWearUserInfo", "wearUserId", wearUserId).getAsJsonObject("data").getAsJsonArray("emergencyBeanList");
    }

    @Test
    public void aContactIsChanged() throws Exception {
        UrgentContactActivity editor = openFirstContact();
        assertEquals("李明", ((EditText) editor.findViewById(R.id.UrgentConcact_Name)).getText().toString());
        ((EditText) editor.findViewById(R.id.UrgentConcact_Phone)).setText("13900000004");
        editor.findViewById(R.id.UrgentConcact_Commit).performClick();
        // The editor finishing is taken as the sign that the server has answered the change.
        waitFor(editor::isFinishing);
        assertEquals("13900000004", contacts().get(0).getAsJsonObject().get("emergencyPhone").getAsString());
        // Two contacts remain, so the commit edited the first contact instead of adding a new one.
        assertEquals(2, contacts().size());
    }

    @Test
    public void aContactIsRemoved() throws Exception {
        UrgentContactActivity editor = openFirstContact();
        editor.findViewById(R.id.IncludeTitle_tv_RightOne).performClick();
        // Removal asks for confirmation in a dialog first.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(editor::isFinishing);
        assertEquals(1, contacts().size());
        // After the first contact is removed, the one added second is all that remains.
        assertEquals("王芳", contacts().get(0).getAsJsonObject().get("emergencyPeople").getAsString());
    }
}
