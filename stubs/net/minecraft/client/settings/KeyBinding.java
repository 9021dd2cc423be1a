// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a key binding; the game sets its state and counts its presses.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding
{
	private static final List<KeyBinding> keybindArray = new ArrayList<KeyBinding>();
	private final String description, category;
	private final int keyCode;
	/** Held down; no key is held in this process. */
	private boolean pressed;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category)
	{
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
		keybindArray.add(this);
	}

	public boolean func_151470_d() { return pressed; }

	public boolean func_151468_f()
	{
		if(pressTime == 0) return false;
		pressTime--;
		return true;
	}

	/** onTick: a press of the key. */
	public static void func_74507_a(int keyCode)
	{
		for(KeyBinding k : keybindArray)
		{
			if(k.keyCode == keyCode) k.pressTime++;
		}
	}
}
