/*
 * Robolectric tests that drive the estate detail screen and the estate picker against seeded data.
 * The detail screen for estate 2 lists its rows, derives an average price, centres a map and opens
 * a house. The picker narrows estates by region and keyword, then returns the chosen estate id to
 * the add-house screen, which gets that result fed back by hand through its shadow.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.MapView;
import com.lanvora.R;
import com.lanvora.component.EditView;
import com.lanvora.util.DensityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The estate detail, picking an estate for a new house. */
@RunWith(RobolectricTestRunner.class)
public class BrowseEstateTest extends AppTest {

    @Test
    public void estateDetailShowsTheEstateAndOpensItsHouses() {
        // Estate 2 is passed as a long extra; the last check in this test opens the screen without
        // it.
        EstateDetailActivity e = open(EstateDetailActivity.class, new Intent(app, EstateDetailActivity.class).putExtra("estateId", 2L));
        View rv = e.findViewById(R.id.estateRy);
        // banner, base, map, title and the 3 houses on sale
        rows(rv, 4 + 3);
        View base = row(rv, 1);
        assertEquals("海珠湾小区", text(base, R.id.estateName));
        assertEquals("3套", text(base, R.id.onSaleNum));
        // (5200000 + 2480000 + 8900000) yuan over (105 + 52 + 156) m²
        assertEquals("52971元/㎡", text(base, R.id.avaPrice));
        assertEquals("30%", text(base, R.id.greeningRatio));
        assertEquals("406700㎡", text(base, R.id.areaCover));
        // The banner pager at row 0 holds a single page for this estate.
        assertEquals(1, ((ViewPager) row(rv, 0)).getAdapter().getCount());
        ViewGroup map = (ViewGroup) row(rv, 2);
        // The map view is taken as the last child of the map row; its camera target latitude and
        // its 150dp height are what get checked.
        MapView mapView = (MapView) map.getChildAt(map.getChildCount() - 1);
        assertEquals(23.1003, mapView.getMap().getMapStatus().target.latitude, 1e-6);
        assertEquals(DensityUtil.DP2PX(150), mapView.getLayoutParams().height);

        // Row 4 is the first house on sale after banner, base, map and title; it opens house 3 and
        // carries estate 2 along with it.
        row(rv, 4).performClick();
        Intent house = next(e, HouseDetailActivity.class);
        assertEquals(3, house.getLongExtra("houseId", -1));
        assertEquals(2, house.getLongExtra("estateId", -1));

        // without an estate the screen only says so
        open(EstateDetailActivity.class, new Intent(app, EstateDetailActivity.class));
        assertEquals("参数错误!", toast());
    }

    @Test
    public void pickedEstateGoesBackToTheNewHouse() {
        // An account must be logged in before the add-house screen opens; its estate button starts
        // the picker for a result.
        login("13800000005", "user1234");
        AddHouseActivity add = open(AddHouseActivity.class, new Intent(app, AddHouseActivity.class));
        add.findViewById(R.id.estateBtn).performClick();
        Intent pick = next(add, EstateSelectActivity.class);
        EstateSelectActivity sel = open(EstateSelectActivity.class, pick);
        View list = sel.findViewById(R.id.estateList);
        // All three seeded estates show before any region or keyword is set.
        rows(list, 3);

        // region 深圳 (district 不限) leaves 南山书香苑
        sel.findViewById(R.id.locationBtn).performClick();
        View pop = popup();
        // City row 1 is 深圳 here and row 0 is 广州, as the later assertions show.
        row(pop.findViewById(R.id.cityRy), 1).performClick();
        pop.findViewById(R.id.sureBtn).performClick();
        rows(list, 1);
        assertEquals("南山书香苑", text(row(list, 0), R.id.estateName));
        // a keyword outside the region finds nothing until the region is 广州
        ((EditView) sel.findViewById(R.id.estateName)).SetText("海珠");
        // With the region still 深圳, the keyword matches none of its estates.
        rows(list, 0);
        sel.findViewById(R.id.locationBtn).performClick();
        pop = popup();
        row(pop.findViewById(R.id.cityRy), 0).performClick();
        pop.findViewById(R.id.sureBtn).performClick();
        rows(list, 1);

        row(list, 0).performClick();
        // Clicking an estate fills the region line with its city, district and street before sure
        // is pressed.
        assertEquals("广州/海珠区/琶洲街道", text(sel, R.id.cityShow));
        sel.findViewById(R.id.sureBtn).performClick();
        assertTrue(sel.isFinishing());
        Intent chosen = shadowOf(sel).getResultIntent();
        assertEquals(2, chosen.getLongExtra("estateId", -1));
        // Robolectric does not deliver the result on its own, so it is handed to the add-house
        // screen, which then shows the estate's name.
        shadowOf(add).receiveResult(pick, 0, chosen);
        assertEquals("海珠湾小区", text(add, R.id.estateInfo));
    }
}
