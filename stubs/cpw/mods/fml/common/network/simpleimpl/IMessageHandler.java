// Stand-in of the game (Minecraft 1.7.10 with Forge/FML), not the game itself: handles a message on the side it arrives at.
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage>
{
	REPLY onMessage(REQ message, MessageContext ctx);
}
