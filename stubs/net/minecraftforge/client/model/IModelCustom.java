// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: a loaded model.
package net.minecraftforge.client.model;

public interface IModelCustom
{
	String getType();

	void renderAll();

	void renderOnly(String... groupNames);

	void renderPart(String partName);

	void renderAllExcept(String... excludedGroupNames);
}
