// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: the damage value that matches any damage in a recipe.
package net.minecraftforge.oredict;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
}
