package com.talmefen.app.personal;

import static com.talmefen.app.AppHarness.await;
import static com.talmefen.app.AppHarness.idle;
import static com.talmefen.app.AppHarness.launch;
import static com.talmefen.app.AppHarness.server;
import static com.talmefen.app.AppHarness.session;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.talmefen.app.R;
import com.talmefen.app.base.network.AppData;
import com.talmefen.app.databinding.FragmentPersonalBindingImpl;
import com.talmefen.app.main.MainActivity;
import server.Store;

/** Users and cards of this package's own tests (so the seed users stay as other tests expect them). */
final class OwnUsers {
    private OwnUsers() {
    }

    /** A fresh user with the given cards (pre-charge when the ICCID ends in "2"), each on package P101. */
    static String user(String phone, String... iccids) {
        Store s = server().store;
        // Users and cards change under the store's own lock, so they don't interleave with
        // anything else holding it.
        synchronized (s) {
            Store.User u = new Store.User();
            // The id is "9" plus the phone after its fifth digit: "13600430001" gives "9430001".
            // The phone needs at least five characters.
            u.id = "9" + phone.substring(5);
            u.mobile = phone;
            s.users.put(phone, u);
            // Earlier cards of this phone are dropped, so the user ends up with exactly the given
            // ICCIDs.
            s.cards.values().removeIf(c -> phone.equals(c.owner));
            for (String iccid : iccids) {
                Store.Card c = new Store.Card();
                c.iccid = iccid;
                c.owner = phone;
                c.phone = phone;
                c.precharge = iccid.endsWith("2");
                c.participateCardType = c.precharge ? "1" : "0";
                // 1234 fen is the 12.34元 that j47 expects in the unbind dialog.
                c.preBalanceFen = c.precharge ? 1234 : 0;
                // If the store has no P101, current stays null. If there are several, the last
                // match wins.
                for (Store.Pkg p : s.packages) if (p.packageId.equals("P101")) c.current = p;
                c.flowLeave = 1024;
                s.cards.put(iccid, c);
            }
        }
        return phone;
    }

    /** The main screen of a signed-in user, home loaded (its first card current, or none), on the personal tab. */
    static MainActivity personalTab(String phone, boolean hasCards) {
        session(true, phone);
        MainActivity a = launch(MainActivity.class, new Intent());
        // A non-empty nickname means home has made a card current. With no cards, wait until the
        // card list is empty instead.
        if (hasCards) assertTrue(await(() -> !AppData.Companion.getInstanceLazy().getNickname().isEmpty()));
        else assertTrue(await(() -> AppData.Companion.getInstanceLazy().getCardList().isEmpty()));
        a.findViewById(R.id.main_bottom_bar_four_item).performClick();
        // Let the tab switch settle before the fragment's binding is looked up.
        idle();
        return a;
    }

    static FragmentPersonalBindingImpl personal(MainActivity a) {
        // The binding is found through a view inside the personal fragment's layout.
        return (FragmentPersonalBindingImpl) DataBindingUtil.findBinding(a.findViewById(R.id.ll_change_package));
    }
}
