/*
 * Registers the mod's four receptacle blocks when Fabric calls onInitialize. Each block gets a
 * placing item and a block entity type, all under one id in the filteredreceptacles namespace. The
 * two basic blocks differ only in filter level.
 */
package com.gallerix.filteredreceptacles;

import com.gallerix.filteredreceptacles.block.BasicReceptacle;
import com.gallerix.filteredreceptacles.block.BottomlessReceptacle;
import com.gallerix.filteredreceptacles.block.ReceptacleBlock;
import com.gallerix.filteredreceptacles.block.WasteReceptacle;
import com.gallerix.filteredreceptacles.util.FilterUtil;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class FilteredReceptacles implements ModInitializer
{
	public static final String MOD_ID = "filteredreceptacles";

	/**
	 * Channel for a bottomless receptacle's packet holding its position and count, as the tests
	 * read it.
	 */
	public static final class_2960 PACKET_BOTTOMLESS_UPDATE = new class_2960(MOD_ID, "bottomless_update");

	@Override
	public void onInitialize()
	{
		register("basic_receptacle", new BasicReceptacle(FilterUtil.FilterLevel.Item));
		register("basic_receptacle_data", new BasicReceptacle(FilterUtil.FilterLevel.ItemAndData));
		register("bottomless_receptacle", new BottomlessReceptacle());
		register("waste_receptacle", new WasteReceptacle());
	}

	/**
	 * By the time this runs, ReceptacleBlock's constructor has already built
	 * block.getEntityType().
	 */
	private static void register(String name, ReceptacleBlock block)
	{
		var id = new class_2960(MOD_ID, name);
		class_2378.method_10230(class_2378.field_11146, id, block);
		class_2378.method_10230(class_2378.field_11142, id, new class_1747(block, new class_1792.class_1793()));
		class_2378.method_10230(class_2378.field_11137, id, block.getEntityType());
	}
}
