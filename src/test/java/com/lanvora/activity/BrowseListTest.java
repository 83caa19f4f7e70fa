/*
 * Robolectric tests of the house list screen in two modes. Opened from the home feed's second-hand
 * button, it filters by region and total price; opened for a result from the viewing-order and
 * contract screens, it returns the picked house's ids and price. The price helper opens the price
 * popup, fills both bounds in yuan and confirms.
 */
package com.lanvora.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lanvora.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The category list with its filters, picking a house for another flow. */
@RunWith(RobolectricTestRunner.class)
public class BrowseListTest extends AppTest {

    private void price(HouseListActivity list, String min, String max) {
        list.findViewById(R.id.priceBtn).performClick();
        View pop = popup();
        ((EditText) pop.findViewById(R.id.minPrice)).setText(min);
        ((EditText) pop.findViewById(R.id.maxPrice)).setText(max);
        pop.findViewById(R.id.sureBtn).performClick();
    }

    @Test
    public void categoryListFollowsCityDistrictAndPrice() {
        MainActivity main = open(MainActivity.class, null);
        View feed = main.findViewById(R.id.contentRy);
        rows(feed, 3 + 6);
        // Row 1 of the feed holds the category buttons; the second-hand one opens the list titled
        // 米饭二手房 with 4 houses.
        row(feed, 1).findViewById(R.id.secondHandBtn).performClick();
        HouseListActivity list = open(HouseListActivity.class, next(main, HouseListActivity.class));
        assertEquals("米饭二手房", text(list, R.id.title));
        View houses = list.findViewById(R.id.houseList);
        rows(houses, 4);

        // 广州 (district 不限), then 天河区, which has no second-hand house on sale
        list.findViewById(R.id.locationBtn).performClick();
        View pop = popup();
        // City row 0 is 广州 with district 不限, leaving 3 of the 4.
        row(pop.findViewById(R.id.cityRy), 0).performClick();
        pop.findViewById(R.id.sureBtn).performClick();
        rows(houses, 3);
        assertEquals("广州", text(list, R.id.zoneName));
        list.findViewById(R.id.locationBtn).performClick();
        pop = popup();
        // District row 4 is 天河区, as the zone label then shows.
        row(pop.findViewById(R.id.districtRy), 4).performClick();
        pop.findViewById(R.id.sureBtn).performClick();
        rows(houses, 0);
        assertEquals("天河区", text(list, R.id.zoneName));
        // reset clears the region
        list.findViewById(R.id.locationBtn).performClick();
        pop = popup();
        // Reset followed by sure brings back all 4 houses and the default 区域 label.
        pop.findViewById(R.id.resetBtn).performClick();
        pop.findViewById(R.id.sureBtn).performClick();
        rows(houses, 4);
        assertEquals("区域", text(list, R.id.zoneName));

        // total price in yuan: 3-6 million leaves 海珠湾 3室1厅 (5.2 million)
        price(list, "3000000", "6000000");
        rows(houses, 1);
        // The price button's label echoes the accepted range as min-max.
        assertEquals("3000000-6000000", text(list, R.id.totalPrice));
        assertEquals("海珠湾 3室1厅 满五唯一", text(row(houses, 0), R.id.houseName));
        // above 10 million is refused and the list stays
        price(list, "0", "20000000");
        idle(500);
        assertEquals("最高价格为1000万", toast());
        assertEquals(1, count(houses));
    }

    @Test
    public void pickedHouseGoesBackToTheViewingAndContractScreens() {
        // Type 2 and the customer extras open the viewing-order screen, whose house bar starts the
        // list for a result.
        Intent invite = new Intent(app, BuildLookOrderActivity.class).putExtra("type", 2)
                .putExtra("customerId", 5L).putExtra("customerName", "客户").putExtra("customerPhoneNumber", "13800000005");
        BuildLookOrderActivity order = open(BuildLookOrderActivity.class, invite);
        order.findViewById(R.id.selectHouseBar).performClick();
        Intent select = next(order, HouseListActivity.class);
        HouseListActivity list = open(HouseListActivity.class, select);
        View houses = list.findViewById(R.id.houseList);
        // In pick mode all 6 on-sale houses show, with no category filter.
        rows(houses, 6);
        // on-sale houses, recommended first: 澜沃花园 3室2厅, 海珠湾 3室1厅, ...
        row(houses, 1).performClick();
        assertTrue(list.isFinishing());
        Intent picked = shadowOf(list).getResultIntent();
        assertEquals(3, picked.getLongExtra("houseId", -1));
        assertEquals(2, picked.getLongExtra("estateId", -1));
        // The price extra is 100 times the yuan figure: 5200000 yuan arrives as 520000000.
        assertEquals(520000000, picked.getLongExtra("price", 0));
        // Result code 0 and the original request intent are fed back by hand; the order screen
        // then loads and shows the house name.
        shadowOf(order).receiveResult(select, 0, picked);
        until(() -> text(order, R.id.houseName).equals("海珠湾 3室1厅 满五唯一"));
        assertEquals("海珠湾 3室1厅 满五唯一", text(order, R.id.houseName));

        Intent propose = new Intent(app, BuyHouseContractActivity.class).putExtra("customerId", 5L).putExtra("customerName", "客户");
        BuyHouseContractActivity contract = open(BuyHouseContractActivity.class, propose);
        contract.findViewById(R.id.selectHouseBar).performClick();
        select = next(contract, HouseListActivity.class);
        // The contract screen asks with filter set to true; the earlier picked intent is reused as
        // its answer and fills estate and room 2栋0602.
        assertTrue(select.getBooleanExtra("filter", false));
        shadowOf(contract).receiveResult(select, 0, picked);
        assertEquals("海珠湾小区", text(contract, R.id.estateName));
        assertEquals("2栋0602", text(contract, R.id.roomNo));
    }
}
