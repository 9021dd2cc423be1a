/*
 * Empty tile entity type with no members; its behaviour comes only from TileEntity.
 */
package elrolio.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntitySpawnMarker extends TileEntity
{
}
