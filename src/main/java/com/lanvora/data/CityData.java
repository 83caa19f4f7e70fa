/*
 * Builds two fixed in-memory name trees of cities, then districts, then streets and towns. It
 * builds them once, when the class is initialized, and hands them out through two static getters.
 * Every node is an Info holding a name and a list of child Info nodes. The static initializer
 * fills cityList first and then unLimitCityList, both through addTo, which appends a new node to a
 * given list and returns it so the caller can hang children under it. The second tree repeats the
 * first tree's names in the same order, but puts a "不限" node at index 0 of every city's and every
 * district's children. The two trees share no nodes, and the getters hand out the live lists
 * rather than copies.
 */
package com.lanvora.data;

import java.util.ArrayList;
import java.util.List;

/**
 * CityData declares no instance fields, so callers use it only through GetCityList and
 * GetUnLimitCityList and never need an instance. Because both trees are built in the static
 * initializer, the first call to either getter builds the whole of both trees, not only the one
 * asked for.
 */
public class CityData {
	/**
	 * One node of either tree, used for every level alike. A city, a district and a street or town
	 * are all an Info with a name and a child list, and only the depth tells them apart. Leaves
	 * are nodes whose children list is empty rather than null, because the field starts as a new
	 * ArrayList and nothing in this class calls setChildren.
	 */
	public static class Info{
		/**
		 * Set by addTo right after construction, so a new Info has a null name until then. Names
		 * repeat across the tree, as the notes below show, so a node is identified by its path
		 * from the city and not by its name alone.
		 */
		private String name;
		/**
		 * Starts as an empty, mutable ArrayList, so addTo can append into getChildren() with no
		 * null check. Children keep insertion order, which is the order the builders list them in.
		 */
		private List<Info> children=new ArrayList<>();
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		/**
		 * Returns the live list, not a copy. The builders add children by calling add on what this
		 * returns, and any caller doing the same changes the shared tree that every other caller
		 * sees.
		 */
		public List<Info> getChildren() {
			return children;
		}
		/**
		 * Replaces the list reference outright. After a null is passed here, later
		 * getChildren().add calls on this node throw NullPointerException.
		 */
		public void setChildren(List<Info> children) {
			this.children = children;
		}
	}
	
	/**
	 * The tree without placeholders: eight cities, each with districts and then streets or towns.
	 * 东莞 and 中山 are the exceptions, since their children are the towns themselves. The field is
	 * null until the static initializer runs. Any static method of this class starts class
	 * initialization first, so callers of the getter always receive it already filled.
	 */
	private static List<Info> cityList=null;
	/**
	 * Holds the same eight cities in the same order as cityList. Every city's children and every
	 * district's children begin with a "不限" node at index 0, so positions at those levels are one
	 * higher than in cityList. The tree is built from separate Info objects, so changing a node in
	 * one tree never alters the other.
	 */
	private static List<Info> unLimitCityList=null;
	
	static{
		// Runs once, at class initialization, before any static method here can return. The normal
		// tree is built first, then the unLimit tree. Neither builder reads the other's list, so
		// swapping the two calls would not change either result.
		initNormalCity();
		// An exception thrown in either builder would make class initialization fail. Both getters
		// would then be unusable, because the two lists belong to the same class.
		initUnLimitCity();
	}
	
	/**
	 * Builds unLimitCityList. Each city sits in its own braced block, so the locals city, district
	 * and streets can be declared again for every city. Within a block, district points at the
	 * district added most recently, and every following addTo(district.getChildren(), …) lands
	 * under it. The line that reassigns district therefore marks where one district's entries end
	 * and the next district's begin.
	 */
	private static void initUnLimitCity(){
		// The field points at this list before any city is added, so it grows during the build. No
		// caller can observe the partial list, because class initialization is not complete until
		// the static block finishes.
		unLimitCityList = new ArrayList<>();
		
		{
		// addTo returns the node it appended, so city is the handle used to attach this city's
		// districts. The city goes to the end of unLimitCityList, which gives 广州 index 0, 深圳 index
		// 1 and so on, down to 中山 at index 7.
		Info city = addTo(unLimitCityList,"广州");
		// The city-level "不限" node goes first, at index 0 of 广州's children. It stays a leaf,
		// because district is reassigned on the very next line before anything is added under it.
		// 广州 ends up with 12 children here, the "不限" node plus its 11 districts, against 11
		// children in cityList.
		Info district = addTo(city.getChildren(),"不限");
		// From here district refers to 荔湾区, at index 1 of 广州's children. Every line up to the next
		// reassignment of district adds to 荔湾区.
		district = addTo(city.getChildren(),"荔湾区");
		// Every district also starts with a "不限" leaf at index 0. So 荔湾区 holds 23 children here
		// against 22 in cityList, and 沙面街道 sits at index 1 here but at index 0 there. Entries at
		// street level never get children of their own, so they are the leaves of this tree.
		Info streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"沙面街道");
		streets = addTo(district.getChildren(),"岭南街道");
		streets = addTo(district.getChildren(),"华林街道");
		streets = addTo(district.getChildren(),"多宝街道");
		streets = addTo(district.getChildren(),"昌华街道");
		streets = addTo(district.getChildren(),"逢源街道");
		streets = addTo(district.getChildren(),"龙津街道");
		streets = addTo(district.getChildren(),"金花街道");
		streets = addTo(district.getChildren(),"彩虹街道");
		streets = addTo(district.getChildren(),"南源街道");
		streets = addTo(district.getChildren(),"西村街道");
		streets = addTo(district.getChildren(),"站前街道");
		streets = addTo(district.getChildren(),"桥中街道");
		streets = addTo(district.getChildren(),"白鹤洞街道");
		streets = addTo(district.getChildren(),"冲口街道");
		streets = addTo(district.getChildren(),"花地街道");
		streets = addTo(district.getChildren(),"石围塘街道");
		streets = addTo(district.getChildren(),"茶滘街道");
		streets = addTo(district.getChildren(),"东漖街道");
		streets = addTo(district.getChildren(),"海龙街道");
		streets = addTo(district.getChildren(),"东沙街道");
		streets = addTo(district.getChildren(),"中南街道");
		// Reassigning district closes 荔湾区. A street line moved above this point would belong to
		// 荔湾区 in this tree, and the matching line in initNormalCity would have to move too for the
		// two trees to keep lining up.
		district = addTo(city.getChildren(),"越秀区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"洪桥街道");
		streets = addTo(district.getChildren(),"北京街道");
		streets = addTo(district.getChildren(),"六榕街道");
		streets = addTo(district.getChildren(),"流花街道");
		streets = addTo(district.getChildren(),"光塔街道");
		streets = addTo(district.getChildren(),"人民街道");
		streets = addTo(district.getChildren(),"东山街道");
		streets = addTo(district.getChildren(),"农林街道");
		streets = addTo(district.getChildren(),"梅花村街道");
		streets = addTo(district.getChildren(),"黄花岗街道");
		streets = addTo(district.getChildren(),"华乐街道");
		streets = addTo(district.getChildren(),"大塘街道");
		streets = addTo(district.getChildren(),"珠光街道");
		streets = addTo(district.getChildren(),"大东街道");
		streets = addTo(district.getChildren(),"白云街道");
		streets = addTo(district.getChildren(),"登峰街道");
		streets = addTo(district.getChildren(),"矿泉街道");
		streets = addTo(district.getChildren(),"建设街道");
		// 海珠区 is at index 3 here (index 2 in cityList) and has 19 children, the "不限" leaf plus 18
		// entries.
		district = addTo(city.getChildren(),"海珠区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"赤岗街道");
		streets = addTo(district.getChildren(),"新港街道");
		streets = addTo(district.getChildren(),"昌岗街道");
		streets = addTo(district.getChildren(),"江南中街道");
		streets = addTo(district.getChildren(),"滨江街道");
		streets = addTo(district.getChildren(),"素社街道");
		streets = addTo(district.getChildren(),"海幢街道");
		streets = addTo(district.getChildren(),"南华西街道");
		streets = addTo(district.getChildren(),"龙凤街道");
		streets = addTo(district.getChildren(),"沙园街道");
		streets = addTo(district.getChildren(),"南石头街道");
		streets = addTo(district.getChildren(),"凤阳街道");
		streets = addTo(district.getChildren(),"瑞宝街道");
		streets = addTo(district.getChildren(),"江海街道");
		streets = addTo(district.getChildren(),"琶洲街道");
		streets = addTo(district.getChildren(),"南洲街道");
		streets = addTo(district.getChildren(),"华洲街道");
		streets = addTo(district.getChildren(),"官洲街道");
		// 天河区 is at index 4 here and has 22 children, counting its "不限" leaf.
		district = addTo(city.getChildren(),"天河区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"五山街道");
		streets = addTo(district.getChildren(),"员村街道");
		streets = addTo(district.getChildren(),"车陂街道");
		streets = addTo(district.getChildren(),"沙河街道");
		streets = addTo(district.getChildren(),"石牌街道");
		streets = addTo(district.getChildren(),"沙东街道");
		streets = addTo(district.getChildren(),"天河南街道");
		streets = addTo(district.getChildren(),"林和街道");
		streets = addTo(district.getChildren(),"兴华街道");
		streets = addTo(district.getChildren(),"棠下街道");
		streets = addTo(district.getChildren(),"天园街道");
		streets = addTo(district.getChildren(),"猎德街道");
		streets = addTo(district.getChildren(),"冼村街道");
		streets = addTo(district.getChildren(),"元岗街道");
		streets = addTo(district.getChildren(),"黄村街道");
		// 凤凰街道 is also a child of 光明区 in 深圳 below, so the same name belongs to two unrelated
		// nodes.
		streets = addTo(district.getChildren(),"凤凰街道");
		streets = addTo(district.getChildren(),"龙洞街道");
		streets = addTo(district.getChildren(),"长兴街道");
		streets = addTo(district.getChildren(),"前进街道");
		streets = addTo(district.getChildren(),"珠吉街道");
		streets = addTo(district.getChildren(),"新塘街道");
		// 白云区 is at index 5 here and has 25 children, the largest district list under 广州.
		district = addTo(city.getChildren(),"白云区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"三元里街道");
		streets = addTo(district.getChildren(),"松洲街道");
		streets = addTo(district.getChildren(),"景泰街道");
		streets = addTo(district.getChildren(),"同德街道");
		streets = addTo(district.getChildren(),"黄石街道");
		streets = addTo(district.getChildren(),"棠景街道");
		streets = addTo(district.getChildren(),"新市街道");
		streets = addTo(district.getChildren(),"同和街道");
		streets = addTo(district.getChildren(),"京溪街道");
		streets = addTo(district.getChildren(),"永平街道");
		streets = addTo(district.getChildren(),"嘉禾街道");
		streets = addTo(district.getChildren(),"均禾街道");
		// 石井街道 also appears under 坪山区 in 深圳; a lookup by name alone cannot tell the two nodes
		// apart.
		streets = addTo(district.getChildren(),"石井街道");
		streets = addTo(district.getChildren(),"金沙街道");
		streets = addTo(district.getChildren(),"云城街道");
		streets = addTo(district.getChildren(),"鹤龙街道");
		streets = addTo(district.getChildren(),"白云湖街道");
		streets = addTo(district.getChildren(),"石门街道");
		streets = addTo(district.getChildren(),"龙归街道");
		streets = addTo(district.getChildren(),"大源街道");
		streets = addTo(district.getChildren(),"人和镇");
		// 太和镇 also appears under 清新区 of 清远 below, so a search by name alone can return either
		// node.
		streets = addTo(district.getChildren(),"太和镇");
		streets = addTo(district.getChildren(),"钟落潭镇");
		streets = addTo(district.getChildren(),"江高镇");
		// 黄埔区 is at index 6 here and has 17 children. Entries ending in 镇 sit at the same depth as
		// those ending in 街道, because a node records no kind beyond its depth.
		district = addTo(city.getChildren(),"黄埔区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"黄埔街道");
		streets = addTo(district.getChildren(),"红山街道");
		streets = addTo(district.getChildren(),"鱼珠街道");
		streets = addTo(district.getChildren(),"大沙街道");
		streets = addTo(district.getChildren(),"文冲街道");
		streets = addTo(district.getChildren(),"穗东街道");
		streets = addTo(district.getChildren(),"南岗街道");
		streets = addTo(district.getChildren(),"荔联街道");
		streets = addTo(district.getChildren(),"长洲街道");
		streets = addTo(district.getChildren(),"夏港街道");
		streets = addTo(district.getChildren(),"萝岗街道");
		streets = addTo(district.getChildren(),"东区街道");
		streets = addTo(district.getChildren(),"联和街道");
		streets = addTo(district.getChildren(),"永和街道");
		streets = addTo(district.getChildren(),"新龙镇");
		streets = addTo(district.getChildren(),"九佛街道");
		// 番禺区 is at index 7 here and also has 17 children counting "不限".
		district = addTo(city.getChildren(),"番禺区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"钟村街道");
		streets = addTo(district.getChildren(),"大石街道");
		streets = addTo(district.getChildren(),"市桥街道");
		// This 沙头街道 has a twin under 福田区 in 深圳. Both nodes exist independently, with identical
		// names but different parents.
		streets = addTo(district.getChildren(),"沙头街道");
		streets = addTo(district.getChildren(),"东环街道");
		streets = addTo(district.getChildren(),"桥南街道");
		streets = addTo(district.getChildren(),"小谷围街道");
		streets = addTo(district.getChildren(),"洛浦街道");
		streets = addTo(district.getChildren(),"石壁街道");
		streets = addTo(district.getChildren(),"大龙街道");
		streets = addTo(district.getChildren(),"石碁镇");
		streets = addTo(district.getChildren(),"南村镇");
		streets = addTo(district.getChildren(),"新造镇");
		streets = addTo(district.getChildren(),"化龙镇");
		streets = addTo(district.getChildren(),"石楼镇");
		streets = addTo(district.getChildren(),"沙湾街道");
		// 花都区 is at index 8 here and has 11 children.
		district = addTo(city.getChildren(),"花都区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"新华街道");
		streets = addTo(district.getChildren(),"新雅街道");
		streets = addTo(district.getChildren(),"花城街道");
		streets = addTo(district.getChildren(),"秀全街道");
		streets = addTo(district.getChildren(),"梯面镇");
		streets = addTo(district.getChildren(),"花山镇");
		streets = addTo(district.getChildren(),"花东镇");
		streets = addTo(district.getChildren(),"炭步镇");
		streets = addTo(district.getChildren(),"赤坭镇");
		streets = addTo(district.getChildren(),"狮岭镇");
		// 南沙区 is at index 9 here. Its 横沥镇 below shares its name with nodes under 惠城区 and 东莞.
		district = addTo(city.getChildren(),"南沙区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"南沙街道");
		streets = addTo(district.getChildren(),"珠江街道");
		streets = addTo(district.getChildren(),"龙穴街道");
		streets = addTo(district.getChildren(),"横沥镇");
		streets = addTo(district.getChildren(),"万顷沙镇");
		streets = addTo(district.getChildren(),"黄阁镇");
		streets = addTo(district.getChildren(),"东涌镇");
		streets = addTo(district.getChildren(),"大岗镇");
		streets = addTo(district.getChildren(),"榄核镇");
		// 从化区 is at index 10 here. Its 太平镇 shares its name with nodes under 清新区 and 阳山县 in 清远.
		district = addTo(city.getChildren(),"从化区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"街口街道");
		streets = addTo(district.getChildren(),"城郊街道");
		streets = addTo(district.getChildren(),"江埔街道");
		streets = addTo(district.getChildren(),"温泉镇");
		streets = addTo(district.getChildren(),"良口镇");
		streets = addTo(district.getChildren(),"吕田镇");
		streets = addTo(district.getChildren(),"太平镇");
		streets = addTo(district.getChildren(),"鳌头镇");
		// 增城区 is the last district, at index 11 here and index 10 in cityList, with 12 children
		// counting "不限".
		district = addTo(city.getChildren(),"增城区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"荔城街道");
		streets = addTo(district.getChildren(),"增江街道");
		streets = addTo(district.getChildren(),"朱村街道");
		streets = addTo(district.getChildren(),"永宁街道");
		streets = addTo(district.getChildren(),"正果镇");
		streets = addTo(district.getChildren(),"石滩镇");
		streets = addTo(district.getChildren(),"新塘镇");
		streets = addTo(district.getChildren(),"中新镇");
		streets = addTo(district.getChildren(),"派潭镇");
		streets = addTo(district.getChildren(),"小楼镇");
		// Last entry for 广州. The closing brace ends the scope of city, district and streets, so
		// the next block can declare them again for 深圳.
		streets = addTo(district.getChildren(),"仙村镇");
		}
		{
		// Second city, at index 1 of unLimitCityList. It has the same layout as 广州: a "不限" leaf
		// first, then each district with its own "不限" leaf first, giving 10 children for its 9
		// districts.
		Info city = addTo(unLimitCityList,"深圳");
		Info district = addTo(city.getChildren(),"不限");
		// 罗湖区 is at index 1 of 深圳's children here and has 11 children, counting "不限".
		district = addTo(city.getChildren(),"罗湖区");
		Info streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"桂园街道");
		streets = addTo(district.getChildren(),"黄贝街道");
		streets = addTo(district.getChildren(),"东门街道");
		streets = addTo(district.getChildren(),"翠竹街道");
		streets = addTo(district.getChildren(),"南湖街道");
		streets = addTo(district.getChildren(),"笋岗街道");
		streets = addTo(district.getChildren(),"东湖街道");
		streets = addTo(district.getChildren(),"莲塘街道");
		streets = addTo(district.getChildren(),"东晓街道");
		streets = addTo(district.getChildren(),"清水河街道");
		// 福田区 is at index 2 of 深圳's children here but at index 1 in cityList, an example of the
		// one-step shift at the district level.
		district = addTo(city.getChildren(),"福田区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"南园街道");
		streets = addTo(district.getChildren(),"园岭街道");
		streets = addTo(district.getChildren(),"福田街道");
		streets = addTo(district.getChildren(),"沙头街道");
		streets = addTo(district.getChildren(),"香蜜湖街道");
		streets = addTo(district.getChildren(),"梅林街道");
		streets = addTo(district.getChildren(),"莲花街道");
		streets = addTo(district.getChildren(),"华富街道");
		streets = addTo(district.getChildren(),"华强北街道");
		streets = addTo(district.getChildren(),"福保街道");
		district = addTo(city.getChildren(),"南山区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"南头街道");
		streets = addTo(district.getChildren(),"南山街道");
		// 沙河街道 is also under 天河区 in 广州.
		streets = addTo(district.getChildren(),"沙河街道");
		streets = addTo(district.getChildren(),"蛇口街道");
		streets = addTo(district.getChildren(),"招商街道");
		streets = addTo(district.getChildren(),"粤海街道");
		streets = addTo(district.getChildren(),"桃源街道");
		streets = addTo(district.getChildren(),"西丽街道");
		district = addTo(city.getChildren(),"宝安区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"新安街道");
		streets = addTo(district.getChildren(),"西乡街道");
		streets = addTo(district.getChildren(),"福永街道");
		streets = addTo(district.getChildren(),"沙井街道");
		streets = addTo(district.getChildren(),"松岗街道");
		streets = addTo(district.getChildren(),"石岩街道");
		streets = addTo(district.getChildren(),"航城街道");
		streets = addTo(district.getChildren(),"福海街道");
		streets = addTo(district.getChildren(),"新桥街道");
		streets = addTo(district.getChildren(),"燕罗街道");
		// 龙岗区 has 15 children here, the most of any 深圳 district. Its 龙城街道 shares its name with a
		// node under 龙门县 in 惠州.
		district = addTo(city.getChildren(),"龙岗区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"横岗街道");
		streets = addTo(district.getChildren(),"布吉街道");
		streets = addTo(district.getChildren(),"葵涌街道");
		streets = addTo(district.getChildren(),"大鹏街道");
		streets = addTo(district.getChildren(),"南澳街道");
		streets = addTo(district.getChildren(),"平湖街道");
		streets = addTo(district.getChildren(),"坪地街道");
		streets = addTo(district.getChildren(),"龙岗街道");
		streets = addTo(district.getChildren(),"龙城街道");
		streets = addTo(district.getChildren(),"坂田街道");
		streets = addTo(district.getChildren(),"南湾街道");
		streets = addTo(district.getChildren(),"吉华街道");
		streets = addTo(district.getChildren(),"园山街道");
		streets = addTo(district.getChildren(),"宝龙街道");
		// 盐田区 has only 5 children here, the "不限" leaf plus 4 entries.
		district = addTo(city.getChildren(),"盐田区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"梅沙街道");
		streets = addTo(district.getChildren(),"盐田街道");
		streets = addTo(district.getChildren(),"沙头角街道");
		streets = addTo(district.getChildren(),"海山街道");
		district = addTo(city.getChildren(),"龙华区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"龙华街道");
		streets = addTo(district.getChildren(),"大浪街道");
		streets = addTo(district.getChildren(),"民治街道");
		streets = addTo(district.getChildren(),"观澜街道");
		streets = addTo(district.getChildren(),"观湖街道");
		streets = addTo(district.getChildren(),"福城街道");
		district = addTo(city.getChildren(),"坪山区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"坪山街道");
		streets = addTo(district.getChildren(),"坑梓街道");
		streets = addTo(district.getChildren(),"马峦街道");
		streets = addTo(district.getChildren(),"碧岭街道");
		// Same name as the 石井街道 under 白云区 in 广州.
		streets = addTo(district.getChildren(),"石井街道");
		streets = addTo(district.getChildren(),"龙田街道");
		district = addTo(city.getChildren(),"光明区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"光明街道");
		streets = addTo(district.getChildren(),"新湖街道");
		streets = addTo(district.getChildren(),"凤凰街道");
		streets = addTo(district.getChildren(),"玉塘街道");
		streets = addTo(district.getChildren(),"马田街道");
		streets = addTo(district.getChildren(),"公明街道");
		
		}
		{
		// 珠海 has 3 districts, so its children number 4 here with the leading "不限" node.
		Info city = addTo(unLimitCityList,"珠海");
		Info district = addTo(city.getChildren(),"不限");
		district = addTo(city.getChildren(),"香洲区");
		Info streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"翠香街道");
		streets = addTo(district.getChildren(),"梅华街道");
		streets = addTo(district.getChildren(),"前山街道");
		streets = addTo(district.getChildren(),"吉大街道");
		streets = addTo(district.getChildren(),"拱北街道");
		streets = addTo(district.getChildren(),"香湾街道");
		streets = addTo(district.getChildren(),"狮山街道");
		streets = addTo(district.getChildren(),"湾仔街道");
		streets = addTo(district.getChildren(),"凤山街道");
		streets = addTo(district.getChildren(),"唐家湾镇");
		streets = addTo(district.getChildren(),"南屏镇");
		streets = addTo(district.getChildren(),"横琴镇");
		streets = addTo(district.getChildren(),"桂山镇");
		streets = addTo(district.getChildren(),"担杆镇");
		streets = addTo(district.getChildren(),"万山镇");
		district = addTo(city.getChildren(),"斗门区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"白藤街道");
		streets = addTo(district.getChildren(),"莲洲镇");
		streets = addTo(district.getChildren(),"斗门镇");
		streets = addTo(district.getChildren(),"乾务镇");
		streets = addTo(district.getChildren(),"白蕉镇");
		streets = addTo(district.getChildren(),"井岸镇");
		district = addTo(city.getChildren(),"金湾区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"三灶镇");
		streets = addTo(district.getChildren(),"南水镇");
		streets = addTo(district.getChildren(),"红旗镇");
		streets = addTo(district.getChildren(),"平沙镇");
		}
		{
		// 佛山 has 5 districts and 6 children here. Each district again opens with its own "不限"
		// leaf.
		Info city = addTo(unLimitCityList,"佛山");
		Info district = addTo(city.getChildren(),"不限");
		district = addTo(city.getChildren(),"禅城区");
		Info streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"祖庙街道");
		streets = addTo(district.getChildren(),"石湾镇街道");
		streets = addTo(district.getChildren(),"张槎街道");
		streets = addTo(district.getChildren(),"南庄镇");
		district = addTo(city.getChildren(),"南海区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"桂城街道");
		streets = addTo(district.getChildren(),"里水镇");
		streets = addTo(district.getChildren(),"九江镇");
		streets = addTo(district.getChildren(),"丹灶镇");
		streets = addTo(district.getChildren(),"西樵镇");
		streets = addTo(district.getChildren(),"大沥镇");
		streets = addTo(district.getChildren(),"狮山镇");
		district = addTo(city.getChildren(),"顺德区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"容桂街道");
		streets = addTo(district.getChildren(),"伦教街道");
		streets = addTo(district.getChildren(),"勒流街道");
		streets = addTo(district.getChildren(),"大良街道");
		streets = addTo(district.getChildren(),"陈村镇");
		streets = addTo(district.getChildren(),"北滘镇");
		streets = addTo(district.getChildren(),"乐从镇");
		// 龙江镇 also appears under 龙门县 in 惠州.
		streets = addTo(district.getChildren(),"龙江镇");
		streets = addTo(district.getChildren(),"杏坛镇");
		streets = addTo(district.getChildren(),"均安镇");
		district = addTo(city.getChildren(),"三水区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"西南街道");
		streets = addTo(district.getChildren(),"云东海街道");
		streets = addTo(district.getChildren(),"大塘镇");
		streets = addTo(district.getChildren(),"乐平镇");
		streets = addTo(district.getChildren(),"白坭镇");
		streets = addTo(district.getChildren(),"芦苞镇");
		streets = addTo(district.getChildren(),"南山镇");
		district = addTo(city.getChildren(),"高明区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"荷城街道");
		streets = addTo(district.getChildren(),"明城镇");
		streets = addTo(district.getChildren(),"杨和镇");
		streets = addTo(district.getChildren(),"更合镇");
		}
		{
		// 惠州 mixes entries ending in 区 and 县 at the district level. Both are plain Info nodes at
		// depth two and are built the same way.
		Info city = addTo(unLimitCityList,"惠州");
		Info district = addTo(city.getChildren(),"不限");
		district = addTo(city.getChildren(),"惠城区");
		Info streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"桥东街道");
		streets = addTo(district.getChildren(),"桥西街道");
		streets = addTo(district.getChildren(),"江南街道");
		streets = addTo(district.getChildren(),"江北街道");
		streets = addTo(district.getChildren(),"龙丰街道");
		streets = addTo(district.getChildren(),"小金口街道");
		streets = addTo(district.getChildren(),"惠环街道");
		streets = addTo(district.getChildren(),"河南岸街道");
		streets = addTo(district.getChildren(),"陈江街道");
		streets = addTo(district.getChildren(),"水口街道");
		streets = addTo(district.getChildren(),"汝湖镇");
		streets = addTo(district.getChildren(),"三栋镇");
		streets = addTo(district.getChildren(),"沥林镇");
		streets = addTo(district.getChildren(),"潼湖镇");
		streets = addTo(district.getChildren(),"马安镇");
		// 横沥镇 also appears under 南沙区 in 广州 and directly under 东莞. That makes three nodes with this
		// name, at two different depths.
		streets = addTo(district.getChildren(),"横沥镇");
		streets = addTo(district.getChildren(),"芦洲镇");
		streets = addTo(district.getChildren(),"潼侨镇");
		district = addTo(city.getChildren(),"惠阳区");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"淡水街道");
		streets = addTo(district.getChildren(),"秋长街道");
		streets = addTo(district.getChildren(),"三和街道");
		streets = addTo(district.getChildren(),"西区街道");
		streets = addTo(district.getChildren(),"澳头街道");
		streets = addTo(district.getChildren(),"霞涌街道");
		streets = addTo(district.getChildren(),"沙田镇");
		streets = addTo(district.getChildren(),"新圩镇");
		streets = addTo(district.getChildren(),"镇隆镇");
		streets = addTo(district.getChildren(),"永湖镇");
		streets = addTo(district.getChildren(),"良井镇");
		streets = addTo(district.getChildren(),"平潭镇");
		district = addTo(city.getChildren(),"博罗县");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"罗阳街道");
		streets = addTo(district.getChildren(),"龙溪街道");
		streets = addTo(district.getChildren(),"石坝镇");
		streets = addTo(district.getChildren(),"麻陂镇");
		streets = addTo(district.getChildren(),"观音阁镇");
		streets = addTo(district.getChildren(),"公庄镇");
		streets = addTo(district.getChildren(),"杨村镇");
		streets = addTo(district.getChildren(),"柏塘镇");
		streets = addTo(district.getChildren(),"泰美镇");
		streets = addTo(district.getChildren(),"湖镇镇");
		streets = addTo(district.getChildren(),"长宁镇");
		streets = addTo(district.getChildren(),"福田镇");
		// 龙华镇 appears again under 龙门县 in this same city, so even within 惠州 the name is not unique.
		streets = addTo(district.getChildren(),"龙华镇");
		streets = addTo(district.getChildren(),"园洲镇");
		streets = addTo(district.getChildren(),"石湾镇");
		streets = addTo(district.getChildren(),"杨侨镇");
		streets = addTo(district.getChildren(),"横河镇");
		district = addTo(city.getChildren(),"惠东县");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"平山街道");
		streets = addTo(district.getChildren(),"大岭街道");
		streets = addTo(district.getChildren(),"白花镇");
		streets = addTo(district.getChildren(),"梁化镇");
		streets = addTo(district.getChildren(),"稔山镇");
		streets = addTo(district.getChildren(),"铁涌镇");
		streets = addTo(district.getChildren(),"平海镇");
		streets = addTo(district.getChildren(),"吉隆镇");
		streets = addTo(district.getChildren(),"多祝镇");
		streets = addTo(district.getChildren(),"安墩镇");
		streets = addTo(district.getChildren(),"高潭镇");
		streets = addTo(district.getChildren(),"宝口镇");
		streets = addTo(district.getChildren(),"白盆珠镇");
		streets = addTo(district.getChildren(),"黄埠镇");
		district = addTo(city.getChildren(),"龙门县");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"龙城街道");
		streets = addTo(district.getChildren(),"平陵街道");
		streets = addTo(district.getChildren(),"麻榨镇");
		streets = addTo(district.getChildren(),"永汉镇");
		streets = addTo(district.getChildren(),"龙华镇");
		streets = addTo(district.getChildren(),"龙江镇");
		streets = addTo(district.getChildren(),"龙田镇");
		streets = addTo(district.getChildren(),"龙潭镇");
		streets = addTo(district.getChildren(),"地派镇");
		streets = addTo(district.getChildren(),"蓝田瑶族乡");
		}
		{
		// 清远 has 8 districts, so it has 9 children here with the leading "不限" node.
		Info city = addTo(unLimitCityList,"清远");
		Info district = addTo(city.getChildren(),"不限");
		district = addTo(city.getChildren(),"清城区");
		Info streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"凤城街道");
		streets = addTo(district.getChildren(),"东城街道");
		streets = addTo(district.getChildren(),"洲心街道");
		streets = addTo(district.getChildren(),"横荷街道");
		streets = addTo(district.getChildren(),"源潭镇");
		streets = addTo(district.getChildren(),"龙塘镇");
		streets = addTo(district.getChildren(),"石角镇");
		streets = addTo(district.getChildren(),"飞来峡镇");
		// 清远高新技术产业开发区, and 笔架林场 further down, are leaves like the streets and towns around them.
		// Nothing in a node marks what kind of place its name stands for.
		streets = addTo(district.getChildren(),"清远高新技术产业开发区");
		district = addTo(city.getChildren(),"清新区");
		streets = addTo(district.getChildren(),"不限");
		// 太和镇 and the 太平镇 that follows repeat names used elsewhere: 太和镇 under 白云区, and 太平镇 under
		// 从化区 and again under 阳山县 in this same city.
		streets = addTo(district.getChildren(),"太和镇");
		streets = addTo(district.getChildren(),"太平镇");
		streets = addTo(district.getChildren(),"山塘镇");
		streets = addTo(district.getChildren(),"三坑镇");
		streets = addTo(district.getChildren(),"龙颈镇");
		streets = addTo(district.getChildren(),"禾云镇");
		streets = addTo(district.getChildren(),"浸潭镇");
		streets = addTo(district.getChildren(),"石潭镇");
		streets = addTo(district.getChildren(),"笔架林场");
		district = addTo(city.getChildren(),"佛冈县");
		streets = addTo(district.getChildren(),"不限");
		// 石角镇 is also a child of 清城区 above, so within 清远 alone two different districts each own a
		// node with this name.
		streets = addTo(district.getChildren(),"石角镇");
		streets = addTo(district.getChildren(),"水头镇");
		streets = addTo(district.getChildren(),"汤塘镇");
		streets = addTo(district.getChildren(),"龙山镇");
		streets = addTo(district.getChildren(),"高岗镇");
		streets = addTo(district.getChildren(),"迳头镇");
		district = addTo(city.getChildren(),"阳山县");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"青莲镇");
		streets = addTo(district.getChildren(),"江英镇");
		streets = addTo(district.getChildren(),"杜步镇");
		streets = addTo(district.getChildren(),"七拱镇");
		streets = addTo(district.getChildren(),"太平镇");
		streets = addTo(district.getChildren(),"杨梅镇");
		streets = addTo(district.getChildren(),"大崀镇");
		streets = addTo(district.getChildren(),"小江镇");
		streets = addTo(district.getChildren(),"岭背镇");
		streets = addTo(district.getChildren(),"黄坌镇");
		streets = addTo(district.getChildren(),"黎埠镇");
		streets = addTo(district.getChildren(),"阳城镇");
		streets = addTo(district.getChildren(),"秤架瑶族乡");
		district = addTo(city.getChildren(),"连山壮族瑶族自治县");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"永和镇");
		streets = addTo(district.getChildren(),"吉田镇");
		streets = addTo(district.getChildren(),"太保镇");
		streets = addTo(district.getChildren(),"禾洞镇");
		streets = addTo(district.getChildren(),"福堂镇");
		streets = addTo(district.getChildren(),"小三江镇");
		streets = addTo(district.getChildren(),"上帅镇");
		district = addTo(city.getChildren(),"连南瑶族自治县");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"三江镇");
		streets = addTo(district.getChildren(),"大麦山镇");
		streets = addTo(district.getChildren(),"寨岗镇");
		streets = addTo(district.getChildren(),"三排镇");
		streets = addTo(district.getChildren(),"涡水镇");
		streets = addTo(district.getChildren(),"大坪镇");
		streets = addTo(district.getChildren(),"香坪镇");
		// 英德, and 连州 further down, are stored without a 区 or 县 suffix, unlike their siblings. Code
		// that matches district names has to use the strings exactly as written here.
		district = addTo(city.getChildren(),"英德");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"英城街道");
		streets = addTo(district.getChildren(),"沙口镇");
		streets = addTo(district.getChildren(),"望埠镇");
		streets = addTo(district.getChildren(),"横石水镇");
		streets = addTo(district.getChildren(),"东华镇");
		streets = addTo(district.getChildren(),"桥头镇");
		streets = addTo(district.getChildren(),"青塘镇");
		streets = addTo(district.getChildren(),"白沙镇");
		streets = addTo(district.getChildren(),"大站镇");
		streets = addTo(district.getChildren(),"西牛镇");
		streets = addTo(district.getChildren(),"九龙镇");
		streets = addTo(district.getChildren(),"浛洸镇");
		streets = addTo(district.getChildren(),"大湾镇");
		streets = addTo(district.getChildren(),"石灰铺镇");
		streets = addTo(district.getChildren(),"石牯塘镇");
		streets = addTo(district.getChildren(),"下太镇");
		streets = addTo(district.getChildren(),"黄花镇");
		streets = addTo(district.getChildren(),"波罗镇");
		streets = addTo(district.getChildren(),"横石塘镇");
		streets = addTo(district.getChildren(),"大洞镇");
		streets = addTo(district.getChildren(),"连江口镇");
		streets = addTo(district.getChildren(),"黎溪镇");
		streets = addTo(district.getChildren(),"水边镇");
		streets = addTo(district.getChildren(),"英红镇");
		district = addTo(city.getChildren(),"连州");
		streets = addTo(district.getChildren(),"不限");
		streets = addTo(district.getChildren(),"连州镇");
		streets = addTo(district.getChildren(),"星子镇");
		streets = addTo(district.getChildren(),"大路边镇");
		streets = addTo(district.getChildren(),"龙坪镇");
		streets = addTo(district.getChildren(),"西岸镇");
		streets = addTo(district.getChildren(),"保安镇");
		streets = addTo(district.getChildren(),"丰阳镇");
		streets = addTo(district.getChildren(),"东陂镇");
		streets = addTo(district.getChildren(),"九陂镇");
		streets = addTo(district.getChildren(),"西江镇");
		streets = addTo(district.getChildren(),"瑶安瑶族乡");
		streets = addTo(district.getChildren(),"三水瑶族乡");
		}
		{
		// 东莞 has only two levels. The entries below are added straight to city.getChildren(), so
		// they sit at depth two, where other cities keep districts, and have no children. Code
		// that walks city, then district, then street finds an empty list one level early for this
		// city and for 中山.
		Info city = addTo(unLimitCityList,"东莞");
		// The "不限" node still comes first, now at the same level as the towns, giving 东莞 33
		// children here against 32 in cityList. The return values are not kept, because nothing is
		// added beneath these entries.
		addTo(city.getChildren(),"不限");
		addTo(city.getChildren(),"东城街道");
		addTo(city.getChildren(),"南城街道");
		addTo(city.getChildren(),"万江街道");
		addTo(city.getChildren(),"莞城街道");
		addTo(city.getChildren(),"石碣镇");
		addTo(city.getChildren(),"石龙镇");
		addTo(city.getChildren(),"茶山镇");
		addTo(city.getChildren(),"石排镇");
		addTo(city.getChildren(),"企石镇");
		// Shares its name with the 横沥镇 nodes under 南沙区 and 惠城区, which sit one level deeper.
		addTo(city.getChildren(),"横沥镇");
		addTo(city.getChildren(),"桥头镇");
		addTo(city.getChildren(),"谢岗镇");
		addTo(city.getChildren(),"东坑镇");
		addTo(city.getChildren(),"常平镇");
		addTo(city.getChildren(),"寮步镇");
		addTo(city.getChildren(),"樟木头镇");
		addTo(city.getChildren(),"大朗镇");
		addTo(city.getChildren(),"黄江镇");
		addTo(city.getChildren(),"清溪镇");
		addTo(city.getChildren(),"塘厦镇");
		addTo(city.getChildren(),"凤岗镇");
		addTo(city.getChildren(),"大岭山镇");
		addTo(city.getChildren(),"长安镇");
		addTo(city.getChildren(),"虎门镇");
		addTo(city.getChildren(),"厚街镇");
		addTo(city.getChildren(),"沙田镇");
		addTo(city.getChildren(),"道滘镇");
		addTo(city.getChildren(),"洪梅镇");
		addTo(city.getChildren(),"麻涌镇");
		addTo(city.getChildren(),"望牛墩镇");
		addTo(city.getChildren(),"中堂镇");
		addTo(city.getChildren(),"高埗镇");
		}
		{
		// 中山 follows the same two-level layout as 东莞, with 24 children here: the "不限" node plus 23
		// entries.
		Info city = addTo(unLimitCityList,"中山");
		addTo(city.getChildren(),"不限");
		addTo(city.getChildren(),"石岐街道");
		// 东区街道 is also under 黄埔区 in 广州, and the 西区街道 two lines down is also under 惠阳区 in 惠州.
		addTo(city.getChildren(),"东区街道");
		addTo(city.getChildren(),"火炬开发区街道");
		addTo(city.getChildren(),"西区街道");
		addTo(city.getChildren(),"南区街道");
		addTo(city.getChildren(),"五桂山街道");
		addTo(city.getChildren(),"小榄镇");
		addTo(city.getChildren(),"黄圃镇");
		addTo(city.getChildren(),"民众街道");
		addTo(city.getChildren(),"东凤镇");
		addTo(city.getChildren(),"古镇镇");
		addTo(city.getChildren(),"沙溪镇");
		addTo(city.getChildren(),"坦洲镇");
		addTo(city.getChildren(),"港口镇");
		addTo(city.getChildren(),"三角镇");
		addTo(city.getChildren(),"横栏镇");
		addTo(city.getChildren(),"南头镇");
		addTo(city.getChildren(),"阜沙镇");
		addTo(city.getChildren(),"南朗街道");
		addTo(city.getChildren(),"三乡镇");
		addTo(city.getChildren(),"板芙镇");
		addTo(city.getChildren(),"大涌镇");
		// Last entry of the last city. unLimitCityList now holds 8 cities, in the same order as
		// cityList.
		addTo(city.getChildren(),"神湾镇");
		}
	}
	
	/**
	 * Builds cityList with the same cities, districts and entries as initUnLimitCity, in the same
	 * order, but with no "不限" nodes. It uses plain reassignment instead of braced blocks: city and
	 * region are declared once and then pointed at each new city and district. Every
	 * addTo(region.getChildren(), …) therefore goes under whichever district was assigned most
	 * recently.
	 */
	private static void initNormalCity(){
		cityList=new ArrayList<>();
		// 广州 is at index 0. Its first district, 荔湾区, is at index 0 of its children here, whereas
		// in unLimitCityList that slot holds "不限" and 荔湾区 is at index 1.
		Info city = addTo(cityList,"广州");
		Info region = addTo(city.getChildren(),"荔湾区");
		// The returned nodes are not kept, because entries at this depth never get children. 沙面街道
		// is at index 0 of 荔湾区's 22 children.
		addTo(region.getChildren(),"沙面街道");
		addTo(region.getChildren(),"岭南街道");
		addTo(region.getChildren(),"华林街道");
		addTo(region.getChildren(),"多宝街道");
		addTo(region.getChildren(),"昌华街道");
		addTo(region.getChildren(),"逢源街道");
		addTo(region.getChildren(),"龙津街道");
		addTo(region.getChildren(),"金花街道");
		addTo(region.getChildren(),"彩虹街道");
		addTo(region.getChildren(),"南源街道");
		addTo(region.getChildren(),"西村街道");
		addTo(region.getChildren(),"站前街道");
		addTo(region.getChildren(),"桥中街道");
		addTo(region.getChildren(),"白鹤洞街道");
		addTo(region.getChildren(),"冲口街道");
		addTo(region.getChildren(),"花地街道");
		addTo(region.getChildren(),"石围塘街道");
		addTo(region.getChildren(),"茶滘街道");
		addTo(region.getChildren(),"东漖街道");
		addTo(region.getChildren(),"海龙街道");
		addTo(region.getChildren(),"东沙街道");
		addTo(region.getChildren(),"中南街道");
		// From this reassignment on, entries go under 越秀区. The position of each region = line
		// decides which district owns the lines that follow it.
		region = addTo(city.getChildren(),"越秀区");
		addTo(region.getChildren(),"洪桥街道");
		addTo(region.getChildren(),"北京街道");
		addTo(region.getChildren(),"六榕街道");
		addTo(region.getChildren(),"流花街道");
		addTo(region.getChildren(),"光塔街道");
		addTo(region.getChildren(),"人民街道");
		addTo(region.getChildren(),"东山街道");
		addTo(region.getChildren(),"农林街道");
		addTo(region.getChildren(),"梅花村街道");
		addTo(region.getChildren(),"黄花岗街道");
		addTo(region.getChildren(),"华乐街道");
		addTo(region.getChildren(),"大塘街道");
		addTo(region.getChildren(),"珠光街道");
		addTo(region.getChildren(),"大东街道");
		addTo(region.getChildren(),"白云街道");
		addTo(region.getChildren(),"登峰街道");
		addTo(region.getChildren(),"矿泉街道");
		addTo(region.getChildren(),"建设街道");
		region = addTo(city.getChildren(),"海珠区");
		addTo(region.getChildren(),"赤岗街道");
		addTo(region.getChildren(),"新港街道");
		addTo(region.getChildren(),"昌岗街道");
		addTo(region.getChildren(),"江南中街道");
		addTo(region.getChildren(),"滨江街道");
		addTo(region.getChildren(),"素社街道");
		addTo(region.getChildren(),"海幢街道");
		addTo(region.getChildren(),"南华西街道");
		addTo(region.getChildren(),"龙凤街道");
		addTo(region.getChildren(),"沙园街道");
		addTo(region.getChildren(),"南石头街道");
		addTo(region.getChildren(),"凤阳街道");
		addTo(region.getChildren(),"瑞宝街道");
		addTo(region.getChildren(),"江海街道");
		addTo(region.getChildren(),"琶洲街道");
		addTo(region.getChildren(),"南洲街道");
		addTo(region.getChildren(),"华洲街道");
		addTo(region.getChildren(),"官洲街道");
		region = addTo(city.getChildren(),"天河区");
		addTo(region.getChildren(),"五山街道");
		addTo(region.getChildren(),"员村街道");
		addTo(region.getChildren(),"车陂街道");
		addTo(region.getChildren(),"沙河街道");
		addTo(region.getChildren(),"石牌街道");
		addTo(region.getChildren(),"沙东街道");
		addTo(region.getChildren(),"天河南街道");
		addTo(region.getChildren(),"林和街道");
		addTo(region.getChildren(),"兴华街道");
		addTo(region.getChildren(),"棠下街道");
		addTo(region.getChildren(),"天园街道");
		addTo(region.getChildren(),"猎德街道");
		addTo(region.getChildren(),"冼村街道");
		addTo(region.getChildren(),"元岗街道");
		addTo(region.getChildren(),"黄村街道");
		addTo(region.getChildren(),"凤凰街道");
		addTo(region.getChildren(),"龙洞街道");
		addTo(region.getChildren(),"长兴街道");
		addTo(region.getChildren(),"前进街道");
		addTo(region.getChildren(),"珠吉街道");
		addTo(region.getChildren(),"新塘街道");
		// 白云区 has 24 entries here, one fewer than in unLimitCityList, because there is no "不限"
		// leaf.
		region = addTo(city.getChildren(),"白云区");
		addTo(region.getChildren(),"三元里街道");
		addTo(region.getChildren(),"松洲街道");
		addTo(region.getChildren(),"景泰街道");
		addTo(region.getChildren(),"同德街道");
		addTo(region.getChildren(),"黄石街道");
		addTo(region.getChildren(),"棠景街道");
		addTo(region.getChildren(),"新市街道");
		addTo(region.getChildren(),"同和街道");
		addTo(region.getChildren(),"京溪街道");
		addTo(region.getChildren(),"永平街道");
		addTo(region.getChildren(),"嘉禾街道");
		addTo(region.getChildren(),"均禾街道");
		addTo(region.getChildren(),"石井街道");
		addTo(region.getChildren(),"金沙街道");
		addTo(region.getChildren(),"云城街道");
		addTo(region.getChildren(),"鹤龙街道");
		addTo(region.getChildren(),"白云湖街道");
		addTo(region.getChildren(),"石门街道");
		addTo(region.getChildren(),"龙归街道");
		addTo(region.getChildren(),"大源街道");
		addTo(region.getChildren(),"人和镇");
		addTo(region.getChildren(),"太和镇");
		addTo(region.getChildren(),"钟落潭镇");
		addTo(region.getChildren(),"江高镇");
		region = addTo(city.getChildren(),"黄埔区");
		addTo(region.getChildren(),"黄埔街道");
		addTo(region.getChildren(),"红山街道");
		addTo(region.getChildren(),"鱼珠街道");
		addTo(region.getChildren(),"大沙街道");
		addTo(region.getChildren(),"文冲街道");
		addTo(region.getChildren(),"穗东街道");
		addTo(region.getChildren(),"南岗街道");
		addTo(region.getChildren(),"荔联街道");
		addTo(region.getChildren(),"长洲街道");
		addTo(region.getChildren(),"夏港街道");
		addTo(region.getChildren(),"萝岗街道");
		addTo(region.getChildren(),"东区街道");
		addTo(region.getChildren(),"联和街道");
		addTo(region.getChildren(),"永和街道");
		addTo(region.getChildren(),"新龙镇");
		addTo(region.getChildren(),"九佛街道");
		region = addTo(city.getChildren(),"番禺区");
		addTo(region.getChildren(),"钟村街道");
		addTo(region.getChildren(),"大石街道");
		addTo(region.getChildren(),"市桥街道");
		addTo(region.getChildren(),"沙头街道");
		addTo(region.getChildren(),"东环街道");
		addTo(region.getChildren(),"桥南街道");
		addTo(region.getChildren(),"小谷围街道");
		addTo(region.getChildren(),"洛浦街道");
		addTo(region.getChildren(),"石壁街道");
		addTo(region.getChildren(),"大龙街道");
		addTo(region.getChildren(),"石碁镇");
		addTo(region.getChildren(),"南村镇");
		addTo(region.getChildren(),"新造镇");
		addTo(region.getChildren(),"化龙镇");
		addTo(region.getChildren(),"石楼镇");
		addTo(region.getChildren(),"沙湾街道");
		region = addTo(city.getChildren(),"花都区");
		addTo(region.getChildren(),"新华街道");
		addTo(region.getChildren(),"新雅街道");
		addTo(region.getChildren(),"花城街道");
		addTo(region.getChildren(),"秀全街道");
		addTo(region.getChildren(),"梯面镇");
		addTo(region.getChildren(),"花山镇");
		addTo(region.getChildren(),"花东镇");
		addTo(region.getChildren(),"炭步镇");
		addTo(region.getChildren(),"赤坭镇");
		addTo(region.getChildren(),"狮岭镇");
		region = addTo(city.getChildren(),"南沙区");
		addTo(region.getChildren(),"南沙街道");
		addTo(region.getChildren(),"珠江街道");
		addTo(region.getChildren(),"龙穴街道");
		addTo(region.getChildren(),"横沥镇");
		addTo(region.getChildren(),"万顷沙镇");
		addTo(region.getChildren(),"黄阁镇");
		addTo(region.getChildren(),"东涌镇");
		addTo(region.getChildren(),"大岗镇");
		addTo(region.getChildren(),"榄核镇");
		region = addTo(city.getChildren(),"从化区");
		addTo(region.getChildren(),"街口街道");
		addTo(region.getChildren(),"城郊街道");
		addTo(region.getChildren(),"江埔街道");
		addTo(region.getChildren(),"温泉镇");
		addTo(region.getChildren(),"良口镇");
		addTo(region.getChildren(),"吕田镇");
		addTo(region.getChildren(),"太平镇");
		addTo(region.getChildren(),"鳌头镇");
		// 增城区 is the last of 广州's 11 districts, at index 10.
		region = addTo(city.getChildren(),"增城区");
		addTo(region.getChildren(),"荔城街道");
		addTo(region.getChildren(),"增江街道");
		addTo(region.getChildren(),"朱村街道");
		addTo(region.getChildren(),"永宁街道");
		addTo(region.getChildren(),"正果镇");
		addTo(region.getChildren(),"石滩镇");
		addTo(region.getChildren(),"新塘镇");
		addTo(region.getChildren(),"中新镇");
		addTo(region.getChildren(),"派潭镇");
		addTo(region.getChildren(),"小楼镇");
		// Last entry for 广州. The next statement moves city on without touching region, so region
		// still points at 增城区 until 深圳's first district replaces it. An
		// addTo(region.getChildren(), …) placed between the two would land under 增城区.
		addTo(region.getChildren(),"仙村镇");
		
		// 深圳 is at index 1 of cityList, with 9 districts.
		city = addTo(cityList,"深圳");
		region = addTo(city.getChildren(),"罗湖区");
		addTo(region.getChildren(),"桂园街道");
		addTo(region.getChildren(),"黄贝街道");
		addTo(region.getChildren(),"东门街道");
		addTo(region.getChildren(),"翠竹街道");
		addTo(region.getChildren(),"南湖街道");
		addTo(region.getChildren(),"笋岗街道");
		addTo(region.getChildren(),"东湖街道");
		addTo(region.getChildren(),"莲塘街道");
		addTo(region.getChildren(),"东晓街道");
		addTo(region.getChildren(),"清水河街道");
		region = addTo(city.getChildren(),"福田区");
		addTo(region.getChildren(),"南园街道");
		addTo(region.getChildren(),"园岭街道");
		addTo(region.getChildren(),"福田街道");
		addTo(region.getChildren(),"沙头街道");
		addTo(region.getChildren(),"香蜜湖街道");
		addTo(region.getChildren(),"梅林街道");
		addTo(region.getChildren(),"莲花街道");
		addTo(region.getChildren(),"华富街道");
		addTo(region.getChildren(),"华强北街道");
		addTo(region.getChildren(),"福保街道");
		region = addTo(city.getChildren(),"南山区");
		addTo(region.getChildren(),"南头街道");
		addTo(region.getChildren(),"南山街道");
		addTo(region.getChildren(),"沙河街道");
		addTo(region.getChildren(),"蛇口街道");
		addTo(region.getChildren(),"招商街道");
		addTo(region.getChildren(),"粤海街道");
		addTo(region.getChildren(),"桃源街道");
		addTo(region.getChildren(),"西丽街道");
		region = addTo(city.getChildren(),"宝安区");
		addTo(region.getChildren(),"新安街道");
		addTo(region.getChildren(),"西乡街道");
		addTo(region.getChildren(),"福永街道");
		addTo(region.getChildren(),"沙井街道");
		addTo(region.getChildren(),"松岗街道");
		addTo(region.getChildren(),"石岩街道");
		addTo(region.getChildren(),"航城街道");
		addTo(region.getChildren(),"福海街道");
		addTo(region.getChildren(),"新桥街道");
		addTo(region.getChildren(),"燕罗街道");
		region = addTo(city.getChildren(),"龙岗区");
		addTo(region.getChildren(),"横岗街道");
		addTo(region.getChildren(),"布吉街道");
		addTo(region.getChildren(),"葵涌街道");
		addTo(region.getChildren(),"大鹏街道");
		addTo(region.getChildren(),"南澳街道");
		addTo(region.getChildren(),"平湖街道");
		addTo(region.getChildren(),"坪地街道");
		addTo(region.getChildren(),"龙岗街道");
		addTo(region.getChildren(),"龙城街道");
		addTo(region.getChildren(),"坂田街道");
		addTo(region.getChildren(),"南湾街道");
		addTo(region.getChildren(),"吉华街道");
		addTo(region.getChildren(),"园山街道");
		addTo(region.getChildren(),"宝龙街道");
		region = addTo(city.getChildren(),"盐田区");
		addTo(region.getChildren(),"梅沙街道");
		addTo(region.getChildren(),"盐田街道");
		addTo(region.getChildren(),"沙头角街道");
		addTo(region.getChildren(),"海山街道");
		region = addTo(city.getChildren(),"龙华区");
		addTo(region.getChildren(),"龙华街道");
		addTo(region.getChildren(),"大浪街道");
		addTo(region.getChildren(),"民治街道");
		addTo(region.getChildren(),"观澜街道");
		addTo(region.getChildren(),"观湖街道");
		addTo(region.getChildren(),"福城街道");
		region = addTo(city.getChildren(),"坪山区");
		addTo(region.getChildren(),"坪山街道");
		addTo(region.getChildren(),"坑梓街道");
		addTo(region.getChildren(),"马峦街道");
		addTo(region.getChildren(),"碧岭街道");
		addTo(region.getChildren(),"石井街道");
		addTo(region.getChildren(),"龙田街道");
		region = addTo(city.getChildren(),"光明区");
		addTo(region.getChildren(),"光明街道");
		addTo(region.getChildren(),"新湖街道");
		addTo(region.getChildren(),"凤凰街道");
		addTo(region.getChildren(),"玉塘街道");
		addTo(region.getChildren(),"马田街道");
		addTo(region.getChildren(),"公明街道");
		
		// 珠海 is at index 2, with 3 districts.
		city = addTo(cityList,"珠海");
		region = addTo(city.getChildren(),"香洲区");
		addTo(region.getChildren(),"翠香街道");
		addTo(region.getChildren(),"梅华街道");
		addTo(region.getChildren(),"前山街道");
		addTo(region.getChildren(),"吉大街道");
		addTo(region.getChildren(),"拱北街道");
		addTo(region.getChildren(),"香湾街道");
		addTo(region.getChildren(),"狮山街道");
		addTo(region.getChildren(),"湾仔街道");
		addTo(region.getChildren(),"凤山街道");
		addTo(region.getChildren(),"唐家湾镇");
		addTo(region.getChildren(),"南屏镇");
		addTo(region.getChildren(),"横琴镇");
		addTo(region.getChildren(),"桂山镇");
		addTo(region.getChildren(),"担杆镇");
		addTo(region.getChildren(),"万山镇");
		region = addTo(city.getChildren(),"斗门区");
		addTo(region.getChildren(),"白藤街道");
		addTo(region.getChildren(),"莲洲镇");
		addTo(region.getChildren(),"斗门镇");
		addTo(region.getChildren(),"乾务镇");
		addTo(region.getChildren(),"白蕉镇");
		addTo(region.getChildren(),"井岸镇");
		region = addTo(city.getChildren(),"金湾区");
		addTo(region.getChildren(),"三灶镇");
		addTo(region.getChildren(),"南水镇");
		addTo(region.getChildren(),"红旗镇");
		addTo(region.getChildren(),"平沙镇");
		
		// 佛山 is at index 3, with 5 districts.
		city = addTo(cityList,"佛山");
		region = addTo(city.getChildren(),"禅城区");
		addTo(region.getChildren(),"祖庙街道");
		addTo(region.getChildren(),"石湾镇街道");
		addTo(region.getChildren(),"张槎街道");
		addTo(region.getChildren(),"南庄镇");
		region = addTo(city.getChildren(),"南海区");
		addTo(region.getChildren(),"桂城街道");
		addTo(region.getChildren(),"里水镇");
		addTo(region.getChildren(),"九江镇");
		addTo(region.getChildren(),"丹灶镇");
		addTo(region.getChildren(),"西樵镇");
		addTo(region.getChildren(),"大沥镇");
		addTo(region.getChildren(),"狮山镇");
		region = addTo(city.getChildren(),"顺德区");
		addTo(region.getChildren(),"容桂街道");
		addTo(region.getChildren(),"伦教街道");
		addTo(region.getChildren(),"勒流街道");
		addTo(region.getChildren(),"大良街道");
		addTo(region.getChildren(),"陈村镇");
		addTo(region.getChildren(),"北滘镇");
		addTo(region.getChildren(),"乐从镇");
		addTo(region.getChildren(),"龙江镇");
		addTo(region.getChildren(),"杏坛镇");
		addTo(region.getChildren(),"均安镇");
		region = addTo(city.getChildren(),"三水区");
		addTo(region.getChildren(),"西南街道");
		addTo(region.getChildren(),"云东海街道");
		addTo(region.getChildren(),"大塘镇");
		addTo(region.getChildren(),"乐平镇");
		addTo(region.getChildren(),"白坭镇");
		addTo(region.getChildren(),"芦苞镇");
		addTo(region.getChildren(),"南山镇");
		region = addTo(city.getChildren(),"高明区");
		addTo(region.getChildren(),"荷城街道");
		addTo(region.getChildren(),"明城镇");
		addTo(region.getChildren(),"杨和镇");
		addTo(region.getChildren(),"更合镇");
		
		// 惠州 is at index 4, with 5 districts.
		city = addTo(cityList,"惠州");
		region = addTo(city.getChildren(),"惠城区");
		addTo(region.getChildren(),"桥东街道");
		addTo(region.getChildren(),"桥西街道");
		addTo(region.getChildren(),"江南街道");
		addTo(region.getChildren(),"江北街道");
		addTo(region.getChildren(),"龙丰街道");
		addTo(region.getChildren(),"小金口街道");
		addTo(region.getChildren(),"惠环街道");
		addTo(region.getChildren(),"河南岸街道");
		addTo(region.getChildren(),"陈江街道");
		addTo(region.getChildren(),"水口街道");
		addTo(region.getChildren(),"汝湖镇");
		addTo(region.getChildren(),"三栋镇");
		addTo(region.getChildren(),"沥林镇");
		addTo(region.getChildren(),"潼湖镇");
		addTo(region.getChildren(),"马安镇");
		addTo(region.getChildren(),"横沥镇");
		addTo(region.getChildren(),"芦洲镇");
		addTo(region.getChildren(),"潼侨镇");
		region = addTo(city.getChildren(),"惠阳区");
		addTo(region.getChildren(),"淡水街道");
		addTo(region.getChildren(),"秋长街道");
		addTo(region.getChildren(),"三和街道");
		addTo(region.getChildren(),"西区街道");
		addTo(region.getChildren(),"澳头街道");
		addTo(region.getChildren(),"霞涌街道");
		addTo(region.getChildren(),"沙田镇");
		addTo(region.getChildren(),"新圩镇");
		addTo(region.getChildren(),"镇隆镇");
		addTo(region.getChildren(),"永湖镇");
		addTo(region.getChildren(),"良井镇");
		addTo(region.getChildren(),"平潭镇");
		region = addTo(city.getChildren(),"博罗县");
		addTo(region.getChildren(),"罗阳街道");
		addTo(region.getChildren(),"龙溪街道");
		addTo(region.getChildren(),"石坝镇");
		addTo(region.getChildren(),"麻陂镇");
		addTo(region.getChildren(),"观音阁镇");
		addTo(region.getChildren(),"公庄镇");
		addTo(region.getChildren(),"杨村镇");
		addTo(region.getChildren(),"柏塘镇");
		addTo(region.getChildren(),"泰美镇");
		addTo(region.getChildren(),"湖镇镇");
		addTo(region.getChildren(),"长宁镇");
		addTo(region.getChildren(),"福田镇");
		addTo(region.getChildren(),"龙华镇");
		addTo(region.getChildren(),"园洲镇");
		addTo(region.getChildren(),"石湾镇");
		addTo(region.getChildren(),"杨侨镇");
		addTo(region.getChildren(),"横河镇");
		region = addTo(city.getChildren(),"惠东县");
		addTo(region.getChildren(),"平山街道");
		addTo(region.getChildren(),"大岭街道");
		addTo(region.getChildren(),"白花镇");
		addTo(region.getChildren(),"梁化镇");
		addTo(region.getChildren(),"稔山镇");
		addTo(region.getChildren(),"铁涌镇");
		addTo(region.getChildren(),"平海镇");
		addTo(region.getChildren(),"吉隆镇");
		addTo(region.getChildren(),"多祝镇");
		addTo(region.getChildren(),"安墩镇");
		addTo(region.getChildren(),"高潭镇");
		addTo(region.getChildren(),"宝口镇");
		addTo(region.getChildren(),"白盆珠镇");
		addTo(region.getChildren(),"黄埠镇");
		region = addTo(city.getChildren(),"龙门县");
		addTo(region.getChildren(),"龙城街道");
		addTo(region.getChildren(),"平陵街道");
		addTo(region.getChildren(),"麻榨镇");
		addTo(region.getChildren(),"永汉镇");
		addTo(region.getChildren(),"龙华镇");
		addTo(region.getChildren(),"龙江镇");
		addTo(region.getChildren(),"龙田镇");
		addTo(region.getChildren(),"龙潭镇");
		addTo(region.getChildren(),"地派镇");
		addTo(region.getChildren(),"蓝田瑶族乡");
		
		// 清远 is at index 5, with 8 districts.
		city = addTo(cityList,"清远");
		region = addTo(city.getChildren(),"清城区");
		addTo(region.getChildren(),"凤城街道");
		addTo(region.getChildren(),"东城街道");
		addTo(region.getChildren(),"洲心街道");
		addTo(region.getChildren(),"横荷街道");
		addTo(region.getChildren(),"源潭镇");
		addTo(region.getChildren(),"龙塘镇");
		addTo(region.getChildren(),"石角镇");
		addTo(region.getChildren(),"飞来峡镇");
		addTo(region.getChildren(),"清远高新技术产业开发区");
		region = addTo(city.getChildren(),"清新区");
		addTo(region.getChildren(),"太和镇");
		addTo(region.getChildren(),"太平镇");
		addTo(region.getChildren(),"山塘镇");
		addTo(region.getChildren(),"三坑镇");
		addTo(region.getChildren(),"龙颈镇");
		addTo(region.getChildren(),"禾云镇");
		addTo(region.getChildren(),"浸潭镇");
		addTo(region.getChildren(),"石潭镇");
		addTo(region.getChildren(),"笔架林场");
		region = addTo(city.getChildren(),"佛冈县");
		addTo(region.getChildren(),"石角镇");
		addTo(region.getChildren(),"水头镇");
		addTo(region.getChildren(),"汤塘镇");
		addTo(region.getChildren(),"龙山镇");
		addTo(region.getChildren(),"高岗镇");
		addTo(region.getChildren(),"迳头镇");
		region = addTo(city.getChildren(),"阳山县");
		addTo(region.getChildren(),"青莲镇");
		addTo(region.getChildren(),"江英镇");
		addTo(region.getChildren(),"杜步镇");
		addTo(region.getChildren(),"七拱镇");
		addTo(region.getChildren(),"太平镇");
		addTo(region.getChildren(),"杨梅镇");
		addTo(region.getChildren(),"大崀镇");
		addTo(region.getChildren(),"小江镇");
		addTo(region.getChildren(),"岭背镇");
		addTo(region.getChildren(),"黄坌镇");
		addTo(region.getChildren(),"黎埠镇");
		addTo(region.getChildren(),"阳城镇");
		addTo(region.getChildren(),"秤架瑶族乡");
		region = addTo(city.getChildren(),"连山壮族瑶族自治县");
		addTo(region.getChildren(),"永和镇");
		addTo(region.getChildren(),"吉田镇");
		addTo(region.getChildren(),"太保镇");
		addTo(region.getChildren(),"禾洞镇");
		addTo(region.getChildren(),"福堂镇");
		addTo(region.getChildren(),"小三江镇");
		addTo(region.getChildren(),"上帅镇");
		region = addTo(city.getChildren(),"连南瑶族自治县");
		addTo(region.getChildren(),"三江镇");
		addTo(region.getChildren(),"大麦山镇");
		addTo(region.getChildren(),"寨岗镇");
		addTo(region.getChildren(),"三排镇");
		addTo(region.getChildren(),"涡水镇");
		addTo(region.getChildren(),"大坪镇");
		addTo(region.getChildren(),"香坪镇");
		region = addTo(city.getChildren(),"英德");
		addTo(region.getChildren(),"英城街道");
		addTo(region.getChildren(),"沙口镇");
		addTo(region.getChildren(),"望埠镇");
		addTo(region.getChildren(),"横石水镇");
		addTo(region.getChildren(),"东华镇");
		addTo(region.getChildren(),"桥头镇");
		addTo(region.getChildren(),"青塘镇");
		addTo(region.getChildren(),"白沙镇");
		addTo(region.getChildren(),"大站镇");
		addTo(region.getChildren(),"西牛镇");
		addTo(region.getChildren(),"九龙镇");
		addTo(region.getChildren(),"浛洸镇");
		addTo(region.getChildren(),"大湾镇");
		addTo(region.getChildren(),"石灰铺镇");
		addTo(region.getChildren(),"石牯塘镇");
		addTo(region.getChildren(),"下太镇");
		addTo(region.getChildren(),"黄花镇");
		addTo(region.getChildren(),"波罗镇");
		addTo(region.getChildren(),"横石塘镇");
		addTo(region.getChildren(),"大洞镇");
		addTo(region.getChildren(),"连江口镇");
		addTo(region.getChildren(),"黎溪镇");
		addTo(region.getChildren(),"水边镇");
		addTo(region.getChildren(),"英红镇");
		region = addTo(city.getChildren(),"连州");
		addTo(region.getChildren(),"连州镇");
		addTo(region.getChildren(),"星子镇");
		addTo(region.getChildren(),"大路边镇");
		addTo(region.getChildren(),"龙坪镇");
		addTo(region.getChildren(),"西岸镇");
		addTo(region.getChildren(),"保安镇");
		addTo(region.getChildren(),"丰阳镇");
		addTo(region.getChildren(),"东陂镇");
		addTo(region.getChildren(),"九陂镇");
		addTo(region.getChildren(),"西江镇");
		addTo(region.getChildren(),"瑶安瑶族乡");
		addTo(region.getChildren(),"三水瑶族乡");
		
		// 东莞 is at index 6 and has no district level. Its 32 entries are added straight to
		// city.getChildren(), so they are leaves at depth two. region is not touched here and
		// still points at 连州 from above.
		city = addTo(cityList,"东莞");
		addTo(city.getChildren(),"东城街道");
		addTo(city.getChildren(),"南城街道");
		addTo(city.getChildren(),"万江街道");
		addTo(city.getChildren(),"莞城街道");
		addTo(city.getChildren(),"石碣镇");
		addTo(city.getChildren(),"石龙镇");
		addTo(city.getChildren(),"茶山镇");
		addTo(city.getChildren(),"石排镇");
		addTo(city.getChildren(),"企石镇");
		addTo(city.getChildren(),"横沥镇");
		addTo(city.getChildren(),"桥头镇");
		addTo(city.getChildren(),"谢岗镇");
		addTo(city.getChildren(),"东坑镇");
		addTo(city.getChildren(),"常平镇");
		addTo(city.getChildren(),"寮步镇");
		addTo(city.getChildren(),"樟木头镇");
		addTo(city.getChildren(),"大朗镇");
		addTo(city.getChildren(),"黄江镇");
		addTo(city.getChildren(),"清溪镇");
		addTo(city.getChildren(),"塘厦镇");
		addTo(city.getChildren(),"凤岗镇");
		addTo(city.getChildren(),"大岭山镇");
		addTo(city.getChildren(),"长安镇");
		addTo(city.getChildren(),"虎门镇");
		addTo(city.getChildren(),"厚街镇");
		addTo(city.getChildren(),"沙田镇");
		addTo(city.getChildren(),"道滘镇");
		addTo(city.getChildren(),"洪梅镇");
		addTo(city.getChildren(),"麻涌镇");
		addTo(city.getChildren(),"望牛墩镇");
		addTo(city.getChildren(),"中堂镇");
		addTo(city.getChildren(),"高埗镇");
		
		// 中山 is at index 7 and also has two levels, with 23 entries directly under the city. It is
		// the last city, so cityList ends with 8 nodes.
		city = addTo(cityList,"中山");
		addTo(city.getChildren(),"石岐街道");
		addTo(city.getChildren(),"东区街道");
		addTo(city.getChildren(),"火炬开发区街道");
		addTo(city.getChildren(),"西区街道");
		addTo(city.getChildren(),"南区街道");
		addTo(city.getChildren(),"五桂山街道");
		addTo(city.getChildren(),"小榄镇");
		addTo(city.getChildren(),"黄圃镇");
		addTo(city.getChildren(),"民众街道");
		addTo(city.getChildren(),"东凤镇");
		addTo(city.getChildren(),"古镇镇");
		addTo(city.getChildren(),"沙溪镇");
		addTo(city.getChildren(),"坦洲镇");
		addTo(city.getChildren(),"港口镇");
		addTo(city.getChildren(),"三角镇");
		addTo(city.getChildren(),"横栏镇");
		addTo(city.getChildren(),"南头镇");
		addTo(city.getChildren(),"阜沙镇");
		addTo(city.getChildren(),"南朗街道");
		addTo(city.getChildren(),"三乡镇");
		addTo(city.getChildren(),"板芙镇");
		addTo(city.getChildren(),"大涌镇");
		addTo(city.getChildren(),"神湾镇");
	}
	
	/**
	 * Creates one node named child, appends it at the end of to, and returns it so the caller can
	 * add that node's own children through getChildren(). Nothing is checked: the same name added
	 * twice yields two separate nodes, a null name is stored as is, and a null list makes to.add
	 * throw NullPointerException.
	 */
	private static Info addTo(List<Info> to,String child){
		Info ret=new Info();
		ret.setName(child);
		// The node is appended before it is returned, so it is already in its place when the
		// caller fills its children. ArrayList.add keeps order, so the list order is exactly the
		// order of the calls.
		to.add(ret);
		return ret;
	}
	
	/**
	 * Returns the shared cityList itself, the same object on every call. A caller that adds,
	 * removes or renames nodes changes what all later callers receive. The list is fully built by
	 * the time this returns, because calling it first completes the static initializer.
	 */
	public static List<Info> GetCityList(){
		return cityList;
	}
	/**
	 * Works like GetCityList, for the tree whose city and district child lists start with "不限". An
	 * index chosen in this tree must be reduced by one at those levels to find the same name in
	 * cityList. For example, 深圳 then 福田区 is child index 2 here and index 1 there.
	 */
	public static List<Info> GetUnLimitCityList(){
		return unLimitCityList;
	}
}
