/*
 * Robolectric tests of the home feed, city choice and keyword search, which edit the seeded store
 * st and the shadowed location services to shape what the screens load. The feed test adds houses
 * to force a second page, switches tabs and pulls to refresh. The city test goes from a located
 * city to one picked in LocationActivity, passing the picker's result back by hand. Another test
 * covers a failed fix, and the last types a keyword several times in a row.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.baidu.location.LocationClient;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.R;
import com.lanvora.service.LocationService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Locale;

/** The home feed, choosing the city, keyword search. */
@RunWith(RobolectricTestRunner.class)
public class BrowseHomeTest extends AppTest {

    /**
     * Gives the shadowed LocationManager a last known network fix, and gives the geocoder returned
     * by LocationClient.getGeocoder a single address whose locality is the city. That way a screen
     * that locates itself resolves to this city.
     */
    private void locateIn(String city) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location loc = new Location(LocationManager.NETWORK_PROVIDER);
        loc.setLatitude(22.54);
        loc.setLongitude(113.95);
        loc.setTime(1000);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, loc);
        Address a = new Address(Locale.CHINA);
        a.setLocality(city);
        shadowOf(LocationClient.getGeocoder(app)).setFromLocation(Collections.singletonList(a));
    }

    @Test
    public void homeFeedShowsBannersTabsAndHousesOnSale() throws Exception {
        // 20 more houses on sale, so the feed has a second page
        for (int i = 0; i < 20; i++) {
            // Each copy clones seeded house 4 and takes a fresh id from st.newId(), so the ids
            // never clash with seeded houses.
            ObjectNode h = st.find("houses", "hid", 4).deepCopy();
            st.table("houses").add(h.put("hid", st.newId()));
        }
        MainActivity main = open(MainActivity.class, null);
        View feed = main.findViewById(R.id.contentRy);
        // Three header rows (banner pager at 0, tabs at 2) come before the houses; the first page
        // stops at 20 houses.
        rows(feed, 3 + 20);
        assertEquals(3, ((ViewPager) row(feed, 0)).getAdapter().getCount());
        SmartRefreshLayout fresher = main.findViewById(R.id.homeFresher);
        // Pulling up loads the next page, giving 26 houses in all, so 6 were on sale before the 20
        // copies.
        pull(fresher, true);
        rows(feed, 3 + 26);

        // 二手房 and 新房 tabs
        View tabs = row(feed, 2).findViewById(R.id.indicator);
        ((android.view.ViewGroup) tabs).getChildAt(1).performClick();
        // Tab 1 gives 20 second-hand houses on its first page; tab 2 leaves the 2 new houses.
        rows(feed, 3 + 20);
        ((android.view.ViewGroup) tabs).getChildAt(2).performClick();
        rows(feed, 3 + 2);
        assertEquals("澜沃花园 3室2厅 南北通透", text(row(feed, 3), R.id.houseName));
        assertEquals("765", text(row(feed, 3), R.id.money));

        // pull to refresh shows what changed on the server
        st.find("houses", "hid", 1).put("status", 3);
        // Pulling down reloads from the changed store: house 1 drops out, and the remaining row
        // opens house 2 of estate 1.
        pull(fresher, false);
        rows(feed, 3 + 1);
        row(feed, 3).performClick();
        Intent detail = next(main, HouseDetailActivity.class);
        assertEquals(2, detail.getLongExtra("houseId", -1));
        assertEquals(1, detail.getLongExtra("estateId", -1));
    }

    @Test
    public void locatedCityThenPickedCityReloadTheFeed() {
        // The located city is set before the screen starts, so the permission answer below
        // resolves to it.
        locateIn("深圳市");
        MainActivity main = open(MainActivity.class, null);
        View feed = main.findViewById(R.id.contentRy);
        // Before location is granted, the feed shows all 6 houses on sale.
        rows(feed, 3 + 6);
        // the user allows the location asked for at start
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        // Robolectric does not call the permission callback, so it is invoked directly with
        // request code 127 and both permissions granted (0 is PERMISSION_GRANTED); the feed then
        // narrows to the one house in 深圳.
        main.onRequestPermissionsResult(127, asked, new int[]{0, 0});
        rows(feed, 3 + 1);
        assertEquals("深圳", text(main, R.id.locationName));

        main.findViewById(R.id.locationBtn).performClick();
        Intent pick = next(main, LocationActivity.class);
        LocationActivity loc = open(LocationActivity.class, pick);
        until(() -> text(loc, R.id.locationName).equals("深圳"));
        assertEquals("深圳", text(loc, R.id.locationName));
        loc.findViewById(R.id.gz).performClick();
        assertTrue(loc.isFinishing());
        // Choosing 广州 finishes the picker with result code 2; passed back, it reloads the feed to
        // 5 houses, which with 深圳's one makes the 6.
        assertEquals(2, shadowOf(loc).getResultCode());
        shadowOf(main).receiveResult(pick, 2, shadowOf(loc).getResultIntent());
        rows(feed, 3 + 5);
        assertEquals("广州", text(main, R.id.locationName));
    }

    @Test
    public void locatingWithoutAFixFailsAndBackKeepsTheCity() {
        // Permission is granted but no last known location is set, so locating fails; 深圳 is
        // selected beforehand so it can come back in the result.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationService.SetSelectCity("深圳");
        LocationActivity loc = open(LocationActivity.class, null);
        until(() -> text(loc, R.id.locationName).equals("定位失败"));
        assertEquals("定位失败", text(loc, R.id.locationName));
        assertTrue(toast().contains("定位失败"));
        assertEquals(View.VISIBLE, loc.findViewById(R.id.refreshBtn).getVisibility());
        // the located-city entry without a fix and back both keep the current city
        loc.findViewById(R.id.locationCity).performClick();
        assertEquals("深圳", shadowOf(loc).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void keywordSearchFollowsTypingInTheCity() {
        // The selected city is set before the home screen opens, so search starts from the 5
        // houses in 广州.
        LocationService.SetSelectCity("广州");
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.searchBar).performClick();
        SearchHouseListActivity search = open(SearchHouseListActivity.class, next(main, SearchHouseListActivity.class));
        View list = search.findViewById(R.id.houseList);
        rows(list, 5);
        EditText keyword = search.findViewById(R.id.keywordInput);
        // typed faster than the answers come, each answer replaces the list
        keyword.setText("3室");
        keyword.setText("3室 ");
        keyword.setText(" 3室");
        // The three texts differ only in spaces; after a 500 ms idle the last answer has replaced
        // the list with the 2 houses matching 3室.
        idle(500);
        rows(list, 2);
        assertEquals("澜沃花园 3室2厅 南北通透", text(row(list, 0), R.id.houseName));
        // A keyword that matches nothing empties the list.
        keyword.setText("没有这个小区");
        rows(list, 0);
    }
}
