// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: an entity's AI tasks by priority.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks
{
	public List field_75782_a = new ArrayList(); // taskEntries

	public void func_75776_a(int priority, EntityAIBase task)
	{
		field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	public class EntityAITaskEntry
	{
		public final EntityAIBase field_75733_a; // action
		public final int field_75731_b; // priority

		public EntityAITaskEntry(int priority, EntityAIBase action)
		{
			field_75731_b = priority;
			field_75733_a = action;
		}
	}
}
