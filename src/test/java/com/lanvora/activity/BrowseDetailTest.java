package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.MapView;
import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.data.UserDataStore;
import com.lanvora.util.DensityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The house detail, favouriting a house, my favourites. */
@RunWith(RobolectricTestRunner.class)
public class BrowseDetailTest extends AppTest {

    private HouseDetailActivity detail(long houseId, long estateId) {
        // The screen loads its data from the houseId and estateId extras.
        Intent it = new Intent(app, HouseDetailActivity.class).putExtra("houseId", houseId).putExtra("estateId", estateId);
        return open(HouseDetailActivity.class, it);
    }

    private int heart(HouseDetailActivity d) {
        // Takes row 0 afresh on each call, so a poll sees the icon once the row is rebound; the
        // result is the mipmap the drawable was created from.
        ImageView img = row(d.findViewById(R.id.houseRy), 0).findViewById(R.id.favoriteImg);
        return shadowOf(img.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailShowsHouseEstateMapAgentsAndCalls() {
        // With CALL_PHONE granted, the consult and agent taps start call intents that the shadow
        // records.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        HouseDetailActivity d = detail(1, 1);
        View rv = d.findViewById(R.id.houseRy);
        // banner, base, introduce, map, same-estate title, 1 house, consult, agents
        rows(rv, 8);
        View base = row(rv, 1);
        assertEquals("澜沃花园 3室2厅 南北通透", text(base, R.id.houseName));
        assertEquals("765", text(base, R.id.money));
        assertEquals("12/32层", text(base, R.id.floor));
        // The developer name arrives later than the house fields, so the test waits for it.
        until(() -> text(row(rv, 1), R.id.developerName).length() > 0);
        assertEquals("广州澜沃置业有限公司", text(row(rv, 1), R.id.developerName));
        // on-sale houses: (7650000 + 5817000) yuan over (118 + 89.5) m²
        assertEquals("64901元/㎡", text(row(rv, 1), R.id.avaPrice));

        ViewGroup map = (ViewGroup) row(rv, 3);
        // The map row's last child is the MapView. It must hold one overlay, be centred at
        // latitude 23.1192 and be 150 dp tall.
        MapView mapView = (MapView) map.getChildAt(map.getChildCount() - 1);
        assertEquals(1, mapView.getMap().getOverlays().size());
        assertEquals(23.1192, mapView.getMap().getMapStatus().target.latitude, 1e-6);
        assertEquals(DensityUtil.DP2PX(150), mapView.getLayoutParams().height);

        ViewPager images = row(rv, 0).findViewById(R.id.sib_banner);
        // The banner holds three images, and tapping one shows a dialog.
        assertEquals(3, images.getAdapter().getCount());
        images.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Row 5 is the one other house in the estate; tapping it opens the detail of house 2.
        row(rv, 5).performClick();
        assertEquals(2, next(d, HouseDetailActivity.class).getLongExtra("houseId", -1));

        row(rv, 6).findViewById(R.id.consultBtn).performClick();
        // The call from the consult button is waited for rather than read at once.
        until(() -> shadowOf(d).peekNextStartedActivity() != null);
        assertEquals("tel:400-820-6688", shadowOf(d).getNextStartedActivity().getDataString());

        // One agent shows in this row, and tapping it dials that agent's phone.
        ViewGroup agents = row(rv, 7).findViewById(R.id.container);
        assertEquals(1, agents.getChildCount());
        assertEquals("王强", text(agents.getChildAt(0), R.id.userName));
        agents.getChildAt(0).performClick();
        assertEquals("tel:13800000004", shadowOf(d).getNextStartedActivity().getDataString());
    }

    @Test
    public void unknownHouseShowsTheServerMessage() {
        HouseDetailActivity d = detail(999, 1);
        until(() -> !toast().isEmpty());
        assertEquals("房源不存在", toast());
        assertEquals(0, count(d.findViewById(R.id.houseRy)));
    }

    @Test
    public void heartAddsAndTakesBackTheFavourite() {
        HouseDetailActivity d = detail(3, 2);
        // House 3's detail has 9 rows, one more than house 1's 8.
        rows(d.findViewById(R.id.houseRy), 9);
        row(d.findViewById(R.id.houseRy), 0).findViewById(R.id.favoriteImg).performClick();
        // Logged out, the heart opens the password login screen instead.
        next(d, PasswordLoginActivity.class);

        login("13800000005", "user1234");
        d = detail(3, 2);
        rows(d.findViewById(R.id.houseRy), 9);
        assertEquals(R.mipmap.white_heart, heart(d));
        row(d.findViewById(R.id.houseRy), 0).findViewById(R.id.favoriteImg).performClick();
        HouseDetailActivity added = d;
        // The favourite is added through the server, so the red icon is polled for; the final copy
        // of d lets the lambda use it.
        until(() -> heart(added) == R.mipmap.red_heart);
        assertEquals(R.mipmap.red_heart, heart(d));

        // opened again the heart is still red, and a tap takes the favourite back
        d = detail(3, 2);
        HouseDetailActivity again = d;
        until(() -> heart(again) == R.mipmap.red_heart);
        row(d.findViewById(R.id.houseRy), 0).findViewById(R.id.favoriteImg).performClick();
        until(() -> heart(again) == R.mipmap.white_heart);
        // A further screen checks that the removal reached the server.
        assertEquals(R.mipmap.white_heart, heart(detail(3, 2)));

        // an expired login is dropped
        st.tokens.clear();
        row(d.findViewById(R.id.houseRy), 0).findViewById(R.id.favoriteImg).performClick();
        until(() -> !UserDataStore.IsLogin());
        assertEquals("登录已过期，请重新登录！", toast());
    }

    @Test
    public void favouritesShowOnTheMePageAndInTheirList() throws Exception {
        // The home screen is opened logged out with a null intent. The Me page shows 0 favourites,
        // and its entry leads to login.
        MainActivity out = open(MainActivity.class, null);
        out.findViewById(R.id.meBtn).performClick();
        idle(300);
        assertEquals("0", text(out, R.id.attention));
        out.findViewById(R.id.attentionHouse).performClick();
        next(out, PasswordLoginActivity.class);
        login("13800000005", "user1234");
        // Houses 1 (estate 1) and 3 (estate 2) are favourited, each confirmed by its red heart
        // before the next.
        for (long[] h : new long[][]{{1, 1}, {3, 2}}) {
            HouseDetailActivity d = detail(h[0], h[1]);
            row(d.findViewById(R.id.houseRy), 0).findViewById(R.id.favoriteImg).performClick();
            until(() -> heart(d) == R.mipmap.red_heart);
        }
        // A new home screen, opened after the login, reads the count 2.
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.meBtn).performClick();
        idle(300);
        until(() -> text(main, R.id.attention).equals("2"));
        assertEquals("2", text(main, R.id.attention));
        main.findViewById(R.id.attentionHouse).performClick();
        HouseFavoriteActivity fav = open(HouseFavoriteActivity.class, next(main, HouseFavoriteActivity.class));
        View list = fav.findViewById(R.id.houseList);
        rows(list, 2);
        assertEquals("海珠湾小区", text(row(list, 0), R.id.estateName));
        assertEquals("出售中", text(row(list, 0), R.id.statusView));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.confirmTag).getVisibility());
        // Row 1 holds house 1, and tapping it opens that house's detail.
        row(list, 1).performClick();
        assertEquals(1, next(fav, HouseDetailActivity.class).getLongExtra("houseId", -1));

        // every favourite taken back, a pull leaves no row on screen
        for (long h : new long[]{1, 3}) ApiFactory.GetFavoriteApi().DeleteFavoriteHouse(h).execute();
        pull(fav.findViewById(R.id.refresher), false);
        until(() -> ((ViewGroup) list).getChildCount() == 0);
    }
}
