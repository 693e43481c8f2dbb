// The example host: does what Fabric Loader and a Minecraft server do for the mod, and no more.
import com.gallerix.filteredreceptacles.block.entity.BottomlessReceptacleEntity;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1278;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3000;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		// Runs each class named under entrypoints.main in the mod's fabric.mod.json, which
		// registers the blocks, items and entity types that are looked up below.
		var json = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		for (var name : json.getAsJsonObject("entrypoints").getAsJsonArray("main"))
			((ModInitializer)Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();

		var world = new class_1937(false);
		var pos = new class_2338(0, 0, 0);
		// args[0] is a block path in the filteredreceptacles namespace; setting its default state
		// makes the world create the block entity that is read back on the next line.
		world.method_8652(pos, class_2378.field_11146.method_10223(new class_2960("filteredreceptacles", args[0])).method_9564(), 3);
		var receptacle = (class_1278)world.method_8321(pos);
		for (int i = 1; i < args.length; i++)
		{
			// Each later argument reads path*count, such as stone*5; an argument without a * fails
			// on the missing count.
			var id = new class_2960("minecraft", args[i].split("\\*")[0]);
			// Unknown paths become new default items under the minecraft namespace, so any name
			// works.
			if (class_2378.field_11142.method_10223(id) == null)
				class_2378.method_10230(class_2378.field_11142, id, new class_1792(new class_1792.class_1793()));
			var stack = new class_1799(class_2378.field_11142.method_10223(id), Integer.parseInt(args[i].split("\\*")[1]));
			// The first item goes straight into slot 0, unchecked. Each later one goes to the
			// first empty slot offered to the up side that accepts it, or is dropped if none does.
			for (int slot : i == 1 ? new int[] { 0 } : receptacle.method_5494(class_2350.field_11036))
				if (i == 1 || receptacle.method_5438(slot).method_7960() && receptacle.method_5492(slot, stack, class_2350.field_11036))
				{
					receptacle.method_5447(slot, stack);
					break;
				}
			// The receptacle ticks after each argument, the first included, so it acts on each
			// stack before the next one arrives.
			if (receptacle instanceof class_3000 tickable)
				tickable.method_16896();
		}
		System.out.println(args[0] + " holds:");
		for (int slot = 0; slot < receptacle.method_5439(); slot++)
			if (!receptacle.method_5438(slot).method_7960())
				System.out.println("slot " + slot + ": " + receptacle.method_5438(slot).method_7947() + " " + class_2378.field_11142.method_10221(receptacle.method_5438(slot).method_7909()).method_12832());
		if (receptacle instanceof BottomlessReceptacleEntity bottomless)
			System.out.println("stored: " + bottomless.getNumItemsStored());
	}
}
