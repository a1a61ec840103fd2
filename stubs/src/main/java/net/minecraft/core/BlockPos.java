// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import java.util.*;

public record BlockPos(int x, int y, int z) {
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos immutable() { return this; }
	/** 26 bits of x, 26 of z and 12 of y. */
	public long asLong() { return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF); }
	public static BlockPos of(long packed) { return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38)); }
	public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	/**
	 * Each position here is a new object in a filled list, while Minecraft reuses one mutable
	 * position across the walk.
	 */
	public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
		List<BlockPos> box = new ArrayList<>();
		for (int x = Math.min(a.x, b.x); x <= Math.max(a.x, b.x); x++)
			for (int y = Math.min(a.y, b.y); y <= Math.max(a.y, b.y); y++)
				for (int z = Math.min(a.z, b.z); z <= Math.max(a.z, b.z); z++)
					box.add(new BlockPos(x, y, z));
		return box;
	}
}
