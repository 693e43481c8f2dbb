/*
 * Receptacle block that keeps a filter level, Item or ItemAndData, fixed at registration, and
 * makes each of its block entities a BasicReceptacleEntity given this block.
 */
package com.gallerix.filteredreceptacles.block;

import com.gallerix.filteredreceptacles.block.entity.BasicReceptacleEntity;
import com.gallerix.filteredreceptacles.util.FilterUtil;

import net.minecraft.class_1922;
import net.minecraft.class_2586;

public class BasicReceptacle extends ReceptacleBlock
{
	private final FilterUtil.FilterLevel filterLevel;

	public BasicReceptacle(FilterUtil.FilterLevel filterLevel)
	{
		this.filterLevel = filterLevel;
	}

	public FilterUtil.FilterLevel getFilterLevel()
	{
		return filterLevel;
	}

	@Override
	public class_2586 method_10123(class_1922 world)
	{
		return new BasicReceptacleEntity(this);
	}
}
